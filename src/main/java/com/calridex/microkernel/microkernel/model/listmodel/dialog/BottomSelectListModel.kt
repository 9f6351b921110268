/*
 * Epoxy model for one text row of a bottom select list: bind shows content and runs onClick when
 * the row is tapped.
 */
package com.calridex.microkernel.microkernel.model.listmodel.dialog

import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.calridex.microkernel.R
import com.calridex.microkernel.databinding.ItemDialogBottomSelectListBinding
import com.calridex.microkernel.microkernel.ui.base.epoxy.ViewBindingEpoxyModelWithHolder
import com.calridex.microkernel.microkernel.ui.base.epoxy.ViewBindingHolder

/**
 * One entry of a bottom select list.
 */
@EpoxyModelClass(layout = R.layout.item_dialog_bottom_select_list)
abstract class BottomSelectListModel : ViewBindingEpoxyModelWithHolder<ItemDialogBottomSelectListBinding>() {

    /**
     * Both lateinit properties must be set before the row binds; reading either one unset throws
     * UninitializedPropertyAccessException.
     */
    @EpoxyAttribute
    lateinit var content: String

    @EpoxyAttribute(EpoxyAttribute.Option.DoNotHash)
    lateinit var onClick: () -> Unit

    override fun bind(holder: ViewBindingHolder) {
        super.bind(holder)
        val binding = holder.viewBinding as ItemDialogBottomSelectListBinding
        binding.tvShare.text = content
        // The row's listener calls onClick through this model, so the function is looked up at tap
        // time, not at bind time.
        binding.root.setOnClickListener { onClick() }
    }
}
