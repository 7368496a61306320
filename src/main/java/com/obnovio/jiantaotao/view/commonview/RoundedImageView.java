/*
 * Clips every drawing pass to a rounded rectangle the size of the view, with a fixed 6dp radius.
 */
package com.obnovio.jiantaotao.view.commonview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * 圆角图片
 */
public class RoundedImageView extends AppCompatImageView {
    public final Path path = new Path();
    public final float radius;

    public RoundedImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Converts 6dp to pixels; for example, density 3 gives 18.
        radius = 6 * getResources().getDisplayMetrics().density;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Rebuilt on each draw so size changes are followed, and reset drops the previous
        // rectangle.
        path.reset();
        path.addRoundRect(new RectF(0, 0, getWidth(), getHeight()), radius, radius, Path.Direction.CW);
        // Clipping comes before super.onDraw, so the image is drawn only inside the rounded path.
        canvas.clipPath(path);
        super.onDraw(canvas);
    }
}
