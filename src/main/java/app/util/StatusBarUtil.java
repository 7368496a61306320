/*
 * Makes the status bar see-through and sizes a placeholder view to the status bar's height, so
 * content drawn under the bar is pushed down. setTransparent acts on the window, and fitTopView
 * gets its height from getStatusBarHeight.
 */
package app.util;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

/**
 * 沉浸式状态栏：状态栏透明，标题栏顶部留出状态栏的高度
 */
public class StatusBarUtil {

    public static void setTransparent(Activity activity) {
        activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
    }

    public static int getStatusBarHeight(Context context) {
        // Looks up the platform's "status_bar_height" dimension by name. A result of 0 means it
        // was not found, and the method then returns 0 rather than throwing.
        int resId = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        return resId > 0 ? context.getResources().getDimensionPixelSize(resId) : 0;
    }

    public static void fitTopView(Activity activity, View topView) {
        ViewGroup.LayoutParams params = topView.getLayoutParams();
        // Only the height is overwritten. The view must already have layout params, or this line
        // throws a NullPointerException.
        params.height = getStatusBarHeight(activity);
        topView.setLayoutParams(params);
    }
}
