/*
 * Epoxy list model for a month header row. When the holder is bound, it copies the two string
 * attributes set through the generated builder into the month and total text views.
 */
package com.calridex.microkernel.financial.feature.payment.listmodel

import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.calridex.microkernel.R
import com.calridex.microkernel.databinding.RvItemBillMonthHeaderBinding
import com.calridex.microkernel.microkernel.ui.base.epoxy.ViewBindingEpoxyModelWithHolder
import com.calridex.microkernel.microkernel.ui.base.epoxy.ViewBindingHolder

@EpoxyModelClass(layout = R.layout.rv_item_bill_month_header)
abstract class BillMonthHeaderModel : ViewBindingEpoxyModelWithHolder<RvItemBillMonthHeaderBinding>() {
    @EpoxyAttribute
    lateinit var dateString : String

    @EpoxyAttribute
    lateinit var billString : String



    /**
     * Both lateinit attributes must be set before bind runs, or reading them throws
     * UninitializedPropertyAccessException. The cast requires the holder's binding to be
     * RvItemBillMonthHeaderBinding, otherwise it throws ClassCastException.
     */
    override fun bind(holder: ViewBindingHolder) {
        super.bind(holder)
        (holder.viewBinding as RvItemBillMonthHeaderBinding).run {
            tvMonth.text = dateString
            tvTotal.text = billString
        }

    }

}
