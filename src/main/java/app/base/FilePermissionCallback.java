package app.base;

import com.obnovio.jiantaotao.base.BaseWebViewActivity;

import app.util.ToastUtil;
import d.o.a.a.b.a_2;

public class FilePermissionCallback implements a_2 {

    public final BaseWebViewActivity activity;
    public final int requestCode;

    public FilePermissionCallback(BaseWebViewActivity activity, int requestCode) {
        this.activity = activity;
        this.requestCode = requestCode;
    }

    @Override
    public void b(d.o.a.a.a.a_2[] permissions) {
        // 102 opens the album and 101 the camera; any other code does nothing.
        if (requestCode == 102) {
            BaseWebViewActivity.openAlbum(activity);
        } else if (requestCode == 101) {
            BaseWebViewActivity.openCamera(activity);
        }

    }

    @Override
    public void a(d.o.a.a.a.a_2[] deniedPermission) {
        // Every denial only shows a toast, and no picker opens.
        ToastUtil.showToast(BaseWebViewActivity.getContext(activity), "读取文件权限被禁止了");
    }
}
