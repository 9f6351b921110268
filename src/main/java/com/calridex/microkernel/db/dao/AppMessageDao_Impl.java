/*
 * Reads and writes message rows in the `app_message` table through a Room `RoomDatabase`, mapping
 * them to `MicroAppMessageInfo`, `AppMessage`, `LastAppMessage` and a plain unread count. Blocking
 * writes and the blocking list query run on the caller's thread, and each write commits in its own
 * transaction. Suspending writes go through `CoroutinesRoom.execute` with the caller's
 * `Continuation`. The three `Flow` queries re-run whenever Room sees `app_message` change, so any
 * write here makes them emit again. The constructor builds adapters and prepared statements once,
 * and every later call reuses them through the shared `__db`.
 */
package com.calridex.microkernel.db.dao;

import android.database.Cursor;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.calridex.microkernel.db.model.MicroAppMessageInfo;
import com.calridex.microkernel.model.message.AppMessage;
import com.calridex.microkernel.model.message.BaseAppMessageContent;
import com.calridex.microkernel.model.message.LastAppMessage;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings({"unchecked", "deprecation"})
public final class AppMessageDao_Impl implements AppMessageDao {
  // Database that every adapter and statement below is bound to; every write opens a transaction
  // on it so a failure rolls back the whole call.
  private final RoomDatabase __db;

  // Uses INSERT OR REPLACE, so a row that conflicts on a unique or key column is overwritten
  // rather than raising an error.
  private final EntityInsertionAdapter<MicroAppMessageInfo> __insertionAdapterOfMicroAppMessageInfo;

  // Removes rows by `id` alone, whatever their `classify`.
  private final EntityDeletionOrUpdateAdapter<MicroAppMessageInfo> __deletionAdapterOfMicroAppMessageInfo;

  // Deletes `app_message` rows described by `BaseAppMessageContent` values, matching on `id` and
  // `classify` together.
  private final EntityDeletionOrUpdateAdapter<BaseAppMessageContent> __deletionAdapterOfBaseAppMessageContentAsMicroAppMessageInfo;

  // Shared statement that is acquired and bound per call, then released after the transaction
  // ends.
  private final SharedSQLiteStatement __preparedStmtOfUpdateIsReadByClassify;

  // Same acquire, bind and release pattern as the update statement, used to clear one `classify`.
  private final SharedSQLiteStatement __preparedStmtOfDeleteMessagesByClassify;

