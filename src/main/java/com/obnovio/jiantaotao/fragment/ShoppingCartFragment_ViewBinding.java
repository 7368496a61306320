/*
 * Connects ShoppingCartFragment to its inflated layout and reverses that connection on unbind. The
 * constructor looks up each required view by id, casts it and stores it on the fragment. It also
 * attaches the click listeners for the all-checkbox, the pay button and the go-shopping view.
 * Those three views are kept in fields so unbind can remove their listeners later.
 */
package com.obnovio.jiantaotao.fragment;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ExpandableListView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.obnovio.jiantaotao.R;
import com.obnovio.jiantaotao.view.commonview.SimpleToolbar;
import com.handmark.pulltorefresh.library.PullToRefreshNestedScrollView;

import app.home.listeners.AllCheckBoxClickListener;
import app.home.listeners.GoPayClickListener;
import app.home.listeners.GoShoppingClickListener;

public class ShoppingCartFragment_ViewBinding implements Unbinder {
  public ShoppingCartFragment target;

  public View allCheckBoxView;

  public View goPayView;

  public View goShoppingView;

  /**
   * findRequiredView and findRequiredViewAsType fail at once if the layout lacks an id, and the
   * message strings name the missing field or method.
   */
  public ShoppingCartFragment_ViewBinding(final ShoppingCartFragment target, View source) {
    this.target = target;

    target.listView = Utils.findRequiredViewAsType(source, R.id.listView, "field 'listView'", ExpandableListView.class);
    View view = Utils.findRequiredView(source, R.id.all_checkBox, "field 'allCheckBox' and method 'onViewClicked'");
    target.allCheckBox = Utils.castView(view, R.id.all_checkBox, "field 'allCheckBox'", CheckBox.class);
    allCheckBoxView = view;
    // The listener receives both this binding and the fragment.
    view.setOnClickListener(new AllCheckBoxClickListener(this, target));
    target.totalPrice = Utils.findRequiredViewAsType(source, R.id.total_price, "field 'totalPrice'", TextView.class);
    view = Utils.findRequiredView(source, R.id.go_pay, "field 'goPay' and method 'onViewClicked'");
    target.goPay = Utils.castView(view, R.id.go_pay, "field 'goPay'", TextView.class);
    goPayView = view;
    view.setOnClickListener(new GoPayClickListener(this, target));
    target.orderInfo = Utils.findRequiredViewAsType(source, R.id.order_info, "field 'orderInfo'", LinearLayout.class);
    target.pullToRefreshView = Utils.findRequiredViewAsType(source, R.id.pull_to_refresh_view, "field 'pullToRefreshView'", PullToRefreshNestedScrollView.class);
    target.layoutEmpty = Utils.findRequiredViewAsType(source, R.id.layout_empty, "field 'layoutEmpty'", LinearLayout.class);
    target.simpleToolbar = Utils.findRequiredViewAsType(source, R.id.simple_toolbar, "field 'simpleToolbar'", SimpleToolbar.class);
    view = Utils.findRequiredView(source, R.id.tv_go_shopping, "method 'onViewClicked'");
    goShoppingView = view;
    view.setOnClickListener(new GoShoppingClickListener(this, target));
  }


  @Override
  public void unbind() {
    ShoppingCartFragment target = this.target;
    // A second unbind throws, because the first one clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.listView = null;
    target.allCheckBox = null;
    target.totalPrice = null;
    target.goPay = null;
    target.orderInfo = null;
    target.pullToRefreshView = null;
    target.layoutEmpty = null;
    target.simpleToolbar = null;

    // Listeners are removed before the view references are dropped, so the views no longer hold
    // the fragment through them.
    allCheckBoxView.setOnClickListener(null);
    allCheckBoxView = null;
    goPayView.setOnClickListener(null);
    goPayView = null;
    goShoppingView.setOnClickListener(null);
    goShoppingView = null;
  }
}
