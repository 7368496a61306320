/*
 * Handles one goods page response and keeps the fragment's page counter, goods list and
 * pull-to-refresh mode in step. HomeRefreshListener sets page to 1 or advances it before each
 * loadGoods call. On success, page 1 replaces goodsList and later pages are added to its end. On
 * error, any page after the first is stepped back.
 */
package app.home.listeners;

import app.util.Logger;

import com.obnovio.jiantaotao.fragment.HomeFragment;
import com.obnovio.jiantaotao.model.BaseBean;
import com.obnovio.jiantaotao.model.GoodsBaseBean;
import com.obnovio.jiantaotao.model.HomeGoodsBean;
import com.handmark.pulltorefresh.library.PullToRefreshBase;

import java.util.List;

import rx.Subscriber;

public class HomeGoodsSubscriber extends Subscriber<BaseBean<GoodsBaseBean>> {

    public final HomeFragment fragment;

    public HomeGoodsSubscriber(HomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onCompleted() {

    }

    @Override
    public void onError(Throwable e) {
        // Refresh is ended first in both callbacks, even when the response turns out null or
        // empty.
        fragment.pullToRefreshView.onRefreshComplete();
        // A failed next page is asked for again on the next pull up.
        if (fragment.page > 1) {
            fragment.page--;
        }
        Logger.error("BaseFragment", "----------doGetGoods onError=" + e.toString());
    }

    @Override
    public void onNext(BaseBean<GoodsBaseBean> baseBean) {
        fragment.pullToRefreshView.onRefreshComplete();
        if (baseBean != null) {
            Logger.debug("BaseFragment", "----------------doGetGoods=" + baseBean.toString());
            GoodsBaseBean goodsBaseBean = baseBean.getRetval();
            if (goodsBaseBean != null) {
                List<HomeGoodsBean> list = goodsBaseBean.getResult();
                // A null retval or result list skips the update and leaves the list and pull mode
                // unchanged.
                if (list != null) {

                    // Page 1 always sets BOTH, even when totalPage is 1, so one more pull up is
                    // still allowed there.
                    if (fragment.page == 1) {
                        fragment.goodsList.clear();
                        fragment.pullToRefreshView.setMode(PullToRefreshBase.Mode.BOTH);
                    } else {
                        // On the last page only pulling from the start stays enabled
                        if (fragment.page >= goodsBaseBean.getTotalPage()) {
                            fragment.pullToRefreshView.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
                        } else {
                            fragment.pullToRefreshView.setMode(PullToRefreshBase.Mode.BOTH);
                        }
                    }
                    // For example, with totalPage 3, page 2 keeps BOTH and page 3 switches to
                    // PULL_FROM_START, and either page adds its items to the end.
                    fragment.goodsList.addAll(list);

                    fragment.goodsAdapter.notifyDataSetChanged();
                }
            }
        }
    }
}
