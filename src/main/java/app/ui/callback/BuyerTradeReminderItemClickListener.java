package app.ui.callback;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.obnovio.jiantaotao.activity.BuyerTradeReminderActivity;

import com.zhy.adapter.recyclerview.MultiItemTypeAdapter;

public class BuyerTradeReminderItemClickListener implements MultiItemTypeAdapter.OnItemClickListener {

    public final BuyerTradeReminderActivity activity;

    public BuyerTradeReminderItemClickListener(BuyerTradeReminderActivity activity) {
        this.activity = activity;
    }

    /**
     * Row taps do nothing, and onItemLongClick returns false for every position. Details open from
     * the row's detail button instead.
     */
    @Override
    public void onItemClick(View view, RecyclerView.ViewHolder viewHolder, int position) {
    }

    @Override
    public boolean onItemLongClick(View view, RecyclerView.ViewHolder viewHolder, int position) {
        return false;
    }
}
