/*
 * Base for animated progress rings drawn with a background stroke and a foreground stroke, where
 * subclasses supply the geometry and per-frame state. While running, each draw posts the shared
 * frame runnable 16 ms ahead. That runnable calls advance and invalidateSelf, and the invalidation
 * leads back to draw, so frames continue until stop clears the flag. When stopped, setProgress
 * draws a fixed sweep instead. The foreground color cycles through the colors array.
 */
package app.ui.progress;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.drawable.Animatable;
import android.graphics.drawable.Drawable;
import android.os.SystemClock;

/**
 * @Title: BaseProgressDrawable
 */

public abstract class BaseProgressDrawable extends Drawable implements Animatable, ProgressAnimatable {

    public Paint foregroundPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public Paint backgroundPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public int[] colors = {
            0xCC000000, //黑色
            0xFFFE7865,//橙色
            0xFF842398//紫色
    };

    /**
     * Position in colors of the color currently on the foreground paint. It is -1 only briefly
     * inside setColors, before nextColor moves it to 0.
     */
    public int colorIndex = 0;
    /**
     * Fraction kept in the range 0 to 1 by setProgress. When the drawable is not running, the
     * foreground is drawn only if this is above zero.
     */
    public float progress;
    public boolean running;

    public final Runnable animationRunnable = new AnimationRunnable(this);

    public BaseProgressDrawable() {
        initPaints();
    }

    private void initPaints() {
        backgroundPaint.setStyle(Paint.Style.STROKE);
        backgroundPaint.setAntiAlias(true);
        backgroundPaint.setDither(true);
        backgroundPaint.setStrokeWidth(4);
        backgroundPaint.setColor(0x32000000);

        foregroundPaint.setStyle(Paint.Style.STROKE);
        foregroundPaint.setAntiAlias(true);
        foregroundPaint.setDither(true);
        foregroundPaint.setStrokeWidth(4);
        foregroundPaint.setColor(colors[0]);
    }

    /**
     * A new width changes the ring's inset, so the arc bounds are recomputed straight away.
     */
    public void setBackgroundWidth(float width) {
        backgroundPaint.setStrokeWidth(width);
        onBoundsChange(getBounds());
    }

    public void setForegroundWidth(float width) {
        foregroundPaint.setStrokeWidth(width);
        onBoundsChange(getBounds());
    }

    public float getBackgroundWidth() {
        return backgroundPaint.getStrokeWidth();
    }

    public float getForegroundWidth() {
        return foregroundPaint.getStrokeWidth();
    }

    public void setBackgroundColor(int color) {
        backgroundPaint.setColor(color);
    }

    public int getBackgroundColor() {
        return backgroundPaint.getColor();
    }

    /**
     * A null array is ignored. Resetting the index to -1 makes the following nextColor pick entry
     * 0, so the new first color shows at once.
     */
    public void setColors(int[] colors) {
        if (colors == null) return;
        this.colors = colors;
        this.colorIndex = -1;
        nextColor();
    }

    public int[] getColors() {
        return colors;
    }

    /**
     * Moves to the next entry and wraps, so with three colors index 2 goes back to 0. With a
     * single color it reapplies that color. It returns the color now on the paint.
     */
    public int nextColor() {
        Paint paint = foregroundPaint;
        if (colors.length > 1) {
            int index = colorIndex + 1;
            if (index >= colors.length)
                index = 0;

            paint.setColor(colors[index]);
            colorIndex = index;
        } else {
            paint.setColor(colors[0]);
        }
        return paint.getColor();
    }

    public float getProgress() {
        return progress;
    }

    /**
     * The fraction is clamped, so 1.4 becomes 1 and -0.2 becomes 0. Any running animation is then
     * stopped, so the static sweep from setSweepProgress is what gets drawn.
     */
    public void setProgress(float fraction) {
        if (fraction < 0) {
            progress = 0f;
        } else if (fraction > 1) {
            progress = 1f;
        } else {
            progress = fraction;
        }
        stop();
        setSweepProgress(progress);
        invalidateSelf();
    }

