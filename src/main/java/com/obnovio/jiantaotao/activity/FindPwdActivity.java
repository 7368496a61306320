/*
 * Resets a forgotten password after verifying the user by an SMS or email code. Two tabs choose
 * the path, and tabPosition decides which input is read when sending a code or submitting. The
 * phone path also sends areaCode, which starts at 86 and changes when a SELECT_AREA_CODE event
 * arrives after the user opens AreaCodeActivity. Requests go through PasswordApi on an IO thread,
 * with results delivered on the main thread to a subscriber per request, and startCountdown runs
 * the resend timer.
 */
package com.obnovio.jiantaotao.activity;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.obnovio.jiantaotao.R;
import com.obnovio.jiantaotao.base.BaseActivity;
import com.obnovio.jiantaotao.model.AreaCodeBean;
import com.obnovio.jiantaotao.model.EventBusData;
import com.obnovio.jiantaotao.view.commonview.ClearableEditText;
import com.google.android.material.tabs.TabLayout;

import app.net.api.PasswordApi;
import app.ui.callback.EmailCodeSubscriber;
import app.ui.callback.ResendCodeTimer;
import app.ui.callback.ResetSubmitSubscriber;
import app.ui.callback.SmsCodeSubscriber;
import app.ui.callback.TabSelectedListener;
import app.util.RetrofitClient;
import app.util.ToastUtil;

import java.util.HashMap;
import java.util.Map;

import retrofit2.Retrofit;

public class FindPwdActivity extends BaseActivity {

  public TextView tvHeadText;
  public TabLayout tabLayout;
  public LinearLayout llTelephone;
  public TextView tvAreaCode;
  public ClearableEditText edtTelephone;
  public EditText edtEmail;
  public EditText edtCode;
  public TextView tvCode;
  public Button btnSubmit;

  /**
   * 0 selects the phone path and any other value the email path, in both sendVerificationCode and
   * submitVerification.
   */
  public int tabPosition = 0;
  /**
   * Set only in handleEventBusData within this class. It is sent as a string in "area_code" and
   * shown with a leading plus, so 86 becomes "+86".
   */
  public int areaCode = 86;

  @Override
  public void initData(Bundle savedInstanceState) {
    setContentView(R.layout.activity_find_pwd);
  }

  @Override
  public void loadData() {

  }

  @Override
  public void initView() {
    tvHeadText.setText("找回密码");
    initTabs();
    bindTabListener();
  }

  public final void initTabs() {
    TabLayout.Tab tabPhone = tabLayout.newTab();
    tabPhone.setText("手机短信验证");
    // The phone tab is added already selected, so it is tab 0 and the email tab is tab 1.
    tabLayout.addTab(tabPhone, true);
    TabLayout.Tab tabEmail = tabLayout.newTab();
    tabEmail.setText("邮箱验证");
    tabLayout.addTab(tabEmail);
  }

  public final void bindTabListener() {
    tabLayout.addOnTabSelectedListener(new TabSelectedListener(this));
  }


  @Override
  public void handleIntent(Intent intent) {

  }

  @Override
  public void handleEventBusData(EventBusData eventBusData) {
    if (eventBusData.getAction() == EventBusData.EventAction.SELECT_AREA_CODE) {
      AreaCodeBean areaCodeBean = (AreaCodeBean) eventBusData.getMsg();
      // A null payload leaves the current code and label unchanged.
      if (areaCodeBean != null) {
        areaCode = areaCodeBean.getId();
        tvAreaCode.setText("+" + areaCode);
      }
    }
  }

  public void onViewClicked(View view) {
    // Ids not listed here are ignored.
    switch (view.getId()) {
      case R.id.iv_head_back:
        finish();
        break;
      case R.id.tv_area_code:
        AreaCodeActivity.launch(activity);
        break;
      case R.id.tv_code:
        sendVerificationCode();
        break;
      case R.id.btn_submit:
        submitVerification();
        break;
    }
  }

  public final void sendVerificationCode() {
    if (tabPosition == 0) {
      // Only emptiness is checked here, and no format check is made before sending.
      String mobile = edtTelephone.getText().toString();
      if (TextUtils.isEmpty(mobile)) {
        ToastUtil.showToast(context, "请输入手机号码");
        return;
      }
      sendSmsCode(mobile);
    } else {
      String email = edtEmail.getText().toString();
      if (TextUtils.isEmpty(email)) {
        ToastUtil.showToast(context, "请输入电子邮箱");
        return;
      }
      sendEmailCode(email);
    }
  }

  public final void sendEmailCode(String email) {
    Retrofit retrofit = RetrofitClient.getInstance().getRetrofit();
    PasswordApi service = retrofit.create(PasswordApi.class);
    Map<String, String> params = new HashMap<>();
    // The email request carries no area code, unlike sendSmsCode.
    params.put("from", "find_password2");
    params.put("userid", "0");
    params.put("email", email);
    service.sendEmail(params)
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(new EmailCodeSubscriber(this));
  }

  public final void sendSmsCode(String mobile) {
    Retrofit retrofit = RetrofitClient.getInstance().getRetrofit();
    PasswordApi service = retrofit.create(PasswordApi.class);
    Map<String, String> params = new HashMap<>();
    params.put("from", "find_password2");
    params.put("userid", "0");
    params.put("phone_mob", mobile);
    params.put("area_code", String.valueOf(areaCode));
    service.sendCode(params)
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(new SmsCodeSubscriber(this));
  }

  public final void submitVerification() {
    String code = edtCode.getText().toString();
    String identifier;
    String identifierType;
    // The identifier is validated before the code, so with both fields empty the user sees only
    // the phone or email prompt.
    if (tabPosition == 0) {
      String mobile = edtTelephone.getText().toString();
      if (TextUtils.isEmpty(mobile)) {
        ToastUtil.showToast(context, "请输入手机号码");
        return;
      }
      identifier = mobile;
      identifierType = "phone";
    } else {
      String email = edtEmail.getText().toString();
      if (TextUtils.isEmpty(email)) {
        ToastUtil.showToast(context, "请输入电子邮箱");
        return;
      }
      identifier = email;
      identifierType = "email";
    }
    if (TextUtils.isEmpty(code)) {
      ToastUtil.showToast(context, "请输入验证码");
      return;
    }
    Retrofit retrofit = RetrofitClient.getInstance().getRetrofit();
    PasswordApi service = retrofit.create(PasswordApi.class);
    Map<String, String> params = new HashMap<>();
    // The phone number is sent without areaCode, and codeType tells the server whether username
    // holds a phone number or an email address.
    params.put("username", identifier);
    params.put("codeType", identifierType);
    params.put("code", code);
    service.findPassword(params)
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(new ResetSubmitSubscriber(this));
  }

  // 60 s countdown, ticking every second
  public final void startCountdown() {
    // Each call creates and starts a new ResendCodeTimer bound to this activity.
    new ResendCodeTimer(this, 60000L, 1000L).start();
  }

}
