/*
 * Fills one buyer-side order row. bind casts the holder's binding to the row layout's binding,
 * copies the order's number, creation time, formatted amount and statusdesc, and attaches
 * clickListener to llOrderDetail. Unlike the merchant row, it shows no nickname. Both lateinit
 * attributes must be set before bind.
 */
package com.calridex.microkernel.financial.feature.payment.listmodel

import android.view.View
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.calridex.microkernel.R
import com.calridex.microkernel.microkernel.ui.base.epoxy.ViewBindingEpoxyModelWithHolder
import com.calridex.microkernel.microkernel.ui.base.epoxy.ViewBindingHolder
import com.calridex.microkernel.databinding.ItemUserPaymentOrderBinding
import com.calridex.microkernel.financial.model.api.payment.OrderListInfo
import com.calridex.microkernel.kt.ext.getPrice

/**
 * One recharge order on the buyer's side: number, time, amount and its state.
 */
@EpoxyModelClass(layout = R.layout.item_user_payment_order)
abstract class UserPaymentOrderItemModel : ViewBindingEpoxyModelWithHolder<ItemUserPaymentOrderBinding>() {

    @EpoxyAttribute
    lateinit var order: OrderListInfo

    @EpoxyAttribute
    lateinit var clickListener: View.OnClickListener

    override fun bind(holder: ViewBindingHolder) {
        super.bind(holder)
        with(holder.viewBinding as ItemUserPaymentOrderBinding) {
            tvOrderNo.text = order.orderNo
            tvOrderTime.text = order.createTime
            // When depositsMoney is null, getPrice is not called and the amount field is set to
            // empty text.
            tvOrderAmount.text = order.depositsMoney?.getPrice()
            tvOrderAction.text = order.statusdesc
            llOrderDetail.setOnClickListener(clickListener)
        }
    }
}
