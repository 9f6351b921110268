/*
 * Keeps a live list of greet messages whose isFriend flag reflects the user's current friend list,
 * and publishes it through greetMessageResult. The init block collects friend ids first; on the
 * first emission it starts a second collector over greet messages. After that, each friend-id
 * change re-marks the cached messageList. Clearing, mark-read and single delete write to the DAO
 * in coroutines and return nothing; the shown list changes only through the message collector.
 */
package com.calridex.microkernel.microkernel.viewmodel.message

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import com.calridex.microkernel.db.DbManager
import com.calridex.microkernel.db.model.FriendStatus
import com.calridex.microkernel.model.message.AppMessage
import com.calridex.microkernel.model.message.BaseAppMessageContent
import com.calridex.microkernel.model.message.GreetMessage
import com.calridex.microkernel.utils.SingleSourceLiveData
import com.calridex.microkernel.utils.message.AppMessageDbManager
import kotlinx.coroutines.launch

/**
 * @Description: 打招呼消息对应的ViewModel
 */
class GreetMessageViewModel(application: Application) : AndroidViewModel(application) {

    companion object {
        /**
         * Every query and write in this class filters by this classify value, so other kinds of
         * app message are left alone.
         */
        private val CLASSIFY = AppMessage.Classify.GREET_MESSAGE.value
    }

    private val appMessageDao = AppMessageDbManager.getAppMessageDao()
    private val userDao = DbManager.getInstance(application).userDao
    private var messageList: List<AppMessage>? = null
    /**
     * The message collector is launched only after the first assignment here, so reads inside the
     * mapping never see it uninitialized.
     */
    private lateinit var friendIdList: List<String>

    val greetMessageResult: SingleSourceLiveData<List<GreetMessage>> = SingleSourceLiveData()
    /**
     * True until the first friend-id emission, so exactly one message collector is ever launched.
     */
    private var isFriendLoad = true

    init {
        viewModelScope.launch {
            userDao.getUserIdByFriendsStatus(FriendStatus.IS_FRIEND.statusCode)
                .collect { userIdList ->
                    this@GreetMessageViewModel.friendIdList = userIdList
                    if (isFriendLoad) {
                        // This child of the viewModelScope coroutine is cancelled together with
                        // the ViewModel.
                        launch {
                        appMessageDao!!.getMessagesByClassify(CLASSIFY)
                            .collect { appMessageList ->
                                messageList = appMessageList
                                // Every message emission rebuilds the whole list, and the cast
                                // expects each greet-classified message to hold GreetMessage
                                // content.
                                val msgContentList = appMessageList.let { list ->
                                    list.map { appMessage ->
                                        val greetMessage =
                                            appMessage.getMessageContent() as GreetMessage
                                        // isFriend follows friendIdList, so a sender no longer
                                        // in it is shown as not a friend again.
                                        greetMessage.isFriend = friendIdList.contains(appMessage.fromUserId)
                                        greetMessage
                                    }.toList()
                                }
                                greetMessageResult.value = msgContentList
                            }
                        }
                        // The message flow is collected in its own coroutine, so later friend-id
                        // emissions reach the else branch while messages keep updating.
                        isFriendLoad = false
                    } else {
                        // Until the first message emission, messageList is null and friend changes
                        // are skipped; the message collector then applies the latest friendIdList.
                        // Example: if friends go from [a] to [a, b], a cached message from b is
                        // republished with isFriend true.
                        if (!messageList.isNullOrEmpty()) {
                            val msgContentList = messageList?.let { list ->
                                list.map { appMessage ->
                                    val greetMessage =
                                        appMessage.getMessageContent() as GreetMessage
                                    greetMessage.isFriend = friendIdList.contains(appMessage.fromUserId)
                                    greetMessage
                                }.toList()
                            }
                            // The null-or-empty check above guarantees this is non-null.
                            greetMessageResult.value = msgContentList!!
                        }
                    }
                }
        }
    }

    /**
     * 清空打招呼消息
     */
    fun clearGreetMessages() {
        viewModelScope.launch {
            appMessageDao!!.deleteMessagesByClassify(CLASSIFY)
        }
    }

    /**
     * 将打招呼消息全部标为已读
     */
    fun clearReadStatus() {
        viewModelScope.launch {
            // Per the KDoc, the value 1 marks every greet message as read.
            appMessageDao!!.updateIsReadByClassify(1, CLASSIFY)
        }
    }

    fun deleteMsg(baseAppMessageContent: BaseAppMessageContent) {
        viewModelScope.launch {
            // The displayed list is not changed here; any refresh comes from the message collector
            // in init.
            appMessageDao!!.deleteById(baseAppMessageContent)
        }
    }

}
