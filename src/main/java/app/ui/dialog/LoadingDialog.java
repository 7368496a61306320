/*
 * Modal spinner dialog with an optional tip line. The constructor inflates the view and loads a
 * rotation animation. The show method starts the animation on the image and dismiss cancels it,
 * and each does nothing when the dialog is already in that state. Neither back presses nor outside
 * touches close it, so the caller has to call dismiss.
 */
package app.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.TextView;

import com.obnovio.jiantaotao.BaseApplication;
import com.obnovio.jiantaotao.R;

import app.util.Logger;

/**
 * 加载时Loading的Dialog
 * Title：LoadingDialog
 */
public class LoadingDialog extends Dialog {

    public ImageView loadingImage;
    public TextView tipText;
    public Animation rotateAnimation;

    public LoadingDialog(Context context) {
        this(context, R.style.Custom_Dialog_Style);
    }

    public LoadingDialog(Context context, int themeResId) {
        super(context, themeResId);
        initView(context);
    }

    public final void initView(final Context context) {
        View loadView = LayoutInflater.from(context).inflate(R.layout.view_loading_dialog, null);

        loadingImage = (ImageView) loadView.findViewById(R.id.loading_dialog_loading_img);
        tipText = (TextView) loadView.findViewById(R.id.tipTextView);

        //加载动画
        rotateAnimation = AnimationUtils.loadAnimation(BaseApplication.getInstance(), R.anim.rotate_anim);

        addContentView(loadView, new WindowManager.LayoutParams(WindowManager.LayoutParams.WRAP_CONTENT,
                WindowManager.LayoutParams.WRAP_CONTENT));
        setContentView(loadView);
        setCanceledOnTouchOutside(false);
        setCancelable(false);

    }

    @Override
    public void show() {
        // 如果已经显示，则不再显示
        if (isShowing()) {
            return;
        }
        try {
            // The animation starts only after super.show returns. If show throws
            // IllegalArgumentException, the exception is logged at debug level and the spinner
            // never starts.
            super.show();
            loadingImage.startAnimation(rotateAnimation);
        } catch (IllegalArgumentException e) {
            Logger.logDebug("LoadDialog", e.getMessage());
        }
    }

    /**
     * This works before or after show, because the text view exists from the constructor on.
     */
    public void setMessage(String msg) {
        tipText.setText(msg);
    }

    @Override
    public void dismiss() {
        // Because of this isShowing check, a second dismiss neither calls super nor cancels the
        // animation again. An IllegalArgumentException here is logged as an error instead of being
        // thrown.
        if (isShowing()) {
            try {
                super.dismiss();
                rotateAnimation.cancel();
            }catch (IllegalArgumentException e) {
                Logger.logError("LoadDialog", e.getMessage());
            }
        }
    }
}
