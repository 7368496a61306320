/*
 * Closes the given dialog when the clicked view fires; the stored adapter reference plays no part
 * in the click handling.
 */
package app.shop.cart.ui;

import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.obnovio.jiantaotao.adapter.ShoppingCartAdapter;

public class DialogDismissListener implements View.OnClickListener {

    public final ShoppingCartAdapter adapter;
    public final AlertDialog dialog;

    public DialogDismissListener(ShoppingCartAdapter adapter, AlertDialog dialog) {
        this.adapter = adapter;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
    }
}
