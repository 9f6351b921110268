/*
 * Defines the Room queries and writes for the app_message table. The list and count queries return
 * Flow, so collectors get fresh results when the table changes. Inserts replace any row with the
 * same key. Removal works in four ways: by whole MicroAppMessageInfo rows, by
 * BaseAppMessageContent values matched against MicroAppMessageInfo's primary key, or by classify.
 */
package com.calridex.microkernel.db.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.calridex.microkernel.db.model.MicroAppMessageInfo
import com.calridex.microkernel.model.message.AppMessage
import com.calridex.microkernel.model.message.BaseAppMessageContent
import com.calridex.microkernel.model.message.LastAppMessage
import kotlinx.coroutines.flow.Flow

@Dao
interface AppMessageDao {
    /**
     * 获取app消息列表(按消息类型分组)
     */
    @Query(
        "SELECT a.classify,b.title,b.icon_url,b.`desc`,b.body,b.send_time,a.num FROM (\n" +
                "            SELECT classify,sum(CASE WHEN is_read=0 THEN 1 ELSE 0 END) AS num,max(id) AS mid FROM app_message\n" +
                "            GROUP BY classify) AS a LEFT JOIN app_message b ON a.mid=b.id"
    )
    /**
     * The subquery groups messages by classify, counts unread rows (is_read=0) as num, and takes
     * max(id) as mid. The join then fetches the row with that id, so "last" means the highest id,
     * not the latest send_time. For example, if classify 3 holds id 5 (read) and id 9 (unread),
     * the result has num=1 and the fields of row 9.
     */
    fun getLastMessagesGroupByClassify(): Flow<List<LastAppMessage>>

    /**
     * 按消息类型查询消息
     * @param classify 消息类型
     */
    @Query(
        "SELECT app_message.id,app_message.classify,app_message.icon_url,app_message.title,app_message.`desc`,\n" +
                "        app_message.body,app_message.send_time,app_message.from_user_id\n" +
                "            FROM app_message WHERE classify = :classify ORDER BY send_time DESC"
    )
    /**
     * Rows come newest send_time first, and only the listed columns are mapped into AppMessage.
     */
    fun getMessagesByClassify(classify: Int): Flow<List<AppMessage>>

    /**
     * 插入一条消息记录
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(messageInfo: MicroAppMessageInfo)

    /**
     * 插入多条消息
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertMicroAppMessage(messageInfoList: List<MicroAppMessageInfo>)

    /**
     * 删除消息
     */
    @Delete
    fun delete(messageInfo: MicroAppMessageInfo)

    /**
     * 删除消息列表
     */
    @Delete
    fun delete(messageInfoList: List<MicroAppMessageInfo>)

    /**
     * 按ID删除消息
     */
    @Delete(entity = MicroAppMessageInfo::class)
    suspend fun deleteById(appMessageContent: BaseAppMessageContent)

    /**
     * 按ID列表删除多个
     */
    @Delete(entity = MicroAppMessageInfo::class)
    suspend fun deleteByIds(appMessageContents: List<BaseAppMessageContent>)

    /**
     * 更改指定消息类型的已读状态 1  已读， 0 未读
     */
    @Query("UPDATE app_message SET is_read = :isRead WHERE classify = :classify")
    suspend fun updateIsReadByClassify(classify: Int, isRead: Int /** 1 已读 0 未读 */)

    /**
     * 删除指定类型消息
     */
    @Query("DELETE FROM app_message WHERE classify = :classify")
    suspend fun deleteMessagesByClassify(classify: Int)

    /**
     * 查询所有消息类型"未读"消息数量
     */
    @Query("SELECT COUNT(id) FROM app_message WHERE is_read = 0 LIMIT 1")
    fun getUnreadMessagesCount(): Flow<Int>

    /**
     * 按消息类型和发送者查询消息
     * @param classify 消息类型
     */
    @Query("SELECT * FROM app_message WHERE classify = :classify AND from_user_id = :fromUserId")
    fun getMessageByClassifyAndFromUserId(classify: Int,fromUserId: String): List<MicroAppMessageInfo>
}
