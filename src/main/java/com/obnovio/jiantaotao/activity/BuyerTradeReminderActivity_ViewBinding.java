/*
 * Fills BuyerTradeReminderActivity's toolbar, pull-to-refresh list and no-data text from views
 * found by id in the given root, and clears them again on unbind. No click listeners are attached.
 */
package com.obnovio.jiantaotao.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.obnovio.jiantaotao.R;
import com.obnovio.jiantaotao.view.commonview.PullToRefreshRecyclerView;
import com.obnovio.jiantaotao.view.commonview.SimpleToolbar;

public class BuyerTradeReminderActivity_ViewBinding implements Unbinder {
  public BuyerTradeReminderActivity target;

  public BuyerTradeReminderActivity_ViewBinding(BuyerTradeReminderActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing from the layout or the view has another
    // type, naming the field in its message.
    target.simpleToolbar = Utils.findRequiredViewAsType(source, R.id.simple_toolbar, "field 'simpleToolbar'", SimpleToolbar.class);
    target.pullToRefreshView = Utils.findRequiredViewAsType(source, R.id.pull_list_view, "field 'pullToRefreshView'", PullToRefreshRecyclerView.class);
    target.tvNoData = Utils.findRequiredViewAsType(source, R.id.tv_no_data, "field 'tvNoData'", TextView.class);
  }

  @Override
  public void unbind() {
    BuyerTradeReminderActivity target = this.target;
    // Guards against a second unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.simpleToolbar = null;
    target.pullToRefreshView = null;
    target.tvNoData = null;
  }
}
