package app.ui.callback;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.obnovio.jiantaotao.activity.AreaCodeActivity;
import com.obnovio.jiantaotao.model.EventBusData;

import d.r.a.a.e_2;

public class AreaCodeItemClickListener implements e_2.a_2 {

    public final AreaCodeActivity activity;

    public AreaCodeItemClickListener(AreaCodeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(View view, RecyclerView.ViewHolder viewHolder, int position) {
        // position indexes the activity's area code list directly, so that list must match the
        // adapter's rows. The chosen bean is posted as SELECT_AREA_CODE before the screen
        // finishes.
        e.a.a.e_2.a().a(new EventBusData(EventBusData.EventAction.SELECT_AREA_CODE, AreaCodeActivity.getAreaCodes(activity).get(position)));
        activity.finish();
    }

    @Override
    public boolean b(View view, RecyclerView.ViewHolder viewHolder, int position) {
        return false;
    }
}
