/*
 * Binds each area code entry to one row of the adapter's layout, reading rows from the list the
 * caller passes in, which the activity also fills and indexes on taps.
 */
package app.ui.callback;

import android.content.Context;

import com.obnovio.jiantaotao.R;
import com.obnovio.jiantaotao.activity.AreaCodeActivity;
import com.obnovio.jiantaotao.model.AreaCodeBean;

import com.zhy.adapter.recyclerview.base.ViewHolder;
import com.zhy.adapter.recyclerview.CommonAdapter;

import java.util.List;

public class AreaCodeAdapter extends CommonAdapter<AreaCodeBean> {

    public final AreaCodeActivity activity;

    public AreaCodeAdapter(AreaCodeActivity activity, Context context, int layoutId, List<AreaCodeBean> datas) {
        super(context, layoutId, datas);
        this.activity = activity;
    }

    @Override
    public void convert(ViewHolder viewHolder, AreaCodeBean areaCodeBean, int position) {
        viewHolder.setText(R.id.tv_area, areaCodeBean.getName());
        // The id is joined after a plus sign as text, so an entry with id 44 shows as +44.
        viewHolder.setText(R.id.tv_area_code, "+" + areaCodeBean.getId());
    }
}
