/*
 * Fills one complaint row from the MerchantComplainListInfo it is given and hands row clicks to
 * the caller's listener.
 */
package com.calridex.microkernel.financial.feature.payment.listmodel

import android.view.View
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.calridex.microkernel.R
import com.calridex.microkernel.microkernel.ui.base.epoxy.ViewBindingEpoxyModelWithHolder
import com.calridex.microkernel.microkernel.ui.base.epoxy.ViewBindingHolder
import com.calridex.microkernel.databinding.ItemMerchantComplainBinding
import com.calridex.microkernel.financial.model.api.payment.MerchantComplainListInfo
import com.calridex.microkernel.kt.ext.getPrice
import com.calridex.microkernel.microkernel.utils.TimeUtil

/**
 * One appeal of a recharge order: complaint number, time, amount and its state.
 */
@EpoxyModelClass(layout = R.layout.item_merchant_complain)
abstract class MerchantComplainItemModel : ViewBindingEpoxyModelWithHolder<ItemMerchantComplainBinding>() {

    /**
     * Both attributes are lateinit, so each must be set before bind runs, or reading it throws.
     */
    @EpoxyAttribute
    lateinit var merchantComplain: MerchantComplainListInfo

    @EpoxyAttribute
    lateinit var clickListener: View.OnClickListener

    override fun bind(holder: ViewBindingHolder) {
        super.bind(holder)
        with(holder.viewBinding as ItemMerchantComplainBinding) {
            tvOrderNo.text = merchantComplain.complainNo
            // A null createTime or depositsMoney leaves that text null instead of failing. The
            // time is shown as year-month-day with 24-hour time to the second.
            tvOrderTime.text = merchantComplain.createTime?.let { TimeUtil.dateToString(it, "yyyy-MM-dd HH:mm:ss") }
            tvOrderAmount.text = merchantComplain.depositsMoney?.getPrice()
            tvOrderAction.text = merchantComplain.complainStatusDesc
            // What a click does is left to the caller; here the listener is only attached to
            // llOrderDetail.
            llOrderDetail.setOnClickListener(clickListener)
        }
    }
}
