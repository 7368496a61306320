/*
 * Binds each HomeGoodsBean to a goods row in the home list. It loads the default image with Glide
 * into a ScaleImageView and writes the goods name and a price with a dollar sign in front.
 */
package app.home.listeners;

import android.content.Context;

import com.obnovio.jiantaotao.BaseApplication;
import com.obnovio.jiantaotao.R;
import com.obnovio.jiantaotao.fragment.HomeFragment;
import com.obnovio.jiantaotao.model.HomeGoodsBean;
import com.obnovio.jiantaotao.view.commonview.ScaleImageView;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.request.RequestOptions;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.List;

public class HomeGoodsAdapter extends CommonAdapter<HomeGoodsBean> {

    public final HomeFragment fragment;

    public HomeGoodsAdapter(HomeFragment fragment, Context context, int layoutId, List<HomeGoodsBean> datas) {
        super(context, layoutId, datas);
        this.fragment = fragment;
    }

    @Override
    public void convert(ViewHolder holder, HomeGoodsBean homeGoodsBean, int position) {
        ScaleImageView iv_goods = holder.getView(R.id.iv_goods);

        // Glide is built from the application context, not the fragment or the view, so these
        // loads are not tied to the fragment's lifecycle.
        RequestManager requestManager = Glide.with(BaseApplication.getAppContext());
        // One color is used both while the image loads and when it fails.
        requestManager.applyDefaultRequestOptions(new RequestOptions().placeholder(R.color.defaultGoodsColor).error(R.color.defaultGoodsColor));
        requestManager.load(homeGoodsBean.getDefault_image()).into(iv_goods);

        holder.setText(R.id.tv_goods_name, homeGoodsBean.getGoods_name());
        // The price value is joined as is after the dollar sign, with no number formatting.
        holder.setText(R.id.tv_price, "$" + homeGoodsBean.getPrice());
    }
}
