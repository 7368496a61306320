/*
 * Receives the result of the splash screen's permission check. It calls SplashActivity.goNext when
 * every permission is granted and also when some are denied, so startup goes on either way. The
 * permission arrays are never examined.
 */
package app.ui.callback;

import com.obnovio.jiantaotao.activity.SplashActivity;

import com.qw.soul.permission.bean.Permission;
import com.qw.soul.permission.callbcak.CheckRequestPermissionsListener;

/**
 * 描述：权限申请结果监听实现类
 */
public class SplashPermissionListener implements CheckRequestPermissionsListener {

    public final SplashActivity activity;

    public SplashPermissionListener(SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAllPermissionOk(Permission[] permissions) {
        this.activity.goNext();
    }

    @Override
    public void onPermissionDenied(Permission[] permissions) {
        this.activity.goNext();
    }

}
