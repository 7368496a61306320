/*
 * Reacts to a tap on a notification row by looking up that row's NotificationBean in the
 * fragment's notifications list and opening the screen that matches its type.
 */
package app.home.listeners;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.obnovio.jiantaotao.activity.BuyerTradeReminderActivity;
import com.obnovio.jiantaotao.activity.CommonWebViewActivity;
import com.obnovio.jiantaotao.activity.SellerTradeReminderActivity;
import com.obnovio.jiantaotao.fragment.NotificationFragment;
import com.obnovio.jiantaotao.model.NotificationBean;

import com.zhy.adapter.recyclerview.MultiItemTypeAdapter;
import app.util.ToastUtil;

/**
 * 通知栏点击事件监听
 */
public class NotificationItemListener implements MultiItemTypeAdapter.OnItemClickListener {
  public final NotificationFragment fragment;

  public NotificationItemListener(NotificationFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onItemClick(View view, RecyclerView.ViewHolder vh, int position) {
    // A position at or past the list size is ignored; for example, position 5 with 5 items returns
    // without any action.
    if (position >= fragment.notifications.size()) return;
    NotificationBean item = fragment.notifications.get(position);
    // Type 1 opens seller reminders, type 2 opens buyer reminders, type 3 only shows a toast that
    // the feature is not yet available, and type 4 opens a fixed customer-service page in the web
    // view. Other types do nothing.
    switch (item.getType()) {
      case 1:
        SellerTradeReminderActivity.launch(fragment.context);
        break;
      case 2:
        BuyerTradeReminderActivity.launch(fragment.context);
        break;
      case 3:
        ToastUtil.showToast(fragment.context, "该功能即将上线");
        break;
      case 4:
        CommonWebViewActivity.launch(fragment.context,
            "http://mobile.store.example/user/onlinekefu.html");
        break;
    }
  }

  @Override
  public boolean onItemLongClick(View view, RecyclerView.ViewHolder vh, int position) {
    // Returning false leaves the long press unconsumed.
    return false;
  }
}
