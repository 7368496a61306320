/*
 * Carries one download's URL, content disposition and MIME type through a permission request. When
 * every requested permission is granted, it hands them to the activity behind the given download
 * listener.
 */
package app.base;

import com.qw.soul.permission.bean.Permission;
import com.qw.soul.permission.callbcak.CheckRequestPermissionsListener;

public class DownloadPermissionCallback implements CheckRequestPermissionsListener {

    public final WebDownloadListener downloadListener;
    public final String url;
    public final String contentDisposition;
    public final String mimeType;

    public DownloadPermissionCallback(WebDownloadListener downloadListener, String url, String contentDisposition, String mimeType) {
        this.downloadListener = downloadListener;
        this.url = url;
        this.contentDisposition = contentDisposition;
        this.mimeType = mimeType;
    }

    @Override
    public void onAllPermissionOk(Permission[] permissions) {
        // The activity is reached through the listener, so the download runs in the same activity
        // whose WebView started it.
        downloadListener.activity.downloadFile(url, contentDisposition, mimeType);
    }

    @Override
    public void onPermissionDenied(Permission[] refusedPermission) {
        //权限被拒绝时不处理
    }
}
