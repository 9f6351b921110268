/*
 * Epoxy model for the item_my_neighbour_empty layout whose only behaviour is wiring its
 * add-neighbour button to a callback set by the caller. Epoxy generates the concrete subclass from
 * the annotations.
 */
package com.calridex.microkernel.financial.feature.me.listmodel

import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.calridex.microkernel.R
import com.calridex.microkernel.databinding.ItemMyNeighbourEmptyBinding
import com.calridex.microkernel.microkernel.ui.base.epoxy.ViewBindingEpoxyModelWithHolder
import com.calridex.microkernel.microkernel.ui.base.epoxy.ViewBindingHolder

@EpoxyModelClass(layout = R.layout.item_my_neighbour_empty)
abstract class MyNeighbourEmptyModel : ViewBindingEpoxyModelWithHolder<ItemMyNeighbourEmptyBinding>() {
    /**
     * The callback must be set before the button is tapped, because an unset lateinit throws when
     * the click listener reads it.
     */
    @EpoxyAttribute
    lateinit var onAddNeighbourClick: () -> Unit

    override fun bind(holder: ViewBindingHolder) {
        super.bind(holder)
        (holder.viewBinding as ItemMyNeighbourEmptyBinding).btnAddMyNeighbour.setOnClickListener {
            onAddNeighbourClick.invoke()
        }
    }
}
