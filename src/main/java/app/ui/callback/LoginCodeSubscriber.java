/*
 * Handles the reply to a request for a login SMS code. On a 200 code it shows a success toast,
 * disables the activity's tvCode view and starts its countdown; any other code shows the server
 * message as a toast. Errors are logged, and only an ApiException shows its message to the user.
 */
package app.ui.callback;

import com.obnovio.jiantaotao.activity.LoginActivity;
import com.obnovio.jiantaotao.model.BaseBean;

import app.net.exception.ApiException;
import app.util.Logger;
import app.util.ToastUtil;

import rx.Subscriber;

public class LoginCodeSubscriber extends Subscriber<BaseBean> {
    private final LoginActivity activity;

    public LoginCodeSubscriber(LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCompleted() {

    }

    @Override
    public void onError(Throwable e) {
        Logger.error(LoginActivity.TAG, "----------doGetCode onError=" + e.toString());
        // Other throwables are only logged, with no toast.
        if (e instanceof ApiException) {
            ToastUtil.showToast(activity.context, ((ApiException) e).getMsg());
        }
    }

    @Override
    public void onNext(BaseBean baseBean) {
        if (baseBean != null) {
            Logger.debug(LoginActivity.TAG, "----------------doGetGoods=" + baseBean.toString());
            // tvCode is made both unclickable and disabled, so it cannot be tapped again while the
            // countdown runs; a null bean does nothing at all.
            if (baseBean.getCode() == 200) {
                ToastUtil.showToast(activity.context, "短信验证码发送成功");
                activity.tvCode.setClickable(false);
                activity.tvCode.setEnabled(false);
                activity.startCountdown();
            } else {
                ToastUtil.showToast(activity.context, baseBean.getMsg());
            }
        }
    }
}
