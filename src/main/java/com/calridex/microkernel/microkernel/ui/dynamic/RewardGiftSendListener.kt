/*
 * Sends a gift to one moment once the user enters a payment password. The password callback starts
 * the view model's sendGift request, and its observed result drives the loading indicator. On
 * success it notifies gift listeners and copies the new gift counts onto the item.
 */
package com.calridex.microkernel.microkernel.ui.dynamic

import com.calridex.microkernel.kt.ext.doSuccess
import com.calridex.microkernel.microkernel.model.api.dynamic.DynamicGiftItem
import com.calridex.microkernel.microkernel.model.api.trends.DynamicData
import com.calridex.microkernel.microkernel.ui.dialog.GiftCommonDialogFragment
import com.calridex.microkernel.microkernel.utils.PayUtils

class RewardGiftSendListener(private val fragment: DynamicFriendsFragment, private val data: DynamicData) :
    GiftCommonDialogFragment.SendGiftListener {
    override fun onGiftSendClick(item: DynamicGiftItem) {
        // Ask for the payment password first, then send the gift with it
        PayUtils.openPayPassDialog(fragment.requireActivity()) {
            fragment.dynamicTabPageVM.sendGift(data.dataId, item.giftId, it).observe(fragment) { it1 ->
                fragment.showLoading(it1)
                it1.doSuccess {
                    fragment.dynamicGiftNotify.giftSendEvent.value = item
                    data.giftNum = it.giftNum
                    data.gift3008Num = it.gift3008Num
                    fragment.binding.recyclerView.requestModelBuild()
                }
            }
        }
    }

}
