/*
 * Drives paging for the buyer reminder list. A pull up moves the activity's page counter forward
 * and a pull down resets it to 1, and both request without the loading dialog.
 * BuyerNotifySubscriber reads that page to decide whether to clear the list.
 */
package app.ui.callback;

import androidx.recyclerview.widget.RecyclerView;

import com.obnovio.jiantaotao.activity.BuyerTradeReminderActivity;
import com.handmark.pulltorefresh.library.PullToRefreshBase;

public class BuyerTradeReminderRefreshListener implements PullToRefreshBase.OnRefreshListener2<RecyclerView> {

    public final BuyerTradeReminderActivity activity;

    public BuyerTradeReminderRefreshListener(BuyerTradeReminderActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPullUpToRefresh(PullToRefreshBase<RecyclerView> refreshView) {
        activity.page++;
        activity.requestReminders(false);
    }

    @Override
    public void onPullDownToRefresh(PullToRefreshBase<RecyclerView> refreshView) {
        activity.page = 1;
        activity.requestReminders(false);
    }

}
