/*
 * An Epoxy row model that fills the card exchange log layout from a CardExchangeLog on each bind.
 */
package com.calridex.microkernel.financial.feature.financial.listmodel

import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.calridex.microkernel.R
import com.calridex.microkernel.microkernel.ui.base.epoxy.ViewBindingEpoxyModelWithHolder
import com.calridex.microkernel.microkernel.ui.base.epoxy.ViewBindingHolder
import com.calridex.microkernel.databinding.RvItemCardExchangeLogBinding
import com.calridex.microkernel.microkernel.model.api.activies.CardExchangeLog

/**
 * One exchange of diamonds for a card: what was exchanged, when, and the diamonds spent.
 */
@EpoxyModelClass(layout = R.layout.rv_item_card_exchange_log)
abstract class CardExchangeLogModel : ViewBindingEpoxyModelWithHolder<RvItemCardExchangeLogBinding>() {

    /**
     * Must be set before bind, or reading it throws for an uninitialized lateinit.
     */
    @EpoxyAttribute
    lateinit var log: CardExchangeLog

    override fun bind(holder: ViewBindingHolder) {
        super.bind(holder)
        with(holder.viewBinding as RvItemCardExchangeLogBinding) {
            tvName.text = log.sketch
            tvTime.text = log.time
            // The spent points get a minus sign, so usePoints 50 reads "-50".
            tvPoints.text = "-${log.usePoints}"
        }
    }
}
