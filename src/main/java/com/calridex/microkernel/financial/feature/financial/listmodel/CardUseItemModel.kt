/*
 * Shows one card-use log row. bind casts the holder's view binding to the card-use layout binding
 * and copies the four text attributes into their text views. The subclass CardUseItemModel_ adds
 * the chainable setters that fill these fields.
 */
package com.calridex.microkernel.financial.feature.financial.listmodel

import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.calridex.microkernel.R
import com.calridex.microkernel.microkernel.ui.base.epoxy.ViewBindingEpoxyModelWithHolder
import com.calridex.microkernel.microkernel.ui.base.epoxy.ViewBindingHolder
import com.calridex.microkernel.databinding.RvItemCardUseLogBinding

/**
 * One use of a card or coupon: its name, count, time and description.
 */
@EpoxyModelClass(layout = R.layout.rv_item_card_use_log)
abstract class CardUseItemModel : ViewBindingEpoxyModelWithHolder<RvItemCardUseLogBinding>() {

    @EpoxyAttribute
    @JvmField
    var name: String? = null

    @EpoxyAttribute
    @JvmField
    var count: String? = null

    @EpoxyAttribute
    @JvmField
    var time: String? = null

    @EpoxyAttribute
    @JvmField
    var desc: String? = null

    override fun bind(holder: ViewBindingHolder) {
        super.bind(holder)
        // The holder must carry this layout's binding, or the cast throws ClassCastException
        // before any text is set.
        with(holder.viewBinding as RvItemCardUseLogBinding) {
            tvName.text = name
            tvCount.text = count
            tvTime.text = time
            tvDesc.text = desc
        }
    }
}
