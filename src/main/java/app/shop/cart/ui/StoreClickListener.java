/*
 * Forwards a tap on a store row to the adapter's child click listener as a store click carrying
 * the captured store. If that listener is unset, the tap does nothing.
 */
package app.shop.cart.ui;

import android.view.View;

import com.obnovio.jiantaotao.adapter.ShoppingCartAdapter;
import com.obnovio.jiantaotao.model.StoreInfo;

/**
 * 店铺点击事件
 */

public class StoreClickListener implements View.OnClickListener {

    public final ShoppingCartAdapter adapter;
    public final StoreInfo storeInfo;

    public StoreClickListener(ShoppingCartAdapter adapter, StoreInfo storeInfo) {
        this.adapter = adapter;
        this.storeInfo = storeInfo;
    }

    @Override
    public void onClick(View v) {
        if (adapter.childClickListener != null) {
            adapter.childClickListener.onStoreClick(storeInfo);
        }
    }
}
