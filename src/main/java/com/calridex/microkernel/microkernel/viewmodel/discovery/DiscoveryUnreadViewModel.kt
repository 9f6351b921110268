package com.calridex.microkernel.microkernel.viewmodel.discovery

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.calridex.microkernel.utils.message.AppMessageDbManager
import kotlinx.coroutines.launch

/**
 * The unread count the discovery page shows on its message entry: the app messages not read yet
 * (local message database). Kept for the application, so every discovery page sees one count.
 */
class DiscoveryUnreadViewModel(application: Application) : AndroidViewModel(application) {

    val unreadRouter = MutableLiveData<Int>()

    init {
        viewModelScope.launch {
            AppMessageDbManager.getAppMessageDao()?.getUnreadMessagesCount()?.collect {
                unreadRouter.value = it
            }
        }
    }
}
