/*
 * Shows one safety-centre category. bind writes category.name into the title, passes imageView and
 * category.icon to ImageLoadManager.loadImage, and attaches clickListener to itemView.
 */
package com.calridex.microkernel.ui.listmodel

import android.view.View
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.calridex.microkernel.R
import com.calridex.microkernel.databinding.RvItemSafeCenterHeaderBinding
import com.calridex.microkernel.microkernel.model.api.discovery.SafeCenterCategory
import com.calridex.microkernel.microkernel.ui.base.epoxy.ViewBindingEpoxyModelWithHolder
import com.calridex.microkernel.microkernel.ui.base.epoxy.ViewBindingHolder
import com.calridex.microkernel.microkernel.utils.imageloader.ImageLoadManager

/**
 * One article category at the top of the safety centre: icon and name; a tap is handed to
 * clickListener.
 */
@EpoxyModelClass(layout = R.layout.rv_item_safe_center_header)
abstract class SafeCenterHeaderModel : ViewBindingEpoxyModelWithHolder<RvItemSafeCenterHeaderBinding>() {
    /**
     * Reading it before it is set throws UninitializedPropertyAccessException, so it must be
     * assigned before binding.
     */
    @EpoxyAttribute
    lateinit var category: SafeCenterCategory

    /**
     * Also lateinit, so binding without a listener throws instead of leaving the tile unclickable.
     */
    @EpoxyAttribute(EpoxyAttribute.Option.DoNotHash)
    lateinit var clickListener: View.OnClickListener

    override fun bind(holder: ViewBindingHolder) {
        super.bind(holder)
        (holder.viewBinding as RvItemSafeCenterHeaderBinding).apply {
            tvTitle.text = category.name
            // Called on every bind, so a reused view gets this category's icon rather than the
            // last one shown.
            ImageLoadManager.loadImage(imageView, category.icon)
            // Re-attached on every bind because the views are reused for other categories.
            itemView.setOnClickListener(clickListener)
        }
    }
}
