/*
 * Full-width popup built from an inflated layout with three buttons. The two picture-source
 * buttons share the caller's click listener, and cancel closes the popup and then notifies an
 * optional callback. init() must run after construction, because the constructor attaches no
 * listeners.
 */
package app.ui.photo;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import com.obnovio.jiantaotao.R;

/**
 * 选择图片弹窗：相册、拍照、取消。只有取消会回调 OnDismissListener，
 * 选了相册或拍照后的 dismiss() 不回调。
 */
public class TakePhotoDialog extends PopupWindow {
    public final Activity activity;
    public final View.OnClickListener itemsOnClick;
    /**
     * Null until setDismissCallback is called. It may be set before or after init, since the
     * cancel lambda reads it only at click time.
     */
    public OnDismissListener dismissCallback;

    public TakePhotoDialog(Activity activity, View.OnClickListener itemsOnClick) {
        // With a null parent the layout root's own layout params are dropped, so the window size
        // comes only from MATCH_PARENT width and WRAP_CONTENT height.
        super(LayoutInflater.from(activity).inflate(R.layout.layout_take_photo_dialog, null),
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        this.activity = activity;
        this.itemsOnClick = itemsOnClick;
    }

    public void init() {
        View view = getContentView();
        view.findViewById(R.id.btn_pick_photo).setOnClickListener(itemsOnClick);
        view.findViewById(R.id.btn_take_photo).setOnClickListener(itemsOnClick);
        view.findViewById(R.id.btn_cancel).setOnClickListener(v -> {
            // The popup is closed before the callback runs, so the callback already sees it
            // dismissed.
            dismiss();
            if (dismissCallback != null) {
                dismissCallback.onDismiss();
            }
        });
    }

    public void setDismissCallback(OnDismissListener dismissCallback) {
        this.dismissCallback = dismissCallback;
    }

    /**
     * Declared here, this hides the inherited PopupWindow.OnDismissListener, so this callback and
     * the window's own dismiss listener are separate.
     */
    public interface OnDismissListener {
        void onDismiss();
    }
}
