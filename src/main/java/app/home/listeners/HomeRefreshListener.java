package app.home.listeners;

import androidx.core.widget.NestedScrollView;

import com.obnovio.jiantaotao.fragment.HomeFragment;
import com.handmark.pulltorefresh.library.PullToRefreshBase;

public class HomeRefreshListener implements PullToRefreshBase.OnRefreshListener2<NestedScrollView> {

    public final HomeFragment fragment;

    public HomeRefreshListener(HomeFragment fragment) {
        this.fragment = fragment;
    }

    // Reloads everything starting from the first page
    @Override
    public void onPullDownToRefresh(PullToRefreshBase<NestedScrollView> refreshView) {
        // The page must be 1 before loading goods, because the goods subscriber clears the list
        // only when it sees page 1.
        fragment.page = 1;
        fragment.loadBanner();
        fragment.loadGoods();
        fragment.loadTextBanner();
    }

    // Loads the next page of goods
    @Override
    public void onPullUpToRefresh(PullToRefreshBase<NestedScrollView> refreshView) {
        // The page is advanced before the load so the request fetches the following page. For
        // example, page 2 becomes 3. HomeGoodsSubscriber steps it back if that load fails.
        fragment.page++;
        fragment.loadGoods();
    }
}
