/*
 * Saves a user's name and portrait into the IM user table and, on logout, closes the shared
 * UserDatabase. Only the application context is kept, so a task object never keeps an activity
 * alive.
 */
package com.obnovio.jiantaotao.im.task;

import android.content.Context;

import com.obnovio.jiantaotao.im.db.UserDatabase;
import com.obnovio.jiantaotao.im.db.dao.UserDao;
import com.obnovio.jiantaotao.im.db.model.UserInfo;

/**
 * 用户信息任务：保存到本地 IM 数据库；退出登录时清空
 */
public class UserTask {
    public final Context context;

    public UserTask(Context context) {
        this.context = context.getApplicationContext();
    }

    /**
     * 保存用户信息（在子线程调用）
     */
    public void saveAndSyncUserInfo(String id, String name, String portraitUri) {
        UserDao userDao = UserDatabase.getInstance(context).getUserDao();
        // Tries an update first, and a row count of 0 means the id is new, so the row is inserted.
        // The name doubles as its spelling. For example, the first save of id "a" updates 0 rows
        // and inserts; a second save updates 1 row and stops there.
        if (userDao.updateNameAndPortrait(id, name, name, portraitUri) == 0) {
            UserInfo userInfo = new UserInfo();
            userInfo.setId(id);
            userInfo.setName(name);
            userInfo.setNameSpelling(name);
            userInfo.setPortraitUri(portraitUri);
            userDao.insertUser(userInfo);
        }
    }

    /**
     * 退出登录：关闭本地数据库，下次登录重新打开
     */
    public void logout() {
        // Locks the same class monitor as getInstance, so no other thread can build a new instance
        // while this one is being closed and cleared.
        synchronized (UserDatabase.class) {
            if (UserDatabase.instance != null) {
                UserDatabase.instance.close();
                // Cleared so the next getInstance opens a fresh database.
                UserDatabase.instance = null;
            }
        }
    }
}
