/*
 * Passes the width spec in place of the height spec, so the height is measured under the same
 * constraint as the width.
 */
package com.obnovio.jiantaotao.view.commonview;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * 正方形商品图：高度等于宽度
 */
public class ScaleImageView extends AppCompatImageView {
    public ScaleImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, widthMeasureSpec);
    }
}
