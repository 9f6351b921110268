/*
 * Keeps one row per userId in sv_view_history, holding the id of the last video that user viewed.
 */
package com.calridex.microkernel.db.model;

import androidx.annotation.NonNull;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

@Entity(tableName = "sv_view_history")
public class SVViewHistory {

    @PrimaryKey
    @NonNull
    public String userId;

    public String lastViewVideoId;

    public SVViewHistory(@NonNull String userId, String lastViewVideoId) {
        this.userId = userId;
        this.lastViewVideoId = lastViewVideoId;
    }
}
