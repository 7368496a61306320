/*
 * Handles the reply to a cart item quantity change for the shopping cart fragment. A failure shows
 * the server's message as a toast, and code 2001, from either the error path or the reply body,
 * opens the login screen.
 */
package app.home.listeners;

import com.obnovio.jiantaotao.activity.LoginActivity;
import com.obnovio.jiantaotao.fragment.ShoppingCartFragment;
import com.obnovio.jiantaotao.model.BaseBean;
import com.obnovio.jiantaotao.model.CartGoodsUpdateBean;
import app.net.exception.ApiException;
import app.util.Logger;
import app.util.ToastUtil;

import rx.Subscriber;

public class CartGoodsUpdateSubscriber extends Subscriber<BaseBean<CartGoodsUpdateBean>> {

  public final ShoppingCartFragment fragment;

  public CartGoodsUpdateSubscriber(ShoppingCartFragment fragment) { this.fragment = fragment; }

  @Override public void onCompleted() {

  }

  /**
   * Only an ApiException carries a message and code to show; any other throwable is just logged.
   */
  @Override public void onError(Throwable e) {
    Logger.error("BaseFragment", "----------doUpdateGoodsCount onError=" + e.toString());
    if (e instanceof ApiException) {
      ToastUtil.showToast(fragment.getContext(), ((ApiException) e).getMsg());
      // 2001: the user has to log in again
      if (((ApiException) e).getCode() == 2001) {
        LoginActivity.launch(fragment.getActivity(), false);
      }
    }
  }

  @Override public void onNext(BaseBean<CartGoodsUpdateBean> result) {
    // A null reply is ignored without a toast or log.
    if (result != null) {
      Logger.debug("BaseFragment", "----------------doUpdateGoodsCount=" + result.toString());
      // The reply's own code picks the branch, e.g. 2001 toasts the message and opens login, while
      // 500 only toasts it.
      switch (result.getCode()) {
        case 200:
          Logger.debug("BaseFragment", "------------购物车商品数量修改成功");
          CartGoodsUpdateBean data = result.getRetval();
          if (data == null) return;
          break;
        case 2001:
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
