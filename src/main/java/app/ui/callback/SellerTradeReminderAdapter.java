/*
 * Binds each SellerTradeReminderBean to one list row on the seller reminder screen. The reminder
 * type picks the portrait icon, the title and content fill the text views, an unread badge is
 * shown or hidden, and the time falls back to the current time. CommonAdapter calls convert for
 * each bound position, so a reused holder is refilled here.
 */
package app.ui.callback;

import android.content.Context;
import android.text.TextUtils;

import com.obnovio.jiantaotao.R;
import com.obnovio.jiantaotao.activity.SellerTradeReminderActivity;
import com.obnovio.jiantaotao.model.SellerTradeReminderBean;

import app.util.DateUtil;

import com.zhy.adapter.recyclerview.base.ViewHolder;
import com.zhy.adapter.recyclerview.CommonAdapter;

import java.util.List;

public class SellerTradeReminderAdapter extends CommonAdapter<SellerTradeReminderBean> {
    private final SellerTradeReminderActivity activity;

    public SellerTradeReminderAdapter(SellerTradeReminderActivity activity, Context context, int layoutId, List<SellerTradeReminderBean> datas) {
        super(context, layoutId, datas);
        this.activity = activity;
    }

    @Override
    public void convert(ViewHolder holder, SellerTradeReminderBean reminder, int position) {
        // Each case sets its own icon; a type without a case leaves whatever image the reused row
        // already had.
        switch (reminder.getTypeEnum()) {
            case MERCHANT_NOTIFICATION:
                holder.setImageResource(R.id.iv_portrait, R.drawable.ic_official_news);
                break;
            case UNPAID_REMINDER:
                holder.setImageResource(R.id.iv_portrait, R.drawable.ic_unpaid_reminder);
                break;
            case NOT_SHIPPED_REMINDER:
                holder.setImageResource(R.id.iv_portrait, R.drawable.ic_not_shipped_reminder);
                break;
            case RECEIVED_REMINDER:
                holder.setImageResource(R.id.iv_portrait, R.drawable.ic_received_reminder);
                break;
            case REVIEWED_REMINDER:
                holder.setImageResource(R.id.iv_portrait, R.drawable.ic_reviewed_reminder);
                break;
            case REFUND_REMINDER:
                holder.setImageResource(R.id.iv_portrait, R.drawable.ic_refund_reminder);
                break;
        }
        holder.setText(R.id.tv_name, reminder.getTitle());
        holder.setText(R.id.tv_content, reminder.getContent());

        // The badge is hidden for zero or negative counts, shows the number for 1 to 99, and shows
        // 99+ above that; for example, 42 shows 42 and 150 shows 99+.
        int unread = reminder.getUnread();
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

        String datetime = reminder.getDatetime();
        // A null or empty datetime is replaced with DateUtil's current time at bind time, so the
        // shown time can change when the row is rebound.
        if (TextUtils.isEmpty(datetime)) {
            datetime = DateUtil.getCurrentTime();
        }
        holder.setText(R.id.tv_time, datetime);
    }


}
