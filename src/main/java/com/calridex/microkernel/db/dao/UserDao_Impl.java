/*
 * Persists UserInfo objects in the SQLite `user` table through Room and reads them back, either
 * once or as observable streams. The constructor builds two insertion adapters and a set of
 * reusable fixed-SQL statements once; every write method then binds its arguments into one of them
 * and runs it inside a transaction opened and closed on the shared RoomDatabase. The read methods
 * bind a pooled query and hand it to LiveData or a coroutine Flow, which re-runs it whenever the
 * `user` table changes. One synchronous lookup runs its query immediately. Writes map Java
 * booleans to 0/1 and reads map any nonzero value back to true, so both sides agree on the column
 * encoding.
 */
package com.calridex.microkernel.db.dao;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.calridex.microkernel.db.model.UserInfo;

import kotlinx.coroutines.flow.Flow;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Implements UserDao against a single RoomDatabase. Each blocking write follows the same order:
 * check the calling context, acquire or build a statement, bind, begin a transaction, execute,
 * mark it successful, end it, then release the statement.
 */
@SuppressWarnings({"unchecked", "deprecation", "CanBeFinal"})
public final class UserDao_Impl implements UserDao {
  // The database that every statement compiles against and every transaction runs on. Its
  // invalidation tracker also drives the LiveData queries below.
  private final RoomDatabase __db;

  // Insert adapter with a REPLACE conflict policy. It is used by insertUser and insertUserList, so
  // an incoming object overwrites a row it conflicts with instead of failing.
  private final EntityInsertionAdapter<UserInfo> __insertionAdapterOfUserInfo;

  // Insert adapter with an IGNORE conflict policy. It is used only by insertUserListIgnoreExist,
  // so rows that already conflict are kept untouched and the incoming object is skipped.
  private final EntityInsertionAdapter<UserInfo> __insertionAdapterOfUserInfo_1;

  // Each SharedSQLiteStatement field holds one fixed SQL string whose compiled statement is reused
  // between calls. A method must acquire it, bind every placeholder, and release it in a finally
  // block so the next caller can reuse it.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAllUser;

  private final SharedSQLiteStatement __preparedStmtOfUpdateNameAndPortrait;

  private final SharedSQLiteStatement __preparedStmtOfUpdateSAccount;

  private final SharedSQLiteStatement __preparedStmtOfUpdateGender;

  private final SharedSQLiteStatement __preparedStmtOfUpdateRegion;

  // Backs updateOther, which rewrites six numeric or flag columns of one row in a single
  // statement.
  private final SharedSQLiteStatement __preparedStmtOfUpdateOther;

  private final SharedSQLiteStatement __preparedStmtOfUpdateName;

  // Backs the three-argument updateAlias, which writes alias together with its spelling columns.
  private final SharedSQLiteStatement __preparedStmtOfUpdateAlias;

  // Backs the two-argument updateAlias overload, which writes only the alias column.
  private final SharedSQLiteStatement __preparedStmtOfUpdateAlias_1;

  private final SharedSQLiteStatement __preparedStmtOfUpdatePortrait;

  // Backs updateFriendStatus for a single id. The multi-id variant cannot use a shared statement
  // because its placeholder count changes with the list size.
  private final SharedSQLiteStatement __preparedStmtOfUpdateFriendStatus;

