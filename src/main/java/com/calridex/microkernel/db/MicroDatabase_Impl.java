/*
 * Implements MicroDatabase for Room. createOpenHelper provides the SQL to create, drop and open
 * the ten tables. createInvalidationTracker names those tables so observable queries rerun after
 * writes, and clearAllTables empties all of them at once. The five DAO getters each build their
 * _Impl on first use and then reuse it. All DAOs share this database's open helper and tracker, so
 * the table names in the SQL here must match the names used in the DAO queries and in the tracker
 * list.
 */
package com.calridex.microkernel.db;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.RoomOpenHelper.Delegate;
import androidx.room.RoomOpenHelper.ValidationResult;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;
import androidx.sqlite.db.SupportSQLiteOpenHelper.Callback;
import androidx.sqlite.db.SupportSQLiteOpenHelper.Configuration;

import com.calridex.microkernel.db.dao.UserDao;
import com.calridex.microkernel.db.dao.UserDao_Impl;
import com.calridex.microkernel.db.dao.FriendDao;
import com.calridex.microkernel.db.dao.FriendDao_Impl;
import com.calridex.microkernel.db.dao.MomentInteractDao;
import com.calridex.microkernel.db.dao.MomentInteractDao_Impl;
import com.calridex.microkernel.db.dao.ShortVideoDao;
import com.calridex.microkernel.db.dao.ShortVideoDao_Impl;
import com.calridex.microkernel.db.dao.AccountDao;
import com.calridex.microkernel.db.dao.AccountDao_Impl;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The implementation of MicroDatabase in the form Room generates it: the tables its entities declare and
 * the checked-in DAO implementations.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class MicroDatabase_Impl extends MicroDatabase {
  // Each DAO field is volatile, so the lock-free first read in its getter sees a completely built
  // object; null means the DAO has not been created yet.
  private volatile UserDao _userDao;

  private volatile FriendDao _friendDao;

  private volatile MomentInteractDao _momentInteractDao;

  private volatile ShortVideoDao _shortVideoDao;

  private volatile AccountDao _accountDao;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // Version 1 matches the @Database annotation. RoomOpenHelper uses it, together with the
    // identity hash kept in room_master_table, to decide whether to create, migrate or simply
    // open.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // Only id and the INTEGER columns marked NOT NULL reject a missing value; every other text
        // column may hold NULL.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `user` (`id` TEXT NOT NULL, `portrait_uri` TEXT, `name` TEXT, `name_spelling` TEXT, `name_spelling_initial` TEXT, `alias` TEXT, `alias_spelling` TEXT, `alias_spelling_initial` TEXT, `region` TEXT, `phone_number` TEXT, `friend_status` INTEGER NOT NULL, `order_spelling` TEXT, `st_account` TEXT, `gender` TEXT, `onlineStatus` INTEGER NOT NULL, `onlineStatusDesc` TEXT, `isLive` INTEGER NOT NULL, `isPrettyId` INTEGER NOT NULL, `authStatus` INTEGER NOT NULL, `vipLevel` INTEGER NOT NULL, `vipStatus` INTEGER NOT NULL, `userLevel` INTEGER NOT NULL, `isNameBadge` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `friend` (`id` TEXT NOT NULL, `message` TEXT, `updateAt` INTEGER, PRIMARY KEY(`id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `black_list` (`id` TEXT NOT NULL, PRIMARY KEY(`id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `friend_description` (`id` TEXT NOT NULL, `displayName` TEXT, `region` TEXT, `phone` TEXT, `description` TEXT, `imageUri` TEXT, PRIMARY KEY(`id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `phone_contact` (`phone_number` TEXT NOT NULL, `contact_name` TEXT, `user_id` TEXT, `is_friend` INTEGER NOT NULL, PRIMARY KEY(`phone_number`))");
        // The composite key lets one user appear in many groups but only once in each group.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `group_member` (`group_id` TEXT NOT NULL, `user_id` TEXT NOT NULL, `role` INTEGER NOT NULL, `nickname` TEXT, `nickname_spelling` TEXT, `create_time` INTEGER NOT NULL, `update_time` INTEGER NOT NULL, `join_time` INTEGER NOT NULL, PRIMARY KEY(`group_id`, `user_id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `moment_interact` (`id` TEXT NOT NULL, `moment_id` TEXT, `from_user_id` TEXT, `to_user_id` TEXT, `action_data_id` TEXT, `action_type` TEXT, `action_title` TEXT, `action_content` TEXT, `action_time` TEXT, `from_nick_name` TEXT, `file_type` TEXT, `from_portrait_uri` TEXT, `preview_url` TEXT, `is_read` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        // Drafts are keyed by video_file_id and carry their owner in user_id, so drafts of several
        // users can sit side by side in this table.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `sv_draft` (`video_file_id` TEXT NOT NULL, `title` TEXT, `cover_offset` INTEGER NOT NULL, `privacy_status` INTEGER NOT NULL, `video_duration` INTEGER NOT NULL, `mp4_path` TEXT, `file_url` TEXT, `user_id` TEXT, `need_delete` INTEGER NOT NULL, PRIMARY KEY(`video_file_id`))");
        // At most one row per userId, holding the id of the last viewed video.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `sv_view_history` (`userId` TEXT NOT NULL, `lastViewVideoId` TEXT, PRIMARY KEY(`userId`))");
        // One row per user_id; AccountDao reads these rows ordered by last_login_at.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `account` (`user_id` TEXT NOT NULL, `nick_name` TEXT, `avatar_url` TEXT, `switch_key` TEXT, `last_login_at` INTEGER NOT NULL, PRIMARY KEY(`user_id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'f69090dd77fd4740c27826f2ec1469a9')");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        // Drops every table the delegate creates. A table added to createAllTables must be dropped
        // here too, or a destructive migration would keep it with its old layout, because CREATE
        // TABLE IF NOT EXISTS would then skip it.
        _db.execSQL("DROP TABLE IF EXISTS `user`");
        _db.execSQL("DROP TABLE IF EXISTS `friend`");
        _db.execSQL("DROP TABLE IF EXISTS `black_list`");
        _db.execSQL("DROP TABLE IF EXISTS `friend_description`");
        _db.execSQL("DROP TABLE IF EXISTS `phone_contact`");
        _db.execSQL("DROP TABLE IF EXISTS `group_member`");
        _db.execSQL("DROP TABLE IF EXISTS `moment_interact`");
        _db.execSQL("DROP TABLE IF EXISTS `sv_draft`");
        _db.execSQL("DROP TABLE IF EXISTS `sv_view_history`");
        _db.execSQL("DROP TABLE IF EXISTS `account`");
        if (mCallbacks != null) {
          // Callbacks registered on the builder hear of a destructive migration only after all the
          // tables are gone.
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      @Override
      protected void onCreate(SupportSQLiteDatabase _db) {
        // Runs only for a newly created file, after createAllTables, and forwards to the builder's
        // callbacks.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // The handle and the tracker are set before the builder callbacks run, so DAOs already
        // work inside those callbacks.
        mDatabase = _db;
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
      }

      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      @Override
      protected RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "f69090dd77fd4740c27826f2ec1469a9", "f69090dd77fd4740c27826f2ec1469a9");
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    HashMap<String, java.util.Set<String>> _viewTables = new HashMap<String, java.util.Set<String>>(0);
    // Only writes to the tables named here notify observers. The list mirrors the ten created
    // tables; a new table left out would not refresh the LiveData queries built on it.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "user","friend","black_list","friend_description","phone_contact","group_member","moment_interact","sv_draft","sv_view_history","account");
  }

  @Override
  public void clearAllTables() {
    // Must run off the main thread. All deletes share one transaction, so either every table is
    // emptied or, on failure, none is.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      super.beginTransaction();
      _db.execSQL("DELETE FROM `user`");
      _db.execSQL("DELETE FROM `friend`");
      _db.execSQL("DELETE FROM `black_list`");
      _db.execSQL("DELETE FROM `friend_description`");
      _db.execSQL("DELETE FROM `phone_contact`");
      _db.execSQL("DELETE FROM `group_member`");
      _db.execSQL("DELETE FROM `moment_interact`");
      _db.execSQL("DELETE FROM `sv_draft`");
      _db.execSQL("DELETE FROM `sv_view_history`");
      _db.execSQL("DELETE FROM `account`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // This runs even when the deletes failed. The FULL checkpoint moves WAL pages into the main
      // file. VACUUM is not allowed inside a transaction in SQLite, so it is skipped while the
      // caller still holds an outer one.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    // Maps each DAO to the converter classes it needs at runtime; AccountDao_Impl reports none.
    _typeConvertersMap.put(UserDao.class, UserDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(FriendDao.class, FriendDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(MomentInteractDao.class, MomentInteractDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(ShortVideoDao.class, ShortVideoDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(AccountDao.class, AccountDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  public UserDao getUserDao() {
    // Every DAO getter uses this double-checked pattern and locks on this database, so creating
    // different DAOs contends on one lock, but only during the first call for each.
    if (_userDao != null) {
      return _userDao;
    } else {
      synchronized(this) {
        if(_userDao == null) {
          _userDao = new UserDao_Impl(this);
        }
        return _userDao;
      }
    }
  }

  @Override
  public FriendDao getFriendDao() {
    if (_friendDao != null) {
      return _friendDao;
    } else {
      synchronized(this) {
        if(_friendDao == null) {
          _friendDao = new FriendDao_Impl(this);
        }
        return _friendDao;
      }
    }
  }

  @Override
  public MomentInteractDao getMomentInteractDao() {
    if (_momentInteractDao != null) {
      return _momentInteractDao;
    } else {
      synchronized(this) {
        if(_momentInteractDao == null) {
          _momentInteractDao = new MomentInteractDao_Impl(this);
        }
        return _momentInteractDao;
      }
    }
  }

  @Override
  public ShortVideoDao getShortVideoDao() {
    if (_shortVideoDao != null) {
      return _shortVideoDao;
    } else {
      synchronized(this) {
        if(_shortVideoDao == null) {
          _shortVideoDao = new ShortVideoDao_Impl(this);
        }
        return _shortVideoDao;
      }
    }
  }

  @Override
  public AccountDao getAccountDao() {
    if (_accountDao != null) {
      return _accountDao;
    } else {
      synchronized(this) {
        if(_accountDao == null) {
          _accountDao = new AccountDao_Impl(this);
        }
        return _accountDao;
      }
    }
  }
}
