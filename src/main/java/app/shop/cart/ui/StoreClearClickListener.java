/*
 * Shows a confirmation dialog for a store row when clicked. Its positive button hands this
 * listener to a store delete-confirm handler, and the negative button only closes the dialog.
 */
package app.shop.cart.ui;

import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.obnovio.jiantaotao.adapter.ShoppingCartAdapter;
import com.obnovio.jiantaotao.model.StoreInfo;

/**
 * 清空失效宝贝
 */
public class StoreClearClickListener implements View.OnClickListener {
    public final ShoppingCartAdapter adapter;
    public final int position;
    public final StoreInfo storeInfo;

    public StoreClearClickListener(ShoppingCartAdapter adapter, int position, StoreInfo storeInfo) {
        this.adapter = adapter;
        this.position = position;
        this.storeInfo = storeInfo;
    }

    @Override
    public void onClick(View v) {
        AlertDialog.Builder dialog = new AlertDialog.Builder(adapter.context);
        dialog.setMessage("确认清空失效宝贝吗");
        dialog.setNegativeButton("取消", null);
        // The confirm handler reads the adapter, position and store back from this instance.
        dialog.setPositiveButton("删除", new StoreDeleteConfirmListener(this));
        AlertDialog alertDialog = dialog.create();
        alertDialog.show();
    }
}
