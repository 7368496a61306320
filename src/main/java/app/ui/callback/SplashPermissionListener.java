package app.ui.callback;

import com.obnovio.jiantaotao.activity.SplashActivity;

import d.o.a.a.b.a_2;

/**
 * 描述：权限申请结果监听实现类
 */
public class SplashPermissionListener implements a_2 {

    public final SplashActivity activity;

    public SplashPermissionListener(SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public void b(d.o.a.a.a.a_2[] permissions) {
        // Both result callbacks continue the same way, so the splash screen moves on whatever the
        // permission outcome.
        SplashActivity.goNext(this.activity);
    }

    @Override
    public void a(d.o.a.a.a.a_2[] permissions) {
        SplashActivity.goNext(this.activity);
    }

}
