/*
 * Drives a progress dialog from xupdate download events. Start opens it on the context held by the
 * click listener's dialog helper, progress updates it, and completion or an error closes it.
 */
package app.update;

import com.xuexiang.xupdate.service.OnFileDownloadListener;

import java.io.File;

import app.util.ProgressDialogUtil;

public class UpdateDownloadListener implements OnFileDownloadListener {
    public final UpdateClickListener clickListener;

    public UpdateDownloadListener(UpdateClickListener clickListener) {
        this.clickListener=clickListener;
    }

    @Override
    public void onStart() {
        ProgressDialogUtil.show(clickListener.dialogHelper.context,"下载进度",false);
    }

    @Override
    public void onProgress(float progress, long total) {
        // Progress is treated as a fraction: 0.456 times 100 is 45.6, which rounds to 46.
        ProgressDialogUtil.updateProgress(Math.round(progress*100));
    }

    @Override
    public boolean onCompleted(File file) {
        ProgressDialogUtil.dismissDialog();
        return true;
    }

    @Override
    public void onError(Throwable throwable) {
        ProgressDialogUtil.dismissDialog();
    }
}
