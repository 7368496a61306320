package app.base;

import android.webkit.ValueCallback;

import app.core.common.ui.popup.TakePhotoDialog;
import com.obnovio.jiantaotao.base.BaseWebViewActivity;

public class FileChooserDismissListener implements TakePhotoDialog.OnDismissListener {

    public final BaseWebViewActivity activity;

    public FileChooserDismissListener(BaseWebViewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onDismiss() {
        // A pending chooser callback is answered with null and then cleared, so none stays open.
        if (activity.mFilePathCallback4 != null) {
            activity.mFilePathCallback4.onReceiveValue(null);
            activity.mFilePathCallback4 = (ValueCallback) null;
        }
    }
}
