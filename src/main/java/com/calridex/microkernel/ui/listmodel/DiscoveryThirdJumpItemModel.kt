/*
 * Binds one third-jump entry by passing the picture URL and title to sivThirdJump and forwarding a
 * row click to actionClick with the bound ThirdJump. model is read during bind, while actionClick
 * is only read on click.
 */
package com.calridex.microkernel.ui.listmodel

import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.calridex.microkernel.R
import com.calridex.microkernel.databinding.RvItemDiscoveryThirdJumpBinding
import com.calridex.microkernel.microkernel.model.api.discovery.ThirdJump
import com.calridex.microkernel.microkernel.ui.base.epoxy.ViewBindingEpoxyModelWithHolder
import com.calridex.microkernel.microkernel.ui.base.epoxy.ViewBindingHolder
import com.calridex.microkernel.microkernel.utils.ViewUtil

@EpoxyModelClass(layout = R.layout.rv_item_discovery_third_jump)
abstract class DiscoveryThirdJumpItemModel : ViewBindingEpoxyModelWithHolder<RvItemDiscoveryThirdJumpBinding>() {
    @EpoxyAttribute
    lateinit var model: ThirdJump

    @EpoxyAttribute
    lateinit var actionClick: (ThirdJump) -> Unit

    override fun bind(holder: ViewBindingHolder) {
        super.bind(holder)
        val viewBinding = holder.viewBinding as RvItemDiscoveryThirdJumpBinding
        // Both size arguments are the same value from ViewUtil.dpToPxInt(context, 20). They are
        // derived from the view's own context, so they follow that display's density.
        viewBinding.sivThirdJump.setImage(model.picurl, ViewUtil.dpToPxInt(viewBinding.sivThirdJump.context, 20), ViewUtil.dpToPxInt(viewBinding.sivThirdJump.context, 20))
        viewBinding.sivThirdJump.setContent(model.title)
        // The listener is rebound on each bind so that a recycled row reports its current
        // ThirdJump.
        viewBinding.root.setOnClickListener {
            actionClick.invoke(model)
        }
    }
}
