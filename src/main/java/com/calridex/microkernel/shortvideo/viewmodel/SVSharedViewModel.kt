package com.calridex.microkernel.shortvideo.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

/**
 * App-wide short-video events shared between screens: a user was followed (careAddEvent) or
 * unfollowed (careRemoveEvent), by user id, and the profile tab to show (tabIndexEvent).
 */
class SVSharedViewModel : ViewModel() {
    val careAddEvent = MutableLiveData<String>()
    val careRemoveEvent = MutableLiveData<String>()
    val tabIndexEvent = MutableLiveData<Int>()
}
