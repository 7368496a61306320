/*
 * Replaces the height spec with a huge AT_MOST bound, so the list measures every row instead of a
 * scrollable window.
 */
package com.obnovio.jiantaotao.view.commonview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ExpandableListView;

/**
 * 放在滚动控件里的 ExpandableListView：按全部行的高度测量
 */
public class FullExpandableListView extends ExpandableListView {
    public FullExpandableListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Shifted right by 2 because the top two bits of a spec hold the mode, and MAX_VALUE
        // itself would not fit the size bits.
        super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, MeasureSpec.AT_MOST));
    }
}
