/*
 * Drives the sign-up screen. Text watchers keep the register button enabled only while phone,
 * code, password and confirmation are all non-empty, and taps are routed to navigation, area-code
 * picking, code sending or submission. Both network calls run on the IO scheduler and hand their
 * results to subscriber objects on the main thread. The area code is shared state: it starts at
 * 86, is replaced when an area-code selection event arrives, and goes out with both the code
 * request and the registration. Sending a code is paired with startCountdown, and releaseResources
 * stops any countdown still running.
 */
package com.obnovio.jiantaotao.activity;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.obnovio.jiantaotao.R;
import com.obnovio.jiantaotao.base.BaseActivity;
import com.obnovio.jiantaotao.model.AreaCodeBean;
import com.obnovio.jiantaotao.model.EventBusData;
import com.obnovio.jiantaotao.view.commonview.ClearableEditText;
import com.obnovio.jiantaotao.view.commonview.PasswordEditText;

import app.net.api.RegisterApi;
import app.ui.callback.RegisterCodeSubscriber;
import app.ui.callback.RegisterCountdownTimer;
import app.ui.callback.RegisterSubscriber;
import app.util.PhoneValidator;
import app.util.RetrofitClient;
import app.util.ToastUtil;

import java.util.HashMap;
import java.util.Map;

import retrofit2.Retrofit;

/**
 * 注册
 */
public class RegisterActivity extends BaseActivity {

    public TextView tvHeadText;
    public TextView tvHeadRight;
    public PasswordEditText edtPassword;
    public PasswordEditText edtConfirmPassword;
    public EditText edtTelephone; // 手机号
    public ClearableEditText edtUsername; // 用户名
    public Button btnRegister;
    public TextView tvAreaCode; // 国家电话区号
    public ClearableEditText edtCode;
    public TextView tvCode;     // 发送验证码
    public RegisterCountdownTimer countdownTimer;

    /**
     * Sent as text under area_code by both requests; it stays 86 until a SELECT_AREA_CODE event
     * supplies another id, e.g. an id of 1 sets the label to "+1" and the parameter to "1".
     */
    public int areaCode = 86;
    // 注册页的跳转来源
    public String comeFrom;

    /**
     * 启动注册页
     *
     * @param context  上下文
     * @param comeFrom 跳转来源
     */
    public static void launch(Context context, String comeFrom) {
        // FLAG_ACTIVITY_NEW_TASK lets startActivity work when the given context is not an
        // Activity, such as an application context; the source goes under "come_from", the key
        // handleIntent reads back.
        Intent intent = new Intent(context, RegisterActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra("come_from", comeFrom);
        context.startActivity(intent);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        setContentView(R.layout.activity_register);
    }

    @Override
    public void loadData() {

    }

    @Override
    public void initView() {
        // Needs the widget fields bound already; on an unbound field these calls throw a
        // NullPointerException.
        tvHeadText.setText("用户注册");
        tvHeadRight.setText("登录");
        edtPassword.setHint("登录密码");
        edtConfirmPassword.setHint("重复密码");

        bindTextWatchers();
    }

    /**
     * Each field gets its own watcher, but every watcher rereads all four fields, so the button
     * state never depends on which field changed; for the password widgets the listener goes on
     * the inner EditText returned by getEditText.
     */
    public final void bindTextWatchers() {
        // 监听手机号、验证码、密码、确认密码的输入
        edtTelephone.addTextChangedListener(new RegisterInputWatcher());
        edtCode.addTextChangedListener(new RegisterInputWatcher());
        edtPassword.getEditText().addTextChangedListener(new RegisterInputWatcher());
        edtConfirmPassword.getEditText().addTextChangedListener(new RegisterInputWatcher());
    }

    @Override
    public void handleIntent(Intent intent) {
        if (intent != null) {
            comeFrom = intent.getStringExtra("come_from");
        }
    }

    @Override
    public void handleEventBusData(EventBusData eventBusData) {
        // Events with any other action are ignored, and a null payload leaves both the code and
        // its label unchanged; the cast relies on a SELECT_AREA_CODE message being an
        // AreaCodeBean.
        if (eventBusData.getAction() == EventBusData.EventAction.SELECT_AREA_CODE) {
            // 获取选择的区号
            AreaCodeBean areaCodeBean = (AreaCodeBean) eventBusData.getMsg();
            if (areaCodeBean != null) {
                areaCode = areaCodeBean.getId();
                tvAreaCode.setText("+" + areaCode);
            }
        }
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            // No break here: the back arrow falls through, so it and the header's right text both
            // finish this page; ids matching no case do nothing.
            case R.id.iv_head_back:
                // 返回上一层
            case R.id.tv_head_right:
                // 返回登录界面
                finish();
                break;
            case R.id.tv_area_code:
                // 选择电话区号
                AreaCodeActivity.launch(activity);
                break;
            case R.id.tv_code:
                // 发送验证码
                sendVerifyCode();
                break;
            case R.id.btn_register:
                // 提交注册
                submitRegister();
                break;
            case R.id.tv_user_agreement:
                // 用户协议
                CommonWebViewActivity.launch(context, "http://m.shop.example/article/view.html?id=1");
                break;
        }
    }

