package app.update;

import java.io.File;

import app.util.ProgressDialogUtil;

public class DownloadListener2 implements d.q.a.d.a_2 {
    public final UpdateClickListener clickListener;

    public DownloadListener2(UpdateClickListener clickListener) {
        this.clickListener=clickListener;
    }

    @Override
    public void onStart() {
        ProgressDialogUtil.show(UpdatePromptDialog.getContext(clickListener.dialogHelper),"下载进度",false);
    }

    @Override
    public void a(float progress, long total) {
        ProgressDialogUtil.updateProgress(Math.round(progress*100));
    }

    @Override
    public boolean a(File file) {
        ProgressDialogUtil.dismissDialog();
        return true;
    }

    @Override
    public void onError(Throwable throwable) {
        ProgressDialogUtil.dismissDialog();
    }
}
