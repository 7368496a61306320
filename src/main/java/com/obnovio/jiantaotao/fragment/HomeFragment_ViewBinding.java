/*
 * Finds the fragment's views by id and stores them in its public fields. It then attaches click
 * listeners to the menu, search and right-hand toolbar views, and each listener is given both this
 * binding and the fragment. unbind reverses both steps: it nulls the six view fields, drops the
 * target and removes the three listeners.
 */
package com.obnovio.jiantaotao.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obnovio.jiantaotao.R;
import com.obnovio.jiantaotao.view.commonview.SimpleToolbar;
import com.handmark.pulltorefresh.library.PullToRefreshNestedScrollView;
import com.youth.banner.Banner;

import app.home.listeners.HeadMenuClickListener;
import app.home.listeners.HeadRightClickListener;
import app.home.listeners.SearchClickListener;

import me.haowen.textbanner.TextBanner;

public class HomeFragment_ViewBinding implements Unbinder {
    public HomeFragment target;

    public HomeFragment_ViewBinding(HomeFragment target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is missing from the layout or the view has the
        // wrong type. The quoted text names the field in that error message.
        target.imageBanner = Utils.findRequiredViewAsType(source, R.id.image_banner, "field 'imageBanner'", Banner.class);
        target.rvType = Utils.findRequiredViewAsType(source, R.id.rv_type, "field 'rvType'", RecyclerView.class);
        target.textBanner = Utils.findRequiredViewAsType(source, R.id.text_banner, "field 'textBanner'", TextBanner.class);
        target.rvGoods = Utils.findRequiredViewAsType(source, R.id.rv_goods, "field 'rvGoods'", RecyclerView.class);
        target.pullToRefreshView = Utils.findRequiredViewAsType(source, R.id.pull_to_refresh_view, "field 'pullToRefreshView'", PullToRefreshNestedScrollView.class);
        target.simpleToolbar = Utils.findRequiredViewAsType(source, R.id.simple_toolbar, "field 'simpleToolbar'", SimpleToolbar.class);
        View view;
        view = Utils.findRequiredView(source, R.id.iv_head_menu, "method 'onViewClicked'");
        // The view is kept in a field so that unbind can later detach its listener.
        menuClickView = view;
        view.setOnClickListener(new HeadMenuClickListener(this, target));

        view = Utils.findRequiredView(source, R.id.ll_search, "method 'onViewClicked'");
        searchClickView = view;
        view.setOnClickListener(new SearchClickListener(this, target));

        view = Utils.findRequiredView(source, R.id.iv_head_right, "method 'onViewClicked'");
        rightClickView = view;
        view.setOnClickListener(new HeadRightClickListener(this, target));

    }

    @Override
    public void unbind() {
        // Every step is null-checked, so a second unbind call does nothing.
        if (target != null) {
            target.imageBanner = null;
            target.rvType = null;
            target.textBanner = null;
            target.rvGoods = null;
            target.pullToRefreshView = null;
            target.simpleToolbar = null;
        }
        target = null;

        if (menuClickView != null) {
            menuClickView.setOnClickListener(null);
            menuClickView = null;
        }
        if (searchClickView != null) {
            searchClickView.setOnClickListener(null);
            searchClickView = null;
        }
        if (rightClickView != null) {
            rightClickView.setOnClickListener(null);
            rightClickView = null;
        }
    }
    
    /**
     * Only the constructor sets these three fields, and only unbind clears them.
     */
    public View menuClickView, rightClickView, searchClickView;
}
