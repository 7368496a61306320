/*
 * Reacts to the amount widget on a cart row. When the reported amount differs from the goods
 * item's stored count, it stores the new count. It then notifies the adapter's count callback with
 * the row's positions, the row's amount view and the item's current checked state.
 */
package app.shop.cart.ui;

import android.view.View;

import app.util.Logger;

import com.obnovio.jiantaotao.adapter.ShoppingCartAdapter;
import com.obnovio.jiantaotao.model.GoodsInfo;
import com.obnovio.jiantaotao.view.commonview.AmountView;

public class GoodsAmountChangeListener implements AmountView.OnAmountChangeListener {

    public final ShoppingCartAdapter adapter;
    public final GoodsInfo goodsInfo;
    public final int groupPosition;
    public final int childPosition;
    public final ShoppingCartAdapter.ChildViewHolder childHolder;

    public GoodsAmountChangeListener(ShoppingCartAdapter adapter, GoodsInfo goodsInfo, int groupPosition, int childPosition, ShoppingCartAdapter.ChildViewHolder childHolder) {
        this.adapter = adapter;
        this.goodsInfo = goodsInfo;
        this.groupPosition = groupPosition;
        this.childPosition = childPosition;
        this.childHolder = childHolder;
    }

    @Override
    public void onAmountChanged(View view, int amount) {

        Logger.log("tag", "----------购物车商品数量编辑=" + amount);
        int productCount = goodsInfo.getCount();
        // Equal amounts return early, so repeated reports of the same value cause no callback; for
        // example, a stored 3 and a reported 3 do nothing.
        if (amount == productCount)
            return;
        goodsInfo.setCount(amount);
        // Only the callback is told about the change here; no adapter refresh is requested on this
        // path.
        if (adapter.modifyCountInterface != null) {
            adapter.modifyCountInterface.onDialogConfirm(
                    groupPosition,
                    childPosition,
                    childHolder.amountView,
                    goodsInfo.isChoosed(),
                    goodsInfo);
        }
    }
}
