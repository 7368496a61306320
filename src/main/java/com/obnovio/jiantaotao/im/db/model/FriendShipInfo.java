/*
 * Result shape for friend queries. The top-level fields map columns from the user and friend
 * tables, and the @Embedded user takes the remaining user columns from the same result row.
 */
package com.obnovio.jiantaotao.im.db.model;

import androidx.room.ColumnInfo;
import androidx.room.Embedded;

import java.util.Date;

public class FriendShipInfo {
    /**
     * displayName reads the alias column, and disPlayNameSpelling reads alias_spelling.
     */
    @ColumnInfo(name = "alias")
    public String displayName;
    @ColumnInfo(name = "friend_status")
    public int status;
    @ColumnInfo(name = "message")
    public String message;
    @ColumnInfo(name = "updateAt")
    public Date updatedAt;
    @ColumnInfo(name = "alias_spelling")
    public String disPlayNameSpelling;
    /**
     * Filled from the same result row; Room leaves it null when all of its columns are null.
     */
    @Embedded
    public FriendDetailInfo user;

    public String getDisplayName() {
        return displayName;
    }

    public void setDisplayName(String displayName) {
        this.displayName = displayName;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public Date getUpdatedAt() {
        return updatedAt;
    }

    public void setUpdatedAt(Date updatedAt) {
        this.updatedAt = updatedAt;
    }

    public String getDisPlayNameSpelling() {
        return disPlayNameSpelling;
    }

    public void setDisPlayNameSpelling(String disPlayNameSpelling) {
        this.disPlayNameSpelling = disPlayNameSpelling;
    }

    public FriendDetailInfo getUser() {
        return user;
    }

    public void setUser(FriendDetailInfo user) {
        this.user = user;
    }
}
