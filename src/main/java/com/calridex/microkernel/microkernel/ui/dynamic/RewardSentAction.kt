/*
 * Sends the gift picked in the gift dialog to one moment. It first asks for the payment password,
 * then calls the view model with moment id, gift id and password. The fragment shows loading state
 * for each result while the request is observed.
 */
package com.calridex.microkernel.microkernel.ui.dynamic

import com.calridex.microkernel.kt.ext.doSuccess
import com.calridex.microkernel.microkernel.model.api.dynamic.DynamicGiftItem
import com.calridex.microkernel.microkernel.model.api.trends.DynamicData
import com.calridex.microkernel.microkernel.ui.dialog.GiftCommonDialogFragment
import com.calridex.microkernel.microkernel.utils.PayUtils

class RewardSentAction(
    private val fragment: DynamicRecommendedFragment,
    private val data: DynamicData
) : GiftCommonDialogFragment.SendGiftListener {
    override fun onGiftSendClick(item: DynamicGiftItem) {
        PayUtils.openPayPassDialog(fragment.requireActivity()) { payPas ->
            fragment.dynamicTabPageVM.sendGift(
                data.dataId, item.giftId, payPas
            ).observe(fragment) { res ->
                fragment.showLoading(res)
                // Only on success is the sent gift published to the notify event and both gift
                // counters replaced from the response before the rebuild.
                res.doSuccess { gift ->
                    fragment.dynamicGiftNotify.giftSendEvent.value = item
                    data.giftNum = gift.giftNum
                    data.gift3008Num = gift.gift3008Num
                    fragment.binding.recyclerView.requestModelBuild()
                }
            }
        }
    }

}
