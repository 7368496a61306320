/*
 * Handles the reply to the registration screen's SMS code request, showing a loading dialog from
 * subscription start until a reply or an error arrives. A 200 code toasts success, makes tvCode
 * unclickable and disabled, and starts the activity's countdown. Other codes toast the server
 * message, and only ApiException errors reach the user as a toast.
 */
package app.ui.callback;

import com.obnovio.jiantaotao.activity.RegisterActivity;
import com.obnovio.jiantaotao.model.BaseBean;

import app.net.exception.ApiException;
import app.util.Logger;
import app.util.ToastUtil;

import rx.Subscriber;

public class RegisterCodeSubscriber extends Subscriber<BaseBean> {
    private final RegisterActivity activity;

    public RegisterCodeSubscriber(RegisterActivity activity) {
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
        activity.dismissLoadingDialog();
        Logger.error(RegisterActivity.TAG, "----------doGetCode onError=" + e.toString());
        if (e instanceof ApiException) {
            ToastUtil.showToast(activity.context, ((ApiException) e).getMsg());
        }
    }

    @Override
    public void onNext(BaseBean baseBean) {
        // The dialog is dismissed before the null check, so a null bean still closes it but shows
        // nothing.
        activity.dismissLoadingDialog();
        if (baseBean != null) {
            Logger.debug(RegisterActivity.TAG, "----------------doGetGoods=" + baseBean.toString());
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
