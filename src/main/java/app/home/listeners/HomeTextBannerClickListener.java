/*
 * Opens a tapped text banner in CommonWebViewActivity, passing its title and two true flags along
 * with the address.
 */
package app.home.listeners;

import app.shop.cart.ui.TextBannerAdapter;

import com.obnovio.jiantaotao.activity.CommonWebViewActivity;
import com.obnovio.jiantaotao.fragment.HomeFragment;
import com.obnovio.jiantaotao.model.TextBannerBean;

public class HomeTextBannerClickListener implements TextBannerAdapter.OnItemClickListener {

    public final HomeFragment fragment;

    public HomeTextBannerClickListener(HomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(TextBannerBean bean) {
        // The bean's description field holds the address that is opened.
        String url = bean.getDescription();
        CommonWebViewActivity.launch(fragment.context, url, bean.getTitle(), true, true);
    }
}
