/*
 * Declares the Room schema that DbManager opens: ten entity tables at version 1, no exported
 * schema file, and Date handling through the local TypeConverters class. The annotation is written
 * with its full package because that local class shares its simple name. MicroDatabase_Impl
 * supplies the getters, each of which returns one DAO that is created on first call and reused
 * afterwards.
 */
package com.calridex.microkernel.db;

import androidx.room.Database;
import androidx.room.RoomDatabase;

import com.calridex.microkernel.db.dao.AccountDao;
import com.calridex.microkernel.db.dao.FriendDao;
import com.calridex.microkernel.db.dao.MomentInteractDao;
import com.calridex.microkernel.db.dao.ShortVideoDao;
import com.calridex.microkernel.db.dao.UserDao;
import com.calridex.microkernel.db.model.AccountDbEntity;
import com.calridex.microkernel.db.model.BlackListEntity;
import com.calridex.microkernel.db.model.FriendDescription;
import com.calridex.microkernel.db.model.FriendInfo;
import com.calridex.microkernel.db.model.GroupMemberInfoEntity;
import com.calridex.microkernel.db.model.MomentInteract;
import com.calridex.microkernel.db.model.PhoneContactInfoEntity;
import com.calridex.microkernel.db.model.SVViewHistory;
import com.calridex.microkernel.db.model.ShortVideoDraft;
import com.calridex.microkernel.db.model.UserInfo;

/**
 * The app's local database (users, friends, black list, phone contacts, group members, moment
 * interactions, short-video drafts and the accounts of the account switcher). MicroDatabase_Impl
 * implements it over the checked-in DAO implementations.
 */
@Database(entities = {UserInfo.class, FriendInfo.class, BlackListEntity.class, FriendDescription.class,
        PhoneContactInfoEntity.class, GroupMemberInfoEntity.class, MomentInteract.class, ShortVideoDraft.class,
        SVViewHistory.class, AccountDbEntity.class}, version = 1, exportSchema = false)
@androidx.room.TypeConverters(TypeConverters.class)
public abstract class MicroDatabase extends RoomDatabase {
    // For a given database, each getter returns the same DAO object on every call. These five DAOs
    // are the only entry points that DbManager passes on to the rest of the app.
    public abstract UserDao getUserDao();

    public abstract FriendDao getFriendDao();

    public abstract MomentInteractDao getMomentInteractDao();

    public abstract ShortVideoDao getShortVideoDao();

    public abstract AccountDao getAccountDao();
}
