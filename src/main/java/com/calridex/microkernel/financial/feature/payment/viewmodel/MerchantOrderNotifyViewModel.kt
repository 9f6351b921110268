package com.calridex.microkernel.financial.feature.payment.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

/**
 * Shared by the merchant's order tabs: the category of the tab switched to, so that tab reloads.
 */
class MerchantOrderNotifyViewModel : ViewModel() {

    private val switchPagerLiveData = MutableLiveData<Int>()

    fun getSwitchPagerLiveData(): LiveData<Int> = switchPagerLiveData

    fun switchPager(orderCategory: Int) {
        switchPagerLiveData.value = orderCategory
    }
}
