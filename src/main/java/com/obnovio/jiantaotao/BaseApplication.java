/*
 * Process-wide holder. onCreate stores the instance, then initialises the permission library and
 * the XUpdate checker, which sends the versionCode and fetches through OkHttpUpdateService. Other
 * code reads the static instance, userInfoBean and token from here.
 */
package com.obnovio.jiantaotao;

import android.app.Application;
import android.content.Context;

import com.obnovio.jiantaotao.model.UserInfoBean;
import com.qw.soul.permission.SoulPermission;
import com.xuexiang.xupdate.XUpdate;
import com.xuexiang.xupdate.utils.UpdateUtils;

import app.update.OkHttpUpdateService;

/**
 * 应用：登录 token、当前用户信息，初始化权限与版本更新
 */
public class BaseApplication extends Application {
    public static BaseApplication instance;
    public static UserInfoBean userInfoBean;
    public String token;

    public static BaseApplication getInstance() {
        return instance;
    }

    public static Context getAppContext() {
        // Valid only after onCreate has set instance; an earlier call throws a
        // NullPointerException.
        return instance.getApplicationContext();
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Set before the libraries are initialised, so getInstance works from this point on.
        instance = this;
        SoulPermission.init(this);
        XUpdate.get()
                .param("versionCode", UpdateUtils.getVersionCode(this))
                .setIUpdateHttpService(new OkHttpUpdateService())
                .init(this);
    }
}
