/*
 * Click handler for the official-account row. It closes the customer-service dialog, then opens a
 * fixed page in the web view activity using the dialog's context.
 */
package app.ui.dialog;

import android.view.View;

import com.obnovio.jiantaotao.activity.CommonWebViewActivity;

/**
 * 点击公众号的事件
 * Title：OfficialAccountClickListener
 */
public class OfficialAccountClickListener implements View.OnClickListener {

    public final CustomerServiceDialog dialog;

    public OfficialAccountClickListener(CustomerServiceDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        dialog.dismiss();
        CommonWebViewActivity.launch(dialog.context, "http://mobile.shop.example/user/gzkefu.html");
    }
}
