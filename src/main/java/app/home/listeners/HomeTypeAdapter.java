/*
 * The caller supplies the row layout and the category list through the constructor, and the
 * CommonAdapter base calls convert for each row. The fragment reference is only stored.
 */
package app.home.listeners;

import android.content.Context;

import com.obnovio.jiantaotao.fragment.HomeFragment;
import com.obnovio.jiantaotao.model.HomeTypeBean;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import com.obnovio.jiantaotao.R;

import java.util.List;

/**
 * Binds one category row from its HomeTypeBean: its name and its icon.
 */
public class HomeTypeAdapter extends CommonAdapter<HomeTypeBean> {

    public final HomeFragment fragment;

    public HomeTypeAdapter(HomeFragment fragment, Context context, int layoutId, List<HomeTypeBean> datas) {
        super(context, layoutId, datas);
        this.fragment = fragment;
    }

    @Override
    public void convert(ViewHolder holder, HomeTypeBean homeTypeBean, int position) {
        holder.setText(R.id.tv_title, homeTypeBean.getName());
        // getImgResource is set directly on iv_type, so it must be a valid drawable resource id.
        holder.setImageResource(R.id.iv_type, homeTypeBean.getImgResource());
    }
}
