package app.ui.progress;

import android.graphics.drawable.Animatable;

/**
 * @Title: ProgressAnimatable
 */

public interface ProgressAnimatable extends Animatable {
}
