/*
 * Shows one coupon row. bind casts the holder's binding to the coupon layout binding and writes
 * the Coupon's discount, name, scope, explanation and expiry into its text views. The click
 * listener is attached to the use button alone.
 */
package com.calridex.microkernel.financial.feature.financial.listmodel

import android.view.View
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.calridex.microkernel.R
import com.calridex.microkernel.microkernel.ui.base.epoxy.ViewBindingEpoxyModelWithHolder
import com.calridex.microkernel.microkernel.ui.base.epoxy.ViewBindingHolder
import com.calridex.microkernel.databinding.RvItemCouponBinding
import com.calridex.microkernel.microkernel.model.api.activies.Coupon

/**
 * One coupon: discount, name, what it is for, expiry and its "use" button.
 */
@EpoxyModelClass(layout = R.layout.rv_item_coupon)
abstract class CouponModel : ViewBindingEpoxyModelWithHolder<RvItemCouponBinding>() {

    /**
     * lateinit: binding before model is assigned throws UninitializedPropertyAccessException. The
     * same holds for clickListener below.
     */
    @EpoxyAttribute
    lateinit var model: Coupon

    @EpoxyAttribute
    lateinit var clickListener: View.OnClickListener

    override fun bind(holder: ViewBindingHolder) {
        super.bind(holder)
        with(holder.viewBinding as RvItemCouponBinding) {
            tvDiscount.text = model.disCount
            // A fixed suffix label sits beside the discount value.
            tvDiscountSuffix.text = "折"
            tvTitle.text = model.couponName
            tvUseFor.text = model.scope
            tvDesc.text = model.explain
            tvTime.text = "有效期至：${model.expireDate}"
            // Only the use button gets this listener, so a tap elsewhere in the row does nothing
            // here.
            tvUse.setOnClickListener(clickListener)
        }
    }
}
