/*
 * Fills the toolbar and pull-to-refresh fields of SellerTradeReminderActivity from the layout and
 * clears them on unbind; no listeners are attached here, since the activity sets up its own back
 * and refresh handling. A second unbind throws IllegalStateException.
 */
package com.obnovio.jiantaotao.activity;

import android.view.View;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.obnovio.jiantaotao.R;
import com.obnovio.jiantaotao.view.commonview.PullToRefreshRecyclerView;
import com.obnovio.jiantaotao.view.commonview.SimpleToolbar;

public class SellerTradeReminderActivity_ViewBinding implements Unbinder {
    public SellerTradeReminderActivity target;

    public SellerTradeReminderActivity_ViewBinding(SellerTradeReminderActivity target, View source) {
        this.target = target;

        target.simpleToolbar = Utils.findRequiredViewAsType(source, R.id.simple_toolbar, "field 'simpleToolbar'", SimpleToolbar.class);
        target.pullToRefreshView = Utils.findRequiredViewAsType(source, R.id.pull_to_refresh_view, "field 'pullToRefreshView'", PullToRefreshRecyclerView.class);
    }

    @Override
    public void unbind() {
        SellerTradeReminderActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.simpleToolbar = null;
        target.pullToRefreshView = null;
    }
}
