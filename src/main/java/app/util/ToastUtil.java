/*
 * Keeps at most one Toast at a time: showToast cancels the previous toast before showing a new
 * short one, and ToastHandler clears it on message 1.
 */
package app.util;

import android.content.Context;
import android.os.Handler;
import android.widget.Toast;

/**
 * Toast处理工具类
 */
public class ToastUtil {

    public static Toast toast = null;
    /**
     * Created with the no-argument Handler constructor, so it runs on the looper of the thread
     * that first initializes this class.
     */
    public static Handler handler = new ToastHandler();

    public static Toast getToast() {
        return toast;
    }

    public static Toast setToast(Toast toast) {
        return ToastUtil.toast = toast;
    }

    /**
     * 显示toast信息
     *
     * @param context
     * @param text
     */
    public static void showToast(Context context, String text) {
        if (context == null) {
            return;
        }
        cancelToast();
        toast = Toast.makeText(context, text, Toast.LENGTH_SHORT);
        toast.setText(text);
        toast.show();
    }

    /**
     * 取消当前Toast信息
     */
    public static void cancelToast() {
        if (toast != null) {
            toast.cancel();
            toast = null;
        }
    }
}