  public AppMessageDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfMicroAppMessageInfo = new EntityInsertionAdapter<MicroAppMessageInfo>(__db) {
      @Override
      public String createQuery() {
        // The nine placeholders are filled by position in `bind`, so the column order here must
        // match indexes 1 to 9 there.
        return "INSERT OR REPLACE INTO `app_message` (`id`,`classify`,`icon_url`,`title`,`desc`,`body`,`send_time`,`from_user_id`,`is_read`) VALUES (?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, MicroAppMessageInfo value) {
        // A null id is written as SQL NULL rather than throwing.
        if (value.id == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.id);
        }
        // `classify` and `isRead` are bound with no null check, unlike the string columns.
        stmt.bindLong(2, value.classify);
        if (value.iconUrl == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.iconUrl);
        }
        if (value.title == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.title);
        }
        if (value.desc == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.desc);
        }
        if (value.body == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.body);
        }
        if (value.sendTime == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.sendTime);
        }
        if (value.fromUserId == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.fromUserId);
        }
        // Stored as an integer; the unread queries below count rows where this is 0.
        stmt.bindLong(9, value.isRead);
      }
    };
    this.__deletionAdapterOfMicroAppMessageInfo = new EntityDeletionOrUpdateAdapter<MicroAppMessageInfo>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `app_message` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, MicroAppMessageInfo value) {
        // A null id binds NULL, and `id = NULL` is never true in SQL, so such a value deletes
        // nothing.
        if (value.id == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.id);
        }
      }
    };
    this.__deletionAdapterOfBaseAppMessageContentAsMicroAppMessageInfo = new EntityDeletionOrUpdateAdapter<BaseAppMessageContent>(__db) {
      @Override
      public String createQuery() {
        // Both columns must match: a row with the same id but another `classify` is left in place.
        return "DELETE FROM `app_message` WHERE `id` = ? AND `classify` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, BaseAppMessageContent value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
        stmt.bindLong(2, value.getClassify());
      }
    };
    this.__preparedStmtOfUpdateIsReadByClassify = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // `is_read` is the first placeholder and `classify` the second; the callers bind them in
        // that order.
        final String _query = "UPDATE app_message SET is_read = ? WHERE classify = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteMessagesByClassify = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM app_message WHERE classify = ?";
        return _query;
      }
    };
  }

  // Returns an empty list because every column maps to a string or an int directly.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public void insert(final MicroAppMessageInfo mMicroAppMessageInfo) {
    // Guards this blocking call from running while a suspending transaction is open on this
    // database.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfMicroAppMessageInfo.insert(mMicroAppMessageInfo);
      // The transaction is marked successful only after the insert returns; if it throws,
      // `endTransaction` in `finally` rolls it back.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertMicroAppMessage(final List<? extends MicroAppMessageInfo> list) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The whole list is written in one transaction, so either every row lands or none do.
      __insertionAdapterOfMicroAppMessageInfo.insert(list);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final MicroAppMessageInfo mMicroAppMessageInfo) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Deleting a row that is not present is not an error; the statement simply affects no rows.
      __deletionAdapterOfMicroAppMessageInfo.handle(mMicroAppMessageInfo);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final List<? extends MicroAppMessageInfo> list) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // All deletions share one transaction, so a failure part way leaves every row in place.
      __deletionAdapterOfMicroAppMessageInfo.handleMultiple(list);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Object deleteById(final BaseAppMessageContent appMessageContent,
      Continuation<? super Unit> continuation) {
    // The `true` argument has Room run the callable as a transactional write. The `Object` result
    // is either `Unit` or the coroutine suspension marker.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // Deletes the single row whose `id` and `classify` both match the given content.
          __deletionAdapterOfBaseAppMessageContentAsMicroAppMessageInfo.handle(appMessageContent);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object deleteByIds(final List<? extends BaseAppMessageContent> appMessageContents,
      Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // Runs every id and `classify` pair inside one transaction.
          __deletionAdapterOfBaseAppMessageContentAsMicroAppMessageInfo.handleMultiple(appMessageContents);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object updateIsReadByClassify(final int isRead, final int classify,
      Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // The statement is bound before the transaction opens. It is released in `finally` after
        // `endTransaction`, so the next caller can reuse it even when the update throws.
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateIsReadByClassify.acquire();
        int _argIndex = 1;
        // For example, isRead=1 and classify=3 run `UPDATE app_message SET is_read = 1 WHERE
        // classify = 3`. That marks every classify-3 row read, and the unread count `Flow` then
        // emits again.
        _stmt.bindLong(_argIndex, isRead);
        _argIndex = 2;
        _stmt.bindLong(_argIndex, classify);
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          __preparedStmtOfUpdateIsReadByClassify.release(_stmt);
        }
      }
    }, continuation);
  }

  @Override
  public Object deleteMessagesByClassify(final int classify,
      Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // Follows the same acquire, bind, transaction and release order as
        // `updateIsReadByClassify`.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteMessagesByClassify.acquire();
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, classify);
        __db.beginTransaction();
        try {
          // Removes every row of the given `classify`, read or unread.
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          __preparedStmtOfDeleteMessagesByClassify.release(_stmt);
        }
      }
    }, continuation);
  }

  @Override
  public Flow<List<AppMessage>> getMessagesByClassify(final int classify) {
    // `is_read` is not selected, so the `AppMessage` items built below never get a read flag.
    // Cursor indexes 0 to 7 depend on this column order. Rows come newest first by `send_time`.
    final String _sql = "SELECT app_message.id,app_message.classify,app_message.icon_url,app_message.title,app_message.`desc`,\n"
            + "        app_message.body,app_message.send_time,app_message.from_user_id\n"
            + "            FROM app_message WHERE classify = ? ORDER BY send_time DESC";
    // Bound once here and reused by every re-run of the `Flow`; it is only released when the
    // callable is finalized.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, classify);
    // The `false` argument runs the query outside a transaction. The table list is what makes Room
    // re-run the callable after any change to `app_message`.
    return CoroutinesRoom.createFlow(__db, false, new String[]{"app_message"}, new Callable<List<AppMessage>>() {
      @Override
      public List<AppMessage> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Sized to the row count; a `classify` with no rows yields an empty list, not null.
          final List<AppMessage> _result = new ArrayList<AppMessage>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final AppMessage _item;
            _item = new AppMessage();
            if (_cursor.isNull(0)) {
              _item.setId(null);
            } else {
              _item.setId(_cursor.getString(0));
            }
            final int _tmpClassify;
            // `classify` is read with `getInt` and has no NULL branch, unlike the string columns.
            _tmpClassify = _cursor.getInt(1);
            _item.setClassify(_tmpClassify);
            if (_cursor.isNull(2)) {
              _item.setIconUrl(null);
            } else {
              _item.setIconUrl(_cursor.getString(2));
            }
            if (_cursor.isNull(3)) {
              _item.setTitle(null);
            } else {
              _item.setTitle(_cursor.getString(3));
            }
            if (_cursor.isNull(4)) {
              _item.setDesc(null);
            } else {
              _item.setDesc(_cursor.getString(4));
            }
            if (_cursor.isNull(5)) {
              _item.setBody(null);
            } else {
              _item.setBody(_cursor.getString(5));
            }
            if (_cursor.isNull(6)) {
              _item.setSendTime(null);
            } else {
              _item.setSendTime(_cursor.getString(6));
            }
            if (_cursor.isNull(7)) {
              _item.setFromUserId(null);
            } else {
              _item.setFromUserId(_cursor.getString(7));
            }
            _result.add(_item);
          }
          return _result;
        } finally {
          // Only the cursor is closed per run; the bound statement stays alive for the next
          // emission.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // Returns the shared query object to Room's pool once the `Flow`'s callable is
        // garbage-collected.
        _statement.release();
      }
    });
  }

  @Override
  public Flow<List<LastAppMessage>> getLastMessagesGroupByClassify() {
    // The subquery groups rows by `classify`. `num` counts rows whose `is_read` is 0, and `mid` is
    // the largest id in the group. The LEFT JOIN fetches that row's text columns as the group's
    // latest message. For example, a group with ids a, b, c and is_read 0, 1, 0 gives num=2 and
    // mid=c. If every id in a group is NULL, `mid` is NULL and the joined columns come back NULL.
    final String _sql = "SELECT a.classify,b.title,b.icon_url,b.`desc`,b.body,b.send_time,a.num FROM (\n"
            + "            SELECT classify,sum(CASE WHEN is_read=0 THEN 1 ELSE 0 END) AS num,max(id) AS mid FROM app_message\n"
            + "            GROUP BY classify) AS a LEFT JOIN app_message b ON a.mid=b.id";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return CoroutinesRoom.createFlow(__db, false, new String[]{"app_message"}, new Callable<List<LastAppMessage>>() {
      @Override
      public List<LastAppMessage> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final List<LastAppMessage> _result = new ArrayList<LastAppMessage>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final LastAppMessage _item;
            _item = new LastAppMessage();
            final int _tmpClassify;
            // Indexes follow this query's select order, where `title` comes before `icon_url`,
            // unlike the per-classify query.
            _tmpClassify = _cursor.getInt(0);
            _item.setClassify(_tmpClassify);
            if (_cursor.isNull(1)) {
              _item.setTitle(null);
            } else {
              _item.setTitle(_cursor.getString(1));
            }
            if (_cursor.isNull(2)) {
              _item.setIconUrl(null);
            } else {
              _item.setIconUrl(_cursor.getString(2));
            }
            if (_cursor.isNull(3)) {
              _item.setDesc(null);
            } else {
              _item.setDesc(_cursor.getString(3));
            }
            if (_cursor.isNull(4)) {
              _item.setBody(null);
            } else {
              _item.setBody(_cursor.getString(4));
            }
            if (_cursor.isNull(5)) {
              _item.setSendTime(null);
            } else {
              _item.setSendTime(_cursor.getString(5));
            }
            final int _tmpUnreadCount;
            // Column 6 is `num`, the group's count of rows with `is_read` = 0.
            _tmpUnreadCount = _cursor.getInt(6);
            _item.setUnreadCount(_tmpUnreadCount);
            _result.add(_item);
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
  public Flow<Integer> getUnreadMessagesCount() {
    // COUNT always returns one row, so LIMIT 1 changes nothing here. `COUNT(id)` skips rows whose
    // id is NULL, and no unread rows gives 0 rather than null.
    final String _sql = "SELECT COUNT(id) FROM app_message WHERE is_read = 0 LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return CoroutinesRoom.createFlow(__db, false, new String[]{"app_message"}, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final Integer _result;
          // The null result paths are only reached if the cursor has no row or its value is NULL.
          if(_cursor.moveToFirst()) {
            final Integer _tmp;
            if (_cursor.isNull(0)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(0);
            }
            _result = _tmp;
          } else {
            _result = null;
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
  public List<MicroAppMessageInfo> getMessageByClassifyAndFromUserId(final int classify,
      final String fromUserId) {
    // Uses `SELECT *`, so the loop below finds each column by name rather than by position.
    final String _sql = "SELECT * FROM app_message WHERE classify = ? AND from_user_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, classify);
    _argIndex = 2;
    // A null `fromUserId` binds NULL, and `from_user_id = NULL` matches nothing. Such a call
    // returns an empty list, not the rows whose sender is NULL.
    if (fromUserId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, fromUserId);
    }
    // Blocking read on the caller's thread, guarded the same way as the blocking writes.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // `getColumnIndexOrThrow` throws if the table lacks one of these columns, before any row is
      // read.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfClassify = CursorUtil.getColumnIndexOrThrow(_cursor, "classify");
      final int _cursorIndexOfIconUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "icon_url");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfDesc = CursorUtil.getColumnIndexOrThrow(_cursor, "desc");
      final int _cursorIndexOfBody = CursorUtil.getColumnIndexOrThrow(_cursor, "body");
      final int _cursorIndexOfSendTime = CursorUtil.getColumnIndexOrThrow(_cursor, "send_time");
      final int _cursorIndexOfFromUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "from_user_id");
      final int _cursorIndexOfIsRead = CursorUtil.getColumnIndexOrThrow(_cursor, "is_read");
      final List<MicroAppMessageInfo> _result = new ArrayList<MicroAppMessageInfo>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final MicroAppMessageInfo _item;
        _item = new MicroAppMessageInfo();
        if (_cursor.isNull(_cursorIndexOfId)) {
          _item.id = null;
        } else {
          _item.id = _cursor.getString(_cursorIndexOfId);
        }
        _item.classify = _cursor.getInt(_cursorIndexOfClassify);
        if (_cursor.isNull(_cursorIndexOfIconUrl)) {
          _item.iconUrl = null;
        } else {
          _item.iconUrl = _cursor.getString(_cursorIndexOfIconUrl);
        }
        if (_cursor.isNull(_cursorIndexOfTitle)) {
          _item.title = null;
        } else {
          _item.title = _cursor.getString(_cursorIndexOfTitle);
        }
        if (_cursor.isNull(_cursorIndexOfDesc)) {
          _item.desc = null;
        } else {
          _item.desc = _cursor.getString(_cursorIndexOfDesc);
        }
        if (_cursor.isNull(_cursorIndexOfBody)) {
          _item.body = null;
        } else {
          _item.body = _cursor.getString(_cursorIndexOfBody);
        }
        if (_cursor.isNull(_cursorIndexOfSendTime)) {
          _item.sendTime = null;
        } else {
          _item.sendTime = _cursor.getString(_cursorIndexOfSendTime);
        }
        if (_cursor.isNull(_cursorIndexOfFromUserId)) {
          _item.fromUserId = null;
        } else {
          _item.fromUserId = _cursor.getString(_cursorIndexOfFromUserId);
        }
        // Unlike the `AppMessage` mapping, this one carries the read flag from the row.
        _item.isRead = _cursor.getInt(_cursorIndexOfIsRead);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      // Unlike the `Flow` queries, this statement serves a single call, so it is released as soon
      // as the cursor closes.
      _statement.release();
    }
  }
}
