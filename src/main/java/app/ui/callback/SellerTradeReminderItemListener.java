/*
 * Handles taps on the seller reminder list by reading the tapped reminder from activity.reminders
 * and opening a page in CommonWebViewActivity. Merchant notifications only show a toast saying the
 * feature is coming soon. Each of the other five types opens the reminder's web_url, or a fixed
 * page for that type when web_url is null or empty. Long clicks are not consumed.
 */
package app.ui.callback;

import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.obnovio.jiantaotao.activity.CommonWebViewActivity;
import com.obnovio.jiantaotao.activity.SellerTradeReminderActivity;
import com.obnovio.jiantaotao.model.SellerTradeReminderBean;

import app.util.ToastUtil;

import com.zhy.adapter.recyclerview.MultiItemTypeAdapter;

public class SellerTradeReminderItemListener implements MultiItemTypeAdapter.OnItemClickListener {
    private final SellerTradeReminderActivity activity;

    public SellerTradeReminderItemListener(SellerTradeReminderActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(View view, RecyclerView.ViewHolder v,
                            int position) {
        // position must be a valid index into activity.reminders, the list whose rows are clicked.
        SellerTradeReminderBean reminder = activity.reminders.get(position);
        String web_url = reminder.getWeb_url();
        // A non-empty server web_url is used as given; the fallbacks point to the seller order
        // page filtered by state, the comment page or the refund page.
        switch (reminder.getTypeEnum()) {
            case MERCHANT_NOTIFICATION:
                ToastUtil.showToast(activity.context, "该功能即将上线");
                break;
            case UNPAID_REMINDER:
                if (TextUtils.isEmpty(web_url)) {
                    web_url = "http://mobile.shop.example/seller_order/index.html?type=pending";
                }
                CommonWebViewActivity.launch(activity.context, web_url);
                break;
            case NOT_SHIPPED_REMINDER://已接单
                if (TextUtils.isEmpty(web_url)) {
                    web_url = "http://mobile.shop.example/seller_order/index.html?type=accepted";
                }
                CommonWebViewActivity.launch(activity.context, web_url);
                break;
            // Falls back to the finished-orders page filtered to orders not yet evaluated.
            case RECEIVED_REMINDER:
                if (TextUtils.isEmpty(web_url)) {
                    web_url = "http://mobile.shop.example/seller_order/index.html?type=finished&evaluation_status=0";
                }
                CommonWebViewActivity.launch(activity.context, web_url);
                break;
            case REVIEWED_REMINDER://已评价
                if (TextUtils.isEmpty(web_url)) {
                    web_url = "http://mobile.shop.example/my_comment/index.html";
                }
                CommonWebViewActivity.launch(activity.context, web_url);
                break;
            case REFUND_REMINDER:
                if (TextUtils.isEmpty(web_url)) {
                    web_url = "http://mobile.shop.example/refund/receive.html";
                }
                CommonWebViewActivity.launch(activity.context, web_url);
                break;
        }
    }

    @Override
    public boolean onItemLongClick(View view, RecyclerView.ViewHolder v,
                                   int position) {
        // Returning false leaves the long click unconsumed, so no action follows from it here.
        return false;
    }
}
