/*
 * Room entity holding one row per friend id with a display name, region, phone, free description
 * text and an image URI. Every column is named exactly like its field, so renaming a column name
 * changes the stored schema.
 */
package com.calridex.microkernel.db.model;

import androidx.annotation.NonNull;
import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * The remark a user keeps about a friend (table friend_description).
 */
@Entity(tableName = "friend_description")
public class FriendDescription {
    /**
     * The non-null primary key means a second description for the same id collides with the first;
     * how that collision is resolved is set by the DAO's insert, not here.
     */
    @PrimaryKey
    @NonNull
    @ColumnInfo(name = "id")
    private String id;

    @ColumnInfo(name = "displayName")
    private String displayName;

    @ColumnInfo(name = "region")
    private String region;

    @ColumnInfo(name = "phone")
    private String phone;

    @ColumnInfo(name = "description")
    private String description;

    /**
     * Stored as plain text; nothing here checks that it is a valid URI.
     */
    @ColumnInfo(name = "imageUri")
    private String imageUri;


    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getDisplayName() {
        return displayName;
    }

    public void setDisplayName(String displayName) {
        this.displayName = displayName;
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

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getImageUri() {
        return imageUri;
    }

    public void setImageUri(String imageUri) {
        this.imageUri = imageUri;
    }

}
