/*
 * Runs the login screen, which signs in either with an account name and password or with a phone
 * number and SMS code. initView fills in the stored account, calls LoginUtil.logout, installs text
 * watchers and posts a LOGIN_OUT event. The watchers enable the login button only when both inputs
 * of the current mode are filled. loginType, flipped by toggleLoginMode, decides which inputs
 * login reads and which form fields it sends. areaCode, set from a SELECT_AREA_CODE event, goes
 * into both the SMS code request and SMS login. Requests run on the io scheduler and their results
 * are delivered on the main thread to subscriber objects that receive this activity.
 */
package com.obnovio.jiantaotao.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.obnovio.jiantaotao.MainActivity;
import com.obnovio.jiantaotao.R;
import com.obnovio.jiantaotao.base.BaseActivity;
import com.obnovio.jiantaotao.model.AreaCodeBean;
import com.obnovio.jiantaotao.model.EventBusData;
import com.obnovio.jiantaotao.view.commonview.ClearableEditText;

import app.ui.callback.LoginCodeSubscriber;
import app.ui.callback.LoginCountdownTimer;
import app.ui.callback.LoginSubscriber;
import app.net.api.LoginApi;
import app.net.api.RegisterApi;
import app.util.Base64Codec;
import app.util.DisplayUtils;
import app.util.LoginUtil;
import app.util.PhoneValidator;
import app.util.RetrofitClient;
import app.util.SharedPreferencesUtil;
import app.main.core.util.RsaUtil;
import app.util.ToastUtil;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

import de.greenrobot.event.EventBus;

import java.util.HashMap;
import java.util.Map;

import retrofit2.Retrofit;

public class LoginActivity extends BaseActivity {

    public TextView tvHeadRight;// 注册
    public EditText edtUsername;// 用户名
    public TextView tvError;// 错误信息提示
    public Button btnLogin;// 登录按钮
    public TextView tvSwitchLogin;// 切换登录
    public EditText edtPwd;// 登录密码
    public TextView tvAreaCode;// 登录短信码区号
    public ClearableEditText edtTelephone;// 登录手机号
    public ClearableEditText edtCode;// 登录短信码验证码
    public TextView tvHeadText;
    public TextView tvCode;// 获取短信码验证码按钮
    public LinearLayout llPassword;
    public LinearLayout llTelephone;
    public LinearLayout llCode;

    /**
     * Only toggleLoginMode changes this; login, the text watcher and the argument handed to the
     * login subscriber all branch on it.
     */
    public LoginType loginType = LoginType.USERNAME;// 登录类型
    /**
     * Country calling code sent as area_code; it stays 86 until an area code selection event
     * arrives.
     */
    public int areaCode = 86;// 区号

    @Override
    public void initData(Bundle savedInstanceState) {
        // initView dereferences the bound views, so they must be bound from this layout before it
        // runs.
        setContentView(R.layout.activity_login);
    }

    @Override
    public void loadData() {
    }

    /**
     * 启动登录界面
     */
    public static void launch(Activity activity, boolean loginout) {
        // The loginout flag travels as a boolean extra on the intent.
        Intent intent = new Intent(activity, LoginActivity.class);
        intent.putExtra("loginout", loginout);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        activity.startActivity(intent);
    }


    @Override
    public void initView() {
        tvHeadText.setText("用户登录");
        tvHeadRight.setVisibility(View.VISIBLE);
        tvHeadRight.setText("注册");
        // The value stored under the key telephone fills the account box; when nothing is stored,
        // the default comes back and the box is left as it is.
        String username = (String) SharedPreferencesUtil.get(context, "telephone", "");
        if(!TextUtils.isEmpty(username)) {
            edtUsername.setText(username);
        }
        LoginUtil.logout(context);
        // Watchers are added after the fill-in, so the filled account alone does not enable the
        // login button; the button updates on the next edit.
        addTextWatchers();
        //通知其他界面退出了
        EventBus.getDefault().post(new EventBusData(EventBusData.EventAction.LOGIN_OUT, null));
    }

    /**
     * 添加文本监听
     * 手机短信码和账号密码都输入完成即可成按钮变亮
     */
    public final void addTextWatchers() {
        // Each input gets its own watcher, and every watcher checks both fields of the current
        // mode, so an edit in any one of the four refreshes the button.
        edtUsername.addTextChangedListener(new LoginTextWatcher());
        edtPwd.addTextChangedListener(new LoginTextWatcher());
        edtTelephone.addTextChangedListener(new LoginTextWatcher());
        edtCode.addTextChangedListener(new LoginTextWatcher());
    }

