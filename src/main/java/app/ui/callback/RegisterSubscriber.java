/*
 * Handles the registration request's reply, with the loading dialog spanning subscription start to
 * reply or error. On a 200 code it toasts the server message or a default success text, and
 * returns the registered telephone to the caller as a RESULT_OK extra. Half a second later it
 * opens the login screen unless the activity came from it, then finishes. Other codes toast the
 * server message, and only ApiException errors are shown to the user.
 */
package app.ui.callback;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;

import com.obnovio.jiantaotao.activity.LoginActivity;
import com.obnovio.jiantaotao.activity.RegisterActivity;
import com.obnovio.jiantaotao.model.BaseBean;

import app.net.exception.ApiException;
import app.util.Logger;
import app.util.ToastUtil;

import rx.Subscriber;

public class RegisterSubscriber extends Subscriber<BaseBean> {
    private final RegisterActivity activity;
    /**
     * Used only as the telephone extra in the result intent.
     */
    private final String telephone;

    public RegisterSubscriber(RegisterActivity activity, String telephone) {
        this.activity = activity;
        this.telephone = telephone;
    }

    @Override
    public void onStart() {
        super.onStart();
        activity.showLoadingDialog();
    }

    @Override
    public void onCompleted() {

    }

    @Override
    public void onError(Throwable e) {
        activity.dismissLoadingDialog();
        Logger.error(RegisterActivity.TAG, "----------doGetGoods onError=" + e.toString());
        if (e instanceof ApiException) {
            ToastUtil.showToast(activity.context, ((ApiException) e).getMsg());
        }
    }

    @Override
    public void onNext(BaseBean baseBean) {
        activity.dismissLoadingDialog();
        if (baseBean != null) {
            Logger.debug(RegisterActivity.TAG, "----------------doGetGoods=" + baseBean.toString());
            if (baseBean.getCode() == 200) {
                final String msg = baseBean.getMsg();
                // A null or empty server message falls back to the default success text.
                String text = TextUtils.isEmpty(msg) ? "注册成功" : msg;
                ToastUtil.showToast(activity.context, text);
                Intent intent = new Intent();
                intent.putExtra("telephone", telephone);//Intent可以携带数据
                activity.setResult(Activity.RESULT_OK, intent);
                // The delayed work is posted on the button's view, so it runs on the UI thread
                // after 500 ms.
                activity.btnRegister.postDelayed(() -> {
                    // TextUtils.equals tolerates null, so a null comeFrom counts as not coming
                    // from login, and LoginActivity is launched.
                    if (!TextUtils.equals("LoginActivity", activity.comeFrom)) {
                        LoginActivity.launch(activity.activity, false);
                    }
                    activity.finish();
                }, 500);
            } else {
                ToastUtil.showToast(activity.context, baseBean.getMsg());
            }
        }
    }

}
