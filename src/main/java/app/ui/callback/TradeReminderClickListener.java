/*
 * Opens a reminder's web URL in the common web view screen when its detail button is clicked,
 * using the adapter's context. Each row gets its own instance, which holds that row's bean.
 */
package app.ui.callback;

import android.view.View;

import com.obnovio.jiantaotao.activity.CommonWebViewActivity;
import com.obnovio.jiantaotao.model.TradeReminderBean;

public class TradeReminderClickListener implements View.OnClickListener {

    public final BuyerTradeReminderAdapter adapter;
    public final TradeReminderBean bean;

    public TradeReminderClickListener(BuyerTradeReminderAdapter adapter, TradeReminderBean bean) {
        this.adapter = adapter;
        this.bean = bean;
    }

    @Override
    public void onClick(View v) {
        CommonWebViewActivity.launch(adapter.mContext, bean.getWeb_url());
    }
}
