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
        // 102 opens the album and 101 the camera; any other code does nothing.
        if (requestCode == 102) {
            BaseWebViewActivity.openAlbum(activity);
        } else if (requestCode == 101) {
            BaseWebViewActivity.openCamera(activity);
        }

    }

    @Override
    public void onPermissionDenied(Permission[] deniedPermission) {
        // Every denial only shows a toast, and no picker opens.
        ToastUtil.showToast(BaseWebViewActivity.getContext(activity), "读取文件权限被禁止了");
    }
}
