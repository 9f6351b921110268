/*
 * Binds one bill record into a list row, filling title, description, time and a colored, signed
 * amount. Epoxy calls bind with a holder for this layout, and the bill attribute must be set
 * beforehand.
 */
package com.calridex.microkernel.financial.feature.bill.model

import android.graphics.Color
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.calridex.microkernel.R
import com.calridex.microkernel.databinding.RvItemBillRecordBinding
import com.calridex.microkernel.financial.model.api.wallet.BillRecord
import com.calridex.microkernel.kt.ext.getPrice
import com.calridex.microkernel.microkernel.ui.base.epoxy.ViewBindingEpoxyModelWithHolder
import com.calridex.microkernel.microkernel.ui.base.epoxy.ViewBindingHolder

@EpoxyModelClass(layout = R.layout.rv_item_bill_record)
abstract class BillRecordItemModel :
    ViewBindingEpoxyModelWithHolder<RvItemBillRecordBinding>() {

    /**
     * Set through the generated builder; binding before it is assigned throws
     * UninitializedPropertyAccessException.
     */
    @EpoxyAttribute
    lateinit var bill: BillRecord

    override fun bind(holder: ViewBindingHolder) {
        super.bind(holder)

        // The cast holds only when the holder was inflated from rv_item_bill_record; another
        // binding type throws ClassCastException.
        val binding: RvItemBillRecordBinding = holder.viewBinding as RvItemBillRecordBinding

        // Without a kind name from the server, derive the title from the kind code
        if (bill.kindName.isNullOrEmpty()) {
            // Kind codes 1 to 3 each map to their own title; any other code, such as 0 or 4, falls
            // back to the same title as code 1.
            binding.tvCurrencyFlowTitle.text = when (bill.kind) {
                1 -> "平台发放"
                2 -> "充值单扣除"
                3 -> "充值单返回"
                else -> "平台发放"
            }
        } else {
            binding.tvCurrencyFlowTitle.text = bill.kindName
        }
        binding.tvCurrencyFlowDetail.text = bill.desc
        binding.tvCurrencyFlowTime.text = bill.time
        // Zero counts as non-negative, so an amount of 0 gets the "+" prefix and the first color.
        if (bill.money.toDouble() >= 0.0) {
            binding.tvCurrencyFlowMoney.text = "+${getPrice(bill.money)}"
            binding.tvCurrencyFlowMoney.setTextColor(Color.parseColor("#FF6359"))
        } else {
            // Negative amounts get no added prefix.
            binding.tvCurrencyFlowMoney.text = getPrice(bill.money)
            binding.tvCurrencyFlowMoney.setTextColor(Color.parseColor("#ff333333"))
        }
    }
}
