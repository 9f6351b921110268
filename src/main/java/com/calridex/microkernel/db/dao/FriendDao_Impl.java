/*
 * Reads and writes the friend, black_list, phone_contact and friend_description tables of a Room
 * database, and joins user and group_member where a list needs profile or group data. Writes go
 * through insert adapters (INSERT OR REPLACE) or reusable delete statements that the constructor
 * builds once. Each write runs in its own transaction, so a failure leaves the tables unchanged.
 * Reads either run at once on the caller's thread and return a value, or return LiveData whose
 * Callable runs the same bound query again each time a watched table changes. Rows are mapped by
 * fixed column position into FriendShipInfo (with a nested FriendDetailInfo), UserSimpleInfo or
 * PhoneContactInfo, and by column name into FriendDescription.
 */
package com.calridex.microkernel.db.dao;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.calridex.microkernel.db.TypeConverters;
import com.calridex.microkernel.db.model.BlackListEntity;
import com.calridex.microkernel.db.model.FriendDescription;
import com.calridex.microkernel.db.model.FriendDetailInfo;
import com.calridex.microkernel.db.model.FriendInfo;
import com.calridex.microkernel.db.model.FriendShipInfo;
import com.calridex.microkernel.db.model.PhoneContactInfoEntity;
import com.calridex.microkernel.model.PhoneContactInfo;
import com.calridex.microkernel.model.UserSimpleInfo;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Holds one database handle plus write helpers for each table. Every later call reuses these
 * helpers rather than rebuilding them, so one instance serves the whole life of the database it
 * wraps.
 */
public final class FriendDao_Impl implements FriendDao {
  /**
   * Database that every statement, query and transaction here runs against. It also supplies the
   * invalidation tracker behind every LiveData read.
   */
  private final RoomDatabase __db;

  /**
   * Writes FriendInfo rows. insertFriendShip and insertFriendShipList both use it, so single and
   * list inserts share one SQL text and one bind order.
   */
  private final EntityInsertionAdapter<FriendInfo> __insertAdapterOfFriendInfo;

  /**
   * Writes BlackListEntity rows and is shared by addToBlackList and updateBlackList, so both
   * follow the same replace-on-conflict rule.
   */
  private final EntityInsertionAdapter<BlackListEntity> __insertAdapterOfBlackListEntity;

  /**
   * Writes PhoneContactInfoEntity rows for insertPhoneContactInfo. Its is_friend column is what
   * getPhoneContactInfo later reads back as the isFriend value.
   */
  private final EntityInsertionAdapter<PhoneContactInfoEntity> __insertAdapterOfPhoneContactInfoEntity;

  /**
   * Writes FriendDescription rows. getFriendDescription reads them back by column name.
   */
  private final EntityInsertionAdapter<FriendDescription> __insertAdapterOfFriendDescription;

