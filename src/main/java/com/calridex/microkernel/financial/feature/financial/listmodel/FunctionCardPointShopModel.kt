/*
 * Epoxy row for a function card priced in points: bind copies the name, price, description, usage
 * scope and validity from a FunctionCardShop into the view binding, and hooks the buy button to
 * the caller's listener.
 */
package com.calridex.microkernel.financial.feature.financial.listmodel

import android.view.View
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.calridex.microkernel.R
import com.calridex.microkernel.databinding.RvItemFunctionCardShopPointBinding
import com.calridex.microkernel.microkernel.model.api.activies.FunctionCardShop
import com.calridex.microkernel.microkernel.ui.base.epoxy.ViewBindingEpoxyModelWithHolder
import com.calridex.microkernel.microkernel.ui.base.epoxy.ViewBindingHolder

@EpoxyModelClass(layout = R.layout.rv_item_function_card_shop_point)
abstract class FunctionCardPointShopModel : ViewBindingEpoxyModelWithHolder<RvItemFunctionCardShopPointBinding>() {

    @EpoxyAttribute
    lateinit var buyClickListener: View.OnClickListener

    @EpoxyAttribute
    lateinit var card: FunctionCardShop

    /**
     * Every field is written on each bind, so a recycled view never keeps text from a previous
     * card.
     */
    override fun bind(holder: ViewBindingHolder) {
        super.bind(holder)
        // The cast relies on the holder being built from this model's layout; any other binding
        // type would throw ClassCastException.
        val binding = holder.viewBinding as RvItemFunctionCardShopPointBinding
        binding.tvBuy.setOnClickListener(buyClickListener)
        binding.tvName.text = card.cardName
        binding.tvPrice.text = card.price.toString()
        binding.tvBuy.text = "兑换"
        binding.tvDesc.setFullString(card.explain)
        binding.tvUseLimit.text = card.scope
        binding.tvTimeLimit.text = "有效期：${card.validDaysDesc}"
    }
}
