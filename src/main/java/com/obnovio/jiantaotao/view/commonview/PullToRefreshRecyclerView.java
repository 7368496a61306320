/*
 * Plugs a vertical RecyclerView into the pull-to-refresh base. The base builds the list through
 * createRefreshableView and asks the two ready checks before it starts a pull.
 */
package com.obnovio.jiantaotao.view.commonview;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.RecyclerView;

import com.handmark.pulltorefresh.library.PullToRefreshBase;

/**
 * 下拉刷新/上拉加载的 RecyclerView
 */
public class PullToRefreshRecyclerView extends PullToRefreshBase<RecyclerView> {

    public PullToRefreshRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public final Orientation getPullToRefreshScrollDirection() {
        return Orientation.VERTICAL;
    }

    @Override
    protected RecyclerView createRefreshableView(Context context, AttributeSet attrs) {
        // Passes the same attributes on, so XML attributes reach the RecyclerView.
        return new RecyclerView(context, attrs);
    }

    @Override
    protected boolean isReadyForPullStart() {
        // -1 asks about scrolling up, so a pull from the top is allowed only when the list cannot
        // scroll up any further.
        return !getRefreshableView().canScrollVertically(-1);
    }

    @Override
    protected boolean isReadyForPullEnd() {
        // 1 asks about scrolling down, so a pull from the end starts only at the bottom of the
        // list.
        return !getRefreshableView().canScrollVertically(1);
    }
}
