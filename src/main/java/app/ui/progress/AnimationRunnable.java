package app.ui.progress;

/**
 * @Title: AnimationRunnable
 */

public class AnimationRunnable implements Runnable {
    public final BaseProgressDrawable drawable;

    public AnimationRunnable(BaseProgressDrawable that) {
        this.drawable = that;
    }

    @Override
    public void run() {
        // After stop, the runnable unschedules itself instead of drawing another frame.
        if (BaseProgressDrawable.isAnimating(drawable)) {
            drawable.advance();
            drawable.invalidateSelf();
        } else {
            drawable.unscheduleSelf(this);
        }
    }
}
