/*
 * Applies a store checkbox click to the store model. It then reports the new checked state, with
 * the store's position, to the adapter's check callback.
 */
package app.shop.cart.ui;

import android.view.View;
import android.widget.CheckBox;

import com.obnovio.jiantaotao.adapter.ShoppingCartAdapter;
import com.obnovio.jiantaotao.model.StoreInfo;

/**
 * 店铺选择器事件
 */
public class StoreCheckListener implements View.OnClickListener {
    public final ShoppingCartAdapter adapter;
    public final StoreInfo storeInfo;
    public final int position;

    public StoreCheckListener(ShoppingCartAdapter adapter, StoreInfo storeInfo, int position) {
        this.adapter = adapter;
        this.storeInfo = storeInfo;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        // The clicked view must be a CheckBox. Its state after the click is stored before the
        // callback runs, so the callback sees the updated model.
        storeInfo.setChoosed(((CheckBox) v).isChecked());
        adapter.checkInterface.onStoreCheckChanged(position, ((CheckBox) v).isChecked());
    }
}
