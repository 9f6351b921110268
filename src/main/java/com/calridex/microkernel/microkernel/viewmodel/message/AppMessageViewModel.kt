/*
 * Reads the message center from the local message database. It collects the latest message of each
 * classify from a flow for as long as the view model lives, and it offers a call that marks all
 * fan messages read.
 */
package com.calridex.microkernel.microkernel.viewmodel.message

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.calridex.microkernel.model.message.AppMessage
import com.calridex.microkernel.model.message.LastAppMessage
import com.calridex.microkernel.utils.message.AppMessageDbManager
import kotlinx.coroutines.launch

/**
 * 消息中心：每类消息的最后一条及未读数（本地数据库）
 */
class AppMessageViewModel(application: Application) : AndroidViewModel(application) {

    private val appMessageDao = AppMessageDbManager.getAppMessageDao()

    private val lastAppMessageResult = MutableLiveData<List<LastAppMessage>>()

    init {
        viewModelScope.launch {
            // If the database manager returns no DAO, the null-safe chain skips collecting and the
            // LiveData never gets a value.
            appMessageDao?.getLastMessagesGroupByClassify()?.collect {
                lastAppMessageResult.value = it
            }
        }
    }

    /**
     * Exposed read-only, so only the flow collector above writes the list.
     */
    fun getLastAppMessageResult(): LiveData<List<LastAppMessage>> = lastAppMessageResult

    /**
     * 粉丝消息没有列表页，点开即全部已读
     */
    fun clearFansMessagesUnread() {
        viewModelScope.launch {
            // As the other message view models call it: read flag first, then the classify.
            appMessageDao?.updateIsReadByClassify(1, AppMessage.Classify.FANS_MESSAGE.value)
        }
    }
}
