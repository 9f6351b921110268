/*
 * Turns incoming IM messages into a contact-refresh signal. refreshItem is bound to IMManager's
 * message router at construction, and its mapping posts true to needRefreshContact for friend
 * requests and accepted responses.
 */
package com.calridex.microkernel.viewmodel

import android.app.Application
import androidx.arch.core.util.Function
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import com.calridex.microkernel.im.IMManager
import com.calridex.microkernel.utils.SingleSourceMapLiveData
import io.rong.imlib.model.Message
import io.rong.message.ContactNotificationMessage

class NewFriendNotifyViewModel(application: Application) : AndroidViewModel(application) {
    val notifyHasFriendRequest = MutableLiveData<Int?>()

    val needRefreshContact = MutableLiveData<Boolean>()

    val refreshItem: SingleSourceMapLiveData<Message, Int> =
        SingleSourceMapLiveData(Function<Message, Int> { input: Message ->
            if (input.content is ContactNotificationMessage) {
                val contactNotificationMessage: ContactNotificationMessage =
                    input.content as ContactNotificationMessage

                if (contactNotificationMessage.operation == ContactNotificationMessage.CONTACT_OPERATION_REQUEST ||
                        (contactNotificationMessage.operation == ContactNotificationMessage.CONTACT_OPERATION_ACCEPT_RESPONSE)
                ) {
                    // postValue can be called from any thread, unlike setValue.
                    needRefreshContact.postValue(true)
                }
            }
            // Always emits 0; the mapping matters only for its side effect on needRefreshContact.
            0
        })

    init {
        // Runs in init, so the router is observed from the moment the view model exists.
        refreshItem.setSource(IMManager.getInstance().messageRouter)
    }
}
