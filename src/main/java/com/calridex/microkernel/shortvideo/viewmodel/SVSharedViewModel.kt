package com.calridex.microkernel.shortvideo.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

/**
 * Events shared by all short video screens (held in the application's ViewModelStore): the user id
 * just followed or unfollowed, and the profile tab to show.
 */
class SVSharedViewModel : ViewModel() {
    val careAddEvent = MutableLiveData<String>()
    val careRemoveEvent = MutableLiveData<String>()
    val tabIndexEvent = MutableLiveData<Int>()
}
