/*
 * Binds a discovery row: the icon resource and the text go straight into the views, and a tap
 * anywhere on the row calls the stored callback.
 */
package com.calridex.microkernel.microkernel.model.listmodel.discovery

import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.calridex.microkernel.R
import com.calridex.microkernel.databinding.ItemNearlyDiscoveryBinding
import com.calridex.microkernel.microkernel.ui.base.epoxy.ViewBindingEpoxyModelWithHolder
import com.calridex.microkernel.microkernel.ui.base.epoxy.ViewBindingHolder

/**
 * One entry of the discovery list: icon, text, what a tap opens.
 */
@EpoxyModelClass(layout = R.layout.item_nearly_discovery)
abstract class DiscoveryItemModel : ViewBindingEpoxyModelWithHolder<ItemNearlyDiscoveryBinding>() {

    @EpoxyAttribute
    var imgResId: Int = 0

    @EpoxyAttribute
    lateinit var content: String

    /**
     * DoNotHash leaves the callback out of equals and hashCode, so a new lambda on each build is
     * not seen as a change.
     */
    @EpoxyAttribute(EpoxyAttribute.Option.DoNotHash)
    lateinit var onClick: () -> Unit

    override fun bind(holder: ViewBindingHolder) {
        super.bind(holder)
        // The cast throws ClassCastException for any other binding type. content must be set
        // before bind, while onClick is read only when the row is tapped.
        val binding = holder.viewBinding as ItemNearlyDiscoveryBinding
        binding.ivLeftIcon.setImageResource(imgResId)
        binding.tvContent.text = content
        binding.root.setOnClickListener { onClick() }
    }
}
