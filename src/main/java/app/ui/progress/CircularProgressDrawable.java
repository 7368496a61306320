/*
 * Circular progress ring made of a full background circle and a foreground arc. While it animates,
 * the arc's start keeps rotating and its length grows and shrinks, with the color changing each
 * time the arc reaches its shortest length.
 */
package app.ui.progress;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;

/**
 * @Title: CircularProgressDrawable
 */

public class CircularProgressDrawable extends BaseProgressDrawable {
    public static int DEFAULT_SIZE = 56;
    public int minSize;
    public int maxSize = minSize = DEFAULT_SIZE;

    public RectF arcBounds = new RectF();
    public float startAngle = 0f;
    public float sweepAngle = 0f;

    /**
     * Signed step in degrees added to sweepAngle each frame; a negative step shrinks the arc and a
     * positive one grows it.
     */
    public int sweepDirection = -3;

    public CircularProgressDrawable(int min, int max) {
        super();
        minSize = min;
        maxSize = max;
    }

    @Override
    public int getIntrinsicHeight() {
        // The size is twice the widest stroke plus 10, clamped between minSize and maxSize. A 4 px
        // stroke gives 18, which the default 56/56 limits raise to 56.
        float width = Math.max(backgroundPaint.getStrokeWidth(), foregroundPaint.getStrokeWidth());
        int defWidth = (int) (width * 2 + 10f);

        return Math.min(maxSize, Math.max(defWidth, minSize));
    }

    @Override
    public int getIntrinsicWidth() {
        float width = Math.max(backgroundPaint.getStrokeWidth(), foregroundPaint.getStrokeWidth());
        int defWidth = (int) (width * 2 + 10f);

        return Math.min(maxSize, Math.max(defWidth, minSize));
    }

    @Override
    public void onBoundsChange(Rect bounds) {
        super.onBoundsChange(bounds);
        if (bounds.left == 0 && bounds.top == 0 && bounds.right == 0 && bounds.bottom == 0)
            return;

        final int centerX = bounds.centerX();
        final int centerY = bounds.centerY();
        final int minSize = Math.min(bounds.height(), bounds.width());
        /* minus the max width of line */
        final int padding = (int) Math.max(getForegroundWidth(), getBackgroundWidth()) >> 1;
        final int radius = (minSize >> 1) - padding - 1;

        arcBounds.set(centerX - radius, centerY - radius, centerX + radius, centerY + radius);
    }

    @Override
    public void drawBackground(Canvas canvas, Paint paint) {
        canvas.drawArc(arcBounds, 0, 360, false, paint);
    }

    @Override
    public void drawForeground(Canvas canvas, Paint paint) {
        // The negative sweep draws the arc counter-clockwise from startAngle.
        canvas.drawArc(arcBounds, startAngle, -sweepAngle, false, paint);
    }

    @Override
    public void setSweepProgress(float progress) {
        startAngle = 0f;
        sweepAngle = 360f * progress;
    }

    @Override
    public void advance() {
        startAngle += 5;
        if (startAngle > 360) {
            startAngle -= 360;
        }

        // Trace from 0 with a step of -3. The first frame clamps the sweep to 3. The next frame
        // sees exactly 3, so it flips the step to +3 and changes color. The arc then grows 6, 9
        // and so on up to 258, where the step flips again and the arc shrinks back to 3.
        if (sweepAngle > 255) {
            sweepDirection = -sweepDirection;
        } else if (sweepAngle < 3) {
            sweepAngle = 3;
            return;
        } else if (sweepAngle == 3) {
            sweepDirection = -sweepDirection;
            nextColor();
        }

        sweepAngle += sweepDirection;
    }
}
