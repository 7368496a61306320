/*
 * Handles messages posted to ToastUtil's handler: a message with what equal to 1 cancels the toast
 * ToastUtil is showing and clears its reference, and any other value does nothing.
 */
package app.util;

import android.os.Handler;
import android.os.Message;

/**
 * Toast处理Handler
 */
public final class ToastHandler extends Handler {

    @Override
    public void handleMessage(Message msg) {
        super.handleMessage(msg);
        switch (msg.what) {
            case 1:
                if (ToastUtil.getToast() != null) {
                    ToastUtil.getToast().cancel();
                    ToastUtil.setToast(null);
                }
                break;
        }

    }
}
