/*
 * Epoxy list row for one purchasable function card. It copies the card's fields into the generated
 * view binding and passes taps on the buy text to a listener supplied by the caller. Both
 * attributes are lateinit, so they must be set before Epoxy calls bind, or reading them throws
 * UninitializedPropertyAccessException.
 */
package com.calridex.microkernel.financial.feature.financial.listmodel

import android.graphics.Paint
import android.view.View
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.calridex.microkernel.R
import com.calridex.microkernel.databinding.RvItemFunctionCardShopBinding
import com.calridex.microkernel.microkernel.model.api.activies.FunctionCardShop
import com.calridex.microkernel.microkernel.ui.base.epoxy.ViewBindingEpoxyModelWithHolder
import com.calridex.microkernel.microkernel.ui.base.epoxy.ViewBindingHolder

@EpoxyModelClass(layout = R.layout.rv_item_function_card_shop)
abstract class FunctionCardShopModel : ViewBindingEpoxyModelWithHolder<RvItemFunctionCardShopBinding>() {
    @EpoxyAttribute
    lateinit var card: FunctionCardShop

    @EpoxyAttribute
    lateinit var buyClickListener: View.OnClickListener

    override fun bind(holder: ViewBindingHolder) {
        super.bind(holder)
        (holder.viewBinding as RvItemFunctionCardShopBinding).apply {
            tvBuy.setOnClickListener(buyClickListener)
            tvName.text = card.cardName
            tvPrice.text = card.price.toString()
            tvPriceDesc.text = card.priceUnit
            // The button label depends only on priceUnit: an exact match of this literal gives the
            // purchase label, and any other unit, including an empty one, gives the exchange
            // label.
            if (card.priceUnit == "微核币") tvBuy.text = "购买" else tvBuy.text = "兑换"
            // The original price and the discount tag share one condition, a non-empty
            // discountDesc, so a card without a discount shows only its current price.
            tvOriginPrice.visibility = if (card.discountDesc.isNotEmpty()) View.VISIBLE else View.GONE
            tvOriginPrice.text = "原价${card.originalPrice}"
            // Assigning rather than OR-ing leaves strikethrough as the only paint flag on this
            // text.
            tvOriginPrice.paint.flags = Paint.STRIKE_THRU_TEXT_FLAG //中划线
            tvTag.visibility = if (card.discountDesc.isNotEmpty()) View.VISIBLE else View.GONE
            tvTag.text = card.discountDesc //优惠标签
            tvDesc.setFullString(card.explain) //说明
            tvUseLimit.text = card.scope //使用范围
            tvTimeLimit.text = card.validDaysDesc //时间限制
        }

    }
}
