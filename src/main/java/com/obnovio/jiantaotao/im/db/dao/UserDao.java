/*
 * Room DAO for the user table. It inserts with replace or ignore on an existing id, updates single
 * columns or groups of columns by id, and looks users up by id either as LiveData or directly.
 */
package com.obnovio.jiantaotao.im.db.dao;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.obnovio.jiantaotao.im.db.model.UserInfo;

import java.util.List;

@Dao
public interface UserDao {
    /**
     * REPLACE deletes the row with the same id and inserts the new one, so any column not set on
     * the object becomes null or 0.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertUser(UserInfo userInfo);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertUserList(List<UserInfo> userInfo);

    /**
     * IGNORE skips users whose id already exists and keeps their stored data; new ids are
     * inserted.
     */
    @Insert(onConflict = OnConflictStrategy.IGNORE)
    void insertUserListIgnoreExist(List<UserInfo> userInfoList);

    @Query("UPDATE user SET name=:name, name_spelling=:nameSpelling, portrait_uri=:portraitUrl WHERE id=:id")
    int updateNameAndPortrait(String id, String name, String nameSpelling, String portraitUrl);

    @Query("UPDATE user SET st_account=:sAccount WHERE id=:id")
    int updateSAccount(String id, String sAccount);

    @Query("UPDATE user SET gender=:gender WHERE id=:id")
    int updateGender(String id, String gender);

    @Query("UPDATE user SET name=:name,name_spelling=:nameSpelling WHERE id=:id")
    int updateName(String id, String name, String nameSpelling);

    /**
     * The alias spelling is also written to order_spelling, so that column tracks the alias
     * spelling.
     */
    @Query("UPDATE user SET alias=:alias,alias_spelling=:aliasSpelling,order_spelling=:aliasSpelling WHERE id=:id")
    int updateAlias(String id, String alias, String aliasSpelling);

    @Query("UPDATE user SET portrait_uri=:portraitUrl WHERE id=:id")
    int updatePortrait(String id, String portraitUrl);

    @Query("UPDATE user SET friend_status=:friendStatus WHERE id=:id")
    int updateFriendStatus(String id, int friendStatus);

    @Query("SELECT * FROM user WHERE id=:id")
    LiveData<UserInfo> getUserById(String id);

    @Query("SELECT * FROM user WHERE id=:id")
    UserInfo getUserByIdSync(String id);
}
