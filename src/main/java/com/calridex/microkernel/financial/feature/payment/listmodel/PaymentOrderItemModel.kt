/*
 * Fills one merchant-side order row. bind casts the holder's binding to the row layout's binding.
 * It copies the order's number, creation time, formatted amount, rechargeNickName and statusdesc
 * into the binding, then attaches clickListener to llOrderDetail. Both attributes are lateinit, so
 * each must be set before bind runs.
 */
package com.calridex.microkernel.financial.feature.payment.listmodel

import android.view.View
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.calridex.microkernel.R
import com.calridex.microkernel.microkernel.ui.base.epoxy.ViewBindingEpoxyModelWithHolder
import com.calridex.microkernel.microkernel.ui.base.epoxy.ViewBindingHolder
import com.calridex.microkernel.databinding.ItemPaymentOrderBinding
import com.calridex.microkernel.financial.model.api.payment.OrderListInfo
import com.calridex.microkernel.kt.ext.getPrice

/**
 * One recharge order on the merchant's side: number, time, amount, the buyer and its state.
 */
@EpoxyModelClass(layout = R.layout.item_payment_order)
abstract class PaymentOrderItemModel : ViewBindingEpoxyModelWithHolder<ItemPaymentOrderBinding>() {

    @EpoxyAttribute
    lateinit var order: OrderListInfo

    @EpoxyAttribute
    lateinit var clickListener: View.OnClickListener

    override fun bind(holder: ViewBindingHolder) {
        super.bind(holder)
        with(holder.viewBinding as ItemPaymentOrderBinding) {
            tvOrderNo.text = order.orderNo
            tvOrderTime.text = order.createTime
            // A null depositsMoney skips getPrice through the safe call and sets a null text, so
            // the amount field shows nothing.
            tvOrderAmount.text = order.depositsMoney?.getPrice()
            tvUserInfo.text = order.rechargeNickName
            tvOrderAction.text = order.statusdesc
            llOrderDetail.setOnClickListener(clickListener)
        }
    }
}
