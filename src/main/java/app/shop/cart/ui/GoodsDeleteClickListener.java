package app.shop.cart.ui;

import android.view.View;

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
        // Deletion is not done here. It runs only when the user confirms the dialog, through
        // GoodsDeleteConfirmListener.
        b.b.a.l.a_2 dialog = new b.b.a.l.a_2(ShoppingCartAdapter.getContext(adapter));
        dialog.a(("确认删除此宝贝吗"));
        dialog.a(("我再想想"), null);
        dialog.b(("删除"), new GoodsDeleteConfirmListener(this));
        b.b.a.l alertDialog = dialog.a();
        alertDialog.show();
    }
}
