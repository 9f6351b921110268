/*
 * Room entity with one row per friendship, keyed by the friend's id, holding the friendship
 * message and when it last changed.
 */
package com.calridex.microkernel.db.model;

import androidx.annotation.NonNull;
import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;
import androidx.room.TypeConverters;
import java.util.Date;

/**
 * A friendship row (table friend); the user's own fields live in table user.
 */
@Entity(tableName = "friend")
@TypeConverters(com.calridex.microkernel.db.TypeConverters.class)
public class FriendInfo {
    @PrimaryKey
    @NonNull
    @ColumnInfo(name = "id")
    private String id;

    @ColumnInfo(name = "message")
    private String message;

    /**
     * Field updatedAt lives in column updateAt (no d), so queries must use the column name; Date
     * is not a SQLite type, and the class-level TypeConverters turn it into a storable value and
     * back.
     */
    @ColumnInfo(name = "updateAt")
    private Date updatedAt;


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
