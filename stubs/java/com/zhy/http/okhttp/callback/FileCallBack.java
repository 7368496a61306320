// Stand-in for okhttputils' FileCallBack (not served by any registry here): streams the body into
// destFileDir/destFileName and reports the progress (0..1 of the total) on the main thread.
package com.zhy.http.okhttp.callback;

import com.zhy.http.okhttp.OkHttpUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

import okhttp3.Response;

public abstract class FileCallBack extends Callback<File> {
    public final String destFileDir;
    public final String destFileName;

    public FileCallBack(String destFileDir, String destFileName) {
        this.destFileDir = destFileDir;
        this.destFileName = destFileName;
    }

    @Override
    public File parseNetworkResponse(Response response, final int id) throws IOException {
        File dir = new File(destFileDir);
        // This throws an IOException when the folder can't be made, whereas the library's
        // FileCallBack calls mkdirs, ignores the result and goes on.
        if (!dir.exists() && !dir.mkdirs()) {
            throw new IOException("cannot create " + dir);
        }
        File file = new File(dir, destFileName);
        final long total = response.body().contentLength();
        long sum = 0;
        byte[] buf = new byte[2048];
        try (InputStream is = response.body().byteStream(); FileOutputStream fos = new FileOutputStream(file)) {
            int len;
            while ((len = is.read(buf)) != -1) {
                fos.write(buf, 0, len);
                sum += len;
                // An unknown length (contentLength -1) gives progress 0 here; the library divides
                // by the total regardless.
                final float progress = total > 0 ? sum * 1.0f / total : 0;
                OkHttpUtils.mainHandler.post(() -> inProgress(progress, total, id));
            }
        }
        return file;
    }
}
