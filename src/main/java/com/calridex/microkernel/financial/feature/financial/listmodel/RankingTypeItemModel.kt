/*
 * Shows one RankingType as a list row. bind loads the icon through ImageLoadManager, fills the
 * name and explanation text views and puts clickListener on the whole row.
 */
package com.calridex.microkernel.financial.feature.financial.listmodel

import android.view.View
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.calridex.microkernel.R
import com.calridex.microkernel.microkernel.ui.base.epoxy.ViewBindingEpoxyModelWithHolder
import com.calridex.microkernel.microkernel.ui.base.epoxy.ViewBindingHolder
import com.calridex.microkernel.databinding.RvItemRankingTypeBinding
import com.calridex.microkernel.microkernel.model.api.activies.RankingType
import com.calridex.microkernel.microkernel.utils.imageloader.ImageLoadManager

/**
 * One ranking of the ranking list: icon, name and explanation; a tap opens it.
 */
@EpoxyModelClass(layout = R.layout.rv_item_ranking_type)
abstract class RankingTypeItemModel : ViewBindingEpoxyModelWithHolder<RvItemRankingTypeBinding>() {

    /**
     * This is read in bind without a null check, so it must be set before the row is bound;
     * otherwise the read throws UninitializedPropertyAccessException.
     */
    @EpoxyAttribute
    lateinit var model: RankingType

    @EpoxyAttribute
    lateinit var clickListener: View.OnClickListener

    override fun bind(holder: ViewBindingHolder) {
        super.bind(holder)
        // The cast assumes the holder was built for rv_item_ranking_type, the layout in the
        // annotation. A holder carrying any other binding type makes the Kotlin cast throw
        // ClassCastException.
        with(holder.viewBinding as RvItemRankingTypeBinding) {
            ImageLoadManager.loadImage(ivIcon, model.pankingIcon)
            tvName.text = model.pankingName
            tvExplain.text = model.explain
            root.setOnClickListener(clickListener)
        }
    }
}
