/*
 * When the photo dialog closes, any pending WebView file chooser callback gets a null result,
 * which reports that no file was picked. The callback is then cleared so it is answered only once.
 */
package app.base;

import app.ui.photo.TakePhotoDialog;
import com.obnovio.jiantaotao.base.BaseWebViewActivity;

public class FileChooserDismissListener implements TakePhotoDialog.OnDismissListener {

    public final BaseWebViewActivity activity;

    public FileChooserDismissListener(BaseWebViewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onDismiss() {
        if (activity.filePathCallback != null) {
            activity.filePathCallback.onReceiveValue(null);
            activity.filePathCallback = null;
        }
    }
}
