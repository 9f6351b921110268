package com.calridex.microkernel.db;

import androidx.room.Database;
import androidx.room.RoomDatabase;

import com.calridex.microkernel.db.dao.AppMessageDao;
import com.calridex.microkernel.db.model.MicroAppMessageInfo;

/**
 * One user's app messages (AppMessageDbManager opens it per user); MicroAppMessageDatabase_Impl
 * implements it over AppMessageDao_Impl.
 */
@Database(entities = {MicroAppMessageInfo.class}, version = 1, exportSchema = false)
public abstract class MicroAppMessageDatabase extends RoomDatabase {
    public abstract AppMessageDao getMicroAppMessageDao();
}
