/*
 * Implements AccountDao over the account table. A prepared insertion adapter writes rows with
 * INSERT OR REPLACE, a deletion adapter deletes by user_id, and both queries map rows through the
 * shared __entityOf. Each write runs in its own transaction on the database passed in.
 * getAllAccounts returns LiveData that the invalidation tracker reruns whenever the account table
 * changes, so the list refreshes after insertAccount or delete.
 */
package com.calridex.microkernel.db.dao;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.calridex.microkernel.db.model.AccountDbEntity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings({"unchecked", "deprecation"})
public final class AccountDao_Impl implements AccountDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<AccountDbEntity> __insertionAdapterOfAccountDbEntity;

  private final EntityDeletionOrUpdateAdapter<AccountDbEntity> __deletionAdapterOfAccountDbEntity;

  public AccountDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfAccountDbEntity = new EntityInsertionAdapter<AccountDbEntity>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE removes any row with the same user_id before inserting, so a second login
        // with a known account overwrites its nick name, avatar, switch key and login time.
        return "INSERT OR REPLACE INTO `account` (`user_id`,`nick_name`,`avatar_url`,`switch_key`,`last_login_at`) VALUES (?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, AccountDbEntity value) {
        // Values bind by position in the column order above, from user_id at 1 to last_login_at at
        // 5, and a null binds as SQL NULL. Because user_id is NOT NULL in the table, a null user
        // id is rejected.
        if (value.getUserId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getUserId());
        }
        if (value.getNickName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getNickName());
        }
        if (value.getAvatarUrl() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getAvatarUrl());
        }
        if (value.getSwitchKey() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getSwitchKey());
        }
        stmt.bindLong(5, value.getLastLoginAt());
      }
    };
    this.__deletionAdapterOfAccountDbEntity = new EntityDeletionOrUpdateAdapter<AccountDbEntity>(__db) {
      @Override
      public String createQuery() {
        // Rows are matched on the primary key alone, so the other fields of the passed entity play
        // no part.
        return "DELETE FROM `account` WHERE `user_id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, AccountDbEntity value) {
        if (value.getUserId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getUserId());
        }
      }
    };
  }

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public void insertAccount(final AccountDbEntity account) {
    // Each write refuses to run inside a suspending transaction and wraps itself in a transaction
    // that commits only if the adapter call returns without throwing.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfAccountDbEntity.insert(account);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final AccountDbEntity account) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfAccountDbEntity.handle(account);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final List<AccountDbEntity> accounts) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The whole list is deleted in one transaction. Entities whose id has no row delete nothing
      // and raise no error, and an empty list changes nothing.
      __deletionAdapterOfAccountDbEntity.handleMultiple(accounts);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public LiveData<List<AccountDbEntity>> getAllAccounts() {
    final String _sql = "SELECT * FROM account ORDER BY last_login_at DESC";
    // The statement is acquired once and reused on every rerun of the query; it is released only
    // in finalize, when the callable is garbage collected.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return __db.getInvalidationTracker().createLiveData(new String[]{"account"}, false, new Callable<List<AccountDbEntity>>() {
      @Override
      public List<AccountDbEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final List<AccountDbEntity> _result = new ArrayList<AccountDbEntity>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            _result.add(__entityOf(_cursor));
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public AccountDbEntity getAccount(final String userId) {
    final String _sql = "SELECT * FROM account WHERE user_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    // A null userId binds as NULL, and user_id = NULL is never true in SQL, so the lookup then
    // returns null.
    int _argIndex = 1;
    if (userId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, userId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // user_id is the primary key, so there is at most one row; no match returns null. The cursor
      // is closed and the statement released even if mapping throws.
      return _cursor.moveToFirst() ? __entityOf(_cursor) : null;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Column indices are found by name, so the mapping does not depend on column order in SELECT *;
  // a missing column throws IllegalArgumentException.
  private static AccountDbEntity __entityOf(Cursor _cursor) {
    final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
    final int _cursorIndexOfNickName = CursorUtil.getColumnIndexOrThrow(_cursor, "nick_name");
    final int _cursorIndexOfAvatarUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "avatar_url");
    final int _cursorIndexOfSwitchKey = CursorUtil.getColumnIndexOrThrow(_cursor, "switch_key");
    final int _cursorIndexOfLastLoginAt = CursorUtil.getColumnIndexOrThrow(_cursor, "last_login_at");
    final AccountDbEntity _item = new AccountDbEntity();
    _item.setUserId(_cursor.isNull(_cursorIndexOfUserId) ? null : _cursor.getString(_cursorIndexOfUserId));
    _item.setNickName(_cursor.isNull(_cursorIndexOfNickName) ? null : _cursor.getString(_cursorIndexOfNickName));
    _item.setAvatarUrl(_cursor.isNull(_cursorIndexOfAvatarUrl) ? null : _cursor.getString(_cursorIndexOfAvatarUrl));
    _item.setSwitchKey(_cursor.isNull(_cursorIndexOfSwitchKey) ? null : _cursor.getString(_cursorIndexOfSwitchKey));
    _item.setLastLoginAt(_cursor.getLong(_cursorIndexOfLastLoginAt));
    return _item;
  }
}
