/*
 * Links the pull-to-refresh gesture on the notification RecyclerView to NotificationFragment, so
 * that pulling down reloads the notifications.
 */
package app.home.listeners;

import androidx.recyclerview.widget.RecyclerView;

import com.obnovio.jiantaotao.fragment.NotificationFragment;
import com.handmark.pulltorefresh.library.PullToRefreshBase;

/**
 * 通知栏刷新监听
 */
public class NotificationRefreshListener implements PullToRefreshBase.OnRefreshListener2<RecyclerView> {

  public final NotificationFragment fragment;

  public NotificationRefreshListener(NotificationFragment fragment) {
    this.fragment = fragment;
  }

  /**
   * Does nothing. Only onPullDownToRefresh reloads the notification list.
   */
  @Override public void onPullUpToRefresh(PullToRefreshBase<RecyclerView> refreshView) {

  }

  /**
   * Each pull-down starts a fresh load. The fragment's finishRefresh, which
   * NotificationNotifySubscriber calls on both result and error, ends the indicator.
   */
  @Override public void onPullDownToRefresh(PullToRefreshBase<RecyclerView> refreshView) {
    fragment.loadNotifications();
  }
}
