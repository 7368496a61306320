/*
 * Receives the result of a request for the home page's scrolling text banners and swaps the
 * fragment's banner list and adapter data for it. A failed request is only logged.
 */
package app.home.listeners;

import com.obnovio.jiantaotao.fragment.HomeFragment;
import com.obnovio.jiantaotao.model.BaseBean;
import com.obnovio.jiantaotao.model.TextBannerBean;
import app.util.Logger;

import java.util.List;

import rx.Subscriber;

public class ArticleListSubscriber extends Subscriber<BaseBean<List<TextBannerBean>>> {

  public final HomeFragment fragment;

  public ArticleListSubscriber(HomeFragment fragment) { this.fragment = fragment; }

  @Override public void onCompleted() {

  }

  /**
   * Errors are logged and nothing else, so the banners already shown stay on screen.
   */
  @Override public void onError(Throwable e) {
    Logger.error("BaseFragment", "----------doGetArticleList onError=" + e.toString());
  }

  @Override public void onNext(BaseBean<List<TextBannerBean>> result) {
    if (result != null) {
      Logger.debug("BaseFragment", "----------------doGetArticleList=" + result.toString());
      List<TextBannerBean> data = result.getRetval();
      // A null or empty list returns early, so the old banners are kept rather than cleared to
      // nothing.
      if (data == null || data.size() <= 0) return;
      // The fragment's own list is cleared and refilled in place, then handed to the adapter again
      // so it redraws from the new contents.
      fragment.textBannerList.clear();
      fragment.textBannerList.addAll(data);
      fragment.textBannerAdapter.setData(fragment.textBannerList);
    }
  }
}
