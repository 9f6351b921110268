/*
 * Declares Room access to short-video drafts and view history: inserts that replace conflicting
 * rows, deletes by entity, and per-user reads returned as LiveData.
 */
package com.calridex.microkernel.db.dao;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.calridex.microkernel.db.model.SVViewHistory;
import com.calridex.microkernel.db.model.ShortVideoDraft;

import java.util.List;

@Dao
public interface ShortVideoDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertDraft(ShortVideoDraft draft);

    @Delete
    void delete(ShortVideoDraft draft);

    @Query("SELECT * FROM sv_draft where user_id = :userId")
    LiveData<List<ShortVideoDraft>> getShortVideoDrafts(String userId);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertViewHistory(SVViewHistory viewHistory);

    @Delete
    void deleteViewHistory(SVViewHistory svViewHistory);

    /**
     * LIMIT 1 with no ORDER BY returns at most one matching row, and the query does not fix which
     * one.
     */
    @Query("SELECT * FROM sv_view_history where userId = :userId limit 1")
    LiveData<SVViewHistory> getViewHistory(String userId);
}
