package app.ui.callback;

import android.content.Context;
import android.text.TextUtils;

import com.obnovio.jiantaotao.R;
import com.obnovio.jiantaotao.activity.SellerTradeReminderActivity;
import com.obnovio.jiantaotao.model.SellerTradeReminderBean;

import app.util.DateUtil;

import d.r.a.a.a.c_2;
import d.r.a.a.b_2;

import java.util.List;

public class SellerTradeReminderAdapter extends b_2<SellerTradeReminderBean> {
    private final SellerTradeReminderActivity activity;

    public SellerTradeReminderAdapter(SellerTradeReminderActivity activity, Context context, int layoutId, List<SellerTradeReminderBean> datas) {
        super(context, layoutId, datas);
        this.activity = activity;
    }

    @Override
    public void a(c_2 holder, SellerTradeReminderBean reminder, int position) {
        switch (reminder.getTypeEnum()) {
            case MERCHANT_NOTIFICATION:
                holder.b(R.id.iv_portrait, R.drawable.ic_official_news);
                break;
            case UNPAID_REMINDER:
                holder.b(R.id.iv_portrait, R.drawable.ic_unpaid_reminder);
                break;
            case NOT_SHIPPED_REMINDER:
                holder.b(R.id.iv_portrait, R.drawable.ic_not_shipped_reminder);
                break;
            case RECEIVED_REMINDER:
                holder.b(R.id.iv_portrait, R.drawable.ic_received_reminder);
                break;
            case REVIEWED_REMINDER:
                holder.b(R.id.iv_portrait, R.drawable.ic_reviewed_reminder);
                break;
            case REFUND_REMINDER:
                holder.b(R.id.iv_portrait, R.drawable.ic_refund_reminder);
                break;
        }
        holder.a(R.id.tv_name, reminder.getTitle());
        holder.a(R.id.tv_content, reminder.getContent());

        int unread = reminder.getUnread();
        if (unread > 0) {
            holder.b(R.id.tv_unread, true);
            if (unread > 99) {
                holder.a(R.id.tv_unread, "99+");
            } else {
                holder.a(R.id.tv_unread, String.valueOf(unread));
            }
        } else {
            holder.b(R.id.tv_unread, false);
        }

        String datetime = reminder.getDatetime();
        if (TextUtils.isEmpty(datetime)) {
            datetime = DateUtil.getCurrentTime();
        }
        holder.a(R.id.tv_time, datetime);
    }


}
