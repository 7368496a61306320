/*
 * Opens the web page of a tapped goods item in CommonWebViewActivity and leaves long presses
 * unhandled.
 */
package app.home.listeners;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.obnovio.jiantaotao.activity.CommonWebViewActivity;
import com.obnovio.jiantaotao.fragment.HomeFragment;
import com.obnovio.jiantaotao.model.HomeGoodsBean;
import com.zhy.adapter.recyclerview.MultiItemTypeAdapter;

public class HomeGoodsItemClickListener implements MultiItemTypeAdapter.OnItemClickListener {

    public final HomeFragment fragment;

    public HomeGoodsItemClickListener(HomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(View v, RecyclerView.ViewHolder holder, int position) {
        // The position indexes fragment.goodsList, which HomeGoodsSubscriber fills before it
        // notifies goodsAdapter.
        HomeGoodsBean homeGoodsBean = fragment.goodsList.get(position);
        // The URL is passed with two empty strings and false as the remaining launch arguments.
        CommonWebViewActivity.launch(fragment.context, homeGoodsBean.getWeb_url(), "", "", false);
    }

    @Override
    public boolean onItemLongClick(View v, RecyclerView.ViewHolder holder, int position) {
        // Returning false leaves the long press unconsumed.
        return false;
    }
}
