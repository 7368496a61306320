/*
 * Row of the phone_contact table, keyed by phone number, so there is one row per number. Each row
 * also holds the is_friend int, a user id and a contact name.
 */
package com.obnovio.jiantaotao.im.db.model;

import androidx.annotation.NonNull;
import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

@Entity(tableName = "phone_contact")
public class PhoneContactInfoEntity {
    /**
     * The column is NOT NULL in the schema, so a row without a phone number cannot be inserted.
     */
    @PrimaryKey
    @NonNull
    @ColumnInfo(name = "phone_number")
    public String phoneNumber;
    /**
     * The field named relationship maps the is_friend column, which is NOT NULL, so an unset value
     * is stored as 0.
     */
    @ColumnInfo(name = "is_friend")
    public int relationship;
    @ColumnInfo(name = "user_id")
    public String userId;
    @ColumnInfo(name = "contact_name")
    public String contactName;

    public String getPhoneNumber() {
        return phoneNumber;
    }

    public void setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }

    public int getRelationship() {
        return relationship;
    }

    public void setRelationship(int relationship) {
        this.relationship = relationship;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getContactName() {
        return contactName;
    }

    public void setContactName(String contactName) {
        this.contactName = contactName;
    }
}
