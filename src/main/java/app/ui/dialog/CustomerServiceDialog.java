/*
 * Contact-customer-service dialog with three tappable text rows. The constructor inflates the
 * layout, looks up the rows, sets the window to 80% of screen width and then binds one listener
 * per row. The two service rows each close the dialog and open a web page, and the cancel row only
 * closes it.
 */
package app.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.obnovio.jiantaotao.R;

import app.util.DisplayUtils;

/**
 * 联系客服Dialog
 * Title：CustomerServiceDialog
 */
public class CustomerServiceDialog extends Dialog {

    /**
     * The listeners read this to launch pages, and adjustWidth reads it to get the screen width.
     */
    public Context context;

    public TextView onlineKefuText; // 在线客服
    public TextView officialAccountText; // 公众账号
    public TextView cancelText; // 取消

    public CustomerServiceDialog(Context context) {
        super(context, R.style.CommonDialogStyle);
        this.context = context;
        initView();
    }

    public final void initView() {
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View mView = inflater.inflate(R.layout.layout_customer_service_dialog_view, null);
        setContentView(mView);

        // These lookups must come before setListeners, which calls setOnClickListener on each of
        // the three views.
        onlineKefuText = (TextView) mView.findViewById(R.id.tv_online_kefu);
        officialAccountText = (TextView) mView.findViewById(R.id.tv_official_accounts);
        cancelText = (TextView) mView.findViewById(R.id.tv_cancel);

        adjustWidth();
        setListeners();
    }

    public final void setListeners() {
        cancelText.setOnClickListener(new CustomerServiceCancelListener(this));
        onlineKefuText.setOnClickListener(new OnlineKefuClickListener(this));
        officialAccountText.setOnClickListener(new OfficialAccountClickListener(this));
    }

    // 调整dilog的宽
    public final void adjustWidth() {
        Window dialogWindow = getWindow();
        // If there is no window, the dialog keeps the width its theme gives it.
        if (dialogWindow == null) {
            return;
        }

        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        // For example, a 1080 px wide screen gives an 864 px dialog.
        lp.width = (int) (DisplayUtils.getScreenWidth(context) * 0.8);// 宽度
        dialogWindow.setAttributes(lp);
    }
}
