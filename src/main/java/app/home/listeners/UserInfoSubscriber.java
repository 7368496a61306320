/*
 * Applies each user info response to MyFragment's login state. A code other than 200 clears the
 * stored token and user info and shows the logged-out state. Code 200 shows the logged-in state
 * with the returned user. Errors are only logged.
 */
package app.home.listeners;

import app.util.Logger;

import com.obnovio.jiantaotao.BaseApplication;
import com.obnovio.jiantaotao.fragment.MyFragment;
import com.obnovio.jiantaotao.model.BaseBean;
import com.obnovio.jiantaotao.model.UserBaseBean;

import rx.Subscriber;

public class UserInfoSubscriber extends Subscriber<BaseBean<UserBaseBean>> {

    public final MyFragment fragment;

    public UserInfoSubscriber(MyFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onCompleted() {

    }

    @Override
    public void onError(Throwable e) {
        Logger.error("BaseFragment", "----------doGetUserInfo onError=" + e.toString());
    }

    @Override
    public void onNext(BaseBean<UserBaseBean> baseBean) {
        // A null response changes nothing and leaves the current login state in place.
        if (baseBean != null) {
            Logger.debug("BaseFragment", "----------------doGetUserInfo=" + baseBean.toString());
            UserBaseBean bean = baseBean.getRetval();
            if (baseBean.getCode() != 200) {//未登录成功
                // The token on the application instance and the static userInfoBean are both
                // cleared before the fragment is updated.
                BaseApplication.getInstance().token = null;
                BaseApplication.userInfoBean = null;
                fragment.applyLoginState(false, null);
            } else {
                // On code 200 the retval goes to applyLoginState as is, even when it is null.
                fragment.applyLoginState(true, bean);
            }
        }
    }
}
