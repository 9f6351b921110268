/*
 * Binds one discovery action tile by loading its image, setting its title and forwarding a row
 * click to actionClick with the bound DiscoveryAction. discoveryAction is read during bind, while
 * actionClick is only read when the row is clicked.
 */
package com.calridex.microkernel.ui.listmodel

import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.calridex.microkernel.R
import com.calridex.microkernel.databinding.ItemDiscoveryActionBinding
import com.calridex.microkernel.microkernel.model.api.discovery.DiscoveryAction
import com.calridex.microkernel.microkernel.ui.base.epoxy.ViewBindingEpoxyModelWithHolder
import com.calridex.microkernel.microkernel.ui.base.epoxy.ViewBindingHolder
import com.calridex.microkernel.microkernel.utils.imageloader.ImageLoadManager

@EpoxyModelClass(layout = R.layout.item_discovery_action)
abstract class DiscoveryActionItemModel : ViewBindingEpoxyModelWithHolder<ItemDiscoveryActionBinding>() {
    @EpoxyAttribute
    lateinit var discoveryAction: DiscoveryAction

    @EpoxyAttribute
    lateinit var actionClick: (DiscoveryAction) -> Unit

    override fun bind(holder: ViewBindingHolder) {
        super.bind(holder)
        val viewBinding = holder.viewBinding as ItemDiscoveryActionBinding
        // A local drawable resource takes precedence over the remote picture URL
        if (discoveryAction.picResId != -1) {
            ImageLoadManager.loadImage(viewBinding.ivActionImg, discoveryAction.picResId)
        } else {
            ImageLoadManager.loadImage(viewBinding.ivActionImg, discoveryAction.picurl)
        }
        viewBinding.tvActionTitle.text = discoveryAction.title

        // The listener is reassigned on every bind, so a recycled view calls back with this
        // model's action rather than a previous one.
        viewBinding.root.setOnClickListener {
            actionClick.invoke(discoveryAction)
        }
    }
}
