/*
 * Row of the friend table, keyed by id, holding a message string and an update time.
 */
package com.obnovio.jiantaotao.im.db.model;

import androidx.annotation.NonNull;
import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

import java.util.Date;

@Entity(tableName = "friend")
public class FriendInfo {
    @PrimaryKey
    @NonNull
    @ColumnInfo(name = "id")
    public String id;
    @ColumnInfo(name = "message")
    public String message;
    /**
     * Stored as INTEGER through TypeConverters. The column is named updateAt while the field is
     * updatedAt, and FriendShipInfo reads the same column.
     */
    @ColumnInfo(name = "updateAt")
    public Date updatedAt;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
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
}
