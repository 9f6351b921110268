package com.calridex.microkernel.microkernel.viewmodel.dynamic

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import com.calridex.microkernel.financial.model.api.auth.AuthStatus
import com.calridex.microkernel.financial.task.AuthTask
import com.calridex.microkernel.microkernel.model.api.dynamic.DynamicGiftItem
import com.calridex.microkernel.model.Resource
import com.calridex.microkernel.utils.SingleSourceLiveData

/**
 * Shared by the dynamic screen and its tabs: a gift sent in a tab is played by the host, and the
 * host reads the real-name status that gates publishing.
 */
class DynamicGiftNotifyViewModel(application: Application) : AndroidViewModel(application) {

    private val authTask = AuthTask(application)

    val giftSendEvent = MutableLiveData<DynamicGiftItem>()

    val authStatusResult = SingleSourceLiveData<Resource<AuthStatus>>()

    fun getAuthStatus() {
        authStatusResult.setSource(authTask.getAuthStatus())
    }
}
