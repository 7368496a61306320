package app.update;

import java.io.File;

import okhttp3.Call;
import okhttp3.Request;

public class FileDownloadCallback extends com.zhy.http.okhttp.callback.FileCallBack {
    public final OkHttpUpdateService service;
    public final com.xuexiang.xupdate.proxy.IUpdateHttpService.DownloadCallback callback;

    public FileDownloadCallback(OkHttpUpdateService service, String destFileDir, String destFileName, com.xuexiang.xupdate.proxy.IUpdateHttpService.DownloadCallback callback) {
        super(destFileDir, destFileName);
        this.service=service;
        this.callback=callback;
    }

    @Override
    public void inProgress(float progress, long total, int id) {
        callback.onProgress(progress, total);
    }

    @Override
    public void onError(Call call, Exception e, int id) {
        callback.onError(e);
    }

    @Override
    public void onResponse(File response, int id) {
        callback.onSuccess(response);

    }

    @Override
    public void onBefore(Request request, int id) {
        super.onBefore(request, id);
        callback.onStart();
    }
}
