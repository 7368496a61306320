/*
 * Fills the home banner from each banner response on an RxJava stream. When a response carries a
 * slide list, it replaces the fragment's bannerList and bannerUrls, gives the URLs to imageBanner
 * and starts it. Errors are only logged, and completion does nothing.
 */
package app.home.listeners;

import app.util.Logger;

import com.obnovio.jiantaotao.fragment.HomeFragment;
import com.obnovio.jiantaotao.model.BannerBaseBean;
import com.obnovio.jiantaotao.model.BannerBean;
import com.obnovio.jiantaotao.model.BaseBean;

import java.util.List;

import rx.Subscriber;

public class BannerSubscriber extends Subscriber<BaseBean<BannerBaseBean>> {

    public final HomeFragment fragment;

    public BannerSubscriber(HomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onCompleted() {

    }

    @Override
    public void onError(Throwable e) {
        Logger.error("BaseFragment", "----------doGetBannerList onError=" + e.toString());
    }

    @Override
    public void onNext(BaseBean<BannerBaseBean> baseBean) {
        if (baseBean != null) {
            Logger.debug("BaseFragment", "----------------doGetBannerList=" + baseBean.toString());
            BannerBaseBean bannerBaseBean = baseBean.getRetval();
            if (bannerBaseBean != null) {
                List<BannerBean> list = bannerBaseBean.getSlide();
                // A missing slide list leaves the current banner as it is. An empty list still
                // clears both lists and restarts the banner with no images.
                if (list == null) return;
                fragment.bannerUrls.clear();
                fragment.bannerList.clear();
                fragment.bannerList.addAll(list);
                for (BannerBean b : fragment.bannerList) {
                    fragment.bannerUrls.add(b.getAd_image_url());
                    Logger.debug("BaseFragment", "--------------banner img=" + b.getAd_image_url());
                }
                // bannerUrls is built in bannerList order, so banner position n matches bannerList
                // entry n, which HomeBannerClickListener reads.
                fragment.imageBanner.setImages(fragment.bannerUrls);
                fragment.imageBanner.start();
            }
        }
    }
}
