/*
 * Turns taps in the cart list into web pages. A store tap opens the store's own URL, and a goods
 * tap opens the goods page for that item's id.
 */
package app.home.listeners;

import com.obnovio.jiantaotao.activity.CommonWebViewActivity;
import com.obnovio.jiantaotao.adapter.ShoppingCartAdapter;
import com.obnovio.jiantaotao.fragment.ShoppingCartFragment;
import com.obnovio.jiantaotao.model.GoodsInfo;
import com.obnovio.jiantaotao.model.StoreInfo;

public class ShoppingCartItemListener implements ShoppingCartAdapter.OnChildClickListener {
  public final ShoppingCartFragment fragment;

  public ShoppingCartItemListener(ShoppingCartFragment fragment) {
    this.fragment = fragment;
  }

  @Override public void onStoreClick(StoreInfo item) {
    CommonWebViewActivity.launch(fragment.context, item.getUrl());
  }

  @Override public void onGoodsClick(GoodsInfo item) {
    // Null items and items flagged -1 are not opened. For other items the id is appended to the
    // fixed goods page address, so id 42 ends in "?id=42".
    if (item != null && item.getFlag() != -1) {
      CommonWebViewActivity.launch(fragment.context,
          "http://mobile.store.example/goods.html?id=" + item.getId());
    }
  }
}
