package com.calridex.microkernel.db.dao;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.calridex.microkernel.db.model.AccountDbEntity;

import java.util.List;

/**
 * Accounts that logged in on this device, newest login first.
 */
@Dao
public interface AccountDao {
    @Query("SELECT * FROM account ORDER BY last_login_at DESC")
    LiveData<List<AccountDbEntity>> getAllAccounts();

    @Query("SELECT * FROM account WHERE user_id = :userId")
    AccountDbEntity getAccount(String userId);

    /** REPLACE: inserting a known user id refreshes its row (lastLoginAt, switchKey). */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertAccount(AccountDbEntity account);

    @Delete
    void delete(AccountDbEntity account);

    @Delete
    void delete(List<AccountDbEntity> accounts);
}
