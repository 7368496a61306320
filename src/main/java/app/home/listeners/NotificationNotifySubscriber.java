/*
 * Handles the response to the notification-list request. Both result and error first end the
 * fragment's refresh indicator, then report by code: code 2001 shows the message and opens login,
 * and other failures show a toast. On success it broadcasts the unread total through EventBus
 * before handing the list to the fragment.
 */
package app.home.listeners;

import com.obnovio.jiantaotao.activity.LoginActivity;
import com.obnovio.jiantaotao.fragment.NotificationFragment;
import com.obnovio.jiantaotao.model.BaseBean;
import com.obnovio.jiantaotao.model.EventBusData;
import com.obnovio.jiantaotao.model.NotifyBaseBean;

import de.greenrobot.event.EventBus;
import app.net.exception.ApiException;
import app.util.Logger;
import app.util.ToastUtil;
import rx.Subscriber;

/**
 * 获取通知栏列表接口响应监听器
 */
public class NotificationNotifySubscriber extends Subscriber<BaseBean<NotifyBaseBean>> {
  public final NotificationFragment fragment;

  public NotificationNotifySubscriber(NotificationFragment fragment) {
    this.fragment = fragment;
  }

  @Override public void onCompleted() {

  }

  /**
   * ApiException errors show their message, and code 2001 also opens login. Any other throwable is
   * only logged.
   */
  @Override public void onError(Throwable e) {
    fragment.finishRefresh();
    Logger.error("BaseFragment", "----------doGetNotifyList onError=" + e.toString());
    if (e instanceof ApiException) {
      ToastUtil.showToast(fragment.context,
          ((ApiException) e).getMsg());
      if (((ApiException) e).getCode() == 2001) {
        LoginActivity.launch(fragment.activity, false);
      }
    }
  }

  @Override public void onNext(BaseBean<NotifyBaseBean> baseBean) {
    fragment.finishRefresh();
    // A null body, or a null retval under code 200, stops here after the refresh has already
    // ended, so nothing is posted or bound.
    if (baseBean == null) return;
    Logger.info("BaseFragment", "----------------doGetNotifyList=" + baseBean.toString());
    switch (baseBean.getCode()) {
      case 200:
        NotifyBaseBean retval = baseBean.getRetval();
        if (retval == null) return;
        // The total unread count is posted first, so listeners get the new total whether or not
        // the list binds successfully.
        int total = retval.getWebimnotifycount();
        // 更新通知栏未读总数
        EventBus.getDefault()
            .post(new EventBusData(EventBusData.EventAction.UPDATE_NOTIFY_UNREAD, total, -100));
        fragment.bindNotifyList(retval.getNotifylist());
        break;
      case 2001:
        ToastUtil.showToast(fragment.context, baseBean.getMsg());
        LoginActivity.launch(fragment.activity, false);
        break;
      default:
        ToastUtil.showToast(fragment.context, baseBean.getMsg());
        break;
    }
  }
}
