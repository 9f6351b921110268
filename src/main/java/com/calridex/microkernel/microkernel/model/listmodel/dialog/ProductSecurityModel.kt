/*
 * Renders one product security row by writing a name and an explanation into two text views of its
 * layout.
 */
package com.calridex.microkernel.microkernel.model.listmodel.dialog

import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.calridex.microkernel.R
import com.calridex.microkernel.databinding.RvItemProductSecurityBinding
import com.calridex.microkernel.microkernel.ui.base.epoxy.ViewBindingEpoxyModelWithHolder
import com.calridex.microkernel.microkernel.ui.base.epoxy.ViewBindingHolder

@EpoxyModelClass(layout = R.layout.rv_item_product_security)
abstract class ProductSecurityModel : ViewBindingEpoxyModelWithHolder<RvItemProductSecurityBinding>() {

    /**
     * Both attributes are lateinit, so each must be set before bind runs, or reading it throws.
     */
    @EpoxyAttribute
    lateinit var name: String
    @EpoxyAttribute
    lateinit var explain: String

    /**
     * Calls the base bind first, then casts the binding to this layout's type, which relies on the
     * holder being built from the annotated layout.
     */
    override fun bind(holder: ViewBindingHolder) {
        super.bind(holder)

        val binding = holder.viewBinding as RvItemProductSecurityBinding
        binding.tvName.text = name
        binding.tvDesc.text = explain
    }
}
