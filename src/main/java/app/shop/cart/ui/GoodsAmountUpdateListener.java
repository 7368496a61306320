/*
 * Opens the adapter's quantity-change dialog when the amount widget asks for an update. It passes
 * the stored group and child positions, the row's amount view and the goods item's checked state.
 */
package app.shop.cart.ui;

import com.obnovio.jiantaotao.adapter.ShoppingCartAdapter;
import com.obnovio.jiantaotao.model.GoodsInfo;
import com.obnovio.jiantaotao.view.commonview.AmountView;

public class GoodsAmountUpdateListener implements AmountView.OnAmountUpdateListener {

    public final ShoppingCartAdapter adapter;
    public final int groupPosition;
    public final int childPosition;
    public final ShoppingCartAdapter.ChildViewHolder childHolder;
    public final GoodsInfo goodsInfo;

    public GoodsAmountUpdateListener(ShoppingCartAdapter adapter, int groupPosition, int childPosition, ShoppingCartAdapter.ChildViewHolder childHolder, GoodsInfo goodsInfo) {
        this.adapter = adapter;
        this.groupPosition = groupPosition;
        this.childPosition = childPosition;
        this.childHolder = childHolder;
        this.goodsInfo = goodsInfo;
    }

    @Override
    public void onAmountUpdate() {
        // The checked state is read when the update arrives, not at construction, so a toggle made
        // after the listener was built is reflected.
        adapter.showChangeNumDialog(groupPosition, childPosition, childHolder.amountView, goodsInfo.isChoosed(), goodsInfo);
    }
}
