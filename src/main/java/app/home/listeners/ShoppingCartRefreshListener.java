/*
 * Wires pull-to-refresh on the cart's NestedScrollView to ShoppingCartFragment, so only the
 * pull-down gesture reloads the cart; the pull-up callback does nothing.
 */
package app.home.listeners;

import androidx.core.widget.NestedScrollView;

import com.obnovio.jiantaotao.fragment.ShoppingCartFragment;
import com.handmark.pulltorefresh.library.PullToRefreshBase;

public class ShoppingCartRefreshListener implements PullToRefreshBase.OnRefreshListener2<NestedScrollView> {
  public final ShoppingCartFragment fragment;

  public ShoppingCartRefreshListener(ShoppingCartFragment fragment) {
    this.fragment = fragment;
  }

  /**
   * Does nothing. Only onPullDownToRefresh reloads the cart.
   */
  @Override public void onPullUpToRefresh(PullToRefreshBase<NestedScrollView> refreshView) {

  }

  /**
   * Reloads the cart for this fragment through ShoppingCartFragment.loadCart.
   */
  @Override public void onPullDownToRefresh(PullToRefreshBase<NestedScrollView> refreshView) {
    fragment.loadCart();
  }
}
