/*
 * Room entity for the user table, keyed by id. id is the only required text column and
 * friend_status is the only int column. UserDao writes a whole row with an insert or single
 * columns with updates, while FriendShipInfo and FriendDetailInfo read the same columns under
 * other field names. Both the name and the alias have spelling and initial columns, kept as
 * separate strings.
 */
package com.obnovio.jiantaotao.im.db.model;

import androidx.annotation.NonNull;
import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

/** A user known to the IM: the row of table user. */
@Entity(tableName = "user")
public class UserInfo {
    @PrimaryKey
    @NonNull
    @ColumnInfo(name = "id")
    public String id;
    /**
     * Written together with the name by updateNameAndPortrait, or on its own by updatePortrait.
     */
    @ColumnInfo(name = "portrait_uri")
    public String portraitUri;
    /**
     * UserTask writes this value into nameSpelling as well.
     */
    @ColumnInfo(name = "name")
    public String name;
    /**
     * Set together with name by UserDao.updateName and updateNameAndPortrait; UserTask passes the
     * name itself here.
     */
    @ColumnInfo(name = "name_spelling")
    public String nameSpelling;
    @ColumnInfo(name = "name_spelling_initial")
    public String nameSpellingInitial;
    @ColumnInfo(name = "alias")
    public String alias;
    /**
     * Written by UserDao.updateAlias, which also copies it into orderSpelling.
     */
    @ColumnInfo(name = "alias_spelling")
    public String aliasSpelling;
    @ColumnInfo(name = "alias_spelling_initial")
    public String aliasSpellingInitial;
    @ColumnInfo(name = "region")
    public String region;
    @ColumnInfo(name = "phone_number")
    public String phoneNumber;
    /**
     * A plain int, so a new UserInfo starts at 0 and an insert stores 0 unless it is set;
     * updateFriendStatus changes only this column.
     */
    @ColumnInfo(name = "friend_status")
    public int friendStatus;
    /**
     * updateAlias sets this to the alias spelling.
     */
    @ColumnInfo(name = "order_spelling")
    public String orderSpelling;
    /**
     * The st_account column, which UserDao.updateSAccount changes on its own.
     */
    @ColumnInfo(name = "st_account")
    public String stAccount;
    /**
     * Kept as text and changed on its own by UserDao.updateGender.
     */
    @ColumnInfo(name = "gender")
    public String gender;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getPortraitUri() {
        return portraitUri;
    }

    public void setPortraitUri(String portraitUri) {
        this.portraitUri = portraitUri;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getNameSpelling() {
        return nameSpelling;
    }

    public void setNameSpelling(String nameSpelling) {
        this.nameSpelling = nameSpelling;
    }

    public String getNameSpellingInitial() {
        return nameSpellingInitial;
    }

    public void setNameSpellingInitial(String nameSpellingInitial) {
        this.nameSpellingInitial = nameSpellingInitial;
    }

    public String getAlias() {
        return alias;
    }

    public void setAlias(String alias) {
        this.alias = alias;
    }

    public String getAliasSpelling() {
        return aliasSpelling;
    }

    public void setAliasSpelling(String aliasSpelling) {
        this.aliasSpelling = aliasSpelling;
    }

    public String getAliasSpellingInitial() {
        return aliasSpellingInitial;
    }

    public void setAliasSpellingInitial(String aliasSpellingInitial) {
        this.aliasSpellingInitial = aliasSpellingInitial;
    }

    public String getRegion() {
        return region;
    }

    public void setRegion(String region) {
        this.region = region;
    }

    public String getPhoneNumber() {
        return phoneNumber;
    }

    public void setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }

    public int getFriendStatus() {
        return friendStatus;
    }

    public void setFriendStatus(int friendStatus) {
        this.friendStatus = friendStatus;
    }

    public String getOrderSpelling() {
        return orderSpelling;
    }

    public void setOrderSpelling(String orderSpelling) {
        this.orderSpelling = orderSpelling;
    }

    public String getStAccount() {
        return stAccount;
    }

    public void setStAccount(String stAccount) {
        this.stAccount = stAccount;
    }

    public String getGender() {
        return gender;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }
}
