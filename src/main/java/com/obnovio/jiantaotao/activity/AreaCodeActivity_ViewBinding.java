/*
 * Connects AreaCodeActivity's fields to views found by id in the given root view and attaches the
 * back-button listener. unbind reverses both and may be called only once.
 */
package com.obnovio.jiantaotao.activity;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.obnovio.jiantaotao.R;

import app.ui.callback.AreaCodeClickListener;

public class AreaCodeActivity_ViewBinding implements Unbinder {
  public AreaCodeActivity target;

  public View headBackView;

  public AreaCodeActivity_ViewBinding(final AreaCodeActivity target, View source) {
    this.target = target;

    View view;
    target.tvHeadText = Utils.findRequiredViewAsType(source, R.id.tv_head_text, "field 'tvHeadText'", TextView.class);
    target.rvAreaCode = Utils.findRequiredViewAsType(source, R.id.rv_area_code, "field 'rvAreaCode'", RecyclerView.class);
    // The back button is kept in headBackView so unbind can remove its click listener later.
    view = Utils.findRequiredView(source, R.id.iv_head_back, "method 'onViewClicked'");
    headBackView = view;
    view.setOnClickListener(new AreaCodeClickListener(this, target));
  }

  @Override
  public void unbind() {
    AreaCodeActivity target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvHeadText = null;
    target.rvAreaCode = null;

    headBackView.setOnClickListener(null);
    headBackView = null;
  }
}
