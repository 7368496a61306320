/*
 * Room database definition for the IM store in the file im_user.db, with dates mapped by
 * TypeConverters. getInstance builds one shared instance lazily, and that instance hands out the
 * user and friend DAOs. UserTask.logout closes it and clears instance, so the next getInstance
 * opens a fresh database.
 */
package com.obnovio.jiantaotao.im.db;

import android.content.Context;

import androidx.room.Database;
import androidx.room.Room;
import androidx.room.RoomDatabase;

import com.obnovio.jiantaotao.im.db.dao.FriendDao;
import com.obnovio.jiantaotao.im.db.dao.UserDao;
import com.obnovio.jiantaotao.im.db.model.BlackListEntity;
import com.obnovio.jiantaotao.im.db.model.FriendInfo;
import com.obnovio.jiantaotao.im.db.model.PhoneContactInfoEntity;
import com.obnovio.jiantaotao.im.db.model.UserInfo;

/** The IM's local database: users, friends, black list, phone contacts and group members. */
@Database(entities = {UserInfo.class, FriendInfo.class, BlackListEntity.class, PhoneContactInfoEntity.class}, version = 1, exportSchema = false)
@androidx.room.TypeConverters(TypeConverters.class)
public abstract class UserDatabase extends RoomDatabase {
    public static final String NAME = "im_user.db";
    // Declared volatile so that, under double-checked locking, a thread that sees a non-null value
    // also sees the fully built database.
    public static volatile UserDatabase instance;

    public static UserDatabase getInstance(Context context) {
        if (instance == null) {
            synchronized (UserDatabase.class) {
                if (instance == null) {
                    // The application context is used so the singleton never holds on to an
                    // activity.
                    instance = Room.databaseBuilder(context.getApplicationContext(), UserDatabase.class, NAME).build();
                }
            }
        }
        return instance;
    }

    public abstract UserDao getUserDao();

    public abstract FriendDao getFriendDao();
}
