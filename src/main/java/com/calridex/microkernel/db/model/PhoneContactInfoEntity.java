/*
 * Maps one phone contact to a Room row in phone_contact, keyed by phone number, so a number
 * appears at most once and links a contact name to a user id.
 */
package com.calridex.microkernel.db.model;

import androidx.annotation.NonNull;
import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

@Entity(tableName = "phone_contact")
public class PhoneContactInfoEntity {
    /**
     * The fields are private, so Room reads and writes them through the matching getters and
     * setters.
     */
    @PrimaryKey
    @ColumnInfo(name = "phone_number")
    @NonNull
    private String phoneNumber;

    @ColumnInfo(name = "contact_name")
    private String contactName;

    @ColumnInfo(name = "user_id")
    private String userId;

    /**
     * The Java field relationship is stored in the column is_friend, and its int value is not
     * checked here.
     */
    @ColumnInfo(name = "is_friend")
    private int relationship;

    public String getContactName() {
        return contactName;
    }

    public String getUserId() {
        return userId;
    }

    public void setContactName(String contactName) {
        this.contactName = contactName;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    @NonNull
    public String getPhoneNumber() {
        return phoneNumber;
    }

    public void setPhoneNumber(@NonNull String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }

    public int getRelationship() {
        return relationship;
    }

    public void setRelationship(int relationship) {
        this.relationship = relationship;
    }
}
