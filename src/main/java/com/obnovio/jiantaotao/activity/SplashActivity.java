/*
 * Entry screen. initView asks for the external storage read and write permissions and passes the
 * outcome to a SplashPermissionListener built with this activity. goNext opens the home screen.
 */
package com.obnovio.jiantaotao.activity;

import android.Manifest;
import android.content.Intent;
import android.os.Bundle;

import com.obnovio.jiantaotao.MainActivity;
import com.obnovio.jiantaotao.R;
import com.obnovio.jiantaotao.base.BaseActivity;
import com.obnovio.jiantaotao.model.EventBusData;
import com.qw.soul.permission.SoulPermission;
import com.qw.soul.permission.bean.Permissions;

import app.ui.callback.SplashPermissionListener;

/**
 * 启动页：申请权限，然后进入首页
 */
public class SplashActivity extends BaseActivity {

    public void goNext() {
        MainActivity.launch(this);
        // Finishing removes the splash from the back stack, so pressing back on the home screen
        // does not return here.
        finish();
    }

    @Override
    public void handleIntent(Intent intent) {
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        setContentView(R.layout.activity_splash);
    }

    @Override
    public void handleEventBusData(EventBusData eventBusData) {
    }

    @Override
    public void loadData() {
    }

    @Override
    public void initView() {
        // Both storage permissions are checked together, and the result is delivered to the
        // listener that holds this activity.
        SoulPermission.getInstance().checkAndRequestPermissions(
                Permissions.build(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE),
                new SplashPermissionListener(this));
    }
}
