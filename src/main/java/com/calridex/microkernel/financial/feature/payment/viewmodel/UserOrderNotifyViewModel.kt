package com.calridex.microkernel.financial.feature.payment.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

/**
 * Shared by the buyer's order tabs: the category of the tab switched to, so that tab reloads.
 */
class UserOrderNotifyViewModel : ViewModel() {

    val switchPagerLiveData = MutableLiveData<Int>()

    fun switchPager(orderCategory: Int) {
        switchPagerLiveData.value = orderCategory
    }
}
