/*
 * One row of a filter list: it shows the filter name and a tick when checked, and forwards taps to
 * onClick.
 */
package com.calridex.microkernel.microkernel.model.listmodel.message

import android.view.View
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.calridex.microkernel.R
import com.calridex.microkernel.databinding.ItemInteractiveFilterBinding
import com.calridex.microkernel.microkernel.ui.base.epoxy.ViewBindingEpoxyModelWithHolder
import com.calridex.microkernel.microkernel.ui.base.epoxy.ViewBindingHolder

/**
 * One entry of the interactive messages' filter; the checked one shows the tick.
 */
@EpoxyModelClass(layout = R.layout.item_interactive_filter)
abstract class InteractiveFilterItemModel : ViewBindingEpoxyModelWithHolder<ItemInteractiveFilterBinding>() {

    @EpoxyAttribute
    lateinit var filter: String

    /**
     * Part of Epoxy's model equality, so toggling it rebinds the row and moves the tick.
     */
    @EpoxyAttribute
    open var isChecked: Boolean = false

    /**
     * Left out of equality, so a new lambda alone does not cause a rebind.
     */
    @EpoxyAttribute(EpoxyAttribute.Option.DoNotHash)
    lateinit var onClick: () -> Unit

    override fun bind(holder: ViewBindingHolder) {
        super.bind(holder)
        val binding = holder.viewBinding as ItemInteractiveFilterBinding
        binding.tvFilterName.text = filter
        // INVISIBLE rather than GONE keeps the tick's space, so unchecked rows keep the same
        // layout.
        binding.ivChecked.visibility = if (isChecked) View.VISIBLE else View.INVISIBLE
        binding.root.setOnClickListener { onClick() }
    }
}
