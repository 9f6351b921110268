/*
 * Shows a single line with the neighbour count held in its one attribute, formatted when the
 * header row is bound.
 */
package com.calridex.microkernel.financial.feature.me.listmodel

import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.calridex.microkernel.R
import com.calridex.microkernel.microkernel.ui.base.epoxy.ViewBindingEpoxyModelWithHolder
import com.calridex.microkernel.microkernel.ui.base.epoxy.ViewBindingHolder
import com.calridex.microkernel.databinding.ItemTotalNeighboursBinding

/**
 * The header of the neighbour list: how many neighbours the user has.
 */
@EpoxyModelClass(layout = R.layout.item_total_neighbours)
abstract class TotalNeighboursModel : ViewBindingEpoxyModelWithHolder<ItemTotalNeighboursBinding>() {

    @EpoxyAttribute
    @JvmField
    var total: Int = 0

    override fun bind(holder: ViewBindingHolder) {
        super.bind(holder)
        with(holder.viewBinding as ItemTotalNeighboursBinding) {
            // With total 12 the line reads 我的邻居：12人; left unset, it shows 0.
            tvMyNeighboursNumber.text = "我的邻居：${total}人"
        }
    }
}
