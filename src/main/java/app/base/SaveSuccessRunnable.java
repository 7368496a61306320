/*
 * Wraps a toast that reports a save to the phone album in a Runnable, using the activity's stored
 * context.
 */
package app.base;

import com.obnovio.jiantaotao.base.BaseWebViewActivity;

import app.util.ToastUtil;

public class SaveSuccessRunnable implements Runnable {

    public final BaseWebViewActivity activity;

    public SaveSuccessRunnable(BaseWebViewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        ToastUtil.showToast(activity.context, "已保存到手机相册");
    }
}
