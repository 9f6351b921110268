/*
 * Epoxy row for one ranked group showing its name, an intro with fallback text, a rank badge and a
 * portrait. The whole row forwards taps to clickListener. Ranks 1 to 3 show a medal image, while
 * higher ranks show a plain number.
 */
package com.calridex.microkernel.financial.feature.financial.listmodel

import android.view.View
import androidx.core.view.isVisible
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.calridex.microkernel.R
import com.calridex.microkernel.databinding.RvItemRankingGroupBinding
import com.calridex.microkernel.microkernel.model.api.activies.RankingGroup
import com.calridex.microkernel.microkernel.ui.base.epoxy.ViewBindingEpoxyModelWithHolder
import com.calridex.microkernel.microkernel.ui.base.epoxy.ViewBindingHolder
import com.calridex.microkernel.utils.ImageLoaderUtils

@EpoxyModelClass(layout = R.layout.rv_item_ranking_group)
abstract class RankingGroupModel : ViewBindingEpoxyModelWithHolder<RvItemRankingGroupBinding>() {

    @EpoxyAttribute
    lateinit var model: RankingGroup

    @EpoxyAttribute
    lateinit var clickListener: View.OnClickListener

    override fun bind(holder: ViewBindingHolder) {
        super.bind(holder)
        with(holder.viewBinding as RvItemRankingGroupBinding) {
            root.setOnClickListener(clickListener)
            tvName.text = model.name
            // A null or empty intro is replaced by a fixed placeholder message.
            tvDesc.text = if (model.intro.isNullOrEmpty()) "管理未设置群介绍～" else model.intro

            // These two lines split the ranks. Ranks 1–3 show only ivRank and ranks above 3 show
            // only tvRank, so zero or negative ranks hide both. For example, rank 2 shows the
            // second medal and rank 7 shows "7".
            ivRank.isVisible = model.rank in 1..3
            tvRank.isVisible = model.rank > 3
            // The when has no else branch, so outside 1–3 ivRank keeps the image from an earlier
            // bind, though it is hidden then.
            when (model.rank) {
                1 -> ivRank.setImageResource(R.drawable.ic_user_ranking_1)
                2 -> ivRank.setImageResource(R.drawable.ic_user_ranking_2)
                3 -> ivRank.setImageResource(R.drawable.ic_user_ranking_3)
            }
            // The text is set for every rank, even when tvRank is hidden.
            tvRank.text = model.rank.toString()
            ImageLoaderUtils.displayGroupPortraitImage(model.portraitUri, ivAvatar)
        }
    }
}
