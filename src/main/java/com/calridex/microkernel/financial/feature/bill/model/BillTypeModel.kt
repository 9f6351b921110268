/*
 * Declares the three attributes Epoxy generates BillTypeModel_ from and, in bind, writes them into
 * the row: the name text, the selected state taken from check, and a click listener on the whole
 * row.
 */
package com.calridex.microkernel.financial.feature.bill.model

import android.view.View
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.calridex.microkernel.R
import com.calridex.microkernel.microkernel.ui.base.epoxy.ViewBindingEpoxyModelWithHolder
import com.calridex.microkernel.microkernel.ui.base.epoxy.ViewBindingHolder
import com.calridex.microkernel.databinding.RvItemBillTypeBinding

/**
 * One bill type of the type picker; the chosen one shows selected.
 */
@EpoxyModelClass(layout = R.layout.rv_item_bill_type)
abstract class BillTypeModel : ViewBindingEpoxyModelWithHolder<RvItemBillTypeBinding>() {

    /**
     * JvmField exposes plain fields, which the generated Java subclass reads and assigns directly.
     */
    @EpoxyAttribute
    @JvmField
    var typeName: String? = null

    @EpoxyAttribute
    @JvmField
    var check: Boolean = false

    @EpoxyAttribute
    @JvmField
    var clickListener: View.OnClickListener? = null

    override fun bind(holder: ViewBindingHolder) {
        super.bind(holder)
        with(holder.viewBinding as RvItemBillTypeBinding) {
            tvName.text = typeName
            tvName.isSelected = check
            // A null listener clears any listener left on a recycled view.
            root.setOnClickListener(clickListener)
        }
    }
}
