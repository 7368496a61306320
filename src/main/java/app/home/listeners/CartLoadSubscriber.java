/*
 * Loads the shopping cart and drives the fragment's views from the reply. Both error and reply
 * paths stop the refresh indicator first; a successful reply clears the old items, then shows
 * either the empty view or the new cart followed by its totals. Code 2001 sends the user to log in
 * again.
 */
package app.home.listeners;

import com.obnovio.jiantaotao.activity.LoginActivity;
import com.obnovio.jiantaotao.fragment.ShoppingCartFragment;
import com.obnovio.jiantaotao.model.BaseBean;
import com.obnovio.jiantaotao.model.CartBaseBean;
import com.obnovio.jiantaotao.model.CartDataBean;
import app.net.exception.ApiException;
import app.util.Logger;
import app.util.ToastUtil;

import rx.Subscriber;

public class CartLoadSubscriber extends Subscriber<BaseBean<CartDataBean>> {

  public final ShoppingCartFragment fragment;

  public CartLoadSubscriber(ShoppingCartFragment fragment) { this.fragment = fragment; }

  @Override public void onCompleted() {

  }

  @Override public void onError(Throwable e) {
    // Runs before anything else so the refresh indicator stops even when the error is not an
    // ApiException.
    fragment.stopRefreshing();
    Logger.error("BaseFragment", "----------doGetShoppingCart onError=" + e.toString());
    if (e instanceof ApiException) {
      // For a server error the cart is shown as empty before the message is toasted.
      fragment.showEmpty();
      ToastUtil.showToast(fragment.getContext(), ((ApiException) e).getMsg());
      // 2001: the user has to log in again
      if (((ApiException) e).getCode() == 2001) {
        LoginActivity.launch(fragment.getActivity(), false);
      }
    }
  }

  @Override public void onNext(BaseBean<CartDataBean> result) {
    // Called first so the indicator stops whatever the reply holds, even a null one.
    fragment.stopRefreshing();
    if (result != null) {
      Logger.debug("BaseFragment", "----------------doGetShoppingCart=" + result.toString());
      switch (result.getCode()) {
        case 200:
          // The old items are cleared before the new reply is read, so an empty or missing cart
          // does not leave stale items behind.
          fragment.clearCart();

          CartDataBean data = result.getRetval();
          // Either a missing retval or a missing myCart leads to the empty view and an early
          // return, skipping the totals.
          if (data == null) {
            fragment.showEmpty();
            return;
          }
          CartBaseBean cart = data.getMyCart();
          if (cart == null) {
            fragment.showEmpty();
            return;
          }
          fragment.showCart(cart);
          // Totals are updated only after showCart has shown the new cart.
          fragment.updateTotals();
          break;
        case 2001:
          // On 2001 and other codes the cart is not cleared, so the items already shown stay.
          ToastUtil.showToast(fragment.getContext(), result.getMsg());
          LoginActivity.launch(fragment.getActivity(), false);
          break;
        default:
          ToastUtil.showToast(fragment.getContext(), result.getMsg());
          break;
      }
    }
  }
}
