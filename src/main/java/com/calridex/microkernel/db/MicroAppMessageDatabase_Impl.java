/*
 * Implements MicroAppMessageDatabase on Room's runtime. createOpenHelper supplies the SQL that
 * creates, drops and opens the single app_message table. createInvalidationTracker watches that
 * table so observers learn when it changes. getMicroAppMessageDao creates one AppMessageDao_Impl
 * bound to this database on first use. Room calls the helper and tracker factories while the
 * database is being built; opening the file then runs the delegate's callbacks, creating or
 * migrating first and then onOpen.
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

import com.calridex.microkernel.db.dao.AppMessageDao;
import com.calridex.microkernel.db.dao.AppMessageDao_Impl;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The implementation of MicroAppMessageDatabase in the form Room generates it: the tables its entities declare and
 * the checked-in DAO implementations.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class MicroAppMessageDatabase_Impl extends MicroAppMessageDatabase {
  private volatile AppMessageDao _appMessageDao;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // The delegate is tied to schema version 1; RoomOpenHelper compares the identity hash stored
    // in room_master_table with the one passed below to detect a schema that does not match.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // The primary key on id means two messages with the same id cannot both be stored; only
        // the columns marked NOT NULL reject a missing value.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `app_message` (`id` TEXT NOT NULL, `classify` INTEGER NOT NULL, `icon_url` TEXT, `title` TEXT, `desc` TEXT, `is_read` INTEGER NOT NULL, `body` TEXT, `from_user_id` TEXT, `send_time` TEXT, PRIMARY KEY(`id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'd6553f20786abdac897044464a57c207')");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        _db.execSQL("DROP TABLE IF EXISTS `app_message`");
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      @Override
      protected void onCreate(SupportSQLiteDatabase _db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // The handle is stored and the tracker initialised before builder callbacks run, so
        // queries issued from an onOpen callback already work and are tracked.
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
    }, "d6553f20786abdac897044464a57c207", "d6553f20786abdac897044464a57c207");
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
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "app_message");
  }

  @Override
  public void clearAllTables() {
    // All rows are deleted in one transaction, so a failure leaves the table untouched. The
    // checkpoint then moves WAL pages into the main file. VACUUM shrinks the file and is skipped
    // while an outer transaction is still open, since SQLite refuses VACUUM inside a transaction.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      super.beginTransaction();
      _db.execSQL("DELETE FROM `app_message`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(AppMessageDao.class, AppMessageDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  public AppMessageDao getMicroAppMessageDao() {
    // The volatile read avoids locking once the DAO exists, and the second check under the lock
    // keeps two threads from each building one.
    if (_appMessageDao != null) {
      return _appMessageDao;
    } else {
      synchronized(this) {
        if(_appMessageDao == null) {
          _appMessageDao = new AppMessageDao_Impl(this);
        }
        return _appMessageDao;
      }
    }
  }
}
