/*
 * A projection of the user table's id, name and portrait_uri columns, returned by the black-list
 * reads in FriendDao; it is not a table of its own.
 */
package com.obnovio.jiantaotao.im.model;

import androidx.room.ColumnInfo;

public class UserSimpleInfo {
    @ColumnInfo(name = "id")
    public String id;
    @ColumnInfo(name = "name")
    public String name;
    @ColumnInfo(name = "portrait_uri")
    public String portraitUri;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPortraitUri() {
        return portraitUri;
    }

    public void setPortraitUri(String portraitUri) {
        this.portraitUri = portraitUri;
    }
}