  /**
   * Reusable delete statements. Each call acquires one, binds it if needed, executes it and
   * releases it. Acquire and release must stay paired so the statement can be handed out again.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAllBlackList;

  private final SharedSQLiteStatement __preparedStmtOfRemoveFromBlackList;

  private final SharedSQLiteStatement __preparedStmtOfDeleteFriend;

  /**
   * Builds the four insert adapters and three delete statements against the given database. Each
   * object keeps only its SQL text here, and the write methods use them later.
   */
  public FriendDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertAdapterOfFriendInfo = new EntityInsertionAdapter<FriendInfo>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE makes a write whose values clash with a key or unique constraint replace the
        // old row instead of failing, so repeated inserts of the same friend act as updates. The
        // column order fixes the bind positions below: id is 1, message is 2, updateAt is 3.
        return "INSERT OR REPLACE INTO `friend` (`id`,`message`,`updateAt`) VALUES (?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, FriendInfo value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
        if (value.getMessage() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getMessage());
        }
        final Long _tmp;
        // The date is stored as a Long produced by TypeConverters.dateToTimestamp. When the
        // converter returns null, position 3 gets NULL instead of a number.
        _tmp = TypeConverters.dateToTimestamp(value.getUpdatedAt());
        if (_tmp == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, _tmp);
        }
      }
    };
    this.__insertAdapterOfBlackListEntity = new EntityInsertionAdapter<BlackListEntity>(__db) {
      @Override
      public String createQuery() {
        // Only the id column is written. A clash on a key or unique constraint replaces the old
        // row rather than raising an error.
        return "INSERT OR REPLACE INTO `black_list` (`id`) VALUES (?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, BlackListEntity value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
      }
    };
    this.__insertAdapterOfPhoneContactInfoEntity = new EntityInsertionAdapter<PhoneContactInfoEntity>(__db) {
      @Override
      public String createQuery() {
        // The column order sets the bind positions: phone_number is 1, is_friend is 2, user_id is
        // 3 and contact_name is 4.
        return "INSERT OR REPLACE INTO `phone_contact` (`phone_number`,`is_friend`,`user_id`,`contact_name`) VALUES (?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, PhoneContactInfoEntity value) {
        if (value.getPhoneNumber() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getPhoneNumber());
        }
        // The relationship value goes into is_friend with no null check, unlike the three string
        // fields around it.
        stmt.bindLong(2, value.getRelationship());
        if (value.getUserId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getUserId());
        }
        if (value.getContactName() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getContactName());
        }
      }
    };
    this.__insertAdapterOfFriendDescription = new EntityInsertionAdapter<FriendDescription>(__db) {
      @Override
      public String createQuery() {
        // Six columns in this order give the bind positions: id 1, displayName 2, region 3, phone
        // 4, description 5, imageUri 6.
        return "INSERT OR REPLACE INTO `friend_description` (`id`,`displayName`,`region`,`phone`,`description`,`imageUri`) VALUES (?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, FriendDescription value) {
        // All six fields follow the same rule: null binds SQL NULL, and any other value binds as
        // text at its column's position.
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
        if (value.getDisplayName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getDisplayName());
        }
        if (value.getRegion() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getRegion());
        }
        if (value.getPhone() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getPhone());
        }
        if (value.getDescription() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getDescription());
        }
        if (value.getImageUri() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getImageUri());
        }
      }
    };
    // Clears every black_list row. It has no placeholders, so deleteAllBlackList binds nothing
    // before executing it.
    this.__preparedStmtOfDeleteAllBlackList = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM black_list";
        return _query;
      }
    };
    this.__preparedStmtOfRemoveFromBlackList = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Deletes a single id. removeFromBlackList(String) binds position 1 each time it acquires
        // the statement.
        final String _query = "DELETE FROM black_list WHERE id=?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteFriend = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Deletes a single friend row. deleteFriend binds position 1 each time it acquires the
        // statement.
        final String _query = "DELETE FROM friend WHERE id=?";
        return _query;
      }
    };
  }

  /**
   * Returns an empty list. Every conversion in this class calls static TypeConverters methods, so
   * no converter instances need to be supplied to this object.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public void insertFriendShip(final FriendInfo friendInfo) {
    // Room check that this blocking write is not being made from inside a suspending transaction,
    // where the current thread may not own the connection.
    __db.assertNotSuspendingTransaction();
    // The insert commits only once setTransactionSuccessful is reached. If insert throws,
    // endTransaction in the finally block rolls back and the exception still reaches the caller.
    __db.beginTransaction();
    try {
      __insertAdapterOfFriendInfo.insert(friendInfo);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Writes every FriendInfo in the list inside one transaction. Either all rows land or, if any
   * insert throws, none do. An empty list changes nothing.
   */
  @Override
  public void insertFriendShipList(final List<FriendInfo> friendInfo) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertAdapterOfFriendInfo.insert(friendInfo);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Adds one id to the black list. Because of OR REPLACE, adding an id a second time does not
   * throw.
   */
  @Override
  public void addToBlackList(final BlackListEntity entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertAdapterOfBlackListEntity.insert(entity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Writes the whole contact list in one transaction, so a partial import is never left behind
   * when one row fails.
   */
  @Override
  public void insertPhoneContactInfo(final List<PhoneContactInfoEntity> entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertAdapterOfPhoneContactInfoEntity.insert(entity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Stores or replaces one description. Any LiveData from getFriendDescription then sees
   * friend_description change and reloads.
   */
  @Override
  public void insertFriendDescription(final FriendDescription des) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertAdapterOfFriendDescription.insert(des);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAllBlackList() {
    __db.assertNotSuspendingTransaction();
    // The shared statement is acquired before the transaction opens and released in finally after
    // the transaction ends, so it goes back for reuse even when the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllBlackList.acquire();
    __db.beginTransaction();
    try {
      // executeUpdateDelete returns the number of deleted rows, which this method drops. An
      // already empty table is not an error.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAllBlackList.release(_stmt);
    }
  }

  @Override
  public void removeFromBlackList(final String id) {
    // The same assertion as the inserts runs before the statement is acquired, so a call from the
    // wrong context fails before anything is bound.
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfRemoveFromBlackList.acquire();
    // A null id binds NULL. In SQL, id=NULL is never true, so that call deletes nothing.
    if (id == null) {
      _stmt.bindNull(1);
    } else {
      _stmt.bindString(1, id);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfRemoveFromBlackList.release(_stmt);
    }
  }

  @Override
  public void deleteFriend(final String id) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteFriend.acquire();
    // As with the black list, a null id binds NULL and matches no friend row, so nothing is
    // removed.
    if (id == null) {
      _stmt.bindNull(1);
    } else {
      _stmt.bindString(1, id);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteFriend.release(_stmt);
    }
  }

  /**
   * Removes many friend rows in one statement and one transaction. The SQL text depends on the
   * list size, so it is compiled for each call instead of using a shared statement.
   */
  @Override
  public void deleteFriends(List<String> userIds) {
    __db.assertNotSuspendingTransaction();
    // Builds the IN list with one placeholder per id. For example, three ids give DELETE FROM
    // friend WHERE id in (?,?,?).
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("DELETE FROM friend WHERE id in (");
    // userIds must not be null, because size() is called on it directly.
    final int _inputSize = userIds.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
    // Binds ids in list order starting at position 1. A null entry binds NULL, which matches no
    // row, while the other ids still delete normally.
    int _argIndex = 1;
    for (String item : userIds) {
      if (item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, item);
      }
      _argIndex ++;
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Adds or replaces each entity through the same adapter as addToBlackList. Rows already in
   * black_list that are absent from data stay, so this call never removes anything.
   */
  @Override
  public void updateBlackList(final List<BlackListEntity> data) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertAdapterOfBlackListEntity.insert(data);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Removes many black-listed ids with one statement. The placeholders are built the same way as
   * in deleteFriends, so two ids give DELETE FROM black_list WHERE id in (?,?). data must not be
   * null.
   */
  @Override
  public void removeFromBlackList(final List<String> data) {
    __db.assertNotSuspendingTransaction();
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("DELETE FROM black_list WHERE id in (");
    final int _inputSize = data.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
    // Each id fills the next position starting at 1. A null entry binds NULL and removes nothing.
    int _argIndex = 1;
    for (String item : data) {
      if (item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, item);
      }
      _argIndex ++;
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public LiveData<List<FriendShipInfo>> getAllFriendListDB() {
    // The left join keeps every friend row even when no user row matches; the user columns then
    // come back NULL. This query also selects st_account, which shifts the later positions: 0 id,
    // 1 st_account, 2 alias, 3 to 10 the flags and levels, 11 portrait_uri, 12 name, 13 region, 14
    // phone_number, 15 friend_status, 16 message, 17 updateAt, 18 alias_spelling, 19
    // name_spelling, 20 order_spelling. The mapping below relies on exactly this order.
    final String _sql = "SELECT friend.id as id , st_account, alias, isLive, vipLevel, vipStatus, isPrettyId, userLevel, isNameBadge, onlineStatusDesc,  onlineStatus, portrait_uri,name,region,phone_number,friend_status,message,updateAt,alias_spelling, name_spelling,order_spelling FROM friend left join user on friend.id = user.id order by user.order_spelling";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The Callable runs again each time friend or user is written, so active observers get a fresh
    // list. The false argument means the query does not run inside a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"friend","user"}, false, new Callable<List<FriendShipInfo>>() {
      @Override
      public List<FriendShipInfo> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // The capacity is set to the row count, so the list never has to grow while it fills.
          final List<FriendShipInfo> _result = new ArrayList<FriendShipInfo>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final FriendDetailInfo _tmpDetailInfo;
            // The nested FriendDetailInfo is created unless all eight of its columns are NULL: 0,
            // 1, 11 to 14, 19 and 20. A friend whose user row is missing but whose id is set still
            // gets a detail object that holds only the id.
            if (! (_cursor.isNull(0) && _cursor.isNull(1) && _cursor.isNull(11) && _cursor.isNull(12) && _cursor.isNull(13) && _cursor.isNull(14) && _cursor.isNull(19) && _cursor.isNull(20))) {
              _tmpDetailInfo = new FriendDetailInfo();
              _tmpDetailInfo.setId(_cursor.isNull(0) ? null : _cursor.getString(0));
              _tmpDetailInfo.setStAccount(_cursor.isNull(1) ? null : _cursor.getString(1));
              _tmpDetailInfo.setPortraitUri(_cursor.isNull(11) ? null : _cursor.getString(11));
              // user.name goes into the detail's nickname, while alias at position 2 becomes the
              // outer display name.
              _tmpDetailInfo.setNickname(_cursor.isNull(12) ? null : _cursor.getString(12));
              _tmpDetailInfo.setRegion(_cursor.isNull(13) ? null : _cursor.getString(13));
              _tmpDetailInfo.setPhone(_cursor.isNull(14) ? null : _cursor.getString(14));
              _tmpDetailInfo.setNameSpelling(_cursor.isNull(19) ? null : _cursor.getString(19));
              _tmpDetailInfo.setOrderSpelling(_cursor.isNull(20) ? null : _cursor.getString(20));
            }  else  {
              _tmpDetailInfo = null;
            }
            final FriendShipInfo _item;
            _item = new FriendShipInfo();
            _item.setDisplayName(_cursor.isNull(2) ? null : _cursor.getString(2));
            final int _tmp;
            // The three flag columns (isLive 3, isPrettyId 6, isNameBadge 8) are read with getInt
            // and no null check, then turned into booleans with != 0, so 1 gives true and 0 gives
            // false.
            _tmp = _cursor.getInt(3);
            _item.setLive(_tmp != 0);
            _item.setVipLevel(_cursor.getInt(4));
            _item.setVipStatus(_cursor.getInt(5));
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(6);
            _item.setPrettyChatID(_tmp_1 != 0);
            _item.setUserLevel(_cursor.getInt(7));
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(8);
            _item.setNameBadge(_tmp_2 != 0);
            _item.setOnlineStatusDesc(_cursor.isNull(9) ? null : _cursor.getString(9));
            _item.setOnlineStatus(_cursor.getInt(10));
            // friend_status at position 15 becomes the status. vipLevel, vipStatus, userLevel and
            // onlineStatus above are also read as plain ints.
            _item.setStatus(_cursor.getInt(15));
            _item.setMessage(_cursor.isNull(16) ? null : _cursor.getString(16));
            final Date _tmpUpdatedAt;
            final Long _tmp_3;
            // updateAt is read as a nullable Long and turned into a Date by
            // TypeConverters.fromTimestamp. A NULL column passes null to the converter.
            _tmp_3 = _cursor.isNull(17) ? null : _cursor.getLong(17);
            _tmpUpdatedAt = TypeConverters.fromTimestamp(_tmp_3);
            _item.setUpdatedAt(_tmpUpdatedAt);
            _item.setDisPlayNameSpelling(_cursor.isNull(18) ? null : _cursor.getString(18));
            // The detail object, which may be null, is attached last, once every top-level field
            // is filled.
            _item.setUser(_tmpDetailInfo);
            _result.add(_item);
          }
          return _result;
        } finally {
          // The cursor is closed after each run, but the bound statement stays alive for later
          // runs.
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
  public LiveData<List<FriendShipInfo>> getFriendsIncludeGroup(final String groupId) {
    // Starts from group_member rather than friend, so every member of the group is listed even if
    // not a friend; message and updateAt, which come from friend, are then NULL. Positions: 0
    // member id, 1 alias, 2 to 9 the flags and levels, 10 portrait_uri, 11 name, 12 region, 13
    // phone_number, 14 friend_status, 15 alias_spelling, 16 name_spelling, 17 order_spelling, 18
    // message, 19 updateAt, 20 nickname, 21 nickname_spelling.
    final String _sql = "SELECT group_member.user_id as id ,alias,isLive, vipLevel, vipStatus, isPrettyId, userLevel, isNameBadge,onlineStatusDesc, onlineStatus, portrait_uri,name,region,phone_number,friend_status,alias_spelling, name_spelling,order_spelling,message, updateAt, nickname, nickname_spelling FROM group_member left join user on group_member.user_id = user.id left join friend on group_member.user_id = friend.id where group_member.group_id =? order by user.order_spelling";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null groupId binds NULL. Since group_id = NULL never holds, the list is empty.
    if (groupId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, groupId);
    }
    // Also watches group_member, so a member joining or leaving the group refreshes the list.
    return __db.getInvalidationTracker().createLiveData(new String[]{"group_member","user","friend"}, false, new Callable<List<FriendShipInfo>>() {
      @Override
      public List<FriendShipInfo> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final List<FriendShipInfo> _result = new ArrayList<FriendShipInfo>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final FriendDetailInfo _tmpDetailInfo;
            // The check covers seven columns here: 0, 10 to 13, 16 and 17. The id at 0 comes from
            // group_member, so every member row with a user_id gets a detail object.
            if (! (_cursor.isNull(0) && _cursor.isNull(10) && _cursor.isNull(11) && _cursor.isNull(12) && _cursor.isNull(13) && _cursor.isNull(16) && _cursor.isNull(17))) {
              _tmpDetailInfo = new FriendDetailInfo();
              _tmpDetailInfo.setId(_cursor.isNull(0) ? null : _cursor.getString(0));
              _tmpDetailInfo.setPortraitUri(_cursor.isNull(10) ? null : _cursor.getString(10));
              _tmpDetailInfo.setNickname(_cursor.isNull(11) ? null : _cursor.getString(11));
              _tmpDetailInfo.setRegion(_cursor.isNull(12) ? null : _cursor.getString(12));
              _tmpDetailInfo.setPhone(_cursor.isNull(13) ? null : _cursor.getString(13));
              _tmpDetailInfo.setNameSpelling(_cursor.isNull(16) ? null : _cursor.getString(16));
              _tmpDetailInfo.setOrderSpelling(_cursor.isNull(17) ? null : _cursor.getString(17));
            }  else  {
              _tmpDetailInfo = null;
            }
            final FriendShipInfo _item;
            _item = new FriendShipInfo();
            _item.setDisplayName(_cursor.isNull(1) ? null : _cursor.getString(1));
            final int _tmp;
            _tmp = _cursor.getInt(2);
            _item.setLive(_tmp != 0);
            _item.setVipLevel(_cursor.getInt(3));
            _item.setVipStatus(_cursor.getInt(4));
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(5);
            _item.setPrettyChatID(_tmp_1 != 0);
            _item.setUserLevel(_cursor.getInt(6));
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(7);
            _item.setNameBadge(_tmp_2 != 0);
            _item.setOnlineStatusDesc(_cursor.isNull(8) ? null : _cursor.getString(8));
            _item.setOnlineStatus(_cursor.getInt(9));
            // The spelling positions differ from the queries that start at friend: alias_spelling
            // is 15, and message and updateAt follow the user spellings at 18 and 19.
            _item.setStatus(_cursor.getInt(14));
            _item.setDisPlayNameSpelling(_cursor.isNull(15) ? null : _cursor.getString(15));
            _item.setMessage(_cursor.isNull(18) ? null : _cursor.getString(18));
            final Date _tmpUpdatedAt;
            final Long _tmp_3;
            _tmp_3 = _cursor.isNull(19) ? null : _cursor.getLong(19);
            _tmpUpdatedAt = TypeConverters.fromTimestamp(_tmp_3);
            _item.setUpdatedAt(_tmpUpdatedAt);
            // nickname and nickname_spelling (20 and 21) become the group display name and its
            // spelling, which the friend-only queries never set.
            _item.setGroupDisplayName(_cursor.isNull(20) ? null : _cursor.getString(20));
            _item.setGroupDisplayNameSpelling(_cursor.isNull(21) ? null : _cursor.getString(21));
            _item.setUser(_tmpDetailInfo);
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
  public LiveData<List<FriendShipInfo>> getAllFriendsExcludeGroup(final String groupId) {
    // Keeps the friends whose id is not among the group's member ids. With friends A, B and C and
    // only B in the group, A and C come back, ordered by order_spelling. A null groupId makes the
    // subquery empty, so every friend is returned.
    final String _sql = "SELECT friend.id as id ,alias,isLive, vipLevel, vipStatus, isPrettyId, userLevel, isNameBadge,onlineStatusDesc, onlineStatus, portrait_uri,name,region,phone_number,friend_status,message,updateAt,alias_spelling, name_spelling,order_spelling FROM friend left join user on friend.id = user.id where friend.id not in (select DISTINCT(group_member.user_id) from group_member where group_member.group_id =?) order by user.order_spelling";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (groupId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, groupId);
    }
    // Watches group_member too, because a membership change moves a friend into or out of this
    // list.
    return __db.getInvalidationTracker().createLiveData(new String[]{"friend","user","group_member"}, false, new Callable<List<FriendShipInfo>>() {
      @Override
      public List<FriendShipInfo> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final List<FriendShipInfo> _result = new ArrayList<FriendShipInfo>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final FriendDetailInfo _tmpDetailInfo;
            // Positions match the other friend-first queries without st_account: the detail reads
            // 0, 10 to 13, 18 and 19, and the outer object reads the rest.
            if (! (_cursor.isNull(0) && _cursor.isNull(10) && _cursor.isNull(11) && _cursor.isNull(12) && _cursor.isNull(13) && _cursor.isNull(18) && _cursor.isNull(19))) {
              _tmpDetailInfo = new FriendDetailInfo();
              _tmpDetailInfo.setId(_cursor.isNull(0) ? null : _cursor.getString(0));
              _tmpDetailInfo.setPortraitUri(_cursor.isNull(10) ? null : _cursor.getString(10));
              _tmpDetailInfo.setNickname(_cursor.isNull(11) ? null : _cursor.getString(11));
              _tmpDetailInfo.setRegion(_cursor.isNull(12) ? null : _cursor.getString(12));
              _tmpDetailInfo.setPhone(_cursor.isNull(13) ? null : _cursor.getString(13));
              _tmpDetailInfo.setNameSpelling(_cursor.isNull(18) ? null : _cursor.getString(18));
              _tmpDetailInfo.setOrderSpelling(_cursor.isNull(19) ? null : _cursor.getString(19));
            }  else  {
              _tmpDetailInfo = null;
            }
            final FriendShipInfo _item;
            _item = new FriendShipInfo();
            _item.setDisplayName(_cursor.isNull(1) ? null : _cursor.getString(1));
            final int _tmp;
            _tmp = _cursor.getInt(2);
            _item.setLive(_tmp != 0);
            _item.setVipLevel(_cursor.getInt(3));
            _item.setVipStatus(_cursor.getInt(4));
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(5);
            _item.setPrettyChatID(_tmp_1 != 0);
            _item.setUserLevel(_cursor.getInt(6));
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(7);
            _item.setNameBadge(_tmp_2 != 0);
            _item.setOnlineStatusDesc(_cursor.isNull(8) ? null : _cursor.getString(8));
            _item.setOnlineStatus(_cursor.getInt(9));
            _item.setStatus(_cursor.getInt(14));
            // message is at 15 and updateAt at 16 here, before the spellings, which is the reverse
            // of the group-member queries.
            _item.setMessage(_cursor.isNull(15) ? null : _cursor.getString(15));
            final Date _tmpUpdatedAt;
            final Long _tmp_3;
            _tmp_3 = _cursor.isNull(16) ? null : _cursor.getLong(16);
            _tmpUpdatedAt = TypeConverters.fromTimestamp(_tmp_3);
            _item.setUpdatedAt(_tmpUpdatedAt);
            _item.setDisPlayNameSpelling(_cursor.isNull(17) ? null : _cursor.getString(17));
            _item.setUser(_tmpDetailInfo);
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
  public FriendShipInfo getFriendInfoSync(final String id) {
    // The INNER JOIN drops a friend when no user row shares its id. The method therefore returns
    // null both for an unknown id and for a friend without profile data.
    final String _sql = "SELECT friend.id,alias,isLive, vipLevel, vipStatus, isPrettyId, userLevel, isNameBadge,onlineStatusDesc, onlineStatus, portrait_uri,name,region,phone_number,friend_status,message,updateAt,alias_spelling, name_spelling,order_spelling FROM friend INNER JOIN user on friend.id = user.id WHERE friend.id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, id);
    }
    // The check runs after binding but before the blocking query on the caller's thread.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final FriendShipInfo _result;
      // Only the first row is read, and any further rows are ignored. With no row the result stays
      // null.
      if(_cursor.moveToFirst()) {
        final FriendDetailInfo _tmpDetailInfo;
        if (! (_cursor.isNull(0) && _cursor.isNull(10) && _cursor.isNull(11) && _cursor.isNull(12) && _cursor.isNull(13) && _cursor.isNull(18) && _cursor.isNull(19))) {
          _tmpDetailInfo = new FriendDetailInfo();
          _tmpDetailInfo.setId(_cursor.isNull(0) ? null : _cursor.getString(0));
          _tmpDetailInfo.setPortraitUri(_cursor.isNull(10) ? null : _cursor.getString(10));
          _tmpDetailInfo.setNickname(_cursor.isNull(11) ? null : _cursor.getString(11));
          _tmpDetailInfo.setRegion(_cursor.isNull(12) ? null : _cursor.getString(12));
          _tmpDetailInfo.setPhone(_cursor.isNull(13) ? null : _cursor.getString(13));
          _tmpDetailInfo.setNameSpelling(_cursor.isNull(18) ? null : _cursor.getString(18));
          _tmpDetailInfo.setOrderSpelling(_cursor.isNull(19) ? null : _cursor.getString(19));
        }  else  {
          _tmpDetailInfo = null;
        }
        // The same position mapping as the LiveData reads is used, so a change to the select list
        // must be matched here and in every copy.
        _result = new FriendShipInfo();
        _result.setDisplayName(_cursor.isNull(1) ? null : _cursor.getString(1));
        final int _tmp;
        _tmp = _cursor.getInt(2);
        _result.setLive(_tmp != 0);
        _result.setVipLevel(_cursor.getInt(3));
        _result.setVipStatus(_cursor.getInt(4));
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(5);
        _result.setPrettyChatID(_tmp_1 != 0);
        _result.setUserLevel(_cursor.getInt(6));
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(7);
        _result.setNameBadge(_tmp_2 != 0);
        _result.setOnlineStatusDesc(_cursor.isNull(8) ? null : _cursor.getString(8));
        _result.setOnlineStatus(_cursor.getInt(9));
        _result.setStatus(_cursor.getInt(14));
        _result.setMessage(_cursor.isNull(15) ? null : _cursor.getString(15));
        final Date _tmpUpdatedAt;
        final Long _tmp_3;
        _tmp_3 = _cursor.isNull(16) ? null : _cursor.getLong(16);
        _tmpUpdatedAt = TypeConverters.fromTimestamp(_tmp_3);
        _result.setUpdatedAt(_tmpUpdatedAt);
        _result.setDisPlayNameSpelling(_cursor.isNull(17) ? null : _cursor.getString(17));
        _result.setUser(_tmpDetailInfo);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // The cursor is closed and the statement released on every path, since this statement is
      // used once and never run again.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Same query as getFriendInfoSync, but it returns LiveData that emits null while no
   * friend-and-user row exists and emits again when either table changes.
   */
  @Override
  public LiveData<FriendShipInfo> getFriendInfo(final String id) {
    final String _sql = "SELECT friend.id,alias,isLive, vipLevel, vipStatus, isPrettyId, userLevel, isNameBadge,onlineStatusDesc, onlineStatus, portrait_uri,name,region,phone_number,friend_status,message,updateAt,alias_spelling, name_spelling,order_spelling FROM friend INNER JOIN user on friend.id = user.id WHERE friend.id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, id);
    }
    // The bound id is fixed for the life of this LiveData, so each refresh looks up the same
    // friend.
    return __db.getInvalidationTracker().createLiveData(new String[]{"friend","user"}, false, new Callable<FriendShipInfo>() {
      @Override
      public FriendShipInfo call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final FriendShipInfo _result;
          // moveToFirst picks the single matching row. With none, observers receive null rather
          // than an empty object.
          if(_cursor.moveToFirst()) {
            final FriendDetailInfo _tmpDetailInfo;
            if (! (_cursor.isNull(0) && _cursor.isNull(10) && _cursor.isNull(11) && _cursor.isNull(12) && _cursor.isNull(13) && _cursor.isNull(18) && _cursor.isNull(19))) {
              _tmpDetailInfo = new FriendDetailInfo();
              _tmpDetailInfo.setId(_cursor.isNull(0) ? null : _cursor.getString(0));
              _tmpDetailInfo.setPortraitUri(_cursor.isNull(10) ? null : _cursor.getString(10));
              _tmpDetailInfo.setNickname(_cursor.isNull(11) ? null : _cursor.getString(11));
              _tmpDetailInfo.setRegion(_cursor.isNull(12) ? null : _cursor.getString(12));
              _tmpDetailInfo.setPhone(_cursor.isNull(13) ? null : _cursor.getString(13));
              _tmpDetailInfo.setNameSpelling(_cursor.isNull(18) ? null : _cursor.getString(18));
              _tmpDetailInfo.setOrderSpelling(_cursor.isNull(19) ? null : _cursor.getString(19));
            }  else  {
              _tmpDetailInfo = null;
            }
            _result = new FriendShipInfo();
            _result.setDisplayName(_cursor.isNull(1) ? null : _cursor.getString(1));
            final int _tmp;
            _tmp = _cursor.getInt(2);
            _result.setLive(_tmp != 0);
            _result.setVipLevel(_cursor.getInt(3));
            _result.setVipStatus(_cursor.getInt(4));
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(5);
            _result.setPrettyChatID(_tmp_1 != 0);
            _result.setUserLevel(_cursor.getInt(6));
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(7);
            _result.setNameBadge(_tmp_2 != 0);
            _result.setOnlineStatusDesc(_cursor.isNull(8) ? null : _cursor.getString(8));
            _result.setOnlineStatus(_cursor.getInt(9));
            _result.setStatus(_cursor.getInt(14));
            _result.setMessage(_cursor.isNull(15) ? null : _cursor.getString(15));
            final Date _tmpUpdatedAt;
            final Long _tmp_3;
            _tmp_3 = _cursor.isNull(16) ? null : _cursor.getLong(16);
            _tmpUpdatedAt = TypeConverters.fromTimestamp(_tmp_3);
            _result.setUpdatedAt(_tmpUpdatedAt);
            _result.setDisPlayNameSpelling(_cursor.isNull(17) ? null : _cursor.getString(17));
            _result.setUser(_tmpDetailInfo);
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
  public List<FriendShipInfo> getFriendInfoListSync(final String[] ids) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // Builds the IN list from ids, so two ids give in (?,?). The select list names order_spelling
    // twice; the mapping reads positions 0 to 19, and position 20 is not read.
    _stringBuilder.append("SELECT friend.id,alias,isLive, vipLevel, vipStatus, isPrettyId, userLevel, isNameBadge,onlineStatusDesc, onlineStatus, portrait_uri,name,region,phone_number,friend_status,message,updateAt,alias_spelling, name_spelling,order_spelling,order_spelling FROM friend INNER JOIN user on friend.id = user.id WHERE friend.id in (");
    // ids must not be null, because its length is read directly.
    final int _inputSize = ids.length;
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // The number of bind slots equals the number of ids; the added zero counts no other
    // parameters.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _inputSize + 0);
    int _argIndex = 1;
    for (String _item : ids) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _item);
      }
      _argIndex ++;
    }
    __db.assertNotSuspendingTransaction();
    // There is no ORDER BY, so rows come back in whatever order SQLite produces, not the order of
    // ids. Ids with no matching friend-and-user pair are simply missing from the result.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // The list is sized to the cursor's row count. An empty ids array or no matches give an
      // empty list, not null.
      final List<FriendShipInfo> _result = new ArrayList<FriendShipInfo>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final FriendDetailInfo _tmpDetailInfo;
        if (! (_cursor.isNull(0) && _cursor.isNull(10) && _cursor.isNull(11) && _cursor.isNull(12) && _cursor.isNull(13) && _cursor.isNull(18) && _cursor.isNull(19))) {
          _tmpDetailInfo = new FriendDetailInfo();
          _tmpDetailInfo.setId(_cursor.isNull(0) ? null : _cursor.getString(0));
          _tmpDetailInfo.setPortraitUri(_cursor.isNull(10) ? null : _cursor.getString(10));
          _tmpDetailInfo.setNickname(_cursor.isNull(11) ? null : _cursor.getString(11));
          _tmpDetailInfo.setRegion(_cursor.isNull(12) ? null : _cursor.getString(12));
          _tmpDetailInfo.setPhone(_cursor.isNull(13) ? null : _cursor.getString(13));
          _tmpDetailInfo.setNameSpelling(_cursor.isNull(18) ? null : _cursor.getString(18));
          _tmpDetailInfo.setOrderSpelling(_cursor.isNull(19) ? null : _cursor.getString(19));
        }  else  {
          _tmpDetailInfo = null;
        }
        final FriendShipInfo _item_1;
        _item_1 = new FriendShipInfo();
        _item_1.setDisplayName(_cursor.isNull(1) ? null : _cursor.getString(1));
        final int _tmp;
        _tmp = _cursor.getInt(2);
        _item_1.setLive(_tmp != 0);
        _item_1.setVipLevel(_cursor.getInt(3));
        _item_1.setVipStatus(_cursor.getInt(4));
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(5);
        _item_1.setPrettyChatID(_tmp_1 != 0);
        _item_1.setUserLevel(_cursor.getInt(6));
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(7);
        _item_1.setNameBadge(_tmp_2 != 0);
        _item_1.setOnlineStatusDesc(_cursor.isNull(8) ? null : _cursor.getString(8));
        _item_1.setOnlineStatus(_cursor.getInt(9));
        _item_1.setStatus(_cursor.getInt(14));
        _item_1.setMessage(_cursor.isNull(15) ? null : _cursor.getString(15));
        final Date _tmpUpdatedAt;
        final Long _tmp_3;
        _tmp_3 = _cursor.isNull(16) ? null : _cursor.getLong(16);
        _tmpUpdatedAt = TypeConverters.fromTimestamp(_tmp_3);
        _item_1.setUpdatedAt(_tmpUpdatedAt);
        _item_1.setDisPlayNameSpelling(_cursor.isNull(17) ? null : _cursor.getString(17));
        _item_1.setUser(_tmpDetailInfo);
        _result.add(_item_1);
      }
      return _result;
    } finally {
      // Both resources are freed in finally, because the statement is not kept for reuse.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public LiveData<List<FriendShipInfo>> getFriendInfoList(final String[] ids) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // Same IN-list query as getFriendInfoListSync, and the same unread position 20.
    _stringBuilder.append("SELECT friend.id,alias,isLive, vipLevel, vipStatus, isPrettyId, userLevel, isNameBadge,onlineStatusDesc, onlineStatus, portrait_uri,name,region,phone_number,friend_status,message,updateAt,alias_spelling, name_spelling,order_spelling,order_spelling FROM friend INNER JOIN user on friend.id = user.id WHERE friend.id in (");
    final int _inputSize = ids.length;
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _inputSize + 0);
    int _argIndex = 1;
    for (String _item : ids) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _item);
      }
      _argIndex ++;
    }
    // The ids are bound once, before the LiveData is created, so each run after a friend or user
    // change keeps filtering by the same ids.
    return __db.getInvalidationTracker().createLiveData(new String[]{"friend","user"}, false, new Callable<List<FriendShipInfo>>() {
      @Override
      public List<FriendShipInfo> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final List<FriendShipInfo> _result = new ArrayList<FriendShipInfo>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final FriendDetailInfo _tmpDetailInfo;
            if (! (_cursor.isNull(0) && _cursor.isNull(10) && _cursor.isNull(11) && _cursor.isNull(12) && _cursor.isNull(13) && _cursor.isNull(18) && _cursor.isNull(19))) {
              _tmpDetailInfo = new FriendDetailInfo();
              _tmpDetailInfo.setId(_cursor.isNull(0) ? null : _cursor.getString(0));
              _tmpDetailInfo.setPortraitUri(_cursor.isNull(10) ? null : _cursor.getString(10));
              _tmpDetailInfo.setNickname(_cursor.isNull(11) ? null : _cursor.getString(11));
              _tmpDetailInfo.setRegion(_cursor.isNull(12) ? null : _cursor.getString(12));
              _tmpDetailInfo.setPhone(_cursor.isNull(13) ? null : _cursor.getString(13));
              _tmpDetailInfo.setNameSpelling(_cursor.isNull(18) ? null : _cursor.getString(18));
              _tmpDetailInfo.setOrderSpelling(_cursor.isNull(19) ? null : _cursor.getString(19));
            }  else  {
              _tmpDetailInfo = null;
            }
            final FriendShipInfo _item_1;
            _item_1 = new FriendShipInfo();
            _item_1.setDisplayName(_cursor.isNull(1) ? null : _cursor.getString(1));
            final int _tmp;
            _tmp = _cursor.getInt(2);
            _item_1.setLive(_tmp != 0);
            _item_1.setVipLevel(_cursor.getInt(3));
            _item_1.setVipStatus(_cursor.getInt(4));
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(5);
            _item_1.setPrettyChatID(_tmp_1 != 0);
            _item_1.setUserLevel(_cursor.getInt(6));
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(7);
            _item_1.setNameBadge(_tmp_2 != 0);
            _item_1.setOnlineStatusDesc(_cursor.isNull(8) ? null : _cursor.getString(8));
            _item_1.setOnlineStatus(_cursor.getInt(9));
            _item_1.setStatus(_cursor.getInt(14));
            _item_1.setMessage(_cursor.isNull(15) ? null : _cursor.getString(15));
            final Date _tmpUpdatedAt;
            final Long _tmp_3;
            _tmp_3 = _cursor.isNull(16) ? null : _cursor.getLong(16);
            _tmpUpdatedAt = TypeConverters.fromTimestamp(_tmp_3);
            _item_1.setUpdatedAt(_tmpUpdatedAt);
            _item_1.setDisPlayNameSpelling(_cursor.isNull(17) ? null : _cursor.getString(17));
            _item_1.setUser(_tmpDetailInfo);
            _result.add(_item_1);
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
  public LiveData<List<UserSimpleInfo>> getBlackListUser() {
    // The INNER JOIN lists only black-listed ids that also have a user row. There is no ORDER BY,
    // so the order is not fixed.
    final String _sql = "SELECT user.id,user.name,user.portrait_uri FROM black_list INNER JOIN user ON black_list.id = user.id";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Watches black_list and user, so adding, removing or renaming a blocked user refreshes the
    // list.
    return __db.getInvalidationTracker().createLiveData(new String[]{"black_list","user"}, false, new Callable<List<UserSimpleInfo>>() {
      @Override
      public List<UserSimpleInfo> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final List<UserSimpleInfo> _result = new ArrayList<UserSimpleInfo>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final UserSimpleInfo _item;
            _item = new UserSimpleInfo();
            // Positions follow the select list: 0 id, 1 name, 2 portrait_uri. Each may be null.
            _item.setId(_cursor.isNull(0) ? null : _cursor.getString(0));
            _item.setName(_cursor.isNull(1) ? null : _cursor.getString(1));
            _item.setPortraitUri(_cursor.isNull(2) ? null : _cursor.getString(2));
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
  public LiveData<UserSimpleInfo> getUserInBlackList(final String userId) {
    // Emits null when userId is not on the black list or has no user row, so observers can treat
    // null as not blocked.
    final String _sql = "SELECT user.id,user.name,user.portrait_uri FROM black_list INNER JOIN user ON black_list.id = user.id WHERE black_list.id=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (userId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, userId);
    }
    return __db.getInvalidationTracker().createLiveData(new String[]{"black_list","user"}, false, new Callable<UserSimpleInfo>() {
      @Override
      public UserSimpleInfo call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final UserSimpleInfo _result;
          // The first matching row, if any, is mapped; otherwise the result is null.
          if(_cursor.moveToFirst()) {
            _result = new UserSimpleInfo();
            _result.setId(_cursor.isNull(0) ? null : _cursor.getString(0));
            _result.setName(_cursor.isNull(1) ? null : _cursor.getString(1));
            _result.setPortraitUri(_cursor.isNull(2) ? null : _cursor.getString(2));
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
  public LiveData<List<FriendShipInfo>> searchFriendShip(final String key) {
    // Each LIKE wraps the key as '%key%', a substring match, so the key "an" matches any name
    // containing "an". The two spelling columns use '%$key%', so the key must follow a '$' in the
    // stored spelling. All tests are joined by OR on user columns, so a friend with no user row
    // never matches.
    final String _sql = "SELECT friend.id as id ,alias,isLive, vipLevel, vipStatus, isPrettyId, userLevel, isNameBadge,onlineStatusDesc, onlineStatus, portrait_uri,name,region,phone_number,friend_status,message,updateAt,alias_spelling, name_spelling,order_spelling FROM friend left join user on friend.id = user.id where user.name like '%' || ? || '%'OR user.st_account  like '%' || ? || '%' OR user.phone_number  like '%' || ? || '%' OR user.alias like '%' || ? || '%' OR user.name_spelling like '%$' || ? || '%' OR user.alias_spelling like '%$' || ? || '%' OR user.name_spelling_initial  like '%' || ? || '%' OR user.alias_spelling_initial  like '%' || ? || '%' order by user.order_spelling";
    // Eight bind slots, one per LIKE test, and every slot takes the same key.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 8);
    int _argIndex = 1;
    // A null key makes every pattern NULL through the || operator, so no test holds and the list
    // is empty. Inside the key, % and _ act as LIKE wildcards, not literal characters.
    if (key == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, key);
    }
    _argIndex = 2;
    if (key == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, key);
    }
    _argIndex = 3;
    if (key == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, key);
    }
    _argIndex = 4;
    if (key == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, key);
    }
    _argIndex = 5;
    if (key == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, key);
    }
    _argIndex = 6;
    if (key == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, key);
    }
    _argIndex = 7;
    if (key == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, key);
    }
    _argIndex = 8;
    if (key == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, key);
    }
    // Watches friend and user, so the result stays current while the key stays fixed.
    return __db.getInvalidationTracker().createLiveData(new String[]{"friend","user"}, false, new Callable<List<FriendShipInfo>>() {
      @Override
      public List<FriendShipInfo> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final List<FriendShipInfo> _result = new ArrayList<FriendShipInfo>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final FriendDetailInfo _tmpDetailInfo;
            // The mapping here is the same as in getAllFriendsExcludeGroup, because the select
            // list is identical.
            if (! (_cursor.isNull(0) && _cursor.isNull(10) && _cursor.isNull(11) && _cursor.isNull(12) && _cursor.isNull(13) && _cursor.isNull(18) && _cursor.isNull(19))) {
              _tmpDetailInfo = new FriendDetailInfo();
              _tmpDetailInfo.setId(_cursor.isNull(0) ? null : _cursor.getString(0));
              _tmpDetailInfo.setPortraitUri(_cursor.isNull(10) ? null : _cursor.getString(10));
              _tmpDetailInfo.setNickname(_cursor.isNull(11) ? null : _cursor.getString(11));
              _tmpDetailInfo.setRegion(_cursor.isNull(12) ? null : _cursor.getString(12));
              _tmpDetailInfo.setPhone(_cursor.isNull(13) ? null : _cursor.getString(13));
              _tmpDetailInfo.setNameSpelling(_cursor.isNull(18) ? null : _cursor.getString(18));
              _tmpDetailInfo.setOrderSpelling(_cursor.isNull(19) ? null : _cursor.getString(19));
            }  else  {
              _tmpDetailInfo = null;
            }
            final FriendShipInfo _item;
            _item = new FriendShipInfo();
            _item.setDisplayName(_cursor.isNull(1) ? null : _cursor.getString(1));
            final int _tmp;
            _tmp = _cursor.getInt(2);
            _item.setLive(_tmp != 0);
            _item.setVipLevel(_cursor.getInt(3));
            _item.setVipStatus(_cursor.getInt(4));
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(5);
            _item.setPrettyChatID(_tmp_1 != 0);
            _item.setUserLevel(_cursor.getInt(6));
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(7);
            _item.setNameBadge(_tmp_2 != 0);
            _item.setOnlineStatusDesc(_cursor.isNull(8) ? null : _cursor.getString(8));
            _item.setOnlineStatus(_cursor.getInt(9));
            _item.setStatus(_cursor.getInt(14));
            _item.setMessage(_cursor.isNull(15) ? null : _cursor.getString(15));
            final Date _tmpUpdatedAt;
            final Long _tmp_3;
            _tmp_3 = _cursor.isNull(16) ? null : _cursor.getLong(16);
            _tmpUpdatedAt = TypeConverters.fromTimestamp(_tmp_3);
            _item.setUpdatedAt(_tmpUpdatedAt);
            _item.setDisPlayNameSpelling(_cursor.isNull(17) ? null : _cursor.getString(17));
            _item.setUser(_tmpDetailInfo);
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
  public LiveData<List<FriendShipInfo>> searchFriendsIncludeGroup(final String groupId,
      final String key) {
    // group_id = ? is ANDed with the bracketed OR of ten LIKE tests, so a match on any name field
    // counts only inside the chosen group. Besides the user fields, it also searches
    // group_member.nickname and nickname_spelling.
    final String _sql = "SELECT group_member.user_id as id ,alias,isLive, vipLevel, vipStatus, isPrettyId, userLevel, isNameBadge,onlineStatusDesc, onlineStatus, portrait_uri,name,region,phone_number,friend_status,alias_spelling, name_spelling,order_spelling,message, updateAt, nickname, nickname_spelling FROM group_member left join user on group_member.user_id = user.id left join friend on group_member.user_id = friend.id where group_member.group_id =? and (user.name like '%' || ? || '%'OR user.st_account  like '%' || ? || '%' OR user.phone_number  like '%' || ? || '%' OR user.alias like '%' || ? || '%' OR user.name_spelling like '%$' || ? || '%' OR user.alias_spelling like '%$' || ? || '%' OR user.name_spelling_initial  like '%' || ? || '%' OR user.alias_spelling_initial  like '%' || ? || '%' OR group_member.nickname like '%' || ? || '%' OR group_member.nickname_spelling like '%' || ? || '%' )order by user.order_spelling";
    // Eleven slots: position 1 takes groupId, and positions 2 to 11 all take the key.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 11);
    int _argIndex = 1;
    // A null groupId matches no member, so the search returns an empty list whatever the key.
    if (groupId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, groupId);
    }
    _argIndex = 2;
    if (key == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, key);
    }
    _argIndex = 3;
    if (key == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, key);
    }
    _argIndex = 4;
    if (key == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, key);
    }
    _argIndex = 5;
    if (key == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, key);
    }
    _argIndex = 6;
    if (key == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, key);
    }
    _argIndex = 7;
    if (key == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, key);
    }
    _argIndex = 8;
    if (key == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, key);
    }
    _argIndex = 9;
    if (key == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, key);
    }
    _argIndex = 10;
    if (key == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, key);
    }
    _argIndex = 11;
    if (key == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, key);
    }
    // Watches all three joined tables, so membership, profile or friend changes each refresh the
    // results.
    return __db.getInvalidationTracker().createLiveData(new String[]{"group_member","user","friend"}, false, new Callable<List<FriendShipInfo>>() {
      @Override
      public List<FriendShipInfo> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final List<FriendShipInfo> _result = new ArrayList<FriendShipInfo>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final FriendDetailInfo _tmpDetailInfo;
            // The column layout matches getFriendsIncludeGroup, so the detail reads 0, 10 to 13,
            // 16 and 17.
            if (! (_cursor.isNull(0) && _cursor.isNull(10) && _cursor.isNull(11) && _cursor.isNull(12) && _cursor.isNull(13) && _cursor.isNull(16) && _cursor.isNull(17))) {
              _tmpDetailInfo = new FriendDetailInfo();
              _tmpDetailInfo.setId(_cursor.isNull(0) ? null : _cursor.getString(0));
              _tmpDetailInfo.setPortraitUri(_cursor.isNull(10) ? null : _cursor.getString(10));
              _tmpDetailInfo.setNickname(_cursor.isNull(11) ? null : _cursor.getString(11));
              _tmpDetailInfo.setRegion(_cursor.isNull(12) ? null : _cursor.getString(12));
              _tmpDetailInfo.setPhone(_cursor.isNull(13) ? null : _cursor.getString(13));
              _tmpDetailInfo.setNameSpelling(_cursor.isNull(16) ? null : _cursor.getString(16));
              _tmpDetailInfo.setOrderSpelling(_cursor.isNull(17) ? null : _cursor.getString(17));
            }  else  {
              _tmpDetailInfo = null;
            }
            final FriendShipInfo _item;
            _item = new FriendShipInfo();
            _item.setDisplayName(_cursor.isNull(1) ? null : _cursor.getString(1));
            final int _tmp;
            _tmp = _cursor.getInt(2);
            _item.setLive(_tmp != 0);
            _item.setVipLevel(_cursor.getInt(3));
            _item.setVipStatus(_cursor.getInt(4));
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(5);
            _item.setPrettyChatID(_tmp_1 != 0);
            _item.setUserLevel(_cursor.getInt(6));
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(7);
            _item.setNameBadge(_tmp_2 != 0);
            _item.setOnlineStatusDesc(_cursor.isNull(8) ? null : _cursor.getString(8));
            _item.setOnlineStatus(_cursor.getInt(9));
            _item.setStatus(_cursor.getInt(14));
            _item.setDisPlayNameSpelling(_cursor.isNull(15) ? null : _cursor.getString(15));
            _item.setMessage(_cursor.isNull(18) ? null : _cursor.getString(18));
            final Date _tmpUpdatedAt;
            final Long _tmp_3;
            _tmp_3 = _cursor.isNull(19) ? null : _cursor.getLong(19);
            _tmpUpdatedAt = TypeConverters.fromTimestamp(_tmp_3);
            _item.setUpdatedAt(_tmpUpdatedAt);
            // The group nickname fields are filled only by the group-member queries.
            _item.setGroupDisplayName(_cursor.isNull(20) ? null : _cursor.getString(20));
            _item.setGroupDisplayNameSpelling(_cursor.isNull(21) ? null : _cursor.getString(21));
            _item.setUser(_tmpDetailInfo);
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
  public LiveData<List<FriendShipInfo>> searchFriendsExcludeGroup(final String groupId,
      final String key) {
    // Combines the exclusion subquery with the same eight LIKE tests as searchFriendShip. The AND
    // before the brackets means only non-members that match are listed.
    final String _sql = "SELECT friend.id as id ,alias,isLive, vipLevel, vipStatus, isPrettyId, userLevel, isNameBadge,onlineStatusDesc, onlineStatus, portrait_uri,name,region,phone_number,friend_status,message,updateAt,alias_spelling, name_spelling,order_spelling FROM friend left join user on friend.id = user.id where friend.id not in (select DISTINCT(group_member.user_id) from group_member where group_member.group_id =?) and (user.name like '%' || ? || '%'OR user.st_account  like '%' || ? || '%' OR user.phone_number  like '%' || ? || '%' OR user.alias like '%' || ? || '%' OR user.name_spelling like '%$' || ? || '%' OR user.alias_spelling like '%$' || ? || '%' OR user.name_spelling_initial  like '%' || ? || '%' OR user.alias_spelling_initial  like '%' || ? || '%' )order by user.order_spelling";
    // Nine slots: groupId at position 1, and the key at positions 2 through 9.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 9);
    int _argIndex = 1;
    // A null groupId leaves the subquery empty, so this becomes a plain search over all friends.
    if (groupId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, groupId);
    }
    _argIndex = 2;
    if (key == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, key);
    }
    _argIndex = 3;
    if (key == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, key);
    }
    _argIndex = 4;
    if (key == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, key);
    }
    _argIndex = 5;
    if (key == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, key);
    }
    _argIndex = 6;
    if (key == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, key);
    }
    _argIndex = 7;
    if (key == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, key);
    }
    _argIndex = 8;
    if (key == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, key);
    }
    _argIndex = 9;
    if (key == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, key);
    }
    // Watches group_member as well as friend and user, because the exclusion depends on
    // membership.
    return __db.getInvalidationTracker().createLiveData(new String[]{"friend","user","group_member"}, false, new Callable<List<FriendShipInfo>>() {
      @Override
      public List<FriendShipInfo> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final List<FriendShipInfo> _result = new ArrayList<FriendShipInfo>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final FriendDetailInfo _tmpDetailInfo;
            if (! (_cursor.isNull(0) && _cursor.isNull(10) && _cursor.isNull(11) && _cursor.isNull(12) && _cursor.isNull(13) && _cursor.isNull(18) && _cursor.isNull(19))) {
              _tmpDetailInfo = new FriendDetailInfo();
              _tmpDetailInfo.setId(_cursor.isNull(0) ? null : _cursor.getString(0));
              _tmpDetailInfo.setPortraitUri(_cursor.isNull(10) ? null : _cursor.getString(10));
              _tmpDetailInfo.setNickname(_cursor.isNull(11) ? null : _cursor.getString(11));
              _tmpDetailInfo.setRegion(_cursor.isNull(12) ? null : _cursor.getString(12));
              _tmpDetailInfo.setPhone(_cursor.isNull(13) ? null : _cursor.getString(13));
              _tmpDetailInfo.setNameSpelling(_cursor.isNull(18) ? null : _cursor.getString(18));
              _tmpDetailInfo.setOrderSpelling(_cursor.isNull(19) ? null : _cursor.getString(19));
            }  else  {
              _tmpDetailInfo = null;
            }
            final FriendShipInfo _item;
            _item = new FriendShipInfo();
            _item.setDisplayName(_cursor.isNull(1) ? null : _cursor.getString(1));
            final int _tmp;
            _tmp = _cursor.getInt(2);
            _item.setLive(_tmp != 0);
            _item.setVipLevel(_cursor.getInt(3));
            _item.setVipStatus(_cursor.getInt(4));
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(5);
            _item.setPrettyChatID(_tmp_1 != 0);
            _item.setUserLevel(_cursor.getInt(6));
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(7);
            _item.setNameBadge(_tmp_2 != 0);
            _item.setOnlineStatusDesc(_cursor.isNull(8) ? null : _cursor.getString(8));
            _item.setOnlineStatus(_cursor.getInt(9));
            _item.setStatus(_cursor.getInt(14));
            _item.setMessage(_cursor.isNull(15) ? null : _cursor.getString(15));
            final Date _tmpUpdatedAt;
            final Long _tmp_3;
            _tmp_3 = _cursor.isNull(16) ? null : _cursor.getLong(16);
            _tmpUpdatedAt = TypeConverters.fromTimestamp(_tmp_3);
            _item.setUpdatedAt(_tmpUpdatedAt);
            _item.setDisPlayNameSpelling(_cursor.isNull(17) ? null : _cursor.getString(17));
            _item.setUser(_tmpDetailInfo);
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
  public LiveData<List<PhoneContactInfo>> getPhoneContactInfo() {
    // The LEFT JOIN keeps contacts with no linked user, whose name, portrait, spelling and account
    // come back NULL. SQLite sorts NULLs first in ascending order, so those contacts lead the
    // list.
    final String _sql = "SELECT phone_contact.user_id, phone_contact.phone_number, phone_contact.is_friend,phone_contact.contact_name, user.name, user.portrait_uri, user.name_spelling, user.st_account FROM phone_contact LEFT JOIN user ON phone_contact.user_id = user.id ORDER BY user.order_spelling";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Refreshes when either phone_contact or user changes, for example once a contact is linked to
    // a user profile.
    return __db.getInvalidationTracker().createLiveData(new String[]{"phone_contact","user"}, false, new Callable<List<PhoneContactInfo>>() {
      @Override
      public List<PhoneContactInfo> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final List<PhoneContactInfo> _result = new ArrayList<PhoneContactInfo>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final PhoneContactInfo _item;
            _item = new PhoneContactInfo();
            _item.setUserId(_cursor.isNull(0) ? null : _cursor.getString(0));
            _item.setPhone(_cursor.isNull(1) ? null : _cursor.getString(1));
            // is_friend is read with getInt and handed on as an int, not turned into a boolean.
            _item.setIsFriend(_cursor.getInt(2));
            _item.setContactName(_cursor.isNull(3) ? null : _cursor.getString(3));
            // user.name becomes the nickname, kept apart from the contact's own contact_name at
            // position 3.
            _item.setNickName(_cursor.isNull(4) ? null : _cursor.getString(4));
            _item.setPortraitUrl(_cursor.isNull(5) ? null : _cursor.getString(5));
            _item.setNickNameSpelling(_cursor.isNull(6) ? null : _cursor.getString(6));
            _item.setStAccount(_cursor.isNull(7) ? null : _cursor.getString(7));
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
  public LiveData<List<PhoneContactInfo>> searchPhoneContactInfo(final String key) {
    // Matches a substring of the contact's own name or of the linked user's st_account. A contact
    // with no linked user can still match on contact_name.
    final String _sql = "SELECT phone_contact.user_id, phone_contact.phone_number, phone_contact.is_friend,phone_contact.contact_name, user.name, user.portrait_uri, user.name_spelling, user.st_account FROM phone_contact LEFT JOIN user ON phone_contact.user_id = user.id WHERE phone_contact.contact_name like '%' || ? || '%' OR user.st_account like '%' || ? || '%'ORDER BY user.order_spelling";
    // Two bind slots, both filled with the key. A null key makes both patterns NULL and gives an
    // empty list.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (key == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, key);
    }
    _argIndex = 2;
    if (key == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, key);
    }
    return __db.getInvalidationTracker().createLiveData(new String[]{"phone_contact","user"}, false, new Callable<List<PhoneContactInfo>>() {
      @Override
      public List<PhoneContactInfo> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final List<PhoneContactInfo> _result = new ArrayList<PhoneContactInfo>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final PhoneContactInfo _item;
            _item = new PhoneContactInfo();
            _item.setUserId(_cursor.isNull(0) ? null : _cursor.getString(0));
            _item.setPhone(_cursor.isNull(1) ? null : _cursor.getString(1));
            _item.setIsFriend(_cursor.getInt(2));
            _item.setContactName(_cursor.isNull(3) ? null : _cursor.getString(3));
            _item.setNickName(_cursor.isNull(4) ? null : _cursor.getString(4));
            _item.setPortraitUrl(_cursor.isNull(5) ? null : _cursor.getString(5));
            _item.setNickNameSpelling(_cursor.isNull(6) ? null : _cursor.getString(6));
            _item.setStAccount(_cursor.isNull(7) ? null : _cursor.getString(7));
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
  public LiveData<FriendDescription> getFriendDescription(final String userId) {
    // SELECT * is used, so the columns are found by name below instead of by fixed position.
    final String _sql = "SELECT * from `friend_description` WHERE id=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (userId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, userId);
    }
    // Only friend_description is watched. A later insertFriendDescription for the same id makes
    // this LiveData emit the new row.
    return __db.getInvalidationTracker().createLiveData(new String[]{"friend_description"}, false, new Callable<FriendDescription>() {
      @Override
      public FriendDescription call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // getColumnIndexOrThrow throws when a named column is missing from the result, so a
          // schema mismatch fails the query instead of reading the wrong column.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfDisplayName = CursorUtil.getColumnIndexOrThrow(_cursor, "displayName");
          final int _cursorIndexOfRegion = CursorUtil.getColumnIndexOrThrow(_cursor, "region");
          final int _cursorIndexOfPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "phone");
          final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
          final int _cursorIndexOfImageUri = CursorUtil.getColumnIndexOrThrow(_cursor, "imageUri");
          final FriendDescription _result;
          // At most one description is returned, taken from the first matching row. The result is
          // null when no row has the id.
          if(_cursor.moveToFirst()) {
            _result = new FriendDescription();
            final String _tmpId;
            _tmpId = _cursor.isNull(_cursorIndexOfId) ? null : _cursor.getString(_cursorIndexOfId);
            _result.setId(_tmpId);
            final String _tmpDisplayName;
            _tmpDisplayName = _cursor.isNull(_cursorIndexOfDisplayName) ? null : _cursor.getString(_cursorIndexOfDisplayName);
            _result.setDisplayName(_tmpDisplayName);
            final String _tmpRegion;
            _tmpRegion = _cursor.isNull(_cursorIndexOfRegion) ? null : _cursor.getString(_cursorIndexOfRegion);
            _result.setRegion(_tmpRegion);
            final String _tmpPhone;
            _tmpPhone = _cursor.isNull(_cursorIndexOfPhone) ? null : _cursor.getString(_cursorIndexOfPhone);
            _result.setPhone(_tmpPhone);
            final String _tmpDescription;
            _tmpDescription = _cursor.isNull(_cursorIndexOfDescription) ? null : _cursor.getString(_cursorIndexOfDescription);
            _result.setDescription(_tmpDescription);
            final String _tmpImageUri;
            _tmpImageUri = _cursor.isNull(_cursorIndexOfImageUri) ? null : _cursor.getString(_cursorIndexOfImageUri);
            _result.setImageUri(_tmpImageUri);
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
}
