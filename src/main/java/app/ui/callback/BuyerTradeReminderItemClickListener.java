package app.ui.callback;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.obnovio.jiantaotao.activity.BuyerTradeReminderActivity;

import d.r.a.a.e_2;

public class BuyerTradeReminderItemClickListener implements e_2.a_2 {

    public final BuyerTradeReminderActivity activity;

    public BuyerTradeReminderItemClickListener(BuyerTradeReminderActivity activity) {
        this.activity = activity;
    }

    /**
     * Row taps do nothing, and b returns false for every position. Details open from the row's
     * detail button instead.
     */
    @Override
    public void a(View view, RecyclerView.ViewHolder viewHolder, int position) {
    }

    @Override
    public boolean b(View view, RecyclerView.ViewHolder viewHolder, int position) {
        return false;
    }
}
