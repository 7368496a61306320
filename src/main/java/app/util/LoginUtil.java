/*
 * Keeps login state in two places, a token field on the application object and the username and
 * token in shared preferences, and these methods fill and clear both. saveLoginInfo writes both
 * after a login, and isLoggedIn reads memory first and falls back to preferences. logout clears
 * both and signs out of the server and RongIM, while exitToLogin resets the badge and push state
 * before opening the login screen and finishing the current activity.
 */
package app.util;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import cn.jpush.android.api.JPushInterface;

import com.obnovio.jiantaotao.BaseApplication;
import com.obnovio.jiantaotao.activity.LoginActivity;
import com.obnovio.jiantaotao.im.IMManager;
import com.obnovio.jiantaotao.im.task.UserTask;
import com.obnovio.jiantaotao.model.LoginBean;

import app.push.AliasManager;
import io.rong.imkit.RongIM;
import me.leolin.shortcutbadger.ShortcutBadger;

/**
 * 登录与退出登录
 */
public class LoginUtil {


    public static String TAG = "LoginUtil";

        /**
         * 是否已登录
         */
    public static boolean isLoggedIn() {
        // A non-empty in-memory token settles the answer without reading preferences, so signing
        // out must clear this field as well as the stored token.
        if (!TextUtils.isEmpty(BaseApplication.getInstance().token)) {
            return true;
        }
        String string_user = (String) SharedPreferencesUtil.get(
                BaseApplication.getAppContext(), "username",
                "");
        String string_password = (String) SharedPreferencesUtil.get(
                BaseApplication.getAppContext(), "password",
                "");
        String token = (String) SharedPreferencesUtil.get(
                BaseApplication.getAppContext(), "token",
                "");
        // The password is read only for this log line and is masked as *** when present; it plays
        // no part in the result.
        Logger.log(TAG, "string_user=" + string_user + "  string_password="
                + (TextUtils.isEmpty(string_password) ? "" : "***")
                + " token=" + (TextUtils.isEmpty(token) ? "" : "***"));
        // Both the stored username and the stored token must be non-empty, so a saved username
        // with an empty token counts as logged out.
        if (TextUtils.isEmpty(string_user)
                || TextUtils.isEmpty(token)) {
            return false;
        } else {
            //未被手动退出,token保存在全局变量
            BaseApplication.getInstance().token = token;
            return true;
        }
    }


    public static void saveLoginInfo(String telephone, String password, LoginBean loginBean) {
        //保存到本地; the password itself is not kept on the device, the token stands for the login
        SharedPreferencesUtil.put(BaseApplication.getAppContext(), "telephone", telephone);
        SharedPreferencesUtil.put(BaseApplication.getAppContext(),
                "username", loginBean.getUsername());
        SharedPreferencesUtil.put(BaseApplication.getAppContext(),
                "user_id", loginBean.getUserid());
        SharedPreferencesUtil.put(BaseApplication.getAppContext(),
                "token", loginBean.getUsertoken());
        //保存全局变量
        BaseApplication.getInstance().token = loginBean.getUsertoken();
        // The JPush registration ID is fetched here only so it can be logged.
        String registrationID = JPushInterface.getRegistrationID(BaseApplication.getAppContext());
        Logger.log("tag", "----jpush registerId=" + registrationID);
    }


    /**
     * The token is left in place here and only logout removes it, so isLoggedIn can still return
     * true after this runs.
     */
    public static void exitToLogin(Activity context) {
        //消息数清0
        SharedPreferencesUtil.put(BaseApplication.getAppContext(),
                "unReadMessageCount", 0);
        ShortcutBadger.applyCount(context, 0);
        //停止推送通知
        JPushInterface.stopPush(context);
        //清空别名
        AliasManager.getInstance().setAlias("");

        LoginActivity.launch(context, true);
        if (!context.isFinishing()) {
            context.finish();
        }


    }

    /**
     * 后台退出登录请求
     */
    public static void logout(Context context) {
        // isLoggedIn returns true while this field is set, and otherwise restores it from a stored
        // username and token, so this field and the keys removed below must both be cleared.
        BaseApplication.getInstance().token = null;
        BaseApplication.userInfoBean = null;
        IMManager.getInstance().resetKickedOfflineState();
        UserTask userTask = new UserTask(context);
        userTask.logout();
        RongIM.getInstance().logout();
        // Only username, password and token are removed; telephone and user_id stay in
        // preferences.
        SharedPreferencesUtil.remove(BaseApplication.getAppContext(),"username");
        SharedPreferencesUtil.remove(BaseApplication.getAppContext(),"password");
        SharedPreferencesUtil.remove(BaseApplication.getAppContext(),"token");

    }

}
