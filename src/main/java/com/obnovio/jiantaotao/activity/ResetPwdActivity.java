/*
 * Sets a new password once a reset key has arrived in the launch intent. handleIntent stores the
 * key, the two password fields are checked locally, and the key plus both passwords go to
 * PasswordApi, with ResetPwdSubscriber handling the reply on the main thread. The back arrow
 * simply finishes the page.
 */
package com.obnovio.jiantaotao.activity;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.obnovio.jiantaotao.R;
import com.obnovio.jiantaotao.base.BaseActivity;
import com.obnovio.jiantaotao.model.EventBusData;
import com.obnovio.jiantaotao.view.commonview.PasswordEditText;

import app.net.api.PasswordApi;
import app.ui.callback.ResetPwdSubscriber;
import app.util.RetrofitClient;
import app.util.ToastUtil;

import java.util.HashMap;
import java.util.Map;

import retrofit2.Retrofit;

/**
 * 重置密码
 */
public class ResetPwdActivity extends BaseActivity {

    public TextView tvHeadText;
    public PasswordEditText edtPassword;
    public PasswordEditText edtConfirmPassword;
    public Button btnSubmit;

    // 重置密码码key
    public String resetKey;

    /**
     * 启动重置密码界面
     *
     * @param context 上下文
     * @param key     重置密码码
     */
    public static void launch(Context context, String key) {
        Intent intent = new Intent(context, ResetPwdActivity.class);
        intent.putExtra("key", key);
        context.startActivity(intent);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        setContentView(R.layout.activity_reset_pwd);
    }

    @Override
    public void loadData() {

    }

    @Override
    public void initView() {
        tvHeadText.setText("重置密码");
        edtPassword.setHint("输入新密码");
        edtConfirmPassword.setHint("确认新密码");
    }

    @Override
    public void handleIntent(Intent intent) {
        if (intent != null) {
            // A missing extra leaves resetKey null, and that null is put into the request map as
            // is.
            resetKey = intent.getStringExtra("key");
        }
    }

    @Override
    public void handleEventBusData(EventBusData eventBusData) {

    }

    public void onViewClicked(View view) {
        // Only the back arrow and the submit button are handled; any other id does nothing.
        switch (view.getId()) {
            case R.id.iv_head_back:
                finish();
                break;
            case R.id.btn_submit:
                // 提交新密码
                submitNewPassword();
                break;
        }
    }

    /**
     * Checks empty new password, empty confirmation, then mismatch, each stopping with a toast;
     * e.g. "123456" twice passes all three and is posted along with the key.
     */
    public final void submitNewPassword() {
        String setPassword = edtPassword.getPassword().toString();
        String confirmPassword = edtConfirmPassword.getPassword().toString();
        if (TextUtils.isEmpty(setPassword)) {
            ToastUtil.showToast(context, "请输入新密码");
            return;
        }
        if (TextUtils.isEmpty(confirmPassword)) {
            ToastUtil.showToast(context, "请再次输入密码");
            return;
        }
        if (!TextUtils.equals(setPassword, confirmPassword)) {
            ToastUtil.showToast(context, "两次输入的密码不一致，请重新输入");
            return;
        }
        // 设置新密码
        Retrofit retrofit = RetrofitClient.getInstance().getRetrofit();
        PasswordApi service = retrofit.create(PasswordApi.class);
        Map<String, String> params = new HashMap<>();
        params.put("key", resetKey);
        params.put("password", setPassword);
        params.put("confirmPassword", confirmPassword);
        // The call runs on the IO scheduler and ResetPwdSubscriber receives the outcome on the
        // main thread.
        service.resetPassword(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResetPwdSubscriber(this));
    }

}
