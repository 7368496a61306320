package app.update;

import java.io.File;

import okhttp3.Call;
import okhttp3.Request;

public class FileDownloadCallback extends d.r.b.a.b.d_2 {
    public final OkHttpUpdateService service;
    public final d.q.a.c.c_2.b_2 callback;

    public FileDownloadCallback(OkHttpUpdateService service, String destFileDir, String destFileName, d.q.a.c.c_2.b_2 callback) {
        super(destFileDir, destFileName);
        this.service=service;
        this.callback=callback;
    }

    @Override
    public void a(float progress, long total, int id) {
        callback.a(progress, total);
    }

    @Override
    public void a(Call call, Exception e, int id) {
        callback.onError(e);
    }

    @Override
    public void a(File response, int id) {
        callback.a(response);

    }

    @Override
    public void a(Request request, int id) {
        super.a(request, id);
        callback.onStart();
    }
}
