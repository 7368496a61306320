/*
 * Cancel handler for the share dialog; all it does is dismiss the dialog passed to its
 * constructor.
 */
package app.ui.dialog;

import android.view.View;

/**
 * 点击取消的事件
 * Title：ShareCancelListener
 */
public class ShareCancelListener implements View.OnClickListener {

    public final ShareDialog dialog;

    public ShareCancelListener(ShareDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        dialog.dismiss();
    }
}
