/*
 * Looks up the password-recovery screen's views inside a root view, stores nine of them in
 * FindPwdActivity fields and puts click listeners on four, each listener built from this binding
 * and the activity. The constructor does every lookup at once. unbind clears the activity fields,
 * removes the four listeners and nulls target, so each binding can be unbound only once.
 */
package com.obnovio.jiantaotao.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.obnovio.jiantaotao.R;
import com.obnovio.jiantaotao.view.commonview.ClearableEditText;
import com.google.android.material.tabs.TabLayout;

import app.ui.callback.FindPwdAreaCodeClick;
import app.ui.callback.FindPwdBackClick;
import app.ui.callback.FindPwdCodeClick;
import app.ui.callback.FindPwdSubmitClick;

public class FindPwdActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields receive the views; unbind sets it to null, and that null is how a second
   * unbind call is detected.
   */
  public FindPwdActivity target;

  /**
   * Held only so unbind can reach the clickable view and remove its listener; viewCode, viewSubmit
   * and viewBack serve the same purpose.
   */
  public View viewAreaCode;

  public View viewCode;

  public View viewSubmit;

  public View viewBack;

  public FindPwdActivity_ViewBinding(final FindPwdActivity target, View source) {
    this.target = target;

    // Reused for each clickable view: it is looked up once, cast into the activity field, kept in
    // a binding field and given a listener.
    View view;
    // A required lookup fails with an error quoting the description string when the id is absent,
    // so the root view must contain every id used here.
    target.tvHeadText = Utils.findRequiredViewAsType(source, R.id.tv_head_text, "field 'tvHeadText'", TextView.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tabLayout'", TabLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_area_code, "field 'tvAreaCode' and method 'onViewClicked'");
    target.tvAreaCode = Utils.castView(view, R.id.tv_area_code, "field 'tvAreaCode'", TextView.class);
    viewAreaCode = view;
    view.setOnClickListener(new FindPwdAreaCodeClick(this, target));
    target.edtTelephone = Utils.findRequiredViewAsType(source, R.id.edt_telephone, "field 'edtTelephone'", ClearableEditText.class);
    target.llTelephone = Utils.findRequiredViewAsType(source, R.id.ll_telephone, "field 'llTelephone'", LinearLayout.class);
    target.edtEmail = Utils.findRequiredViewAsType(source, R.id.edt_email, "field 'edtEmail'", EditText.class);
    target.edtCode = Utils.findRequiredViewAsType(source, R.id.edt_code, "field 'edtCode'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_code, "field 'tvCode' and method 'onViewClicked'");
    target.tvCode = Utils.castView(view, R.id.tv_code, "field 'tvCode'", TextView.class);
    viewCode = view;
    view.setOnClickListener(new FindPwdCodeClick(this, target));
    view = Utils.findRequiredView(source, R.id.btn_submit, "field 'btnSubmit' and method 'onViewClicked'");
    target.btnSubmit = Utils.castView(view, R.id.btn_submit, "field 'btnSubmit'", Button.class);
    viewSubmit = view;
    view.setOnClickListener(new FindPwdSubmitClick(this, target));
    // The back arrow only gets a listener; the activity has no field for it.
    view = Utils.findRequiredView(source, R.id.iv_head_back, "method 'onViewClicked'");
    viewBack = view;
    view.setOnClickListener(new FindPwdBackClick(this, target));
  }

  @Override
  public void unbind() {
    FindPwdActivity target = this.target;
    // target is cleared before anything else, so a repeat call throws here instead of touching
    // views already set to null below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvHeadText = null;
    target.tabLayout = null;
    target.tvAreaCode = null;
    target.edtTelephone = null;
    target.llTelephone = null;
    target.edtEmail = null;
    target.edtCode = null;
    target.tvCode = null;
    target.btnSubmit = null;

    // Removing each listener before dropping the view means the views no longer hold references to
    // this binding or the activity.
    viewAreaCode.setOnClickListener(null);
    viewAreaCode = null;
    viewCode.setOnClickListener(null);
    viewCode = null;
    viewSubmit.setOnClickListener(null);
    viewSubmit = null;
    viewBack.setOnClickListener(null);
    viewBack = null;
  }
}
