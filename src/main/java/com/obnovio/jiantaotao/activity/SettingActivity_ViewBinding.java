/*
 * Wires SettingActivity to its inflated layout: the constructor looks up views in source by id,
 * stores six of them in the activity's fields, and attaches a click listener to twelve views, each
 * listener built from this binding and the target. Those twelve views are also kept in this
 * object's own fields so that unbind can later detach their listeners and drop every reference.
 * The constructor must run before the activity uses its fields, and unbind may be called only
 * once.
 */
package com.obnovio.jiantaotao.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.obnovio.jiantaotao.R;
import com.telleno.statebutton.StateButton;

import app.ui.callback.SettingActivityClickListener1;
import app.ui.callback.SettingActivityClickListener2;
import app.ui.callback.SettingActivityClickListener3;
import app.ui.callback.SettingActivityClickListener4;
import app.ui.callback.SettingActivityClickListener5;
import app.ui.callback.SettingActivityClickListener6;
import app.ui.callback.SettingActivityClickListener7;
import app.ui.callback.SettingActivityClickListener8;
import app.ui.callback.SettingActivityClickListener9;
import app.ui.callback.SettingActivityClickListener10;
import app.ui.callback.SettingActivityClickListener11;
import app.ui.callback.SettingActivityClickListener12;

public class SettingActivity_ViewBinding implements Unbinder {
  /**
   * Bound activity; unbind sets it to null, which is how a second unbind call is detected.
   */
  public SettingActivity target;

  /**
   * Each View field below holds one clickable view so that unbind can remove its listener.
   */
  public View exitView;

  public View headBackView;

  public View headViewView;

  public View changePwdView;

  public View accountBindingView;

  public View telephoneView;

  public View emailView;

  public View realNameView;

  public View weichatView;

  public View birthdayView;

  public View genderView;

  public View shippingAddressView;

  public SettingActivity_ViewBinding(final SettingActivity target, View source) {
    this.target = target;

    // Reused for each lookup; every result is copied into its field at once, so overwriting it
    // loses nothing.
    View view;
    // findRequiredViewAsType throws if the id is absent from source or the view is not of the
    // given class; the quoted description only feeds that error message.
    target.tvHeadText = Utils.findRequiredViewAsType(source, R.id.tv_head_text, "field 'tvHeadText'", TextView.class);
    target.ivHeadPortrait =
        Utils.findRequiredViewAsType(source, R.id.iv_head_portrait, "field 'ivHeadPortrait'", ImageView.class);
    target.tvUsername = Utils.findRequiredViewAsType(source, R.id.tv_username, "field 'tvUsername'", TextView.class);
    target.tvTelephone = Utils.findRequiredViewAsType(source, R.id.tv_telephone, "field 'tvTelephone'", TextView.class);
    target.tvGender = Utils.findRequiredViewAsType(source, R.id.tv_gender, "field 'tvGender'", TextView.class);
    // btnExit is both a field and a click source, so it is found once as a plain View, cast to
    // StateButton, and then that same view gets a listener.
    view = Utils.findRequiredView(source, R.id.btn_exit, "field 'btnExit' and method 'onViewClicked'");
    target.btnExit = Utils.castView(view, R.id.btn_exit, "field 'btnExit'", StateButton.class);
    exitView = view;
    // Listener class numbers do not follow the order of the views: the exit button gets listener 4
    // and the birthday view gets listener 1, so match a view to its listener by class name when
    // editing.
    view.setOnClickListener(
        new SettingActivityClickListener4(this, target));
    // From here on the views only get listeners: they have no activity field, just a binding field
    // for unbind.
    view = Utils.findRequiredView(source, R.id.iv_head_back, "method 'onViewClicked'");
    headBackView = view;
    view.setOnClickListener(
        new SettingActivityClickListener5(this, target));
    view = Utils.findRequiredView(source, R.id.ll_head_view, "method 'onViewClicked'");
    headViewView = view;
    view.setOnClickListener(
        new SettingActivityClickListener6(this, target));
    view = Utils.findRequiredView(source, R.id.tv_change_pwd, "method 'onViewClicked'");
    changePwdView = view;
    view.setOnClickListener(
        new SettingActivityClickListener7(this, target));
    view = Utils.findRequiredView(source, R.id.tv_account_binding, "method 'onViewClicked'");
    accountBindingView = view;
    view.setOnClickListener(
        new SettingActivityClickListener8(this, target));
    view = Utils.findRequiredView(source, R.id.ll_telephone, "method 'onViewClicked'");
    telephoneView = view;
    view.setOnClickListener(
        new SettingActivityClickListener9(this, target));
    view = Utils.findRequiredView(source, R.id.tv_email, "method 'onViewClicked'");
    emailView = view;
    view.setOnClickListener(
        new SettingActivityClickListener10(this, target));
    view = Utils.findRequiredView(source, R.id.tv_real_name, "method 'onViewClicked'");
    realNameView = view;
    view.setOnClickListener(
        new SettingActivityClickListener11(this, target));
    view = Utils.findRequiredView(source, R.id.tv_weichat, "method 'onViewClicked'");
    weichatView = view;
    view.setOnClickListener(
        new SettingActivityClickListener12(this, target));
    view = Utils.findRequiredView(source, R.id.tv_birthday, "method 'onViewClicked'");
    birthdayView = view;
    view.setOnClickListener(
        new SettingActivityClickListener1(this, target));
    view = Utils.findRequiredView(source, R.id.ll_gender, "method 'onViewClicked'");
    genderView = view;
    view.setOnClickListener(
        new SettingActivityClickListener2(this, target));
    view = Utils.findRequiredView(source, R.id.tv_shipping_address, "method 'onViewClicked'");
    shippingAddressView = view;
    view.setOnClickListener(
        new SettingActivityClickListener3(this, target));
  }

  @Override
  public void unbind() {
    // The target is copied to a local before the field is nulled, so its view fields can still be
    // cleared below.
    SettingActivity target = this.target;
    // A second call finds target already null and throws, so unbind cannot be repeated.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.tvHeadText = null;
    target.ivHeadPortrait = null;
    target.tvUsername = null;
    target.tvTelephone = null;
    target.tvGender = null;
    target.btnExit = null;

    // Listeners hold the binding and the activity, so detaching them stops the views from keeping
    // the activity reachable after unbind.
    exitView.setOnClickListener(null);
    exitView = null;
    headBackView.setOnClickListener(null);
    headBackView = null;
    headViewView.setOnClickListener(null);
    headViewView = null;
    changePwdView.setOnClickListener(null);
    changePwdView = null;
    accountBindingView.setOnClickListener(null);
    accountBindingView = null;
    telephoneView.setOnClickListener(null);
    telephoneView = null;
    emailView.setOnClickListener(null);
    emailView = null;
    realNameView.setOnClickListener(null);
    realNameView = null;
    weichatView.setOnClickListener(null);
    weichatView = null;
    birthdayView.setOnClickListener(null);
    birthdayView = null;
    genderView.setOnClickListener(null);
    genderView = null;
    shippingAddressView.setOnClickListener(null);
    shippingAddressView = null;
  }
}
