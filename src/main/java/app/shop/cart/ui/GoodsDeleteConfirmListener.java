/*
 * Runs when the delete dialog's positive button is pressed. It passes the originating listener's
 * group position, child position and goods item to the amount-change method of the adapter's count
 * callback, but only when that callback is set.
 */
package app.shop.cart.ui;

import android.content.DialogInterface;

public class GoodsDeleteConfirmListener implements DialogInterface.OnClickListener {

    public final GoodsDeleteClickListener deleteClickListener;

    public GoodsDeleteConfirmListener(GoodsDeleteClickListener deleteClickListener) {
        this.deleteClickListener = deleteClickListener;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {

        if (deleteClickListener.adapter.modifyCountInterface != null) {
            deleteClickListener.adapter.modifyCountInterface.onAmountChange(deleteClickListener.groupPosition, deleteClickListener.childPosition, deleteClickListener.goodsInfo);
        }
    }
}
