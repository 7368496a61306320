/*
 * Stores a progress int and, on each draw, fills a rectangle from the left edge across that
 * percentage of the width in the primary color.
 */
package com.obnovio.jiantaotao.view.commonview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.obnovio.jiantaotao.R;

/**
 * 网页加载进度条（0..100）
 */
public class HorizontalProgressBar extends View {
    public int progress;
    public final Paint paint = new Paint();

    public HorizontalProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setColor(ContextCompat.getColor(context, R.color.colorPrimary));
    }

    /**
     * The value is stored as given, with no clamping, and invalidate schedules onDraw.
     */
    public void setProgress(int progress) {
        this.progress = progress;
        invalidate();
    }

    public int getProgress() {
        return progress;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Float division keeps fractions; for example, width 720 with progress 33 fills 237.6
        // pixels.
        canvas.drawRect(0, 0, getWidth() * progress / 100f, getHeight(), paint);
    }
}
