/*
 * Copies NotificationFragment's toolbar, pull-to-refresh list and notify banner from the inflated
 * layout into its fields, and attaches separate click listeners, each built from this binding and
 * the fragment, to the banner's open and close buttons. The button views are kept here only so
 * that unbind can detach their listeners.
 */
package com.obnovio.jiantaotao.fragment;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obnovio.jiantaotao.R;
import com.obnovio.jiantaotao.view.commonview.PullToRefreshRecyclerView;
import com.obnovio.jiantaotao.view.commonview.SimpleToolbar;

import app.home.listeners.NotificationFragmentCloseNotifyClickListener;
import app.home.listeners.NotificationFragmentOpenNotifyClickListener;

public class NotificationFragment_ViewBinding implements Unbinder {
    public NotificationFragment target;

    public View openNotifyView;
    public View closeNotifyView;

    /**
     * Every lookup is required; a layout missing one of these IDs makes construction throw, with
     * the description string as context.
     */
    public NotificationFragment_ViewBinding(final NotificationFragment target, View source) {
        this.target = target;

        View view;
        target.simpleToolbar = Utils.findRequiredViewAsType(source, R.id.simple_toolbar, "field 'simpleToolbar'", SimpleToolbar.class);
        target.pullToRefreshView = Utils.findRequiredViewAsType(source, R.id.pull_to_refresh_view, "field 'pullToRefreshView'", PullToRefreshRecyclerView.class);
        target.llNotify = Utils.findRequiredViewAsType(source, R.id.ll_notify, "field 'llNotify'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.tv_open_notify, "method 'onViewClicked'");
        openNotifyView = view;
        view.setOnClickListener(new NotificationFragmentOpenNotifyClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.iv_close_notify, "method 'onViewClicked'");
        closeNotifyView = view;
        view.setOnClickListener(new NotificationFragmentCloseNotifyClickListener(this, target));
    }

    @Override
    public void unbind() {
        NotificationFragment target = this.target;
        // Works only once: a second call throws because target is already null.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.simpleToolbar = null;
        target.pullToRefreshView = null;
        target.llNotify = null;

        openNotifyView.setOnClickListener(null);
        openNotifyView = null;
        closeNotifyView.setOnClickListener(null);
        closeNotifyView = null;
    }
}
