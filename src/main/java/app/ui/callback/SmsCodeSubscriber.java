/*
 * Receives the reply to an SMS verification-code request on the password recovery screen. The
 * loading dialog opens in onStart and closes in onNext or onError. On code 200 it shows a sent
 * toast, switches tvCode off and calls startCountdown. Any other code shows the server's message.
 */
package app.ui.callback;

import com.obnovio.jiantaotao.activity.FindPwdActivity;
import com.obnovio.jiantaotao.model.BaseBean;

import app.net.exception.ApiException;

import app.util.Logger;
import app.util.ToastUtil;

import rx.Subscriber;

public class SmsCodeSubscriber extends Subscriber<BaseBean> {
    public final FindPwdActivity activity;

    public SmsCodeSubscriber(FindPwdActivity activity) {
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
        // Non-ApiException failures are logged without a toast.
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
                ToastUtil.showToast(this.activity.context, "短信验证码发送成功");
                // Clickable and enabled both go off here; ResendCodeTimer.onFinish turns them back
                // on.
                this.activity.tvCode.setClickable(false);
                this.activity.tvCode.setEnabled(false);
                this.activity.startCountdown();
            } else {
                ToastUtil.showToast(this.activity.context, bean.getMsg());
            }
        }
    }
}
