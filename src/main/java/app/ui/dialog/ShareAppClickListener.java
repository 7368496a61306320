/*
 * Click handler for the share-app row of the share dialog. It dismisses the dialog, then opens a
 * fixed page in the web view activity.
 */
package app.ui.dialog;

import android.view.View;

import com.obnovio.jiantaotao.activity.CommonWebViewActivity;

/**
 * 点击分享APP的事件
 * Title：ShareAppClickListener
 */
public class ShareAppClickListener implements View.OnClickListener {

    public final ShareDialog dialog;

    public ShareAppClickListener(ShareDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        dialog.dismiss();
        CommonWebViewActivity.launch(dialog.context, "http://mobile.shop.example/user/downapp.html");
    }
}
