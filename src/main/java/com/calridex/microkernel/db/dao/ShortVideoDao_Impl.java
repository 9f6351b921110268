/*
 * Stores and reads short video drafts and per-user view history in the `sv_draft` and
 * `sv_view_history` tables through one shared `RoomDatabase`. The constructor builds four
 * statement adapters: two turn an entity's fields into an `INSERT OR REPLACE`, and two bind only
 * the key column of a `DELETE`. Each write method wraps one adapter call in its own transaction.
 * Each read method binds its argument once, then returns `LiveData` whose `Callable` reruns the
 * same query whenever the invalidation tracker reports a change to the named table.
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

import com.calridex.microkernel.db.model.SVViewHistory;
import com.calridex.microkernel.db.model.ShortVideoDraft;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings("unchecked")
public final class ShortVideoDao_Impl implements ShortVideoDao {
  /**
   * Shared by all four adapters and both queries; every write and read goes through this one
   * database.
   */
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<ShortVideoDraft> __insertionAdapterOfShortVideoDraft;

  private final EntityInsertionAdapter<SVViewHistory> __insertionAdapterOfSVViewHistory;

  private final EntityDeletionOrUpdateAdapter<ShortVideoDraft> __deletionAdapterOfShortVideoDraft;

  private final EntityDeletionOrUpdateAdapter<SVViewHistory> __deletionAdapterOfSVViewHistory;

  public ShortVideoDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // `INSERT OR REPLACE` means a row that clashes with an existing unique or primary key replaces
    // the old row instead of failing, so saving the same draft twice updates it.
    this.__insertionAdapterOfShortVideoDraft = new EntityInsertionAdapter<ShortVideoDraft>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `sv_draft` (`video_file_id`,`title`,`cover_offset`,`privacy_status`,`video_duration`,`mp4_path`,`file_url`,`user_id`,`need_delete`) VALUES (?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ShortVideoDraft value) {
        // Placeholder numbers follow the column order in `createQuery`, so `videoFileId` goes to 1
        // and so on up to `needDelete` at 9. Null strings must be bound with `bindNull`, since
        // `bindString` takes no null.
        if (value.videoFileId == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.videoFileId);
        }
        if (value.title == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.title);
        }
        // These int fields widen to long for binding and are read back with `getInt` in
        // `getShortVideoDrafts`.
        stmt.bindLong(3, value.coverOffset);
        stmt.bindLong(4, value.privacyStatus);
        stmt.bindLong(5, value.videoDuration);
        if (value.mp4Path == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.mp4Path);
        }
        if (value.fileUrl == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.fileUrl);
        }
        if (value.userId == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.userId);
        }
        // SQLite has no boolean type, so the flag is stored as 1 or 0. The read path turns any
        // nonzero value back into true.
        final int _tmp;
        _tmp = value.needDelete ? 1 : 0;
        stmt.bindLong(9, _tmp);
      }
    };
    // Same replace-on-conflict insert for view history, binding `userId` to 1 and
    // `lastViewVideoId` to 2.
    this.__insertionAdapterOfSVViewHistory = new EntityInsertionAdapter<SVViewHistory>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `sv_view_history` (`userId`,`lastViewVideoId`) VALUES (?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SVViewHistory value) {
        if (value.userId == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.userId);
        }
        if (value.lastViewVideoId == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.lastViewVideoId);
        }
      }
    };
    // Only `videoFileId` is bound, so the other draft fields play no part in which row is deleted.
    // A null id binds NULL, and `= NULL` is never true in SQL, so no row matches.
    this.__deletionAdapterOfShortVideoDraft = new EntityDeletionOrUpdateAdapter<ShortVideoDraft>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `sv_draft` WHERE `video_file_id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ShortVideoDraft value) {
        if (value.videoFileId == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.videoFileId);
        }
      }
    };
    // Deletes by `userId` alone. As with drafts, a null `userId` matches no row.
    this.__deletionAdapterOfSVViewHistory = new EntityDeletionOrUpdateAdapter<SVViewHistory>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `sv_view_history` WHERE `userId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SVViewHistory value) {
        if (value.userId == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.userId);
        }
      }
    };
  }

  @Override
  public void insertDraft(ShortVideoDraft draft) {
    __db.assertNotSuspendingTransaction();
    // `setTransactionSuccessful` runs only if the insert returns normally. If the insert throws,
    // `endTransaction` in the `finally` block rolls the insert back rather than committing it.
    __db.beginTransaction();
    try {
      __insertionAdapterOfShortVideoDraft.insert(draft);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Same transaction pattern as `insertDraft`, applied to one view history row.
   */
  @Override
  public void insertViewHistory(SVViewHistory viewHistory) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfSVViewHistory.insert(viewHistory);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(ShortVideoDraft draft) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // `handle` returns the number of rows deleted. That count is dropped here, so deleting a
      // draft that is absent passes silently.
      __deletionAdapterOfShortVideoDraft.handle(draft);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Same commit-or-roll-back pattern as `delete`, keyed on the history row's `userId`.
   */
  @Override
  public void deleteViewHistory(SVViewHistory viewHistory) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfSVViewHistory.handle(viewHistory);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public LiveData<List<ShortVideoDraft>> getShortVideoDrafts(String userId) {
    final String _sql = "SELECT * FROM sv_draft where user_id = ?";
    // The statement is taken with one argument slot and bound just once here. Every later rerun of
    // the `Callable` reuses this binding, so the `LiveData` stays tied to this `userId`.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (userId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, userId);
    }
    // The table list decides which writes trigger a re-query. The draft insert and delete methods
    // both touch `sv_draft`, so either one refreshes observers of this list. `false` marks the
    // query as not needing a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"sv_draft"}, false, new Callable<List<ShortVideoDraft>>() {
      @Override
      protected void finalize() {
        _statement.release();
      }

      @Override
      public List<ShortVideoDraft> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column positions are looked up by name on each run and throw if a column is missing,
          // so a renamed column fails loudly instead of reading the wrong data.
          final int _cursorIndexOfVideoFileId = CursorUtil.getColumnIndexOrThrow(_cursor, "video_file_id");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfCoverOffset = CursorUtil.getColumnIndexOrThrow(_cursor, "cover_offset");
          final int _cursorIndexOfPrivacyStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "privacy_status");
          final int _cursorIndexOfVideoDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "video_duration");
          final int _cursorIndexOfMp4Path = CursorUtil.getColumnIndexOrThrow(_cursor, "mp4_path");
          final int _cursorIndexOfFileUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "file_url");
          final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
          final int _cursorIndexOfNeedDelete = CursorUtil.getColumnIndexOrThrow(_cursor, "need_delete");
          // An empty result gives an empty list, never null. `getCount` only sizes the list up
          // front.
          final List<ShortVideoDraft> _result = new ArrayList<ShortVideoDraft>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final ShortVideoDraft _item;
            _item = new ShortVideoDraft();
            if (_cursor.isNull(_cursorIndexOfVideoFileId)) {
              _item.videoFileId = null;
            } else {
              _item.videoFileId = _cursor.getString(_cursorIndexOfVideoFileId);
            }
            if (_cursor.isNull(_cursorIndexOfTitle)) {
              _item.title = null;
            } else {
              _item.title = _cursor.getString(_cursorIndexOfTitle);
            }
            _item.coverOffset = _cursor.getInt(_cursorIndexOfCoverOffset);
            _item.privacyStatus = _cursor.getInt(_cursorIndexOfPrivacyStatus);
            _item.videoDuration = _cursor.getInt(_cursorIndexOfVideoDuration);
            if (_cursor.isNull(_cursorIndexOfMp4Path)) {
              _item.mp4Path = null;
            } else {
              _item.mp4Path = _cursor.getString(_cursorIndexOfMp4Path);
            }
            if (_cursor.isNull(_cursorIndexOfFileUrl)) {
              _item.fileUrl = null;
            } else {
              _item.fileUrl = _cursor.getString(_cursorIndexOfFileUrl);
            }
            if (_cursor.isNull(_cursorIndexOfUserId)) {
              _item.userId = null;
            } else {
              _item.userId = _cursor.getString(_cursorIndexOfUserId);
            }
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfNeedDelete);
            // Reverses the 1/0 encoding used when binding, so for example a stored 1 becomes true.
            _item.needDelete = _tmp != 0;
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }
    });
  }

  @Override
  public LiveData<SVViewHistory> getViewHistory(String userId) {
    // `limit 1` means at most one history row is mapped, even if several rows share a `userId`.
    final String _sql = "SELECT * FROM sv_view_history where userId = ? limit 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (userId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, userId);
    }
    // Observes `sv_view_history` only, so `insertViewHistory` and `deleteViewHistory` trigger a
    // refresh and draft writes do not.
    return __db.getInvalidationTracker().createLiveData(new String[]{"sv_view_history"}, false, new Callable<SVViewHistory>() {
      @Override
      protected void finalize() {
        _statement.release();
      }

      @Override
      public SVViewHistory call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
          final int _cursorIndexOfLastViewVideoId = CursorUtil.getColumnIndexOrThrow(_cursor, "lastViewVideoId");
          final SVViewHistory _result;
          // When no row exists, `moveToFirst` is false and the `LiveData` emits null. Observers
          // must handle a user who has no history yet.
          if(_cursor.moveToFirst()) {
            final String _tmpUserId;
            if (_cursor.isNull(_cursorIndexOfUserId)) {
              _tmpUserId = null;
            } else {
              _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
            }
            final String _tmpLastViewVideoId;
            if (_cursor.isNull(_cursorIndexOfLastViewVideoId)) {
              _tmpLastViewVideoId = null;
            } else {
              _tmpLastViewVideoId = _cursor.getString(_cursorIndexOfLastViewVideoId);
            }
            // Unlike drafts, history is built through its constructor from the two column values
            // read above.
            _result = new SVViewHistory(_tmpUserId,_tmpLastViewVideoId);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }
    });
  }

  /**
   * Returns an empty list because every column maps straight to a SQLite type, and no custom type
   * converter is used.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
