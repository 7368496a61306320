/*
 * Contract for the IM's friend data. It writes friendships, black-list ids and phone contacts, and
 * reads rows that combine friend and user columns as FriendShipInfo or user columns as
 * UserSimpleInfo. Most reads return LiveData, which refreshes when the tracked tables change. The
 * Sync variants return the value directly instead.
 */
package com.obnovio.jiantaotao.im.db.dao;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;

import com.obnovio.jiantaotao.im.db.model.BlackListEntity;
import com.obnovio.jiantaotao.im.db.model.FriendInfo;
import com.obnovio.jiantaotao.im.db.model.FriendShipInfo;
import com.obnovio.jiantaotao.im.db.model.PhoneContactInfoEntity;
import com.obnovio.jiantaotao.im.model.UserSimpleInfo;

import java.util.List;

/** Friends, black list and phone contacts; the SQL is in FriendDao_Impl. */
@Dao
public interface FriendDao {
    void insertFriendShip(FriendInfo friendInfo);

    void insertFriendShipList(List<FriendInfo> friendInfoList);

    void addToBlackList(BlackListEntity entity);

    void updateBlackList(List<BlackListEntity> blackListEntityList);

    void insertPhoneContactInfo(List<PhoneContactInfoEntity> contactInfoEntityList);

    void deleteAllBlackList();

    void removeFromBlackList(String id);

    void deleteFriend(String friendId);

    LiveData<List<FriendShipInfo>> getAllFriendListDB();

    LiveData<FriendShipInfo> getFriendInfo(String id);

    FriendShipInfo getFriendInfoSync(String id);

    List<FriendShipInfo> getFriendInfoListSync(String[] ids);

    LiveData<List<FriendShipInfo>> getFriendInfoList(String[] ids);

    LiveData<List<FriendShipInfo>> searchFriendShip(String matchSearch);

    LiveData<UserSimpleInfo> getUserInBlackList(String userId);

    LiveData<List<UserSimpleInfo>> getBlackListUser();

    LiveData<List<FriendShipInfo>> getAllFriendsExcluedGroup(String excluedGroupId);

    LiveData<List<FriendShipInfo>> getFriendsIncludeGroup(String includeGroupId);
}
