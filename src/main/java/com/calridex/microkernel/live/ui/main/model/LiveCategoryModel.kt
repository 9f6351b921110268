/*
 * Binds one LiveCategory into the tab item layout. bind casts the holder's view binding to the tab
 * binding, then copies the title, the selected state and the click listener, all of which Epoxy
 * sets as attributes before binding.
 */
package com.calridex.microkernel.live.ui.main.model

import android.view.View
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.calridex.microkernel.R
import com.calridex.microkernel.databinding.RvItemLiveCategoryBinding
import com.calridex.microkernel.microkernel.model.api.live.LiveCategory
import com.calridex.microkernel.microkernel.ui.base.epoxy.ViewBindingEpoxyModelWithHolder
import com.calridex.microkernel.microkernel.ui.base.epoxy.ViewBindingHolder

/**
 * One category tab: its title, selected or not, and the click that picks it.
 */
@EpoxyModelClass(layout = R.layout.rv_item_live_category)
abstract class LiveCategoryModel : ViewBindingEpoxyModelWithHolder<RvItemLiveCategoryBinding>() {

    /**
     * lateinit: bind reads it unguarded, so a category must be set before the model is bound.
     */
    @EpoxyAttribute
    lateinit var category: LiveCategory

    @EpoxyAttribute
    var select: Boolean = false

    @EpoxyAttribute
    @JvmField
    var clickListener: View.OnClickListener? = null

    override fun bind(holder: ViewBindingHolder) {
        super.bind(holder)
        val binding = holder.viewBinding as RvItemLiveCategoryBinding
        binding.tvTitle.text = category.title
        // Written on every bind, so a recycled tab never keeps the previous tab's selected state.
        binding.tvTitle.isSelected = select
        binding.root.setOnClickListener(clickListener)
    }
}
