/*
 * Gives a screen a single call to send a greeting message to a user. It returns the LiveData from
 * NearlyTask.sendGeetMsg, passing the target id, message text and source code through unchanged.
 */
package com.calridex.microkernel.microkernel.viewmodel.nearly

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import com.calridex.microkernel.model.Resource
import com.calridex.microkernel.task.NearlyTask

/**
 * 发送打招呼消息viewModel
 *
 */
class SendNearlyMsgViewModel(application: Application) : AndroidViewModel(application) {
    private val nearlyTask = NearlyTask(application)

    /**
     * 发送打招呼消息
     */
    fun sendNearlyMsg(
        toUserId: String,
        msgContent: String,
        fromSource: Int
    ): LiveData<Resource<Void>> = nearlyTask.sendGeetMsg(toUserId, msgContent, fromSource)

}
