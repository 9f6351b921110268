/*
 * Keeps a Room message database per user, named by putting userIdMD5 into message_%s, and hands
 * out its DAO directly and through LiveData. openDb builds the database, flushes messages buffered
 * while no DAO existed, then publishes the DAO; closeDb closes it and publishes null. Inserts made
 * without a DAO wait in waitQueue, and a greet message replaces stored greets from the same
 * sender.
 */
package com.calridex.microkernel.utils.message

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.room.Room
import com.calridex.microkernel.common.LogTag
import com.calridex.microkernel.db.MicroAppMessageDatabase
import com.calridex.microkernel.db.dao.AppMessageDao
import com.calridex.microkernel.db.model.MicroAppMessageInfo
import com.calridex.microkernel.model.message.AppMessage
import com.calridex.microkernel.utils.log.SLog

/**
 * 应用消息数据库管理
 */
object AppMessageDbManager {

    private const val APP_MESSAGE_DB_NAME_FORMAT = "message_%s"

    private var microAppMessageDatabase: MicroAppMessageDatabase? = null

    private var appMessageDao: AppMessageDao? = null

    /**
     * postValue delivers on the main thread later, so observers may briefly see an older value
     * than appMessageDao.
     */
    private val liveData = MutableLiveData<AppMessageDao?>()

    // 消息未准备入库队列
    private val waitQueue = ArrayList<MicroAppMessageInfo>()

    /**
     * 打开消息数据库
     */
    fun openDb(context: Context, userIdMD5: String) {
        val dbName = String.format(APP_MESSAGE_DB_NAME_FORMAT, userIdMD5)
        // fallbackToDestructiveMigration recreates tables when no migration path exists, so stored
        // messages can be lost on a schema upgrade.
        microAppMessageDatabase = Room.databaseBuilder(context, MicroAppMessageDatabase::class.java, dbName)
            .fallbackToDestructiveMigration()
            .build()
        appMessageDao = microAppMessageDatabase?.getMicroAppMessageDao()
        // The DAO is set first, so the flushed messages are written directly rather than added
        // back to the queue being iterated.
        if (waitQueue.isNotEmpty()) {
            insertAppMessageList(waitQueue)
            waitQueue.clear()
        }
        liveData.postValue(appMessageDao)
    }

    /**
     * 关闭消息数据库
     */
    fun closeDb() {
        microAppMessageDatabase?.close()
        // With the DAO null, later inserts go to waitQueue until the next openDb.
        appMessageDao = null
        liveData.postValue(null)
    }

    /**
     * 获取MicroAppMessageDatabaseDao
     */
    fun getAppMessageDao(): AppMessageDao? {
        // Returns null without throwing when the database is not open, so callers must handle
        // null.
        if (appMessageDao == null) SLog.e(LogTag.DB, "Get Dao need openDb first.")
        return appMessageDao
    }

    /**
     * 监听liveData数据库变化
     */
    fun getAppMessageDaoLiveData(): LiveData<AppMessageDao?> {
        return liveData
    }

    /**
     * 插入通知
     */
    fun insertAppMessage(appMessageInfo: MicroAppMessageInfo) {
        // Copied to a local so the check and both uses see one DAO even if closeDb clears the
        // field meanwhile.
        val tempAppMessageDao = appMessageDao
        if (tempAppMessageDao != null) {
            checkBeforeInsert(appMessageInfo, tempAppMessageDao)
            tempAppMessageDao.insert(appMessageInfo)
        } else {
            waitQueue.add(appMessageInfo)
        }
    }

    /**
     * 插入List
     */
    fun insertAppMessageList(appMessageInfoList: List<MicroAppMessageInfo>) {
        for (appMessageInfo in appMessageInfoList) insertAppMessage(appMessageInfo)
    }

    /**
     * 插入前检测(主要是打招呼消息防止插入重复数据)
     */
    private fun checkBeforeInsert(appMessageInfo: MicroAppMessageInfo, dao: AppMessageDao) {
        // Only greet messages are checked; stored rows with the same classify and fromUserId are
        // deleted first so the new greet replaces them.
        if (appMessageInfo.classify == AppMessage.Classify.GREET_MESSAGE.value) {
            val classify = appMessageInfo.classify
            val fromUserId: String = appMessageInfo.fromUserId
            val greetMessageList = dao.getMessageByClassifyAndFromUserId(classify, fromUserId)
            // A null or empty result leaves nothing to delete.
            if (greetMessageList?.isNotEmpty() == true) {
                dao.delete(greetMessageList)
            }
        }
    }
}
