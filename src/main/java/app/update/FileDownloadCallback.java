/*
 * Adapts an OkHttpUtils file download to XUpdate's DownloadCallback. The file is written under the
 * given directory and name, and start, progress, failure and the finished file are each forwarded
 * to the XUpdate listener.
 */
package app.update;

import com.xuexiang.xupdate.proxy.IUpdateHttpService;
import com.zhy.http.okhttp.callback.FileCallBack;

import java.io.File;

import okhttp3.Call;
import okhttp3.Request;

public class FileDownloadCallback extends FileCallBack {
    public final OkHttpUpdateService service;
    public final IUpdateHttpService.DownloadCallback callback;

    public FileDownloadCallback(OkHttpUpdateService service, String destFileDir, String destFileName, IUpdateHttpService.DownloadCallback callback) {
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
        // The File passed on is the saved download at destFileDir/destFileName.
        callback.onSuccess(response);

    }

    @Override
    public void onBefore(Request request, int id) {
        // The base class's own onBefore runs first, and only then is the listener told that the
        // download started.
        super.onBefore(request, id);
        callback.onStart();
    }
}