  // Builds every adapter and statement object once per DAO instance. Each createQuery only
  // supplies SQL text, and the library compiles that text when the statement is first needed.
  public UserDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfUserInfo = new EntityInsertionAdapter<UserInfo>(__db) {
      @Override
      public String createQuery() {
        // The 23 column names and 23 placeholders are positional. The bind method below must fill
        // position N with the value for the Nth listed column, so a column added here needs a
        // matching bind at the same index.
        return "INSERT OR REPLACE INTO `user` (`id`,`portrait_uri`,`name`,`name_spelling`,`name_spelling_initial`,`alias`,`alias_spelling`,`alias_spelling_initial`,`region`,`phone_number`,`friend_status`,`order_spelling`,`st_account`,`gender`,`onlineStatus`,`onlineStatusDesc`,`isLive`,`isPrettyId`,`authStatus`,`vipLevel`,`vipStatus`,`userLevel`,`isNameBadge`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, UserInfo value) {
        // Position 1 is id. A null id is still bound, as SQL NULL, rather than rejected here.
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
        if (value.getPortraitUri() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getPortraitUri());
        }
        if (value.getName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getName());
        }
        if (value.getNameSpelling() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getNameSpelling());
        }
        if (value.getNameSpellingInitial() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getNameSpellingInitial());
        }
        if (value.getAlias() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getAlias());
        }
        if (value.getAliasSpelling() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getAliasSpelling());
        }
        if (value.getAliasSpellingInitial() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getAliasSpellingInitial());
        }
        if (value.getRegion() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getRegion());
        }
        if (value.getPhoneNumber() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getPhoneNumber());
        }
        // friendStatus comes from an int getter, so it has no null branch and is bound directly as
        // a long.
        stmt.bindLong(11, value.getFriendStatus());
        if (value.getOrderSpelling() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getOrderSpelling());
        }
        if (value.getStAccount() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getStAccount());
        }
        if (value.getGender() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getGender());
        }
        // onlineStatus is a primitive int as well, so it always binds a number, never NULL.
        stmt.bindLong(15, value.getOnlineStatus());
        if (value.getOnlineStatusDesc() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getOnlineStatusDesc());
        }
        // Booleans are stored as integers. isLive true binds 1 and false binds 0, which matches
        // the read side, where any nonzero value becomes true.
        final int _tmp;
        _tmp = value.isLive() ? 1 : 0;
        stmt.bindLong(17, _tmp);
        final int _tmp_1;
        // The object's isPrettyChatID flag goes into the column named isPrettyId. The Java and SQL
        // names differ, so both must be kept in step when either changes.
        _tmp_1 = value.isPrettyChatID() ? 1 : 0;
        stmt.bindLong(18, _tmp_1);
        // Positions 19 to 22 take authStatus, vipLevel, vipStatus and userLevel unchanged. An int
        // value such as 5 is widened to the long 5.
        stmt.bindLong(19, value.getAuthStatus());
        stmt.bindLong(20, value.getVipLevel());
        stmt.bindLong(21, value.getVipStatus());
        stmt.bindLong(22, value.getUserLevel());
        final int _tmp_2;
        // isNameBadge fills position 23, the last placeholder, encoded as 1 or 0 like the other
        // flags.
        _tmp_2 = value.isNameBadge() ? 1 : 0;
        stmt.bindLong(23, _tmp_2);
      }
    };
    // Same table, columns and placeholder order as the first adapter. Only the conflict clause
    // differs: an insert that would conflict is silently dropped instead of replacing the stored
    // row.
    this.__insertionAdapterOfUserInfo_1 = new EntityInsertionAdapter<UserInfo>(__db) {
      @Override
      public String createQuery() {
        // Because conflicts are ignored, a stored user keeps its existing values even when the
        // incoming object carries newer ones.
        return "INSERT OR IGNORE INTO `user` (`id`,`portrait_uri`,`name`,`name_spelling`,`name_spelling_initial`,`alias`,`alias_spelling`,`alias_spelling_initial`,`region`,`phone_number`,`friend_status`,`order_spelling`,`st_account`,`gender`,`onlineStatus`,`onlineStatusDesc`,`isLive`,`isPrettyId`,`authStatus`,`vipLevel`,`vipStatus`,`userLevel`,`isNameBadge`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, UserInfo value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
        if (value.getPortraitUri() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getPortraitUri());
        }
        if (value.getName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getName());
        }
        if (value.getNameSpelling() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getNameSpelling());
        }
        if (value.getNameSpellingInitial() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getNameSpellingInitial());
        }
        if (value.getAlias() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getAlias());
        }
        if (value.getAliasSpelling() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getAliasSpelling());
        }
        if (value.getAliasSpellingInitial() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getAliasSpellingInitial());
        }
        if (value.getRegion() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getRegion());
        }
        if (value.getPhoneNumber() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getPhoneNumber());
        }
        stmt.bindLong(11, value.getFriendStatus());
        if (value.getOrderSpelling() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getOrderSpelling());
        }
        if (value.getStAccount() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getStAccount());
        }
        if (value.getGender() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getGender());
        }
        stmt.bindLong(15, value.getOnlineStatus());
        if (value.getOnlineStatusDesc() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getOnlineStatusDesc());
        }
        final int _tmp;
        _tmp = value.isLive() ? 1 : 0;
        stmt.bindLong(17, _tmp);
        final int _tmp_1;
        _tmp_1 = value.isPrettyChatID() ? 1 : 0;
        stmt.bindLong(18, _tmp_1);
        stmt.bindLong(19, value.getAuthStatus());
        stmt.bindLong(20, value.getVipLevel());
        stmt.bindLong(21, value.getVipStatus());
        stmt.bindLong(22, value.getUserLevel());
        final int _tmp_2;
        _tmp_2 = value.isNameBadge() ? 1 : 0;
        stmt.bindLong(23, _tmp_2);
      }
    };
    this.__preparedStmtOfDeleteAllUser = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Has no WHERE clause, so executing it removes every row of the table.
        final String _query = "DELETE FROM user";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateNameAndPortrait = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Placeholder order is name, name_spelling, portrait_uri, then id. The matching method
        // binds in this SQL order, not in the order of its Java parameters.
        final String _query = "UPDATE user SET name=?, name_spelling=?, portrait_uri=? WHERE id=?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateSAccount = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Two placeholders: the new st_account value first, then the id that selects the row.
        final String _query = "UPDATE user SET st_account=? WHERE id=?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateGender = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Two placeholders: the new gender value first, then the id.
        final String _query = "UPDATE user SET gender=? WHERE id=?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateRegion = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Two placeholders: the new region value first, then the id.
        final String _query = "UPDATE user SET region=? WHERE id=?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateOther = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Six values followed by id as the seventh placeholder. The two flag columns isPrettyId
        // and isNameBadge expect 0 or 1.
        final String _query = "UPDATE user SET isPrettyId=?, vipLevel=?, vipStatus=?, authStatus=?, isNameBadge=?, userLevel=? WHERE id=?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateName = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Writes the name and its spelling together, then matches the row by id in the third
        // placeholder.
        final String _query = "UPDATE user SET name=?,name_spelling=? WHERE id=?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateAlias = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Four placeholders: alias, alias_spelling, order_spelling, then id.
        final String _query = "UPDATE user SET alias=?,alias_spelling=?,order_spelling=? WHERE id=?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateAlias_1 = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Writes only alias, leaving both spelling columns as they were.
        final String _query = "UPDATE user SET alias=? WHERE id=?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdatePortrait = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Writes only portrait_uri for the row with the given id.
        final String _query = "UPDATE user SET portrait_uri=? WHERE id=?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateFriendStatus = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Writes only friend_status for the row with the given id.
        final String _query = "UPDATE user SET friend_status=? WHERE id=?";
        return _query;
      }
    };
  }

  @Override
  public void insertUser(final UserInfo user) {
    // Checks before any work that the call is not made inside a suspending transaction, since this
    // method blocks the calling thread.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Runs the REPLACE insert, so an existing conflicting row is overwritten by this user.
      __insertionAdapterOfUserInfo.insert(user);
      // Reached only if the insert did not throw. Without this mark, endTransaction would roll the
      // insert back.
      __db.setTransactionSuccessful();
    } finally {
      // Runs in finally so the transaction is always closed, committing or rolling back, even when
      // the insert throws.
      __db.endTransaction();
    }
  }

  @Override
  public void insertUserList(final List<UserInfo> users) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfUserInfo.insert(users);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertUserListIgnoreExist(final List<UserInfo> users) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfUserInfo_1.insert(users);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAllUser() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllUser.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Returns the compiled statement for reuse. If the release were skipped, the shared instance
      // would stay marked as in use and later calls would need a fresh one.
      __preparedStmtOfDeleteAllUser.release(_stmt);
    }
  }

  @Override
  public int updateNameAndPortrait(final String id, final String name, final String spelling_name,
      final String portraitUri) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateNameAndPortrait.acquire();
    // _argIndex follows the SQL placeholders rather than the Java parameter order. id is the first
    // parameter but fills placeholder 4, after name, spelling and portrait.
    int _argIndex = 1;
    if (name == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, name);
    }
    _argIndex = 2;
    if (spelling_name == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, spelling_name);
    }
    _argIndex = 3;
    if (portraitUri == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, portraitUri);
    }
    _argIndex = 4;
    if (id == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, id);
    }
    // All values are bound before the transaction begins. Only the execution itself runs inside
    // it.
    __db.beginTransaction();
    try {
      // The affected-row count is captured before commit so it can be returned from inside the try
      // while finally still ends the transaction.
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      // The release follows endTransaction in the same finally, so the statement is freed whether
      // the update commits or throws.
      __preparedStmtOfUpdateNameAndPortrait.release(_stmt);
    }
  }

  @Override
  public int updateSAccount(final String id, final String stAccount) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateSAccount.acquire();
    int _argIndex = 1;
    if (stAccount == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, stAccount);
    }
    _argIndex = 2;
    if (id == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, id);
    }
    __db.beginTransaction();
    try {
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateSAccount.release(_stmt);
    }
  }

  @Override
  public int updateGender(final String id, final String gender) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateGender.acquire();
    int _argIndex = 1;
    if (gender == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, gender);
    }
    _argIndex = 2;
    if (id == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, id);
    }
    __db.beginTransaction();
    try {
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateGender.release(_stmt);
    }
  }

  @Override
  public int updateRegion(final String id, final String region) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateRegion.acquire();
    int _argIndex = 1;
    if (region == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, region);
    }
    _argIndex = 2;
    if (id == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, id);
    }
    __db.beginTransaction();
    try {
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateRegion.release(_stmt);
    }
  }

  @Override
  public int updateOther(final String id, final boolean isPrettyChatID, final int vipLevel,
      final int vipStatus, final int authStatus, final boolean isNameBadge, final int userLevel) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateOther.acquire();
    int _argIndex = 1;
    final int _tmp;
    // Flags use the same 1/0 encoding as the insert adapters, so getPrettyChatIDUserList's
    // isPrettyId=1 filter sees rows set here.
    _tmp = isPrettyChatID ? 1 : 0;
    _stmt.bindLong(_argIndex, _tmp);
    _argIndex = 2;
    _stmt.bindLong(_argIndex, vipLevel);
    _argIndex = 3;
    _stmt.bindLong(_argIndex, vipStatus);
    _argIndex = 4;
    _stmt.bindLong(_argIndex, authStatus);
    _argIndex = 5;
    final int _tmp_1;
    _tmp_1 = isNameBadge ? 1 : 0;
    _stmt.bindLong(_argIndex, _tmp_1);
    _argIndex = 6;
    _stmt.bindLong(_argIndex, userLevel);
    // The id takes the last placeholder, 7. It is the only argument that may bind NULL, because
    // the others are primitives.
    _argIndex = 7;
    if (id == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, id);
    }
    __db.beginTransaction();
    try {
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateOther.release(_stmt);
    }
  }

  @Override
  public int updateName(final String id, final String name, final String name_spelling) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateName.acquire();
    int _argIndex = 1;
    if (name == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, name);
    }
    _argIndex = 2;
    if (name_spelling == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, name_spelling);
    }
    _argIndex = 3;
    if (id == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, id);
    }
    __db.beginTransaction();
    try {
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateName.release(_stmt);
    }
  }

  @Override
  public int updateAlias(final String id, final String alias, final String aliasSpelling) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateAlias.acquire();
    int _argIndex = 1;
    if (alias == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, alias);
    }
    _argIndex = 2;
    if (aliasSpelling == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, aliasSpelling);
    }
    _argIndex = 3;
    if (aliasSpelling == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, aliasSpelling);
    }
    _argIndex = 4;
    if (id == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, id);
    }
    __db.beginTransaction();
    try {
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateAlias.release(_stmt);
    }
  }

  @Override
  public int updateAlias(final String id, final String alias) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateAlias_1.acquire();
    int _argIndex = 1;
    if (alias == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, alias);
    }
    _argIndex = 2;
    if (id == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, id);
    }
    __db.beginTransaction();
    try {
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateAlias_1.release(_stmt);
    }
  }

  @Override
  public int updatePortrait(final String id, final String portraitUri) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdatePortrait.acquire();
    int _argIndex = 1;
    if (portraitUri == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, portraitUri);
    }
    _argIndex = 2;
    if (id == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, id);
    }
    __db.beginTransaction();
    try {
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdatePortrait.release(_stmt);
    }
  }

  @Override
  public int updateFriendStatus(final String id, final int friendStatus) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateFriendStatus.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, friendStatus);
    _argIndex = 2;
    if (id == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, id);
    }
    __db.beginTransaction();
    try {
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateFriendStatus.release(_stmt);
    }
  }

  @Override
  public int updateFriendsStatus(final List<String> id, final int friendStatus) {
    __db.assertNotSuspendingTransaction();
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("UPDATE user SET friend_status=");
    _stringBuilder.append("?");
    _stringBuilder.append(" WHERE id in (");
    // Reading the size first fixes how many placeholders are appended. A null list throws
    // NullPointerException here, before any database work.
    final int _inputSize = id.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // Compiled directly on the database instead of through a SharedSQLiteStatement, because the
    // SQL text varies with the list length.
    final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, friendStatus);
    // The ids start at placeholder 2, since position 1 already holds friendStatus.
    _argIndex = 2;
    for (String _item : id) {
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, _item);
      }
      // Advancing after each item keeps the bind positions in list order. Duplicate ids are bound
      // twice, but each matching row is still updated only once.
      _argIndex++;
    }
    __db.beginTransaction();
    try {
      // The result counts rows actually changed, so ids with no stored row reduce it. For example,
      // three ids with two present return 2.
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public LiveData<UserInfo> getUserById(final String id) {
    final String _sql = "SELECT * FROM user WHERE id=?";
    // Takes a pooled query object sized for one argument. It stays bound to this id for the whole
    // life of the returned LiveData.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, id);
    }
    // Watches only the user table. Every committed write from the methods above triggers a new
    // query, and the false flag means each run is not wrapped in a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"user"}, false, new Callable<UserInfo>() {
      @Override
      public UserInfo call() throws Exception {
        // Each run opens a new cursor on the same bound query, so results always reflect the
        // current table contents.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column positions are looked up by name on every run. A column missing from the result
          // throws instead of reading the wrong slot.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfPortraitUri = CursorUtil.getColumnIndexOrThrow(_cursor, "portrait_uri");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfNameSpelling = CursorUtil.getColumnIndexOrThrow(_cursor, "name_spelling");
          final int _cursorIndexOfNameSpellingInitial = CursorUtil.getColumnIndexOrThrow(_cursor, "name_spelling_initial");
          final int _cursorIndexOfAlias = CursorUtil.getColumnIndexOrThrow(_cursor, "alias");
          final int _cursorIndexOfAliasSpelling = CursorUtil.getColumnIndexOrThrow(_cursor, "alias_spelling");
          final int _cursorIndexOfAliasSpellingInitial = CursorUtil.getColumnIndexOrThrow(_cursor, "alias_spelling_initial");
          final int _cursorIndexOfRegion = CursorUtil.getColumnIndexOrThrow(_cursor, "region");
          final int _cursorIndexOfPhoneNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "phone_number");
          final int _cursorIndexOfFriendStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "friend_status");
          final int _cursorIndexOfOrderSpelling = CursorUtil.getColumnIndexOrThrow(_cursor, "order_spelling");
          final int _cursorIndexOfStAccount = CursorUtil.getColumnIndexOrThrow(_cursor, "st_account");
          final int _cursorIndexOfGender = CursorUtil.getColumnIndexOrThrow(_cursor, "gender");
          final int _cursorIndexOfOnlineStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "onlineStatus");
          final int _cursorIndexOfOnlineStatusDesc = CursorUtil.getColumnIndexOrThrow(_cursor, "onlineStatusDesc");
          final int _cursorIndexOfIsLive = CursorUtil.getColumnIndexOrThrow(_cursor, "isLive");
          final int _cursorIndexOfIsPrettyChatID = CursorUtil.getColumnIndexOrThrow(_cursor, "isPrettyId");
          final int _cursorIndexOfAuthStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "authStatus");
          final int _cursorIndexOfVipLevel = CursorUtil.getColumnIndexOrThrow(_cursor, "vipLevel");
          final int _cursorIndexOfVipStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "vipStatus");
          final int _cursorIndexOfUserLevel = CursorUtil.getColumnIndexOrThrow(_cursor, "userLevel");
          final int _cursorIndexOfIsNameBadge = CursorUtil.getColumnIndexOrThrow(_cursor, "isNameBadge");
          final UserInfo _result;
          // Only the first row is mapped, and any further rows are ignored. When no row matches,
          // the result is null, so observers receive null rather than an empty object.
          if(_cursor.moveToFirst()) {
            _result = new UserInfo();
            // Each text column is checked for SQL NULL first, so a missing value reaches the
            // setter as null.
            if (_cursor.isNull(_cursorIndexOfId)) {
              _result.setId(null);
            } else {
              _result.setId(_cursor.getString(_cursorIndexOfId));
            }
            if (_cursor.isNull(_cursorIndexOfPortraitUri)) {
              _result.setPortraitUri(null);
            } else {
              _result.setPortraitUri(_cursor.getString(_cursorIndexOfPortraitUri));
            }
            if (_cursor.isNull(_cursorIndexOfName)) {
              _result.setName(null);
            } else {
              _result.setName(_cursor.getString(_cursorIndexOfName));
            }
            if (_cursor.isNull(_cursorIndexOfNameSpelling)) {
              _result.setNameSpelling(null);
            } else {
              _result.setNameSpelling(_cursor.getString(_cursorIndexOfNameSpelling));
            }
            if (_cursor.isNull(_cursorIndexOfNameSpellingInitial)) {
              _result.setNameSpellingInitial(null);
            } else {
              _result.setNameSpellingInitial(_cursor.getString(_cursorIndexOfNameSpellingInitial));
            }
            if (_cursor.isNull(_cursorIndexOfAlias)) {
              _result.setAlias(null);
            } else {
              _result.setAlias(_cursor.getString(_cursorIndexOfAlias));
            }
            if (_cursor.isNull(_cursorIndexOfAliasSpelling)) {
              _result.setAliasSpelling(null);
            } else {
              _result.setAliasSpelling(_cursor.getString(_cursorIndexOfAliasSpelling));
            }
            if (_cursor.isNull(_cursorIndexOfAliasSpellingInitial)) {
              _result.setAliasSpellingInitial(null);
            } else {
              _result.setAliasSpellingInitial(_cursor.getString(_cursorIndexOfAliasSpellingInitial));
            }
            if (_cursor.isNull(_cursorIndexOfRegion)) {
              _result.setRegion(null);
            } else {
              _result.setRegion(_cursor.getString(_cursorIndexOfRegion));
            }
            if (_cursor.isNull(_cursorIndexOfPhoneNumber)) {
              _result.setPhoneNumber(null);
            } else {
              _result.setPhoneNumber(_cursor.getString(_cursorIndexOfPhoneNumber));
            }
            // friend_status is read as a plain int, matching the int the insert adapters bind.
            _result.setFriendStatus(_cursor.getInt(_cursorIndexOfFriendStatus));
            if (_cursor.isNull(_cursorIndexOfOrderSpelling)) {
              _result.setOrderSpelling(null);
            } else {
              _result.setOrderSpelling(_cursor.getString(_cursorIndexOfOrderSpelling));
            }
            if (_cursor.isNull(_cursorIndexOfStAccount)) {
              _result.setStAccount(null);
            } else {
              _result.setStAccount(_cursor.getString(_cursorIndexOfStAccount));
            }
            if (_cursor.isNull(_cursorIndexOfGender)) {
              _result.setGender(null);
            } else {
              _result.setGender(_cursor.getString(_cursorIndexOfGender));
            }
            _result.setOnlineStatus(_cursor.getInt(_cursorIndexOfOnlineStatus));
            if (_cursor.isNull(_cursorIndexOfOnlineStatusDesc)) {
              _result.setOnlineStatusDesc(null);
            } else {
              _result.setOnlineStatusDesc(_cursor.getString(_cursorIndexOfOnlineStatusDesc));
            }
            final int _tmp;
            // Any nonzero stored value counts as true. A stored 1 or 2 both set isLive to true,
            // and only 0 gives false.
            _tmp = _cursor.getInt(_cursorIndexOfIsLive);
            _result.setLive(_tmp != 0);
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfIsPrettyChatID);
            // Reads the isPrettyId column into the object's isPrettyChatID flag, mirroring the
            // mapping the inserts use.
            _result.setIsPrettyChatID(_tmp_1 != 0);
            _result.setAuthStatus(_cursor.getInt(_cursorIndexOfAuthStatus));
            _result.setVipLevel(_cursor.getInt(_cursorIndexOfVipLevel));
            _result.setVipStatus(_cursor.getInt(_cursorIndexOfVipStatus));
            _result.setUserLevel(_cursor.getInt(_cursorIndexOfUserLevel));
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfIsNameBadge);
            _result.setNameBadge(_tmp_2 != 0);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          // The cursor is closed after every run, but the query object is kept because the
          // LiveData may run it again.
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
  public UserInfo getUserByIdSync(final String id) {
    final String _sql = "SELECT * FROM user WHERE id=?";
    // Pooled query with one argument slot, used for this single call only.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, id);
    }
    // The context check happens after binding and before the query touches the database.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfPortraitUri = CursorUtil.getColumnIndexOrThrow(_cursor, "portrait_uri");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfNameSpelling = CursorUtil.getColumnIndexOrThrow(_cursor, "name_spelling");
      final int _cursorIndexOfNameSpellingInitial = CursorUtil.getColumnIndexOrThrow(_cursor, "name_spelling_initial");
      final int _cursorIndexOfAlias = CursorUtil.getColumnIndexOrThrow(_cursor, "alias");
      final int _cursorIndexOfAliasSpelling = CursorUtil.getColumnIndexOrThrow(_cursor, "alias_spelling");
      final int _cursorIndexOfAliasSpellingInitial = CursorUtil.getColumnIndexOrThrow(_cursor, "alias_spelling_initial");
      final int _cursorIndexOfRegion = CursorUtil.getColumnIndexOrThrow(_cursor, "region");
      final int _cursorIndexOfPhoneNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "phone_number");
      final int _cursorIndexOfFriendStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "friend_status");
      final int _cursorIndexOfOrderSpelling = CursorUtil.getColumnIndexOrThrow(_cursor, "order_spelling");
      final int _cursorIndexOfStAccount = CursorUtil.getColumnIndexOrThrow(_cursor, "st_account");
      final int _cursorIndexOfGender = CursorUtil.getColumnIndexOrThrow(_cursor, "gender");
      final int _cursorIndexOfOnlineStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "onlineStatus");
      final int _cursorIndexOfOnlineStatusDesc = CursorUtil.getColumnIndexOrThrow(_cursor, "onlineStatusDesc");
      final int _cursorIndexOfIsLive = CursorUtil.getColumnIndexOrThrow(_cursor, "isLive");
      final int _cursorIndexOfIsPrettyChatID = CursorUtil.getColumnIndexOrThrow(_cursor, "isPrettyId");
      final int _cursorIndexOfAuthStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "authStatus");
      final int _cursorIndexOfVipLevel = CursorUtil.getColumnIndexOrThrow(_cursor, "vipLevel");
      final int _cursorIndexOfVipStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "vipStatus");
      final int _cursorIndexOfUserLevel = CursorUtil.getColumnIndexOrThrow(_cursor, "userLevel");
      final int _cursorIndexOfIsNameBadge = CursorUtil.getColumnIndexOrThrow(_cursor, "isNameBadge");
      final UserInfo _result;
      // Same first-row-only mapping as getUserById. Rows after the first are never read.
      if(_cursor.moveToFirst()) {
        _result = new UserInfo();
        if (_cursor.isNull(_cursorIndexOfId)) {
          _result.setId(null);
        } else {
          _result.setId(_cursor.getString(_cursorIndexOfId));
        }
        if (_cursor.isNull(_cursorIndexOfPortraitUri)) {
          _result.setPortraitUri(null);
        } else {
          _result.setPortraitUri(_cursor.getString(_cursorIndexOfPortraitUri));
        }
        if (_cursor.isNull(_cursorIndexOfName)) {
          _result.setName(null);
        } else {
          _result.setName(_cursor.getString(_cursorIndexOfName));
        }
        if (_cursor.isNull(_cursorIndexOfNameSpelling)) {
          _result.setNameSpelling(null);
        } else {
          _result.setNameSpelling(_cursor.getString(_cursorIndexOfNameSpelling));
        }
        if (_cursor.isNull(_cursorIndexOfNameSpellingInitial)) {
          _result.setNameSpellingInitial(null);
        } else {
          _result.setNameSpellingInitial(_cursor.getString(_cursorIndexOfNameSpellingInitial));
        }
        if (_cursor.isNull(_cursorIndexOfAlias)) {
          _result.setAlias(null);
        } else {
          _result.setAlias(_cursor.getString(_cursorIndexOfAlias));
        }
        if (_cursor.isNull(_cursorIndexOfAliasSpelling)) {
          _result.setAliasSpelling(null);
        } else {
          _result.setAliasSpelling(_cursor.getString(_cursorIndexOfAliasSpelling));
        }
        if (_cursor.isNull(_cursorIndexOfAliasSpellingInitial)) {
          _result.setAliasSpellingInitial(null);
        } else {
          _result.setAliasSpellingInitial(_cursor.getString(_cursorIndexOfAliasSpellingInitial));
        }
        if (_cursor.isNull(_cursorIndexOfRegion)) {
          _result.setRegion(null);
        } else {
          _result.setRegion(_cursor.getString(_cursorIndexOfRegion));
        }
        if (_cursor.isNull(_cursorIndexOfPhoneNumber)) {
          _result.setPhoneNumber(null);
        } else {
          _result.setPhoneNumber(_cursor.getString(_cursorIndexOfPhoneNumber));
        }
        _result.setFriendStatus(_cursor.getInt(_cursorIndexOfFriendStatus));
        if (_cursor.isNull(_cursorIndexOfOrderSpelling)) {
          _result.setOrderSpelling(null);
        } else {
          _result.setOrderSpelling(_cursor.getString(_cursorIndexOfOrderSpelling));
        }
        if (_cursor.isNull(_cursorIndexOfStAccount)) {
          _result.setStAccount(null);
        } else {
          _result.setStAccount(_cursor.getString(_cursorIndexOfStAccount));
        }
        if (_cursor.isNull(_cursorIndexOfGender)) {
          _result.setGender(null);
        } else {
          _result.setGender(_cursor.getString(_cursorIndexOfGender));
        }
        _result.setOnlineStatus(_cursor.getInt(_cursorIndexOfOnlineStatus));
        if (_cursor.isNull(_cursorIndexOfOnlineStatusDesc)) {
          _result.setOnlineStatusDesc(null);
        } else {
          _result.setOnlineStatusDesc(_cursor.getString(_cursorIndexOfOnlineStatusDesc));
        }
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsLive);
        _result.setLive(_tmp != 0);
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfIsPrettyChatID);
        _result.setIsPrettyChatID(_tmp_1 != 0);
        _result.setAuthStatus(_cursor.getInt(_cursorIndexOfAuthStatus));
        _result.setVipLevel(_cursor.getInt(_cursorIndexOfVipLevel));
        _result.setVipStatus(_cursor.getInt(_cursorIndexOfVipStatus));
        _result.setUserLevel(_cursor.getInt(_cursorIndexOfUserLevel));
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfIsNameBadge);
        _result.setNameBadge(_tmp_2 != 0);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      // The query object can be returned to the pool right away because this method runs it
      // exactly once.
      _statement.release();
    }
  }

  @Override
  public Flow<List<String>> getUserIdByFriendsStatus(final int friendStatus) {
    final String _sql = "SELECT user.id FROM user WHERE friend_status = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, friendStatus);
    // The table list names user, so writes through this DAO re-run the query, and the false flag
    // means each run is not wrapped in a transaction.
    return CoroutinesRoom.createFlow(__db, false, new String[]{"user"}, new Callable<List<String>>() {
      @Override
      public List<String> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // The list is presized to the row count. When no row matches, an empty list is emitted,
          // never null.
          final List<String> _result = new ArrayList<String>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final String _item;
            // Reads column 0 because the query selects only user.id. A NULL id is added to the
            // list as null rather than skipped.
            if (_cursor.isNull(0)) {
              _item = null;
            } else {
              _item = _cursor.getString(0);
            }
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // Same lifetime rule as the LiveData queries: the statement is released only once the
        // callable is collected.
        _statement.release();
      }
    });
  }

  @Override
  public LiveData<Integer> getFriendStatusByUserId(final String id) {
    final String _sql = "SELECT user.friend_status FROM user WHERE user.id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, id);
    }
    return __db.getInvalidationTracker().createLiveData(new String[]{"user"}, false, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final Integer _result;
          // Only the first row is read, and column 0 is the single selected column.
          if(_cursor.moveToFirst()) {
            if (_cursor.isNull(0)) {
              _result = null;
            } else {
              _result = _cursor.getInt(0);
            }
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
  public LiveData<List<UserInfo>> getVipUserList() {
    final String _sql = "SELECT * FROM user WHERE vipStatus=1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Re-runs on any change to the user table and emits a full new list each time, not a diff.
    return __db.getInvalidationTracker().createLiveData(new String[]{"user"}, false, new Callable<List<UserInfo>>() {
      @Override
      public List<UserInfo> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfPortraitUri = CursorUtil.getColumnIndexOrThrow(_cursor, "portrait_uri");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfNameSpelling = CursorUtil.getColumnIndexOrThrow(_cursor, "name_spelling");
          final int _cursorIndexOfNameSpellingInitial = CursorUtil.getColumnIndexOrThrow(_cursor, "name_spelling_initial");
          final int _cursorIndexOfAlias = CursorUtil.getColumnIndexOrThrow(_cursor, "alias");
          final int _cursorIndexOfAliasSpelling = CursorUtil.getColumnIndexOrThrow(_cursor, "alias_spelling");
          final int _cursorIndexOfAliasSpellingInitial = CursorUtil.getColumnIndexOrThrow(_cursor, "alias_spelling_initial");
          final int _cursorIndexOfRegion = CursorUtil.getColumnIndexOrThrow(_cursor, "region");
          final int _cursorIndexOfPhoneNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "phone_number");
          final int _cursorIndexOfFriendStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "friend_status");
          final int _cursorIndexOfOrderSpelling = CursorUtil.getColumnIndexOrThrow(_cursor, "order_spelling");
          final int _cursorIndexOfStAccount = CursorUtil.getColumnIndexOrThrow(_cursor, "st_account");
          final int _cursorIndexOfGender = CursorUtil.getColumnIndexOrThrow(_cursor, "gender");
          final int _cursorIndexOfOnlineStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "onlineStatus");
          final int _cursorIndexOfOnlineStatusDesc = CursorUtil.getColumnIndexOrThrow(_cursor, "onlineStatusDesc");
          final int _cursorIndexOfIsLive = CursorUtil.getColumnIndexOrThrow(_cursor, "isLive");
          final int _cursorIndexOfIsPrettyChatID = CursorUtil.getColumnIndexOrThrow(_cursor, "isPrettyId");
          final int _cursorIndexOfAuthStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "authStatus");
          final int _cursorIndexOfVipLevel = CursorUtil.getColumnIndexOrThrow(_cursor, "vipLevel");
          final int _cursorIndexOfVipStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "vipStatus");
          final int _cursorIndexOfUserLevel = CursorUtil.getColumnIndexOrThrow(_cursor, "userLevel");
          final int _cursorIndexOfIsNameBadge = CursorUtil.getColumnIndexOrThrow(_cursor, "isNameBadge");
          // Presized from the cursor count. When no row qualifies, observers receive an empty
          // list.
          final List<UserInfo> _result = new ArrayList<UserInfo>(_cursor.getCount());
          // Each row becomes a new UserInfo using the same column mapping as getUserById,
          // including the nonzero-is-true rule for the flags.
          while(_cursor.moveToNext()) {
            final UserInfo _item;
            _item = new UserInfo();
            if (_cursor.isNull(_cursorIndexOfId)) {
              _item.setId(null);
            } else {
              _item.setId(_cursor.getString(_cursorIndexOfId));
            }
            if (_cursor.isNull(_cursorIndexOfPortraitUri)) {
              _item.setPortraitUri(null);
            } else {
              _item.setPortraitUri(_cursor.getString(_cursorIndexOfPortraitUri));
            }
            if (_cursor.isNull(_cursorIndexOfName)) {
              _item.setName(null);
            } else {
              _item.setName(_cursor.getString(_cursorIndexOfName));
            }
            if (_cursor.isNull(_cursorIndexOfNameSpelling)) {
              _item.setNameSpelling(null);
            } else {
              _item.setNameSpelling(_cursor.getString(_cursorIndexOfNameSpelling));
            }
            if (_cursor.isNull(_cursorIndexOfNameSpellingInitial)) {
              _item.setNameSpellingInitial(null);
            } else {
              _item.setNameSpellingInitial(_cursor.getString(_cursorIndexOfNameSpellingInitial));
            }
            if (_cursor.isNull(_cursorIndexOfAlias)) {
              _item.setAlias(null);
            } else {
              _item.setAlias(_cursor.getString(_cursorIndexOfAlias));
            }
            if (_cursor.isNull(_cursorIndexOfAliasSpelling)) {
              _item.setAliasSpelling(null);
            } else {
              _item.setAliasSpelling(_cursor.getString(_cursorIndexOfAliasSpelling));
            }
            if (_cursor.isNull(_cursorIndexOfAliasSpellingInitial)) {
              _item.setAliasSpellingInitial(null);
            } else {
              _item.setAliasSpellingInitial(_cursor.getString(_cursorIndexOfAliasSpellingInitial));
            }
            if (_cursor.isNull(_cursorIndexOfRegion)) {
              _item.setRegion(null);
            } else {
              _item.setRegion(_cursor.getString(_cursorIndexOfRegion));
            }
            if (_cursor.isNull(_cursorIndexOfPhoneNumber)) {
              _item.setPhoneNumber(null);
            } else {
              _item.setPhoneNumber(_cursor.getString(_cursorIndexOfPhoneNumber));
            }
            _item.setFriendStatus(_cursor.getInt(_cursorIndexOfFriendStatus));
            if (_cursor.isNull(_cursorIndexOfOrderSpelling)) {
              _item.setOrderSpelling(null);
            } else {
              _item.setOrderSpelling(_cursor.getString(_cursorIndexOfOrderSpelling));
            }
            if (_cursor.isNull(_cursorIndexOfStAccount)) {
              _item.setStAccount(null);
            } else {
              _item.setStAccount(_cursor.getString(_cursorIndexOfStAccount));
            }
            if (_cursor.isNull(_cursorIndexOfGender)) {
              _item.setGender(null);
            } else {
              _item.setGender(_cursor.getString(_cursorIndexOfGender));
            }
            _item.setOnlineStatus(_cursor.getInt(_cursorIndexOfOnlineStatus));
            if (_cursor.isNull(_cursorIndexOfOnlineStatusDesc)) {
              _item.setOnlineStatusDesc(null);
            } else {
              _item.setOnlineStatusDesc(_cursor.getString(_cursorIndexOfOnlineStatusDesc));
            }
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsLive);
            _item.setLive(_tmp != 0);
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfIsPrettyChatID);
            _item.setIsPrettyChatID(_tmp_1 != 0);
            _item.setAuthStatus(_cursor.getInt(_cursorIndexOfAuthStatus));
            _item.setVipLevel(_cursor.getInt(_cursorIndexOfVipLevel));
            _item.setVipStatus(_cursor.getInt(_cursorIndexOfVipStatus));
            _item.setUserLevel(_cursor.getInt(_cursorIndexOfUserLevel));
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfIsNameBadge);
            _item.setNameBadge(_tmp_2 != 0);
            _result.add(_item);
          }
          return _result;
        } finally {
          // The cursor is closed per run, while the query object lives until finalize.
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
  public LiveData<List<UserInfo>> getHighLevelUserList() {
    final String _sql = "SELECT * FROM user WHERE userLevel >= 20";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return __db.getInvalidationTracker().createLiveData(new String[]{"user"}, false, new Callable<List<UserInfo>>() {
      @Override
      public List<UserInfo> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfPortraitUri = CursorUtil.getColumnIndexOrThrow(_cursor, "portrait_uri");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfNameSpelling = CursorUtil.getColumnIndexOrThrow(_cursor, "name_spelling");
          final int _cursorIndexOfNameSpellingInitial = CursorUtil.getColumnIndexOrThrow(_cursor, "name_spelling_initial");
          final int _cursorIndexOfAlias = CursorUtil.getColumnIndexOrThrow(_cursor, "alias");
          final int _cursorIndexOfAliasSpelling = CursorUtil.getColumnIndexOrThrow(_cursor, "alias_spelling");
          final int _cursorIndexOfAliasSpellingInitial = CursorUtil.getColumnIndexOrThrow(_cursor, "alias_spelling_initial");
          final int _cursorIndexOfRegion = CursorUtil.getColumnIndexOrThrow(_cursor, "region");
          final int _cursorIndexOfPhoneNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "phone_number");
          final int _cursorIndexOfFriendStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "friend_status");
          final int _cursorIndexOfOrderSpelling = CursorUtil.getColumnIndexOrThrow(_cursor, "order_spelling");
          final int _cursorIndexOfStAccount = CursorUtil.getColumnIndexOrThrow(_cursor, "st_account");
          final int _cursorIndexOfGender = CursorUtil.getColumnIndexOrThrow(_cursor, "gender");
          final int _cursorIndexOfOnlineStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "onlineStatus");
          final int _cursorIndexOfOnlineStatusDesc = CursorUtil.getColumnIndexOrThrow(_cursor, "onlineStatusDesc");
          final int _cursorIndexOfIsLive = CursorUtil.getColumnIndexOrThrow(_cursor, "isLive");
          final int _cursorIndexOfIsPrettyChatID = CursorUtil.getColumnIndexOrThrow(_cursor, "isPrettyId");
          final int _cursorIndexOfAuthStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "authStatus");
          final int _cursorIndexOfVipLevel = CursorUtil.getColumnIndexOrThrow(_cursor, "vipLevel");
          final int _cursorIndexOfVipStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "vipStatus");
          final int _cursorIndexOfUserLevel = CursorUtil.getColumnIndexOrThrow(_cursor, "userLevel");
          final int _cursorIndexOfIsNameBadge = CursorUtil.getColumnIndexOrThrow(_cursor, "isNameBadge");
          // Built fresh on each run, so earlier emitted lists are never modified afterwards.
          final List<UserInfo> _result = new ArrayList<UserInfo>(_cursor.getCount());
          // Iterates every row from the cursor's start, with the same per-row mapping as
          // getVipUserList.
          while(_cursor.moveToNext()) {
            final UserInfo _item;
            _item = new UserInfo();
            if (_cursor.isNull(_cursorIndexOfId)) {
              _item.setId(null);
            } else {
              _item.setId(_cursor.getString(_cursorIndexOfId));
            }
            if (_cursor.isNull(_cursorIndexOfPortraitUri)) {
              _item.setPortraitUri(null);
            } else {
              _item.setPortraitUri(_cursor.getString(_cursorIndexOfPortraitUri));
            }
            if (_cursor.isNull(_cursorIndexOfName)) {
              _item.setName(null);
            } else {
              _item.setName(_cursor.getString(_cursorIndexOfName));
            }
            if (_cursor.isNull(_cursorIndexOfNameSpelling)) {
              _item.setNameSpelling(null);
            } else {
              _item.setNameSpelling(_cursor.getString(_cursorIndexOfNameSpelling));
            }
            if (_cursor.isNull(_cursorIndexOfNameSpellingInitial)) {
              _item.setNameSpellingInitial(null);
            } else {
              _item.setNameSpellingInitial(_cursor.getString(_cursorIndexOfNameSpellingInitial));
            }
            if (_cursor.isNull(_cursorIndexOfAlias)) {
              _item.setAlias(null);
            } else {
              _item.setAlias(_cursor.getString(_cursorIndexOfAlias));
            }
            if (_cursor.isNull(_cursorIndexOfAliasSpelling)) {
              _item.setAliasSpelling(null);
            } else {
              _item.setAliasSpelling(_cursor.getString(_cursorIndexOfAliasSpelling));
            }
            if (_cursor.isNull(_cursorIndexOfAliasSpellingInitial)) {
              _item.setAliasSpellingInitial(null);
            } else {
              _item.setAliasSpellingInitial(_cursor.getString(_cursorIndexOfAliasSpellingInitial));
            }
            if (_cursor.isNull(_cursorIndexOfRegion)) {
              _item.setRegion(null);
            } else {
              _item.setRegion(_cursor.getString(_cursorIndexOfRegion));
            }
            if (_cursor.isNull(_cursorIndexOfPhoneNumber)) {
              _item.setPhoneNumber(null);
            } else {
              _item.setPhoneNumber(_cursor.getString(_cursorIndexOfPhoneNumber));
            }
            _item.setFriendStatus(_cursor.getInt(_cursorIndexOfFriendStatus));
            if (_cursor.isNull(_cursorIndexOfOrderSpelling)) {
              _item.setOrderSpelling(null);
            } else {
              _item.setOrderSpelling(_cursor.getString(_cursorIndexOfOrderSpelling));
            }
            if (_cursor.isNull(_cursorIndexOfStAccount)) {
              _item.setStAccount(null);
            } else {
              _item.setStAccount(_cursor.getString(_cursorIndexOfStAccount));
            }
            if (_cursor.isNull(_cursorIndexOfGender)) {
              _item.setGender(null);
            } else {
              _item.setGender(_cursor.getString(_cursorIndexOfGender));
            }
            _item.setOnlineStatus(_cursor.getInt(_cursorIndexOfOnlineStatus));
            if (_cursor.isNull(_cursorIndexOfOnlineStatusDesc)) {
              _item.setOnlineStatusDesc(null);
            } else {
              _item.setOnlineStatusDesc(_cursor.getString(_cursorIndexOfOnlineStatusDesc));
            }
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsLive);
            _item.setLive(_tmp != 0);
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfIsPrettyChatID);
            _item.setIsPrettyChatID(_tmp_1 != 0);
            _item.setAuthStatus(_cursor.getInt(_cursorIndexOfAuthStatus));
            _item.setVipLevel(_cursor.getInt(_cursorIndexOfVipLevel));
            _item.setVipStatus(_cursor.getInt(_cursorIndexOfVipStatus));
            _item.setUserLevel(_cursor.getInt(_cursorIndexOfUserLevel));
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfIsNameBadge);
            _item.setNameBadge(_tmp_2 != 0);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // Releases the pooled query once the LiveData's callable is collected.
        _statement.release();
      }
    });
  }

  @Override
  public LiveData<List<UserInfo>> getPrettyChatIDUserList() {
    final String _sql = "SELECT * FROM user WHERE isPrettyId=1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return __db.getInvalidationTracker().createLiveData(new String[]{"user"}, false, new Callable<List<UserInfo>>() {
      @Override
      public List<UserInfo> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfPortraitUri = CursorUtil.getColumnIndexOrThrow(_cursor, "portrait_uri");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfNameSpelling = CursorUtil.getColumnIndexOrThrow(_cursor, "name_spelling");
          final int _cursorIndexOfNameSpellingInitial = CursorUtil.getColumnIndexOrThrow(_cursor, "name_spelling_initial");
          final int _cursorIndexOfAlias = CursorUtil.getColumnIndexOrThrow(_cursor, "alias");
          final int _cursorIndexOfAliasSpelling = CursorUtil.getColumnIndexOrThrow(_cursor, "alias_spelling");
          final int _cursorIndexOfAliasSpellingInitial = CursorUtil.getColumnIndexOrThrow(_cursor, "alias_spelling_initial");
          final int _cursorIndexOfRegion = CursorUtil.getColumnIndexOrThrow(_cursor, "region");
          final int _cursorIndexOfPhoneNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "phone_number");
          final int _cursorIndexOfFriendStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "friend_status");
          final int _cursorIndexOfOrderSpelling = CursorUtil.getColumnIndexOrThrow(_cursor, "order_spelling");
          final int _cursorIndexOfStAccount = CursorUtil.getColumnIndexOrThrow(_cursor, "st_account");
          final int _cursorIndexOfGender = CursorUtil.getColumnIndexOrThrow(_cursor, "gender");
          final int _cursorIndexOfOnlineStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "onlineStatus");
          final int _cursorIndexOfOnlineStatusDesc = CursorUtil.getColumnIndexOrThrow(_cursor, "onlineStatusDesc");
          final int _cursorIndexOfIsLive = CursorUtil.getColumnIndexOrThrow(_cursor, "isLive");
          final int _cursorIndexOfIsPrettyChatID = CursorUtil.getColumnIndexOrThrow(_cursor, "isPrettyId");
          final int _cursorIndexOfAuthStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "authStatus");
          final int _cursorIndexOfVipLevel = CursorUtil.getColumnIndexOrThrow(_cursor, "vipLevel");
          final int _cursorIndexOfVipStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "vipStatus");
          final int _cursorIndexOfUserLevel = CursorUtil.getColumnIndexOrThrow(_cursor, "userLevel");
          final int _cursorIndexOfIsNameBadge = CursorUtil.getColumnIndexOrThrow(_cursor, "isNameBadge");
          final List<UserInfo> _result = new ArrayList<UserInfo>(_cursor.getCount());
          // Every matching row becomes one UserInfo in cursor order. No ORDER BY is given, so the
          // order is whatever SQLite returns.
          while(_cursor.moveToNext()) {
            final UserInfo _item;
            _item = new UserInfo();
            if (_cursor.isNull(_cursorIndexOfId)) {
              _item.setId(null);
            } else {
              _item.setId(_cursor.getString(_cursorIndexOfId));
            }
            if (_cursor.isNull(_cursorIndexOfPortraitUri)) {
              _item.setPortraitUri(null);
            } else {
              _item.setPortraitUri(_cursor.getString(_cursorIndexOfPortraitUri));
            }
            if (_cursor.isNull(_cursorIndexOfName)) {
              _item.setName(null);
            } else {
              _item.setName(_cursor.getString(_cursorIndexOfName));
            }
            if (_cursor.isNull(_cursorIndexOfNameSpelling)) {
              _item.setNameSpelling(null);
            } else {
              _item.setNameSpelling(_cursor.getString(_cursorIndexOfNameSpelling));
            }
            if (_cursor.isNull(_cursorIndexOfNameSpellingInitial)) {
              _item.setNameSpellingInitial(null);
            } else {
              _item.setNameSpellingInitial(_cursor.getString(_cursorIndexOfNameSpellingInitial));
            }
            if (_cursor.isNull(_cursorIndexOfAlias)) {
              _item.setAlias(null);
            } else {
              _item.setAlias(_cursor.getString(_cursorIndexOfAlias));
            }
            if (_cursor.isNull(_cursorIndexOfAliasSpelling)) {
              _item.setAliasSpelling(null);
            } else {
              _item.setAliasSpelling(_cursor.getString(_cursorIndexOfAliasSpelling));
            }
            if (_cursor.isNull(_cursorIndexOfAliasSpellingInitial)) {
              _item.setAliasSpellingInitial(null);
            } else {
              _item.setAliasSpellingInitial(_cursor.getString(_cursorIndexOfAliasSpellingInitial));
            }
            if (_cursor.isNull(_cursorIndexOfRegion)) {
              _item.setRegion(null);
            } else {
              _item.setRegion(_cursor.getString(_cursorIndexOfRegion));
            }
            if (_cursor.isNull(_cursorIndexOfPhoneNumber)) {
              _item.setPhoneNumber(null);
            } else {
              _item.setPhoneNumber(_cursor.getString(_cursorIndexOfPhoneNumber));
            }
            _item.setFriendStatus(_cursor.getInt(_cursorIndexOfFriendStatus));
            if (_cursor.isNull(_cursorIndexOfOrderSpelling)) {
              _item.setOrderSpelling(null);
            } else {
              _item.setOrderSpelling(_cursor.getString(_cursorIndexOfOrderSpelling));
            }
            if (_cursor.isNull(_cursorIndexOfStAccount)) {
              _item.setStAccount(null);
            } else {
              _item.setStAccount(_cursor.getString(_cursorIndexOfStAccount));
            }
            if (_cursor.isNull(_cursorIndexOfGender)) {
              _item.setGender(null);
            } else {
              _item.setGender(_cursor.getString(_cursorIndexOfGender));
            }
            _item.setOnlineStatus(_cursor.getInt(_cursorIndexOfOnlineStatus));
            if (_cursor.isNull(_cursorIndexOfOnlineStatusDesc)) {
              _item.setOnlineStatusDesc(null);
            } else {
              _item.setOnlineStatusDesc(_cursor.getString(_cursorIndexOfOnlineStatusDesc));
            }
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsLive);
            _item.setLive(_tmp != 0);
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfIsPrettyChatID);
            _item.setIsPrettyChatID(_tmp_1 != 0);
            _item.setAuthStatus(_cursor.getInt(_cursorIndexOfAuthStatus));
            _item.setVipLevel(_cursor.getInt(_cursorIndexOfVipLevel));
            _item.setVipStatus(_cursor.getInt(_cursorIndexOfVipStatus));
            _item.setUserLevel(_cursor.getInt(_cursorIndexOfUserLevel));
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfIsNameBadge);
            _item.setNameBadge(_tmp_2 != 0);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // Same deferred release as the other observable queries.
        _statement.release();
      }
    });
  }

  // Returns an empty list because every column here maps through String, int or long binding with
  // inline boolean encoding, so no type converter class is needed.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
