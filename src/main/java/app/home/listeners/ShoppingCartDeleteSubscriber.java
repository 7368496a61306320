/*
 * Handles the reply to a request that deletes cart goods. A loading indicator is shown when the
 * subscription starts and hidden when a result or error arrives. Results are reported by code:
 * code 200 logs and toasts the server message, code 2001 toasts and opens login, and any other
 * code just toasts.
 */
package app.home.listeners;

import com.obnovio.jiantaotao.activity.LoginActivity;
import com.obnovio.jiantaotao.fragment.ShoppingCartFragment;
import com.obnovio.jiantaotao.model.BaseBean;

import app.util.Logger;
import app.util.ToastUtil;
import app.net.exception.ApiException;
import rx.Subscriber;

/**
 * 购物车删除商品请求的订阅者：删除一个或多个商品的回复
 */
public class ShoppingCartDeleteSubscriber extends Subscriber<BaseBean> {
  public final ShoppingCartFragment fragment;

  public ShoppingCartDeleteSubscriber(ShoppingCartFragment fragment) {
    this.fragment = fragment;
  }

  /**
   * onStart runs before the request emits, so the loading indicator is up for the whole call.
   * super.onStart keeps the base class's start handling.
   */
  @Override public void onStart() {
    super.onStart();
    fragment.showLoading();
  }

  @Override public void onCompleted() {

  }

  /**
   * ApiException errors toast their message and, with code 2001, open login. Other throwables are
   * only logged after the loading indicator is hidden.
   */
  @Override public void onError(Throwable e) {
    fragment.hideLoading();
    Logger.error("BaseFragment", "----------doDeleteGoods onError=" + e.toString());
    if (e instanceof ApiException) {
      ToastUtil.showToast(fragment.context,
          ((ApiException) e).getMsg());
      if (((ApiException) e).getCode() == 2001) {
        LoginActivity.launch(fragment.activity, false);
      }
    }
  }

  @Override public void onNext(BaseBean baseBean) {
    // The loading indicator is hidden before the null check, so a null body does not leave it
    // showing.
    fragment.hideLoading();
    if (baseBean == null) return;
    Logger.info("BaseFragment", "----------------doDeleteGoods=" + baseBean.toString());
    switch (baseBean.getCode()) {
      case 200:
        Logger.info("BaseFragment", baseBean.getMsg());
        ToastUtil.showToast(fragment.context, baseBean.getMsg());
        break;
      case 2001:
        ToastUtil.showToast(fragment.context, baseBean.getMsg());
        LoginActivity.launch(fragment.activity, false);
        break;
      default:
        ToastUtil.showToast(fragment.context, baseBean.getMsg());
        break;
    }
  }
}
