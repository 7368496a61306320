/*
 * Refreshes the seller reminder list on a pull in either direction by calling the activity's
 * loadNotifications without the loading dialog. No page counter changes here, so both directions
 * make the same call.
 */
package app.ui.callback;

import androidx.recyclerview.widget.RecyclerView;

import com.obnovio.jiantaotao.activity.SellerTradeReminderActivity;
import com.handmark.pulltorefresh.library.PullToRefreshBase;

public class SellerReminderRefreshListener implements PullToRefreshBase.OnRefreshListener2<RecyclerView> {

    public final SellerTradeReminderActivity activity;

    public SellerReminderRefreshListener(SellerTradeReminderActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPullUpToRefresh(PullToRefreshBase<RecyclerView> refreshView) {
        activity.loadNotifications(false);
    }

    @Override
    public void onPullDownToRefresh(PullToRefreshBase<RecyclerView> refreshView) {
        activity.loadNotifications(false);
    }
}
