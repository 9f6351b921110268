/*
 * Supplies one classify's messages as a list of SpecialMessage to observers and runs delete, clear
 * and mark-read calls on the message DAO, each in its own viewModelScope coroutine. setClassify
 * stores the classify and starts collecting the DAO flow into specialMessageResult. Clearing and
 * marking read use the stored value, so they act on classify 0 until setClassify is called.
 */
package com.calridex.microkernel.microkernel.viewmodel.message

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import com.calridex.microkernel.db.dao.AppMessageDao
import com.calridex.microkernel.model.message.BaseAppMessageContent
import com.calridex.microkernel.model.message.SpecialMessage
import com.calridex.microkernel.utils.SingleSourceLiveData
import com.calridex.microkernel.utils.message.AppMessageDbManager
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

class NotifyMessageViewModel(application: Application):AndroidViewModel(application) {

    /**
     * Stays 0 until setClassify runs; only the clear and read-status calls read it.
     */
    private var classify:Int = 0
    private val appMessageDao: AppMessageDao? = AppMessageDbManager.getAppMessageDao()

    val specialMessageResult: SingleSourceLiveData<List<SpecialMessage>> =
        SingleSourceLiveData()

    /**
     * 设置类型，并观察数据
     */
    fun setClassify(classify: Int) {
        this.classify = classify
        viewModelScope.launch {
            // Each call launches another collector, and earlier collectors stay active until
            // viewModelScope is cancelled. On every emission, each message's content is cast to
            // SpecialMessage.
            appMessageDao!!.getMessagesByClassify(classify).collect { appMessageList ->
                val newSpecialMessageList = appMessageList.map { message ->
                    message.messageContent as SpecialMessage
                }
                specialMessageResult.setValue(newSpecialMessageList)
            }
        }
    }

    /**
     * 根据消息id删除消息
     */
    fun deleteMsg(baseAppMessageContent: BaseAppMessageContent) {
        viewModelScope.launch {
            appMessageDao!!.deleteById(baseAppMessageContent)
        }
    }

    /**
     * 根据分类清空全部消息
     */
    fun clearNotifyMessage() {
        viewModelScope.launch { appMessageDao!!.deleteMessagesByClassify(classify) }
    }

    /**
     * 根据分类更新已读未读状态
     */
    fun clearReadStatus() {
        viewModelScope.launch {
            // Passes 1 for the read flag on every message in the stored classify.
            appMessageDao!!.updateIsReadByClassify(1, classify)
        }
    }
}
