package app.shop.cart.ui;

import android.view.View;

import com.obnovio.jiantaotao.adapter.ShoppingCartAdapter;

public class DialogDismissListener implements View.OnClickListener {

    public final ShoppingCartAdapter adapter;
    public final androidx.appcompat.app.AlertDialog dialog;

    public DialogDismissListener(ShoppingCartAdapter adapter, androidx.appcompat.app.AlertDialog dialog) {
        this.adapter = adapter;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        // Only closes the dialog; nothing else is changed.
        dialog.dismiss();
    }
}
