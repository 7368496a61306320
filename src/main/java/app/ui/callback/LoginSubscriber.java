/*
 * Handles the login request's reply. The loading dialog is shown when the subscription starts and
 * dismissed on both a reply and an error. A 200 code toasts success, stores the username, password
 * and returned LoginBean through LoginUtil when the bean carries one, then navigates to the main
 * screen; any other code toasts the server message.
 */
package app.ui.callback;

import com.obnovio.jiantaotao.activity.LoginActivity;
import com.obnovio.jiantaotao.model.BaseBean;
import com.obnovio.jiantaotao.model.LoginBean;

import app.net.exception.ApiException;
import app.util.Logger;
import app.util.LoginUtil;
import app.util.ToastUtil;

import rx.Subscriber;

public class LoginSubscriber extends Subscriber<BaseBean<LoginBean>> {
    private final LoginActivity activity;
    /**
     * Both credentials are kept only to be passed to LoginUtil.saveLoginInfo after a successful
     * reply.
     */
    private final String password;
    private final String username;

    public LoginSubscriber(LoginActivity activity, String username, String password) {
        this.activity = activity;
        this.username = username;
        this.password = password;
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
        // The dialog is dismissed before anything else, so it does not stay up after a failure;
        // errors that are not ApiException get no toast.
        activity.dismissLoadingDialog();
        Logger.error(LoginActivity.TAG, "----------doLogin onError=" + e.toString());
        if (e instanceof ApiException) {
            ToastUtil.showToast(activity.context, ((ApiException) e).getMsg());
        }
    }

    @Override
    public void onNext(BaseBean<LoginBean> baseBean) {
        activity.dismissLoadingDialog();
        if (baseBean != null) {
            Logger.debug(LoginActivity.TAG, "----------------doLogin=" + baseBean.toString());
            if (baseBean.getCode() == 200) {
                ToastUtil.showToast(activity.context, "登录成功");
                // Navigation to the main screen happens even when retval is null; in that case no
                // login info is saved.
                LoginBean statusBean = baseBean.getRetval();
                if (statusBean != null) {
                    LoginUtil.saveLoginInfo(username, password, statusBean);
                }
                activity.navigateToMain();
            } else {
                ToastUtil.showToast(activity.context, baseBean.getMsg());
            }
        }
    }
}
