/*
 * Declares reads of a user's interactions as LiveData, either all of them or only the unread ones,
 * both keyed by user id, plus inserts and deletes that take one interaction or a list.
 */
package com.calridex.microkernel.db.dao;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;

import com.calridex.microkernel.db.model.MomentInteract;

import java.util.List;

/**
 * Moment interactions shown in the message centre; MomentInteractDao_Impl holds the SQL.
 */
@Dao
public interface MomentInteractDao {
    void delete(MomentInteract interact);

    LiveData<List<MomentInteract>> getAllInteracts(String userId);

    LiveData<List<MomentInteract>> getUnReadInteracts(String userId);

    void insert(MomentInteract interact);

    void insertInteracts(List<MomentInteract> interacts);

    void delete(List<MomentInteract> interacts);
}
