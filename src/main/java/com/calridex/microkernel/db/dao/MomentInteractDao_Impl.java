/*
 * Writes, deletes and reads rows of the moment_interact table as MomentInteract objects through a
 * Room database. The constructor builds two adapters, and every write goes through one of them: an
 * INSERT OR REPLACE that binds all fourteen columns, or a DELETE keyed on id. Each write method
 * opens its own transaction, runs the adapter and then marks success, so an exception part way
 * through rolls back the whole call. The two read methods bind a user id into a query and hand a
 * Callable to the invalidation tracker. The tracker reruns that Callable to refresh the returned
 * LiveData when moment_interact changes, and each run maps every cursor row into a new
 * MomentInteract.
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

import com.calridex.microkernel.db.model.MomentInteract;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings({"unchecked", "deprecation"})
public final class MomentInteractDao_Impl implements MomentInteractDao {
    // Shared by both adapters and both queries; every transaction and cursor in this class is
    // opened on this database.
    private final RoomDatabase __db;

    // Holds the insert statement, so a row that conflicts with a unique or primary key constraint
    // of moment_interact is replaced instead of causing an error.
    private final EntityInsertionAdapter<MomentInteract> __insertionAdapterOfMomentInteract;

    // Holds the delete statement, which only reads the id of the object passed in; the other
    // fields play no part in which row goes.
    private final EntityDeletionOrUpdateAdapter<MomentInteract> __deletionAdapterOfMomentInteract;

    // Only stores the database and builds the two adapters; no statement runs and no table is
    // touched here.
    public MomentInteractDao_Impl(RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfMomentInteract = new EntityInsertionAdapter<MomentInteract>(__db) {
            @Override
            public String createQuery() {
                // The column order fixes the 1-based positions used in bind below: id is 1,
                // moment_id is 2 and so on up to is_read at 14. Adding a column means changing
                // this list, the number of placeholders and bind together.
                return "INSERT OR REPLACE INTO `moment_interact` (`id`,`moment_id`,`from_user_id`,`to_user_id`,`action_data_id`,`action_type`,`action_title`,`action_content`,`action_time`,`from_nick_name`,`file_type`,`from_portrait_uri`,`preview_url`,`is_read`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, MomentInteract value) {
                // Each String field that is null is bound with bindNull rather than bindString, so
                // a null field is stored as SQL NULL in its column.
                if (value.id == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindString(1, value.id);
                }
                if (value.momentsId == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.momentsId);
                }
                if (value.fromUserId == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.fromUserId);
                }
                if (value.toUserId == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, value.toUserId);
                }
                if (value.actionDataId == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindString(5, value.actionDataId);
                }
                if (value.actionType == null) {
                    stmt.bindNull(6);
                } else {
                    stmt.bindString(6, value.actionType);
                }
                if (value.actionTitle == null) {
                    stmt.bindNull(7);
                } else {
                    stmt.bindString(7, value.actionTitle);
                }
                if (value.actionContent == null) {
                    stmt.bindNull(8);
                } else {
                    stmt.bindString(8, value.actionContent);
                }
                if (value.actionTime == null) {
                    stmt.bindNull(9);
                } else {
                    stmt.bindString(9, value.actionTime);
                }
                if (value.fromNickName == null) {
                    stmt.bindNull(10);
                } else {
                    stmt.bindString(10, value.fromNickName);
                }
                if (value.fileType == null) {
                    stmt.bindNull(11);
                } else {
                    stmt.bindString(11, value.fileType);
                }
                if (value.fromPortraitUri == null) {
                    stmt.bindNull(12);
                } else {
                    stmt.bindString(12, value.fromPortraitUri);
                }
                if (value.previewUrl == null) {
                    stmt.bindNull(13);
                } else {
                    stmt.bindString(13, value.previewUrl);
                }
                // isRead is bound with bindLong and no null check, so it is always written as a
                // number; 0 is the value that getUnReadInteracts treats as unread.
                stmt.bindLong(14, value.isRead);
            }
        };
        this.__deletionAdapterOfMomentInteract = new EntityDeletionOrUpdateAdapter<MomentInteract>(__db) {
            @Override
            public String createQuery() {
                // Matches on id alone. If id is null, NULL is bound, and `id = NULL` is never true
                // in SQL, so no row is removed.
                return "DELETE FROM `moment_interact` WHERE `id` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, MomentInteract value) {
                if (value.id == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindString(1, value.id);
                }
            }
        };
    }

    // Returns an empty list because every column is moved as a plain String or an integer, with no
    // type conversion.
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }

    @Override
    public void delete(MomentInteract interact) {
        // Called before beginTransaction so that this blocking call fails fast while a suspending
        // transaction is in progress.
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            __deletionAdapterOfMomentInteract.handle(interact);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public LiveData<List<MomentInteract>> getAllInteracts(String userId) {
        final String _sql = "SELECT * FROM moment_interact WHERE to_user_id = ? ORDER BY action_time DESC";
        // Takes a pooled statement sized for one argument. It is not released when this method
        // returns, because every rerun of call reuses it.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        // A null userId binds NULL, and `to_user_id = NULL` matches nothing, so the LiveData holds
        // an empty list rather than every row.
        if (userId == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, userId);
        }
        // Watches only moment_interact, so changes to other tables do not rerun the query. The
        // false argument means call runs outside a transaction.
        return __db.getInvalidationTracker().createLiveData(new String[]{"moment_interact"}, false, new Callable<List<MomentInteract>>() {
            @Override
            protected void finalize() {
                _statement.release();
            }

            @Override
            public List<MomentInteract> call() throws Exception {
                // Queries straight against the shared statement with no copy of the cursor and no
                // cancellation signal.
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    // Column indices are looked up by name once before the loop, and a missing
                    // column throws here. A renamed column therefore fails at this point instead
                    // of being read into the wrong field.
                    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                    final int _cursorIndexOfMomentsId = CursorUtil.getColumnIndexOrThrow(_cursor, "moment_id");
                    final int _cursorIndexOfFromUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "from_user_id");
                    final int _cursorIndexOfToUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "to_user_id");
                    final int _cursorIndexOfActionDataId = CursorUtil.getColumnIndexOrThrow(_cursor, "action_data_id");
                    final int _cursorIndexOfActionType = CursorUtil.getColumnIndexOrThrow(_cursor, "action_type");
                    final int _cursorIndexOfActionTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "action_title");
                    final int _cursorIndexOfActionContent = CursorUtil.getColumnIndexOrThrow(_cursor, "action_content");
                    final int _cursorIndexOfActionTime = CursorUtil.getColumnIndexOrThrow(_cursor, "action_time");
                    final int _cursorIndexOfFromNickName = CursorUtil.getColumnIndexOrThrow(_cursor, "from_nick_name");
                    final int _cursorIndexOfFileType = CursorUtil.getColumnIndexOrThrow(_cursor, "file_type");
                    final int _cursorIndexOfFromPortraitUri = CursorUtil.getColumnIndexOrThrow(_cursor, "from_portrait_uri");
                    final int _cursorIndexOfPreviewUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "preview_url");
                    final int _cursorIndexOfIsRead = CursorUtil.getColumnIndexOrThrow(_cursor, "is_read");
                    // Sized from the row count. With no matching rows the loop never runs and an
                    // empty list is returned, not null.
                    final List<MomentInteract> _result = new ArrayList<MomentInteract>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        final MomentInteract _item;
                        _item = new MomentInteract();
                        // Each String column is checked with isNull first so that a NULL becomes a
                        // null field, and the same pattern repeats for every text column.
                        if (_cursor.isNull(_cursorIndexOfId)) {
                            _item.id = null;
                        } else {
                            _item.id = _cursor.getString(_cursorIndexOfId);
                        }
                        if (_cursor.isNull(_cursorIndexOfMomentsId)) {
                            _item.momentsId = null;
                        } else {
                            _item.momentsId = _cursor.getString(_cursorIndexOfMomentsId);
                        }
                        if (_cursor.isNull(_cursorIndexOfFromUserId)) {
                            _item.fromUserId = null;
                        } else {
                            _item.fromUserId = _cursor.getString(_cursorIndexOfFromUserId);
                        }
                        if (_cursor.isNull(_cursorIndexOfToUserId)) {
                            _item.toUserId = null;
                        } else {
                            _item.toUserId = _cursor.getString(_cursorIndexOfToUserId);
                        }
                        if (_cursor.isNull(_cursorIndexOfActionDataId)) {
                            _item.actionDataId = null;
                        } else {
                            _item.actionDataId = _cursor.getString(_cursorIndexOfActionDataId);
                        }
                        if (_cursor.isNull(_cursorIndexOfActionType)) {
                            _item.actionType = null;
                        } else {
                            _item.actionType = _cursor.getString(_cursorIndexOfActionType);
                        }
                        if (_cursor.isNull(_cursorIndexOfActionTitle)) {
                            _item.actionTitle = null;
                        } else {
                            _item.actionTitle = _cursor.getString(_cursorIndexOfActionTitle);
                        }
                        if (_cursor.isNull(_cursorIndexOfActionContent)) {
                            _item.actionContent = null;
                        } else {
                            _item.actionContent = _cursor.getString(_cursorIndexOfActionContent);
                        }
                        if (_cursor.isNull(_cursorIndexOfActionTime)) {
                            _item.actionTime = null;
                        } else {
                            _item.actionTime = _cursor.getString(_cursorIndexOfActionTime);
                        }
                        if (_cursor.isNull(_cursorIndexOfFromNickName)) {
                            _item.fromNickName = null;
                        } else {
                            _item.fromNickName = _cursor.getString(_cursorIndexOfFromNickName);
                        }
                        if (_cursor.isNull(_cursorIndexOfFileType)) {
                            _item.fileType = null;
                        } else {
                            _item.fileType = _cursor.getString(_cursorIndexOfFileType);
                        }
                        if (_cursor.isNull(_cursorIndexOfFromPortraitUri)) {
                            _item.fromPortraitUri = null;
                        } else {
                            _item.fromPortraitUri = _cursor.getString(_cursorIndexOfFromPortraitUri);
                        }
                        if (_cursor.isNull(_cursorIndexOfPreviewUrl)) {
                            _item.previewUrl = null;
                        } else {
                            _item.previewUrl = _cursor.getString(_cursorIndexOfPreviewUrl);
                        }
                        // Read with getInt and no null check because isRead is not nullable; the
                        // insert adapter always writes it as a number.
                        _item.isRead = _cursor.getInt(_cursorIndexOfIsRead);
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    // Closed in finally so the cursor is freed even when a column lookup or a read
                    // throws. The statement stays open for the next refresh.
                    _cursor.close();
                }
            }
        });
    }

    @Override
    public LiveData<List<MomentInteract>> getUnReadInteracts(String userId) {
        final String _sql = "SELECT * FROM moment_interact WHERE to_user_id = ? AND is_read = 0 ORDER BY action_time DESC";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        // As in getAllInteracts, a null userId binds NULL and yields an empty list.
        if (userId == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, userId);
        }
        // Watches the same table, so any insert or delete through this DAO refreshes both the full
        // list and the unread list.
        return __db.getInvalidationTracker().createLiveData(new String[]{"moment_interact"}, false, new Callable<List<MomentInteract>>() {
            @Override
            protected void finalize() {
                _statement.release();
            }

            @Override
            public List<MomentInteract> call() throws Exception {
                // Runs the same bound statement on each refresh; the cursor is local to this run
                // and closed below.
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    // Indices are resolved by name again because the cursor is new on each call.
                    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                    final int _cursorIndexOfMomentsId = CursorUtil.getColumnIndexOrThrow(_cursor, "moment_id");
                    final int _cursorIndexOfFromUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "from_user_id");
                    final int _cursorIndexOfToUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "to_user_id");
                    final int _cursorIndexOfActionDataId = CursorUtil.getColumnIndexOrThrow(_cursor, "action_data_id");
                    final int _cursorIndexOfActionType = CursorUtil.getColumnIndexOrThrow(_cursor, "action_type");
                    final int _cursorIndexOfActionTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "action_title");
                    final int _cursorIndexOfActionContent = CursorUtil.getColumnIndexOrThrow(_cursor, "action_content");
                    final int _cursorIndexOfActionTime = CursorUtil.getColumnIndexOrThrow(_cursor, "action_time");
                    final int _cursorIndexOfFromNickName = CursorUtil.getColumnIndexOrThrow(_cursor, "from_nick_name");
                    final int _cursorIndexOfFileType = CursorUtil.getColumnIndexOrThrow(_cursor, "file_type");
                    final int _cursorIndexOfFromPortraitUri = CursorUtil.getColumnIndexOrThrow(_cursor, "from_portrait_uri");
                    final int _cursorIndexOfPreviewUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "preview_url");
                    final int _cursorIndexOfIsRead = CursorUtil.getColumnIndexOrThrow(_cursor, "is_read");
                    // Capacity comes from the row count; zero unread rows give an empty list.
                    final List<MomentInteract> _result = new ArrayList<MomentInteract>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        final MomentInteract _item;
                        _item = new MomentInteract();
                        if (_cursor.isNull(_cursorIndexOfId)) {
                            _item.id = null;
                        } else {
                            _item.id = _cursor.getString(_cursorIndexOfId);
                        }
                        if (_cursor.isNull(_cursorIndexOfMomentsId)) {
                            _item.momentsId = null;
                        } else {
                            _item.momentsId = _cursor.getString(_cursorIndexOfMomentsId);
                        }
                        if (_cursor.isNull(_cursorIndexOfFromUserId)) {
                            _item.fromUserId = null;
                        } else {
                            _item.fromUserId = _cursor.getString(_cursorIndexOfFromUserId);
                        }
                        if (_cursor.isNull(_cursorIndexOfToUserId)) {
                            _item.toUserId = null;
                        } else {
                            _item.toUserId = _cursor.getString(_cursorIndexOfToUserId);
                        }
                        if (_cursor.isNull(_cursorIndexOfActionDataId)) {
                            _item.actionDataId = null;
                        } else {
                            _item.actionDataId = _cursor.getString(_cursorIndexOfActionDataId);
                        }
                        if (_cursor.isNull(_cursorIndexOfActionType)) {
                            _item.actionType = null;
                        } else {
                            _item.actionType = _cursor.getString(_cursorIndexOfActionType);
                        }
                        if (_cursor.isNull(_cursorIndexOfActionTitle)) {
                            _item.actionTitle = null;
                        } else {
                            _item.actionTitle = _cursor.getString(_cursorIndexOfActionTitle);
                        }
                        if (_cursor.isNull(_cursorIndexOfActionContent)) {
                            _item.actionContent = null;
                        } else {
                            _item.actionContent = _cursor.getString(_cursorIndexOfActionContent);
                        }
                        if (_cursor.isNull(_cursorIndexOfActionTime)) {
                            _item.actionTime = null;
                        } else {
                            _item.actionTime = _cursor.getString(_cursorIndexOfActionTime);
                        }
                        if (_cursor.isNull(_cursorIndexOfFromNickName)) {
                            _item.fromNickName = null;
                        } else {
                            _item.fromNickName = _cursor.getString(_cursorIndexOfFromNickName);
                        }
                        if (_cursor.isNull(_cursorIndexOfFileType)) {
                            _item.fileType = null;
                        } else {
                            _item.fileType = _cursor.getString(_cursorIndexOfFileType);
                        }
                        if (_cursor.isNull(_cursorIndexOfFromPortraitUri)) {
                            _item.fromPortraitUri = null;
                        } else {
                            _item.fromPortraitUri = _cursor.getString(_cursorIndexOfFromPortraitUri);
                        }
                        if (_cursor.isNull(_cursorIndexOfPreviewUrl)) {
                            _item.previewUrl = null;
                        } else {
                            _item.previewUrl = _cursor.getString(_cursorIndexOfPreviewUrl);
                        }
                        // isRead comes back as 0 for every row here because of the WHERE clause.
                        _item.isRead = _cursor.getInt(_cursorIndexOfIsRead);
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    // The cursor is closed whether mapping succeeds or throws.
                    _cursor.close();
                }
            }
        });
    }

    @Override
    public void insert(MomentInteract interact) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            __insertionAdapterOfMomentInteract.insert(interact);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    // The whole list is written in one transaction: all rows land or, if one throws, none do. An
    // empty list runs no statement and commits an empty transaction.
    @Override
    public void insertInteracts(List<MomentInteract> interacts) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            __insertionAdapterOfMomentInteract.insert(interacts);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void delete(List<MomentInteract> interacts) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // handleMultiple binds and runs the DELETE once per element, using the same id-only
            // bind as the single delete.
            __deletionAdapterOfMomentInteract.handleMultiple(interacts);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }
}
