/*
 * Opens the MicroDatabase file microkernel_db for the application context and serves its five
 * DAOs. Callers reach the data through getInstance(context) followed by one of the DAO getters.
 */
package com.calridex.microkernel.db;

import android.content.Context;

import androidx.room.Room;

import com.calridex.microkernel.db.dao.AccountDao;
import com.calridex.microkernel.db.dao.FriendDao;
import com.calridex.microkernel.db.dao.MomentInteractDao;
import com.calridex.microkernel.db.dao.ShortVideoDao;
import com.calridex.microkernel.db.dao.UserDao;

/**
 * Holds the app's database (MicroDatabase) for the application and hands out its DAOs; a new
 * application (the process started again) opens it anew.
 */
public class DbManager {
    private static final String DB_NAME = "microkernel_db";
    /**
     * Volatile, so the unlocked read in getInstance sees a fully built DbManager even when another
     * thread published it.
     */
    private static volatile DbManager instance;

    private final Context context;
    private final MicroDatabase database;

    private DbManager(Context context) {
        this.context = context;
        // No migrations are registered, so a change of MicroDatabase's version makes Room drop and
        // recreate the tables, losing stored users, friends and accounts.
        database = Room.databaseBuilder(context, MicroDatabase.class, DB_NAME)
                .fallbackToDestructiveMigration()
                .build();
    }

    public static DbManager getInstance(Context context) {
        Context app = context.getApplicationContext();
        DbManager current = instance;
        // Any context is first mapped to its application context, so activities and services share
        // one instance; a different application context replaces the held instance under the lock.
        if (current == null || current.context != app) {
            synchronized (DbManager.class) {
                if (instance == null || instance.context != app) {
                    instance = new DbManager(app);
                }
                current = instance;
            }
        }
        return current;
    }

    public UserDao getUserDao() {
        return database.getUserDao();
    }

    public FriendDao getFriendDao() {
        return database.getFriendDao();
    }

    public MomentInteractDao getMomentInteractDao() {
        return database.getMomentInteractDao();
    }

    public ShortVideoDao getShortVideoDao() {
        return database.getShortVideoDao();
    }

    public AccountDao getAccountDao() {
        return database.getAccountDao();
    }
}
