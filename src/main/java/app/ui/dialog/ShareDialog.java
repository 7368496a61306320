/*
 * Share dialog with a store row, an app row and a cancel text. Building it inflates the layout,
 * finds the three views, sets the window to 80% of screen width and binds the listeners. Each
 * share row closes the dialog and opens a web page, and the caller can hide the store row.
 */
package app.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.obnovio.jiantaotao.R;

import app.util.DisplayUtils;

/**
 * 分享Dialog
 * Title：ShareDialog
 */
public class ShareDialog extends Dialog {

    /**
     * The share listeners read this to launch their web pages, and adjustWidth reads it for the
     * screen width.
     */
    public Context context;

    public LinearLayout storeLayout;
    public LinearLayout appLayout;
    public TextView cancelText; // 取消

    public ShareDialog(Context context) {
        super(context, R.style.CommonDialogStyle);
        this.context = context;
        initView();
    }

    public final void initView() {
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View mView = inflater.inflate(R.layout.layout_share_dialog_view, null);
        setContentView(mView);

        storeLayout = (LinearLayout) mView.findViewById(R.id.ll_share_store);
        appLayout = (LinearLayout) mView.findViewById(R.id.ll_share_app);
        cancelText = (TextView) mView.findViewById(R.id.tv_cancel);

        adjustWidth();
        setListeners();
    }

    public final void setListeners() {
        // This must run after the three lookups in initView, since it calls setOnClickListener on
        // each view.
        cancelText.setOnClickListener(new ShareCancelListener(this));
        storeLayout.setOnClickListener(new ShareStoreClickListener(this));
        appLayout.setOnClickListener(new ShareAppClickListener(this));
    }

    /**
     * It uses GONE rather than INVISIBLE, so a hidden store row takes no space and the dialog
     * shrinks around the app row.
     */
    public void setStoreVisible(boolean isVisible) {
        storeLayout.setVisibility(isVisible ? View.VISIBLE : View.GONE);
    }

    // 调整dilog的宽
    public final void adjustWidth() {
        Window dialogWindow = getWindow();
        // If there is no window, the theme's width stays in place.
        if (dialogWindow == null) {
            return;
        }

        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.width = (int) (DisplayUtils.getScreenWidth(context) * 0.8);// 宽度
        dialogWindow.setAttributes(lp);
    }
}
