/*
 * Click handler for the customer-service dialog's cancel text; all it does is dismiss the dialog
 * passed to its constructor.
 */
package app.ui.dialog;

import android.view.View;

/**
 * 点击取消的事件
 * Title：CustomerServiceCancelListener
 */
public class CustomerServiceCancelListener implements View.OnClickListener {

    public final CustomerServiceDialog dialog;

    public CustomerServiceCancelListener(CustomerServiceDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        dialog.dismiss();
    }
}
