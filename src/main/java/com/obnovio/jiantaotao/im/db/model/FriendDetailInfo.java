/*
 * Not an entity but a column-mapped holder embedded in FriendShipInfo, filled from user table
 * columns by their @ColumnInfo names. Field names differ from column names in places: nickname
 * reads name and phone reads phone_number, so queries must return those column names.
 */
package com.obnovio.jiantaotao.im.db.model;

import androidx.room.ColumnInfo;

public class FriendDetailInfo {
    @ColumnInfo(name = "id")
    public String id;
    @ColumnInfo(name = "portrait_uri")
    public String portraitUri;
    @ColumnInfo(name = "name")
    public String nickname;
    @ColumnInfo(name = "region")
    public String region;
    @ColumnInfo(name = "phone_number")
    public String phone;
    @ColumnInfo(name = "name_spelling")
    public String nameSpelling;
    /**
     * This is the column that UserDao.updateAlias fills with the alias spelling.
     */
    @ColumnInfo(name = "order_spelling")
    public String orderSpelling;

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

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getRegion() {
        return region;
    }

    public void setRegion(String region) {
        this.region = region;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getNameSpelling() {
        return nameSpelling;
    }

    public void setNameSpelling(String nameSpelling) {
        this.nameSpelling = nameSpelling;
    }

    public String getOrderSpelling() {
        return orderSpelling;
    }

    public void setOrderSpelling(String orderSpelling) {
        this.orderSpelling = orderSpelling;
    }
}