    @Override
    public boolean isRunning() {
        return running;
    }

    @Override
    public void start() {
        if (!running) {
            running = true;
            // The first frame fires 16 ms later. The running check keeps repeated start calls from
            // posting it twice.
            scheduleSelf(animationRunnable, SystemClock.uptimeMillis() + 16L);
        }
    }

    @Override
    public void stop() {
        if (running) {
            running = false;
            unscheduleSelf(animationRunnable);
            invalidateSelf();
        }
    }

    @Override
    public void draw(Canvas canvas) {
        // Saving and restoring the canvas keeps any state a subclass changes while drawing from
        // reaching the caller.
        final int saveCount = canvas.save();
        final Paint backgroundPaint = this.backgroundPaint;
        // A fully transparent color or a zero width skips this stroke entirely.
        if (backgroundPaint.getColor() != 0 && backgroundPaint.getStrokeWidth() > 0) {
            drawBackground(canvas, backgroundPaint);
        }

        final Paint foregroundPaint = this.foregroundPaint;
        if (running) {
            if (foregroundPaint.getColor() != 0 && foregroundPaint.getStrokeWidth() > 0) {
                drawForeground(canvas, foregroundPaint);
            }
            // Rescheduling here ties each new frame to a completed draw.
            scheduleSelf(animationRunnable, SystemClock.uptimeMillis() + 16L);
        } else if (progress > 0 && foregroundPaint.getColor() != 0 && foregroundPaint.getStrokeWidth() > 0) {
            drawForeground(canvas, foregroundPaint);
        }
        canvas.restoreToCount(saveCount);
    }

    /**
     * Draw the background
     *
     * @param canvas The canvas to draw into
     * @param paint Background paint
     */
    public abstract void drawBackground(Canvas canvas, Paint paint);

    /**
     * Draw the foreground
     *
     * @param canvas The canvas to draw into
     * @param paint Foreground paint
     */
    public abstract void drawForeground(Canvas canvas, Paint paint);

    /**
     * Set sweep angle according to progress
     *
     * @param progress Progress of animation
     */
    public abstract void setSweepProgress(float progress);

    /**
     * Advance to next frame, will be called before drawing
     *
     */
    public abstract void advance();

    @Override
    public abstract int getIntrinsicHeight();

    @Override
    public abstract int getIntrinsicWidth();

    @Override
    public void setAlpha(int alpha) {
        // Alpha is applied to the foreground paint only; the background keeps the alpha of its own
        // color.
        foregroundPaint.setAlpha(alpha);
    }

    @Override
    public void setColorFilter(ColorFilter cf) {
        boolean invalidate = false;
        final Paint backgroundPaint = this.backgroundPaint;
        if (backgroundPaint.getColorFilter() != cf) {
            backgroundPaint.setColorFilter(cf);
            invalidate = true;
        }

        final Paint foregroundPaint = this.foregroundPaint;
        if (foregroundPaint.getColorFilter() != cf) {
            foregroundPaint.setColorFilter(cf);
            invalidate = true;
        }

        if (invalidate) {
            invalidateSelf();
        }
    }

    @Override
    public int getOpacity() {
        final Paint backgroundPaint = this.backgroundPaint;
        final Paint foregroundPaint = this.foregroundPaint;
        // When neither paint has a transfer mode, opacity is judged from the foreground alpha
        // alone. An alpha of 0xFF, as in 0xFFFE7865, gives OPAQUE, while the default 0xCC000000
        // gives TRANSLUCENT.
        if (backgroundPaint.getXfermode() == null && foregroundPaint.getXfermode() == null) {
            int alpha = Color.alpha(foregroundPaint.getColor());
            if (alpha == 0) {
                return PixelFormat.TRANSPARENT;
            } else if (alpha == 255) {
                return PixelFormat.OPAQUE;
            }
        }
        return PixelFormat.TRANSLUCENT;
    }
}
