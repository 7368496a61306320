/*
 * Asks the user to confirm removing one cart item. A click builds and shows an alert dialog whose
 * positive button hands this listener to a delete-confirm handler. The negative button has no
 * listener and just closes the dialog.
 */
package app.shop.cart.ui;

import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.obnovio.jiantaotao.adapter.ShoppingCartAdapter;
import com.obnovio.jiantaotao.model.GoodsInfo;

public class GoodsDeleteClickListener implements View.OnClickListener {
    public final ShoppingCartAdapter adapter;
    public final int groupPosition;
    public final int childPosition;
    public final GoodsInfo goodsInfo;

    public GoodsDeleteClickListener(ShoppingCartAdapter adapter, int groupPosition, int childPosition, GoodsInfo goodsInfo) {
        this.adapter = adapter;
        this.groupPosition = groupPosition;
        this.childPosition = childPosition;
        this.goodsInfo = goodsInfo;
    }

    @Override
    public void onClick(View v) {
        AlertDialog.Builder dialog = new AlertDialog.Builder(adapter.context);
        dialog.setMessage("确认删除此宝贝吗");
        dialog.setNegativeButton("我再想想", null);
        // Passing this instance gives the confirm handler the adapter, positions and goods item
        // captured here.
        dialog.setPositiveButton("删除", new GoodsDeleteConfirmListener(this));
        AlertDialog alertDialog = dialog.create();
        alertDialog.show();
    }
}
