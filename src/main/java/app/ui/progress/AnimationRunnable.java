/*
 * One animation frame for a progress drawable. While the drawable runs, this advances its state
 * and redraws it; once it has stopped, this removes itself from the schedule.
 */
package app.ui.progress;

/**
 * @Title: AnimationRunnable
 */

public class AnimationRunnable implements Runnable {
    public final BaseProgressDrawable drawable;

    public AnimationRunnable(BaseProgressDrawable drawable) {
        this.drawable = drawable;
    }

    @Override
    public void run() {
        if (drawable.isRunning()) {
            drawable.advance();
            drawable.invalidateSelf();
        } else {
            drawable.unscheduleSelf(this);
        }
    }
}
