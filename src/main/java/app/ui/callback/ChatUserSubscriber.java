/*
 * Handles the reply to a request for two chat users from a web-view screen. onStart shows the
 * activity's loading dialog, and both onNext and onError hide it. onCompleted does nothing, so the
 * dialog closes only through one of those two. On code 200 with a non-null retval and a non-null
 * "to" user, it first passes the whole bean to syncRongUsers. It then opens a RongIM private chat
 * using that user's id and username.
 */
package app.ui.callback;

import com.obnovio.jiantaotao.activity.CommonWebViewActivity;
import com.obnovio.jiantaotao.model.BaseBean;
import com.obnovio.jiantaotao.model.RongChatUserBean;
import com.obnovio.jiantaotao.model.RongUserBean;

import app.net.exception.ApiException;

import app.util.Logger;
import app.util.ToastUtil;

import io.rong.imkit.RongIM;

import rx.Subscriber;

public class ChatUserSubscriber extends Subscriber<BaseBean<RongChatUserBean>> {

    public final CommonWebViewActivity activity;

    public ChatUserSubscriber(CommonWebViewActivity activity) {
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
        Logger.error("CommonWebViewActivity", "----------doGetRongChatUser onError=" + e.toString());
        // Only an ApiException brings a message to show; any other Throwable is logged and the
        // user sees no toast.
        if (e instanceof ApiException) {
            ToastUtil.showToast(this.activity.activity, ((ApiException) e).getMsg());
        }
    }

    @Override
    public void onNext(BaseBean<RongChatUserBean> bean) {
        this.activity.dismissLoadingDialog();
        if (bean != null) {
            Logger.info("CommonWebViewActivity", "----------------doGetRongChatUser=" + bean.toString());

            if (bean.getCode() == 200) {
                RongChatUserBean chatUserBean = bean.getRetval();
                // A success with an empty retval ends here with no toast and no chat.
                if (chatUserBean == null) {
                    return;
                }
                RongUserBean to = chatUserBean.getTo();
                // If "to" is missing, nothing is synced or opened and the user gets no feedback.
                if (to != null) {
                    this.activity.syncRongUsers(chatUserBean);
                    RongIM.getInstance().startPrivateChat(this.activity.activity, to.getId(), to.getUsername());
                }
            } else {
                Logger.info("CommonWebViewActivity", bean.getMsg());
            }
        }
    }
}
