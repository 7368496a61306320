/*
 * Row of the black_list table. Its single id column is the primary key, so each id is stored at
 * most once.
 */
package com.obnovio.jiantaotao.im.db.model;

import androidx.annotation.NonNull;
import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

@Entity(tableName = "black_list")
public class BlackListEntity {
    @PrimaryKey
    @NonNull
    @ColumnInfo(name = "id")
    public String id;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }
}
