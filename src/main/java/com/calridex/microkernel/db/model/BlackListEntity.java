/*
 * Room entity whose only column is the black-listed user's id, which is also its primary key.
 */
package com.calridex.microkernel.db.model;

import androidx.annotation.NonNull;
import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.Ignore;
import androidx.room.PrimaryKey;

/**
 * A user on the black list (table black_list).
 */
@Entity(tableName = "black_list")
public class BlackListEntity {
    @PrimaryKey
    @NonNull
    @ColumnInfo(name = "id")
    private String id;

    public BlackListEntity() {
    }

    @Ignore
    public BlackListEntity(@NonNull String id) {
        this.id = id;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

}
