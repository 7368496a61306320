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
   * Refreshing ends first, so the indicator stops even when the request fails.
   */
  @Override public void onError(Throwable e) {
    NotificationFragment.endRefreshing(fragment);
    Logger.error("BaseFragment", "----------doGetNotifyList onError=" + e.toString());
    // Only ApiException messages are toasted. Other errors are only logged.
    if (e instanceof ApiException) {
      ToastUtil.showToast(NotificationFragment.getMessageContext(fragment),
          ((ApiException) e).getMsg());
      // Code 2001 also opens the login screen, matching the 2001 branch in onNext.
      if (((ApiException) e).getCode() == 2001) {
        LoginActivity.launch(NotificationFragment.getOwnerActivity(fragment), false);
      }
    }
  }

  @Override public void onNext(BaseBean<NotifyBaseBean> baseBean) {
    // Ends refreshing before the null check, so a null response still stops the indicator.
    NotificationFragment.endRefreshing(fragment);
    if (baseBean == null) return;
    Logger.info("BaseFragment", "----------------doGetNotifyList=" + baseBean.toString());
    switch (baseBean.getCode()) {
      case 200:
        NotifyBaseBean retval = baseBean.getRetval();
        // A 200 response without retval leaves the list unchanged.
        if (retval == null) return;
        // The unread total is posted on the event bus before the list is forwarded to the
        // fragment.
        int total = retval.getWebimnotifycount();
        // 更新通知栏未读总数
        EventBus.getDefault()
            .post(new EventBusData(EventBusData.EventAction.UPDATE_NOTIFY_UNREAD, total, -100));
        NotificationFragment.forwardNotifyList(fragment, retval.getNotifylist());
        break;
      case 2001:
        ToastUtil.showToast(NotificationFragment.getViewContext(fragment), baseBean.getMsg());
        LoginActivity.launch(NotificationFragment.getHostActivity(fragment), false);
        break;
      default:
        ToastUtil.showToast(NotificationFragment.getStoreContext(fragment), baseBean.getMsg());
        break;
    }
  }
}
