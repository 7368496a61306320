/*
 * Runs when the store dialog's positive button is pressed. It hands the originating listener's
 * position and store to the store-edit method of the adapter's count callback. Nothing happens if
 * that callback is unset.
 */
package app.shop.cart.ui;

import android.content.DialogInterface;

public class StoreDeleteConfirmListener implements DialogInterface.OnClickListener {

    public final StoreClearClickListener storeClearClickListener;

    public StoreDeleteConfirmListener(StoreClearClickListener storeClearClickListener) {
        this.storeClearClickListener = storeClearClickListener;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {

        if (storeClearClickListener.adapter.modifyCountInterface != null) {
            storeClearClickListener.adapter.modifyCountInterface
                    .onStoreEdit(storeClearClickListener.position, storeClearClickListener.storeInfo);
        }
    }
}
