/*
 * Handles the password reset request's reply, with a loading dialog from subscription start until
 * a reply or an error. A 200 code toasts the server message, or a default asking the user to log
 * in again when that message is empty, and finishes the activity 500 ms later. Other codes toast
 * the server message, and only ApiException errors produce a toast.
 */
package app.ui.callback;

import android.text.TextUtils;

import com.obnovio.jiantaotao.activity.ResetPwdActivity;
import com.obnovio.jiantaotao.model.BaseBean;

import app.net.exception.ApiException;
import app.util.Logger;
import app.util.ToastUtil;

import rx.Subscriber;

public class ResetPwdSubscriber extends Subscriber<BaseBean> {
    private final ResetPwdActivity activity;

    public ResetPwdSubscriber(ResetPwdActivity activity) {
        this.activity = activity;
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
        // The dialog is closed first on every error, so the screen is not left covered by it.
        activity.dismissLoadingDialog();
        Logger.error(ResetPwdActivity.TAG, "----------doGetCode onError=" + e.toString());
        if (e instanceof ApiException) {
            ToastUtil.showToast(activity.context, ((ApiException) e).getMsg());
        }
    }

    @Override
    public void onNext(BaseBean baseBean) {
        activity.dismissLoadingDialog();
        if (baseBean != null) {
            Logger.debug(ResetPwdActivity.TAG, "----------------doGetGoods=" + baseBean.toString());
            if (baseBean.getCode() == 200) {
                String text = TextUtils.isEmpty(baseBean.getMsg()) ? "密码重置成功，请重新登录" : baseBean.getMsg();
                ToastUtil.showToast(activity.context, text);
                // The delay is posted on the submit button, so finish runs on the UI thread.
                activity.btnSubmit.postDelayed(() -> {
                    activity.finish();
                }, 500);
            } else {
                ToastUtil.showToast(activity.context, baseBean.getMsg());
            }
        }
    }

}
