/*
 * Fills each notification row in the list from a NotificationBean, choosing an icon by type, a
 * title, content text, time and an unread badge. Because CommonAdapter calls convert for every
 * bound row, every field shown is set again here each time.
 */
package app.home.listeners;

import android.content.Context;
import android.text.TextUtils;

import com.obnovio.jiantaotao.R;
import com.obnovio.jiantaotao.fragment.NotificationFragment;
import com.obnovio.jiantaotao.model.NotificationBean;

import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import app.util.DateUtil;

import java.util.List;

public class NotificationAdapter extends CommonAdapter<NotificationBean> {

  public final NotificationFragment fragment;

  public NotificationAdapter(NotificationFragment fragment, Context context, int layoutResId,
      List<NotificationBean> data) {
    super(context, layoutResId, data);
    this.fragment = fragment;
  }

  @Override public void convert(ViewHolder holder, NotificationBean item, int position) {
    // Types 1 to 4 each pick an icon. Any other type sets no image, so the view keeps whatever it
    // showed before.
    switch (item.getType()) {
      case 1:
        holder.setImageResource(R.id.iv_portrait, R.drawable.ic_seller_trade_reminder);
        break;
      case 2:
        holder.setImageResource(R.id.iv_portrait, R.drawable.ic_buyer_trade_reminder);
        break;
      case 3:
        holder.setImageResource(R.id.iv_portrait, R.drawable.ic_official_news);
        break;
      case 4:
        holder.setImageResource(R.id.iv_portrait, R.drawable.ic_official_customer_service);
        break;
    }
    holder.setText(R.id.tv_name, item.getTitle());
    // Empty or null content shows a fixed placeholder message instead of a blank line.
    holder.setText(R.id.tv_content,
        TextUtils.isEmpty(item.getContent()) ? "暂无新消息" : item.getContent());
    String datetime = item.getDatetime();
    // A missing time falls back to the current time from DateUtil, so the row never shows an empty
    // timestamp.
    if (TextUtils.isEmpty(datetime)) datetime = DateUtil.getNowDateTime();
    holder.setText(R.id.tv_time, datetime);
    int unread = item.getUnread();
    // A zero or negative count hides the badge. Counts from 1 to 99 show as-is, for example 7
    // shows "7". Anything larger is capped, so 150 shows "99+".
    if (unread > 0) {
      holder.setVisible(R.id.tv_unread, true);
      if (unread > 99) {
        holder.setText(R.id.tv_unread, "99+");
      } else {
        holder.setText(R.id.tv_unread, String.valueOf(unread));
      }
    } else {
      holder.setVisible(R.id.tv_unread, false);
    }
  }
}
