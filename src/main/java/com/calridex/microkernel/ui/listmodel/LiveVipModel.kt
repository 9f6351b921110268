/*
 * Binds one price-package cell. bind copies the package's duration, price and price notes into the
 * cell's text views. It shows the selection background only while check is true, and puts
 * clickListener on the whole cell.
 */
package com.calridex.microkernel.ui.listmodel

import android.view.View
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.calridex.microkernel.R
import com.calridex.microkernel.databinding.RvItemLiveVipBinding
import com.calridex.microkernel.microkernel.model.api.live.LiveVipPrice
import com.calridex.microkernel.microkernel.ui.base.epoxy.ViewBindingEpoxyModelWithHolder
import com.calridex.microkernel.microkernel.ui.base.epoxy.ViewBindingHolder

/**
 * 直播 VIP 套餐格子（LiveVipActivity）：时长、价格、原价说明，选中时显示选中底色
 */
@EpoxyModelClass(layout = R.layout.rv_item_live_vip)
abstract class LiveVipModel : ViewBindingEpoxyModelWithHolder<RvItemLiveVipBinding>() {
    /**
     * Must be set before bind, because reading an unset lateinit property throws
     * UninitializedPropertyAccessException.
     */
    @EpoxyAttribute
    lateinit var vipModel: LiveVipPrice

    @EpoxyAttribute
    var check: Boolean = false

    @EpoxyAttribute(EpoxyAttribute.Option.DoNotHash)
    @JvmField
    var clickListener: View.OnClickListener? = null

    override fun bind(holder: ViewBindingHolder) {
        super.bind(holder)
        (holder.viewBinding as RvItemLiveVipBinding).apply {
            tvRechargeTime.text = vipModel.expTypeDesc
            // The safe call turns a null price into null text, which the text view shows as empty.
            tvPrice.text = vipModel.price?.toPlainString()
            tvPriceDesc.text = vipModel.priceDesc
            tvOriginPrice.text = vipModel.priceOLDesc
            tvPriceMark.text = vipModel.priceTips
            // INVISIBLE rather than GONE keeps the background's space, so selecting a cell does
            // not shift its layout.
            checkGround.visibility = if (check) View.VISIBLE else View.INVISIBLE
            // Set on every bind because the cell view is reused; a null listener clears the one
            // left by an earlier model.
            root.setOnClickListener(clickListener)
        }
    }
}
