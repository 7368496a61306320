/*
 * Copies a goods row's checkbox click into the goods model and the holder's checkbox. It then
 * reports the new state, with the row's group and child positions, to the adapter's check
 * callback.
 */
package app.shop.cart.ui;

import android.view.View;
import android.widget.CheckBox;

import com.obnovio.jiantaotao.adapter.ShoppingCartAdapter;
import com.obnovio.jiantaotao.model.GoodsInfo;

public class GoodsCheckListener implements View.OnClickListener {
    public final ShoppingCartAdapter adapter;
    public final GoodsInfo goodsInfo;
    public final ShoppingCartAdapter.ChildViewHolder childHolder;
    public final int groupPosition;
    public final int childPosition;

    public GoodsCheckListener(ShoppingCartAdapter adapter, GoodsInfo goodsInfo, ShoppingCartAdapter.ChildViewHolder childHolder, int groupPosition, int childPosition) {
        this.adapter = adapter;
        this.goodsInfo = goodsInfo;
        this.childHolder = childHolder;
        this.groupPosition = groupPosition;
        this.childPosition = childPosition;
    }

    @Override
    public void onClick(View v) {
        // The clicked view is cast to CheckBox, so this listener may only be attached to one. Its
        // state after the click is the value copied everywhere.
        goodsInfo.setChoosed(((CheckBox) v).isChecked());
        childHolder.singleCheckBox.setChecked(((CheckBox) v).isChecked());
        // No null test guards this callback, so the adapter must have it set before any click
        // arrives.
        adapter.checkInterface.onGoodsCheckChanged(
                groupPosition,
                childPosition,
                ((CheckBox) v).isChecked());
    }
}
