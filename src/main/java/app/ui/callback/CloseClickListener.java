/*
 * Closes the image preview on click. supportFinishAfterTransition runs any shared-element exit
 * transition, then overridePendingTransition(0, 0) adds no further window animation.
 */
package app.ui.callback;

import android.view.View;

import com.obnovio.jiantaotao.activity.SingleImagePreviewActivity;

public class CloseClickListener implements View.OnClickListener {
    public final SingleImagePreviewActivity activity;

    public CloseClickListener(SingleImagePreviewActivity activity) {
        this.activity = activity;
    }
    /**
     * 销毁当前Activity
     */
    @Override
    public void onClick(View v) {
        this.activity.supportFinishAfterTransition();
        this.activity.overridePendingTransition(0, 0);
    }

}
