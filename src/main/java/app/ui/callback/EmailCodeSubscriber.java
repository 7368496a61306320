/*
 * Receives the reply to an email verification-code request on the password recovery screen.
 * onStart shows the loading dialog, and onNext or onError hides it. On code 200 it toasts a
 * success text, turns the tvCode button off and calls the activity's startCountdown. Any other
 * code shows the server's message instead.
 */
package app.ui.callback;

import com.obnovio.jiantaotao.activity.FindPwdActivity;
import com.obnovio.jiantaotao.model.BaseBean;

import app.net.exception.ApiException;

import app.util.Logger;
import app.util.ToastUtil;

import rx.Subscriber;

public class EmailCodeSubscriber extends Subscriber<BaseBean> {

    public final FindPwdActivity activity;

    public EmailCodeSubscriber(FindPwdActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onStart() {
        super.onStart();
        this.activity.showLoadingDialog();
    }

    @Override
    public void onCompleted() {
    }

    @Override
    public void onError(Throwable e) {
        this.activity.dismissLoadingDialog();
        Logger.error(FindPwdActivity.TAG, "----------doGetCode onError=" + e.toString());
        // Errors that are not an ApiException only reach the log.
        if (e instanceof ApiException) {
            ToastUtil.showToast(this.activity.context, ((ApiException) e).getMsg());
        }
    }

    @Override
    public void onNext(BaseBean bean) {
        this.activity.dismissLoadingDialog();
        if (bean != null) {
            Logger.info(FindPwdActivity.TAG, "----------------doGetGoods=" + bean.toString());

            if (bean.getCode() == 200) {
                ToastUtil.showToast(this.activity.context, "邮箱验证码发送成功");
                // Both clickable and enabled are cleared; ResendCodeTimer.onFinish sets both back.
                this.activity.tvCode.setClickable(false);
                this.activity.tvCode.setEnabled(false);
                this.activity.startCountdown();
            } else {
                ToastUtil.showToast(this.activity.context, bean.getMsg());
            }
        }
    }
}
