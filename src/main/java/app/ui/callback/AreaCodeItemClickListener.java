/*
 * Handles a tap on an area code row by posting the chosen entry on the default EventBus with the
 * SELECT_AREA_CODE action, then closing the activity.
 */
package app.ui.callback;

import de.greenrobot.event.EventBus;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.obnovio.jiantaotao.activity.AreaCodeActivity;
import com.obnovio.jiantaotao.model.EventBusData;

import com.zhy.adapter.recyclerview.MultiItemTypeAdapter;

public class AreaCodeItemClickListener implements MultiItemTypeAdapter.OnItemClickListener {

    public final AreaCodeActivity activity;

    public AreaCodeItemClickListener(AreaCodeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(View view, RecyclerView.ViewHolder viewHolder, int position) {
        // The position indexes activity.areaCodes directly, so that list must stay in step with
        // the rows the adapter shows.
        EventBus.getDefault().post(new EventBusData(EventBusData.EventAction.SELECT_AREA_CODE, activity.areaCodes.get(position)));
        activity.finish();
    }

    @Override
    public boolean onItemLongClick(View view, RecyclerView.ViewHolder viewHolder, int position) {
        // Returning false leaves long presses unhandled.
        return false;
    }
}
