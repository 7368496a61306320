package app.update;

import java.io.File;

import app.util.ProgressDialogUtil;

public class DownloadListener2 implements com.xuexiang.xupdate.service.OnFileDownloadListener {
    public final UpdateClickListener clickListener;

    public DownloadListener2(UpdateClickListener clickListener) {
        this.clickListener=clickListener;
    }

    @Override
    public void onStart() {
        ProgressDialogUtil.show(UpdatePromptDialog.getContext(clickListener.dialogHelper),"下载进度",false);
    }

    @Override
    public void onProgress(float progress, long total) {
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
