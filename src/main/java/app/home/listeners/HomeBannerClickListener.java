/*
 * Opens the link of a tapped home banner in CommonWebViewActivity, finding the banner by its
 * position in the fragment's bannerList.
 */
package app.home.listeners;

import android.text.TextUtils;

import com.obnovio.jiantaotao.activity.CommonWebViewActivity;
import com.obnovio.jiantaotao.fragment.HomeFragment;
import com.obnovio.jiantaotao.model.BannerBean;
import com.youth.banner.listener.OnBannerListener;

public class HomeBannerClickListener implements OnBannerListener {

    public final HomeFragment fragment;

    public HomeBannerClickListener(HomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void OnBannerClick(int position) {
        // The position must be a valid index into bannerList.
        BannerBean banner = fragment.bannerList.get(position);
        String url = banner.getAd_link_url();
        // A banner with a null or empty link does nothing when tapped.
        if (!TextUtils.isEmpty(url)) {
            CommonWebViewActivity.launch(fragment.context, url);
        }
    }
}
