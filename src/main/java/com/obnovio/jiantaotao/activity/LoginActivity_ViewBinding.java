/*
 * Looks up the login screen's views inside a root view, assigns fourteen of them to LoginActivity
 * fields and puts click listeners on seven, each listener built from this binding and the
 * activity. The back arrow and the find-password link get listeners but no activity field. unbind
 * clears the activity fields, removes the seven listeners and nulls target, so it can run only
 * once per binding.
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

import app.ui.callback.LoginAreaCodeClick;
import app.ui.callback.LoginBackClick;
import app.ui.callback.LoginButtonClick;
import app.ui.callback.LoginCodeClick;
import app.ui.callback.LoginFindPwdClick;
import app.ui.callback.LoginHeadRightClick;
import app.ui.callback.LoginSwitchClick;

public class LoginActivity_ViewBinding implements Unbinder {
  /**
   * Becomes null after unbind, and a second unbind call throws because of that.
   */
  public LoginActivity target;

  /**
   * The seven View fields exist only so unbind can reach the clickable views and remove their
   * listeners.
   */
  public View viewFindPwd;

  public View viewAreaCode;

  public View viewCode;

  public View viewSwitchLogin;

  public View viewLogin;

  public View viewBack;

  public View viewHeadRight;

  public LoginActivity_ViewBinding(final LoginActivity target, View source) {
    this.target = target;

    // Clickable views go through findRequiredView and then castView, so one lookup serves both the
    // typed activity field and the listener field.
    View view;
    // A missing id fails here with an error quoting the description, so the root view must contain
    // every id listed in this constructor.
    target.tvHeadText = Utils.findRequiredViewAsType(source, R.id.tv_head_text, "field 'tvHeadText'", TextView.class);
    target.edtUsername = Utils.findRequiredViewAsType(source, R.id.edt_username, "field 'edtUsername'", EditText.class);
    target.edtPwd = Utils.findRequiredViewAsType(source, R.id.edt_pwd, "field 'edtPwd'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_head_right, "field 'tvHeadRight' and method 'onViewClicked'");
    target.tvHeadRight = Utils.castView(view, R.id.tv_head_right, "field 'tvHeadRight'", TextView.class);
    viewHeadRight = view;
    view.setOnClickListener(new LoginHeadRightClick(this, target));
    view = Utils.findRequiredView(source, R.id.tv_area_code, "field 'tvAreaCode' and method 'onViewClicked'");
    target.tvAreaCode = Utils.castView(view, R.id.tv_area_code, "field 'tvAreaCode'", TextView.class);
    viewAreaCode = view;
    view.setOnClickListener(new LoginAreaCodeClick(this, target));
    target.edtTelephone = Utils.findRequiredViewAsType(source, R.id.edt_telephone, "field 'edtTelephone'", ClearableEditText.class);
    target.llTelephone = Utils.findRequiredViewAsType(source, R.id.ll_telephone, "field 'llTelephone'", LinearLayout.class);
    target.llPassword = Utils.findRequiredViewAsType(source, R.id.ll_password, "field 'llPassword'", LinearLayout.class);
    target.edtCode = Utils.findRequiredViewAsType(source, R.id.edt_code, "field 'edtCode'", ClearableEditText.class);
    view = Utils.findRequiredView(source, R.id.tv_code, "field 'tvCode' and method 'onViewClicked'");
    target.tvCode = Utils.castView(view, R.id.tv_code, "field 'tvCode'", TextView.class);
    viewCode = view;
    view.setOnClickListener(new LoginCodeClick(this, target));
    target.llCode = Utils.findRequiredViewAsType(source, R.id.ll_code, "field 'llCode'", LinearLayout.class);
    target.tvError = Utils.findRequiredViewAsType(source, R.id.tv_error, "field 'tvError'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_switch_login, "field 'tvSwitchLogin' and method 'onViewClicked'");
    target.tvSwitchLogin = Utils.castView(view, R.id.tv_switch_login, "field 'tvSwitchLogin'", TextView.class);
    viewSwitchLogin = view;
    view.setOnClickListener(new LoginSwitchClick(this, target));
    view = Utils.findRequiredView(source, R.id.btn_login, "field 'btnLogin' and method 'onViewClicked'");
    target.btnLogin = Utils.castView(view, R.id.btn_login, "field 'btnLogin'", Button.class);
    viewLogin = view;
    view.setOnClickListener(new LoginButtonClick(this, target));
    // iv_head_back and tv_find_pwd are looked up only to attach listeners.
    view = Utils.findRequiredView(source, R.id.iv_head_back, "method 'onViewClicked'");
    viewBack = view;
    view.setOnClickListener(new LoginBackClick(this, target));
    view = Utils.findRequiredView(source, R.id.tv_find_pwd, "method 'onViewClicked'");
    viewFindPwd = view;
    view.setOnClickListener(new LoginFindPwdClick(this, target));
  }

  @Override
  public void unbind() {
    LoginActivity target = this.target;
    // target is cleared before any view is touched, so a repeated call fails here instead of
    // dereferencing fields that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvHeadText = null;
    target.edtUsername = null;
    target.edtPwd = null;
    target.tvHeadRight = null;
    target.tvAreaCode = null;
    target.edtTelephone = null;
    target.llTelephone = null;
    target.llPassword = null;
    target.edtCode = null;
    target.tvCode = null;
    target.llCode = null;
    target.tvError = null;
    target.tvSwitchLogin = null;
    target.btnLogin = null;

    // Each listener is removed before its view is dropped, so the views no longer hold this
    // binding or the activity.
    viewHeadRight.setOnClickListener(null);
    viewHeadRight = null;
    viewAreaCode.setOnClickListener(null);
    viewAreaCode = null;
    viewCode.setOnClickListener(null);
    viewCode = null;
    viewSwitchLogin.setOnClickListener(null);
    viewSwitchLogin = null;
    viewLogin.setOnClickListener(null);
    viewLogin = null;
    viewBack.setOnClickListener(null);
    viewBack = null;
    viewFindPwd.setOnClickListener(null);
    viewFindPwd = null;
  }
}
