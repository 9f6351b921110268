/*
 * Binds one LiveCategory into the menu item layout through the view binding in ViewBindingHolder.
 * Epoxy sets the annotated fields before bind runs. bind then copies the title, the selected
 * state, the optional background and text colour, and the click listener onto the views.
 */
package com.calridex.microkernel.live.ui.main.model

import android.view.View
import androidx.core.content.ContextCompat
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.calridex.microkernel.R
import com.calridex.microkernel.databinding.RvItemLiveCategoryMenuBinding
import com.calridex.microkernel.microkernel.model.api.live.LiveCategory
import com.calridex.microkernel.microkernel.ui.base.epoxy.ViewBindingEpoxyModelWithHolder
import com.calridex.microkernel.microkernel.ui.base.epoxy.ViewBindingHolder

/**
 * One category of the category grid, in the caller's background and text colour (when it gives
 * them); the background is a state list, so a selected category shows its selected look.
 */
@EpoxyModelClass(layout = R.layout.rv_item_live_category_menu)
abstract class LiveCategoryMenuModel : ViewBindingEpoxyModelWithHolder<RvItemLiveCategoryMenuBinding>() {

    /**
     * lateinit: bind reads it without a check, so every model needs a category before it is bound.
     */
    @EpoxyAttribute
    lateinit var category: LiveCategory

    /**
     * A drawable resource id. Zero means the caller gave none, and bind leaves the layout's own
     * background in place.
     */
    @EpoxyAttribute
    var normalBackground: Int = 0

    /**
     * A colour resource id rather than a colour value: bind resolves it with
     * ContextCompat.getColor against the title's context.
     */
    @EpoxyAttribute
    var normalTextColor: Int = 0

    @EpoxyAttribute
    var select: Boolean = false

    @EpoxyAttribute
    @JvmField
    var clickListener: View.OnClickListener? = null

    override fun bind(holder: ViewBindingHolder) {
        super.bind(holder)
        val binding = holder.viewBinding as RvItemLiveCategoryMenuBinding
        binding.tvTitle.text = category.title
        // Set on every bind so that the state-list background shows the selected look only for the
        // selected category.
        binding.tvTitle.isSelected = select
        if (normalBackground != 0) {
            binding.tvTitle.setBackgroundResource(normalBackground)
        }
        if (normalTextColor != 0) {
            binding.tvTitle.setTextColor(ContextCompat.getColor(binding.tvTitle.context, normalTextColor))
        }
        binding.root.setOnClickListener(clickListener)
    }
}