    /**
     * No request goes out when PhoneValidator rejects the number; otherwise the typed phone and
     * current area code are posted with from=register and userid=0, and RegisterCodeSubscriber
     * receives the reply.
     */
    public final void sendVerifyCode() {
        String telephone = edtTelephone.getText().toString();
        // 检查输入手机号
        if (!PhoneValidator.validatePhone(context, telephone)) {
            return;
        }
        // 发请求
        Retrofit retrofit = RetrofitClient.getInstance().getRetrofit();
        RegisterApi service = retrofit.create(RegisterApi.class);
        Map<String, String> params = new HashMap<>();
        params.put("from", "register");
        params.put("userid", "0");
        params.put("phone_mob", telephone);
        params.put("area_code", String.valueOf(areaCode));
        // subscribeOn keeps the network call off the UI thread, and observeOn returns the result
        // to the main thread, where views may be changed.
        service.sendRegisterCode(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new RegisterCodeSubscriber(this));
    }

    /**
     * 开始短息验证码倒计时(60s)
     */
    public final void startCountdown() {
        // 60 * 1000 = 60000 ms in total with a 1000 ms interval, which gives about 60 ticks. A
        // countdown still running is stopped first, so only one updates tvCode.
        if (countdownTimer != null) {
            countdownTimer.cancel();
        }
        countdownTimer = new RegisterCountdownTimer(this, 60 * 1000, 1000);
        countdownTimer.start();
    }

    /**
     * The timer is null when no code was ever sent, hence the check.
     */
    @Override
    public void releaseResources() {
        // the countdown ends with the page
        if (countdownTimer != null) {
            countdownTimer.cancel();
        }
    }

    /**
     * Checks run in a fixed order and stop at the first failure with a single toast: username,
     * password, confirmation, match, phone, code. The username is checked here though the button
     * watcher ignores it, so an enabled button can still stop on an empty username. On success
     * both password copies, phone, area code, code and agree=1 are posted, and RegisterSubscriber
     * also gets the phone number.
     */
    public final void submitRegister() {
        String username = edtUsername.getText().toString();
        String telephone = edtTelephone.getText().toString();
        String code = edtCode.getText().toString();
        String setPassword = edtPassword.getPassword().toString();
        String confirmPassword = edtConfirmPassword.getPassword().toString();
        // 检测用户名不能为空
        if (TextUtils.isEmpty(username)) {
            ToastUtil.showToast(context, "请设置用户名");
            return;
        }
        // 检测设置密码合法性
        if (TextUtils.isEmpty(setPassword)) {
            ToastUtil.showToast(context, "请设置登录密码");
            return;
        }
        if (TextUtils.isEmpty(confirmPassword)) {
            ToastUtil.showToast(context, "请再次输入密码");
            return;
        }
        // 检测两次密码输入是否一致
        if (!TextUtils.equals(setPassword, confirmPassword)) {
            // TextUtils.equals compares content, e.g. "abc" against "abd" passes both empty checks
            // and stops here.
            ToastUtil.showToast(context, "两次输入的密码不一致，请重新输入");
            return;
        }
        // 检测输入手机号
        if (!PhoneValidator.validatePhone(context, telephone)) {
            return;
        }
        // 检测输入验证码
        if (TextUtils.isEmpty(code)) {
            ToastUtil.showToast(context, "请输入验证码");
            return;
        }
        // 提交注册
        Retrofit retrofit = RetrofitClient.getInstance().getRetrofit();
        RegisterApi service = retrofit.create(RegisterApi.class);
        Map<String, String> params = new HashMap<>();
        params.put("username", username);
        params.put("password", setPassword);
        params.put("confirmPassword", confirmPassword);
        params.put("phone_mob", telephone);
        params.put("area_code", String.valueOf(areaCode));
        params.put("check_code", code);
        params.put("agree", "1");
        service.register(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new RegisterSubscriber(this, telephone));
    }

    /**
     * 监听注册输入的输入框内输入内容的变化
     */
    public class RegisterInputWatcher implements TextWatcher {

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            String telephone = edtTelephone.getText().toString();
            String code = edtCode.getText().toString();
            String setPassword = edtPassword.getPassword().toString();
            String confirmPassword = edtConfirmPassword.getPassword().toString();
            // 手机号、验证码、密码、确认密码均不为空时启用注册按钮
            if (!TextUtils.isEmpty(telephone) && !TextUtils.isEmpty(code) && !TextUtils.isEmpty(setPassword) && !TextUtils.isEmpty(confirmPassword)) {
                btnRegister.setEnabled(true);
            } else {
                btnRegister.setEnabled(false);
            }
        }

        @Override
        public void afterTextChanged(Editable s) {

        }
    }

}