    @Override
    public void handleIntent(Intent intent) {
    }

    @Override
    public void handleEventBusData(EventBusData eventBusData) {
        // Only area code selections are handled, and a null payload is ignored. For example, a
        // bean with id 44 gives areaCode 44 and the label "+44".
        if (eventBusData.getAction() == EventBusData.EventAction.SELECT_AREA_CODE) {
            AreaCodeBean ac = (AreaCodeBean) eventBusData.getMsg();
            if (ac != null) {
                areaCode = ac.getId();
                tvAreaCode.setText("+" + areaCode);
            }
        }
    }

    public void onViewClicked(View view) {
        // 11 and 12 are the request codes that onActivityResult accepts, so a change here must be
        // matched there.
        switch (view.getId()) {
            case R.id.iv_head_back:
                finish();
                break;
            case R.id.tv_area_code:
                AreaCodeActivity.launch(activity);
                break;
            case R.id.tv_code:
                // 请求短信验证码
                requestSmsCode();
                break;
            case R.id.tv_head_right:
                // 注册
                Intent intent = new Intent(context, RegisterActivity.class);
                intent.putExtra("come_from", "LoginActivity");
                startActivityForResult(intent, 11);
                break;
            case R.id.btn_login:
                // 登录
                login();
                break;
            case R.id.tv_find_pwd:
                // 找回密码
                Intent intent1 = new Intent(context, FindPwdActivity.class);
                startActivityForResult(intent1, 12);
                break;
            case R.id.tv_switch_login:
                toggleLoginMode();
                break;
        }
    }

    /**
     * 切换登录方式,默认为账号密码登录
     */
    public final void toggleLoginMode() {
        // Each branch shows the two input rows of one mode and hides the other mode's rows, and
        // the link text names the mode it switches to. btnLogin's enabled state is not recomputed
        // here, only on the next text change.
        if (loginType == LoginType.USERNAME) {
            loginType = LoginType.SMS_CODE;
            edtUsername.setVisibility(View.GONE);
            llTelephone.setVisibility(View.VISIBLE);
            llPassword.setVisibility(View.GONE);
            llCode.setVisibility(View.VISIBLE);
            tvSwitchLogin.setText("账户密码登录");
        } else {
            loginType = LoginType.USERNAME;
            edtUsername.setVisibility(View.VISIBLE);
            llTelephone.setVisibility(View.GONE);
            llPassword.setVisibility(View.VISIBLE);
            llCode.setVisibility(View.GONE);
            tvSwitchLogin.setText("短信验证码登录");
        }

    }

    /**
     * 请求短信验证码
     */
    public final void requestSmsCode() {
        String telephone = edtTelephone.getText().toString();
        // An invalid number stops here: no request is sent and the code button stays enabled.
        if (!PhoneValidator.validatePhone(context, telephone)) {
            return;
        }
        Retrofit retrofit = RetrofitClient.getInstance().getRetrofit();
        RegisterApi smsCoderApi = retrofit.create(RegisterApi.class);
        Map<String, String> map = new HashMap<>();
        // Fixed from and userid values are sent with the phone and area code; an area code of 86
        // goes as the string "86".
        map.put("from", "find_password2");
        map.put("userid", "0");
        map.put("phone_mob", telephone);
        map.put("area_code", String.valueOf(areaCode));
        smsCoderApi.sendRegisterCode(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new LoginCodeSubscriber(this));
        // The code button is disabled and the countdown starts right after subscribing, without
        // waiting for the server's reply.
        tvCode.setClickable(false);
        tvCode.setEnabled(false);
        startCountdown();
    }

    /**
     * 短信码倒数计时
     */
    public final void startCountdown() {
        // 1 * 60 * 1000 = 60 000 ms in total with a 1 000 ms interval, which gives about sixty
        // ticks.
        new LoginCountdownTimer(this, 1 * 60 * 1000L, 1000L).start();
    }

