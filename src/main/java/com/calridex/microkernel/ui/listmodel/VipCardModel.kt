/*
 * Epoxy model for one VIP price card. bind copies the VipCard's texts into the rv_item_vip_price
 * views, marks the card selected from check, and attaches the click listener to the whole card.
 * vipModel is lateinit, so it must be set before the model is bound.
 */
package com.calridex.microkernel.ui.listmodel

import android.view.View
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.calridex.microkernel.R
import com.calridex.microkernel.databinding.RvItemVipPriceBinding
import com.calridex.microkernel.microkernel.model.api.activies.VipCard
import com.calridex.microkernel.microkernel.ui.base.epoxy.ViewBindingEpoxyModelWithHolder
import com.calridex.microkernel.microkernel.ui.base.epoxy.ViewBindingHolder

/**
 * VIP 价格卡片（VipPriceListDialogFragment）：选中状态、价格、原价与标签
 */
@EpoxyModelClass(layout = R.layout.rv_item_vip_price)
abstract class VipCardModel : ViewBindingEpoxyModelWithHolder<RvItemVipPriceBinding>() {
    @EpoxyAttribute
    lateinit var vipModel: VipCard

    @EpoxyAttribute
    var check: Boolean = false

    @EpoxyAttribute(EpoxyAttribute.Option.DoNotHash)
    @JvmField
    var clickListener: View.OnClickListener? = null

    override fun bind(holder: ViewBindingHolder) {
        super.bind(holder)
        (holder.viewBinding as RvItemVipPriceBinding).apply {
            tvTitle.text = vipModel.title
            tvPrice.text = vipModel.sellingPrice
            tvOriginPrice.text = vipModel.originalPrice
            tvDesc.text = vipModel.subTitle
            tvExplain.text = vipModel.explain
            tvTag.text = vipModel.activeTag
            // The tag is hidden with GONE when activeTag is null or empty, so an absent tag takes
            // no space in the card.
            tvTag.visibility = if (vipModel.activeTag.isNullOrEmpty()) View.GONE else View.VISIBLE
            // Selection is shown through clContent's selected state, so any state-list drawable on
            // that view switches together with check.
            clContent.isSelected = check
            root.setOnClickListener(clickListener)
        }
    }
}
