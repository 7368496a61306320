/*
 * Plugs a NestedScrollView into the PullToRefreshBase pull framework. The base class builds the
 * inner view through createRefreshableView and asks isReadyForPullStart and isReadyForPullEnd
 * whether a pull may begin at the top or bottom edge.
 */
package com.handmark.pulltorefresh.library;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.core.widget.NestedScrollView;

/**
 * 下拉刷新的 NestedScrollView（仿 PullToRefreshScrollView）
 */
public class PullToRefreshNestedScrollView extends PullToRefreshBase<NestedScrollView> {

    public PullToRefreshNestedScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public final Orientation getPullToRefreshScrollDirection() {
        return Orientation.VERTICAL;
    }

    @Override
    protected NestedScrollView createRefreshableView(Context context, AttributeSet attrs) {
        NestedScrollView scrollView = new NestedScrollView(context, attrs);
        // A fixed id lets the system save and restore the inner view's scroll state.
        scrollView.setId(R.id.scrollview);
        return scrollView;
    }

    @Override
    protected boolean isReadyForPullStart() {
        return mRefreshableView.getScrollY() == 0;
    }

    @Override
    protected boolean isReadyForPullEnd() {
        View child = mRefreshableView.getChildAt(0);
        // The view counts as at the end once the scroll offset reaches the first child's height
        // minus this view's height. For example, a 1500 px child in a 1000 px view is at the end
        // from scrollY 500. With no child, it is never ready.
        return child != null && mRefreshableView.getScrollY() >= (child.getHeight() - getHeight());
    }
}
