/*
 * Click handler for the share-store row. It dismisses the share dialog, then opens a fixed page in
 * the web view activity using the dialog's context.
 */
package app.ui.dialog;

import android.view.View;

import com.obnovio.jiantaotao.activity.CommonWebViewActivity;

/**
 * 点击分享店铺的事件
 * Title：ShareStoreClickListener
 */
public class ShareStoreClickListener implements View.OnClickListener {

    public final ShareDialog dialog;

    public ShareStoreClickListener(ShareDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        dialog.dismiss();
        CommonWebViewActivity.launch(dialog.context, "http://mobile.shop.example/user/mystoretemp.html");
    }
}
