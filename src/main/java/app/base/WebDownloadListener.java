/*
 * On a WebView download, this asks for permission to write and read external storage. The URL,
 * content disposition and MIME type go to DownloadPermissionCallback, which starts the download
 * only when every permission is granted.
 */
package app.base;

import android.Manifest;
import android.webkit.DownloadListener;

import com.obnovio.jiantaotao.base.BaseWebViewActivity;

import com.qw.soul.permission.SoulPermission;
import com.qw.soul.permission.bean.Permissions;

public class WebDownloadListener implements DownloadListener {
    public final BaseWebViewActivity activity;

    public WebDownloadListener(BaseWebViewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onDownloadStart(String url, String userAgent, String contentDisposition, String mimetype, long contentLength) {
        // The callback keeps this listener so it can reach the activity later.
        SoulPermission.getInstance().checkAndRequestPermissions(Permissions.build(
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE), new DownloadPermissionCallback(this, url, contentDisposition, mimetype));
    }
}
