/*
 * Epoxy row for one coin recharge option. It shows the coin amount and the cash price, each joined
 * directly to its unit with no separator. Taps anywhere on the row go to a caller-supplied
 * callback together with the bound item.
 */
package com.calridex.microkernel.financial.feature.financial.listmodel

import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.calridex.microkernel.R
import com.calridex.microkernel.databinding.ItemMicroCoinRechargeBinding
import com.calridex.microkernel.microkernel.model.api.live.RechargeItem
import com.calridex.microkernel.microkernel.ui.base.epoxy.ViewBindingEpoxyModelWithHolder
import com.calridex.microkernel.microkernel.ui.base.epoxy.ViewBindingHolder

@EpoxyModelClass(layout = R.layout.item_micro_coin_recharge)
abstract class MicroCoinRechargeModel : ViewBindingEpoxyModelWithHolder<ItemMicroCoinRechargeBinding>() {

    @EpoxyAttribute
    lateinit var rechargeItem: RechargeItem

    @EpoxyAttribute
    lateinit var onRechargeItemClick: ((RechargeItem) -> Unit)

    override fun bind(holder: ViewBindingHolder) {
        super.bind(holder)
        with(holder.viewBinding as ItemMicroCoinRechargeBinding) {
            // For example, whb 60 renders as 60 followed at once by whbUnit.
            tvMicroCoinPrice.text = "${rechargeItem.whb}${rechargeItem.whbUnit}"
            tvCashPrice.text = "${rechargeItem.price}${rechargeItem.priceUnit}"
            // The listener is set again on every bind, and the lambda reads rechargeItem when the
            // tap happens, so a recycled row reports the item it currently shows.
            root.setOnClickListener {
                onRechargeItemClick(rechargeItem)
            }
        }
    }
}
