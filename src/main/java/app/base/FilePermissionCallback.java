/*
 * After a storage permission request, this opens the album for request code 102 or the camera for
 * 101, the codes PhotoChoiceClickListener sends. If permission is refused, it shows a toast.
 */
package app.base;

import com.obnovio.jiantaotao.base.BaseWebViewActivity;

import app.util.ToastUtil;
import com.qw.soul.permission.bean.Permission;
import com.qw.soul.permission.callbcak.CheckRequestPermissionsListener;

public class FilePermissionCallback implements CheckRequestPermissionsListener {

    public final BaseWebViewActivity activity;
    public final int requestCode;

    public FilePermissionCallback(BaseWebViewActivity activity, int requestCode) {
        this.activity = activity;
        this.requestCode = requestCode;
    }

    @Override
    public void onAllPermissionOk(Permission[] permissions) {
        // Any other request code does nothing, even when all permissions are granted.
        if (requestCode == 102) {
            activity.openAlbum();
        } else if (requestCode == 101) {
            activity.openCamera();
        }

    }

    @Override
    public void onPermissionDenied(Permission[] deniedPermission) {
        ToastUtil.showToast(activity.context, "读取文件权限被禁止了");
    }
}
