/*
 * Manages one shared, non-cancelable horizontal progress dialog. show replaces any open dialog,
 * updateProgress advances it and closes it once it reaches its maximum, and dismissDialog closes
 * it early.
 */
package app.util;

import android.annotation.SuppressLint;
import android.app.ProgressDialog;
import android.content.Context;
import android.text.TextUtils;

public class ProgressDialogUtil {
    public static ProgressDialog dialog;

    /**
     * 创建加载框
     *
     * @param context
     *            上下文
     * @param msg
     *            提示消息
     * @param isShowSize
     *            横向加载样式是否显示数字
     */
    @SuppressLint("NewApi")
    public static void show(Context context, String msg, boolean isShowSize) {
        // Dismissing first clears the field, so the null check below always passes and every call
        // builds a new dialog with the given context.
        dismissDialog();
        if (dialog == null) {
            dialog = new ProgressDialog(context);
            dialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
            dialog.setCancelable(false);
            if (isShowSize) {
                dialog.setProgressNumberFormat("%2dMB/%1dMB");
            }
        }
        if (!TextUtils.isEmpty(msg)) {
            dialog.setMessage(msg);
        }
        dialog.show();
    }

    /**
     * 销毁加载框
     */
    public static void dismissDialog() {
        if (dialog != null) {
            dialog.dismiss();
            dialog = null;
        }
    }

    /**
     * 更新进度
     *
     * @param progress
     *            进度
     */
    public static void updateProgress(int progress) {
        if (dialog == null) {
            return;
        }
        dialog.setProgress(progress);
        // With the default maximum of 100, a progress of 100 or more closes the dialog and clears
        // the field, so later updates return at once.
        if (dialog.getProgress() >= dialog.getMax()) {
            dialog.dismiss();
            dialog = null;
        }

    }

}