    /**
     * 登录请求
     *
     */
    public final void login() {
        String username = edtUsername.getText().toString();
        String pwd = edtPwd.getText().toString();
        String telephone = edtTelephone.getText().toString();
        String code = edtCode.getText().toString();
        Map<String, String> map = new HashMap<>();
        // Empty-field checks show a toast and return before any request is built or sent.
        if (loginType == LoginType.USERNAME) {
            if (TextUtils.isEmpty(username)) {
                ToastUtil.showToast(context, "请输入账户名");
                return;
            }
            if (TextUtils.isEmpty(pwd)) {
                ToastUtil.showToast(context, "请输入密码");
                return;
            }
            String RSA_PUBLIC_KEY = "MIGfMA0GCSqGSIb3DQEBAQUAA4GNADCBiQKBgQDJFYg1zUKZ1+mM6yqjDEITRpX1\n" +
                    "7r7OD5F7ILwidqux3FeSsMM239DHtQaBlbPMcINSG/XNYHh8vy6ClhmRcLzFvqux\n" +
                    "P5ZTGIuo6ICW73gh8zBVLlfYM9vAQXpTwrfjzzNXClFLuv1xAcww0HtsbTU/S8vs\n" +
                    "rJWJceyOZ/ZsMMFdTQIDAQAB";
            String password = "";
            // The password bytes, in the platform default charset, are encrypted with the embedded
            // public key and Base64-encoded. If encryption throws, the stack trace is printed and
            // the empty string set above is sent as the password.
            try {
                // 上传经 RSA 加密处理后的密码
                password = Base64Codec.bytesToString(RsaUtil.encrypt(pwd.getBytes(), RSA_PUBLIC_KEY));
            } catch (Exception e) {
                e.printStackTrace();
            }
            map.put("password", password);
        } else {
            if (TextUtils.isEmpty(telephone)) {
                ToastUtil.showToast(context, "请输入手机号");
                return;
            }
            if (TextUtils.isEmpty(code)) {
                ToastUtil.showToast(context, "请输入验证码");
                return;
            }
            map.put("phone_mob", telephone);
            map.put("area_code", String.valueOf(areaCode));
            map.put("check_code", code);
        }
        Retrofit retrofit = RetrofitClient.getInstance().getRetrofit();
        LoginApi loginApi = retrofit.create(LoginApi.class);
        // username is added in both modes, so SMS login also sends whatever the account box holds,
        // even when it is empty.
        map.put("username", username);
        map.put("rememberMe", "1");
        map.put("version", DisplayUtils.getVersionName(context));
        loginApi.login(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new LoginSubscriber(this, loginType == LoginType.USERNAME ? username : telephone, pwd));
    }

    /**
     * 跳转到主界面
     */
    public final void navigateToMain() {
        // Posting on btnLogin delays the switch by 500 ms. MainActivity is started before
        // LOGIN_SUCCESS is posted, and this screen finishes last.
        btnLogin.postDelayed(() -> {
            Intent intent = new Intent(context, MainActivity.class);
            startActivity(intent);
            // 登录成功
            EventBus.getDefault().post(new EventBusData(EventBusData.EventAction.LOGIN_SUCCESS, null));
            finish();
        }, 500);
    }

    /**
     * 注册或找回密码返回后填入手机号
     *
     * @param requestCode 请求码
     * @param resultCode  结果码
     * @param data        返回数据
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only results from register (11) or find password (12) that return RESULT_OK with data
        // are used. The returned telephone goes into the account box even when the screen is in
        // SMS mode.
        if ((requestCode == 11 || requestCode == 12) && resultCode == RESULT_OK && data != null) {
            String telephone = data.getStringExtra("telephone");
            edtUsername.setText(telephone);
        }
    }

    public class LoginTextWatcher implements TextWatcher {

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            // The watcher reads the current field contents rather than s, so the result depends
            // only on loginType and the two fields of that mode. For example, in account mode with
            // a name filled in and an empty password, the button is disabled.
            if (loginType == LoginType.USERNAME) {
                String username = edtUsername.getText().toString();
                String pwd = edtPwd.getText().toString();
                if (!TextUtils.isEmpty(username) && !TextUtils.isEmpty(pwd)) {
                    btnLogin.setEnabled(true);
                } else {
                    btnLogin.setEnabled(false);
                }
            } else {
                String telephone = edtTelephone.getText().toString();
                String code = edtCode.getText().toString();
                if (!TextUtils.isEmpty(telephone) && !TextUtils.isEmpty(code)) {
                    btnLogin.setEnabled(true);
                } else {
                    btnLogin.setEnabled(false);
                }
            }
        }

        @Override
        public void afterTextChanged(Editable s) {

        }
    }


    /**
     * 登录类型
     */
    public enum LoginType {
        /**
         * 账户名称登录
         */
        USERNAME,
        /**
         * 短信码登录
         */
        SMS_CODE
    }

}
