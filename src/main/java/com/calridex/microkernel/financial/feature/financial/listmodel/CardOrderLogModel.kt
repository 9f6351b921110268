/*
 * Epoxy list row for one card order log, showing card name, time, discount text, unit price with
 * the coin suffix, quantity and amount paid. Epoxy generates a concrete subclass from the
 * annotation, and its setters fill these attributes before bind copies them into the views.
 */
package com.calridex.microkernel.financial.feature.financial.listmodel

import android.view.View
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.calridex.microkernel.R
import com.calridex.microkernel.databinding.RvItemCardOrderLogBinding
import com.calridex.microkernel.kt.ext.getPrice
import com.calridex.microkernel.microkernel.model.api.activies.CardOrderLog
import com.calridex.microkernel.microkernel.ui.base.epoxy.ViewBindingEpoxyModelWithHolder
import com.calridex.microkernel.microkernel.ui.base.epoxy.ViewBindingHolder

@EpoxyModelClass(layout = R.layout.rv_item_card_order_log)
abstract class CardOrderLogModel : ViewBindingEpoxyModelWithHolder<RvItemCardOrderLogBinding>() {

    /**
     * This is lateinit, so bind throws if the log was never set on the model.
     */
    @EpoxyAttribute
    lateinit var log: CardOrderLog

    @EpoxyAttribute
    lateinit var clickListener: View.OnClickListener

    override fun bind(holder: ViewBindingHolder) {
        super.bind(holder)
        // The cast throws if the holder carries a binding of another type.
        val binding = holder.viewBinding as RvItemCardOrderLogBinding
        binding.tvName.text = log.cardName
        binding.tvTime.text = log.time

        binding.tvDiscountName.text = log.disExplain
        binding.tvPrice.text = "${getPrice(log.price)}微核币"
        // A quantity of 3 shows as "x3".
        binding.tvQuality.text = "x${log.quantity}"
        binding.tvPayPrice.text = "实付：${getPrice(log.payTotalPrice)}"

    }

}
