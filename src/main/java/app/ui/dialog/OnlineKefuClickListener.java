/*
 * Click handler for the online-service row. It closes the customer-service dialog first, then
 * opens a fixed page in the web view activity with the dialog's context.
 */
package app.ui.dialog;

import android.view.View;

import com.obnovio.jiantaotao.activity.CommonWebViewActivity;

/**
 * 点击在线客服的事件
 * Title：OnlineKefuClickListener
 */
public class OnlineKefuClickListener implements View.OnClickListener {

    public final CustomerServiceDialog dialog;

    public OnlineKefuClickListener(CustomerServiceDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        dialog.dismiss();
        CommonWebViewActivity.launch(dialog.context, "http://mobile.shop.example/user/onlinekefu.html");
    }
}
