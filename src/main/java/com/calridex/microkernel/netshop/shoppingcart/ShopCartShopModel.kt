package com.calridex.microkernel.netshop.shoppingcart

import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.calridex.microkernel.R
import com.calridex.microkernel.databinding.ItemShopcart4ShopLayoutBinding
import com.calridex.microkernel.microkernel.model.api.shop.CardListOrderShopBean
import com.calridex.microkernel.microkernel.ui.base.epoxy.ViewBindingEpoxyModelWithHolder
import com.calridex.microkernel.microkernel.ui.base.epoxy.ViewBindingHolder

/**
 * The head of a shop's lines in the cart (ShoppingCart4Fragment): the shop's name and a check box
 * that is checked when all its lines are checked (in manage mode: all manage-checked) and that
 * checks or unchecks all of them through onCheckedChange.
 */
@EpoxyModelClass(layout = R.layout.item_shopcart_4_shop_layout)
abstract class ShopCartShopModel : ViewBindingEpoxyModelWithHolder<ItemShopcart4ShopLayoutBinding>() {
    @EpoxyAttribute
    lateinit var shop: CardListOrderShopBean

    @EpoxyAttribute
    lateinit var onCheckedChange: (Boolean) -> Unit

    @EpoxyAttribute
    open var isManageMode: Boolean = false

    @EpoxyAttribute
    open var isManageChecked: Boolean = false

    override fun bind(holder: ViewBindingHolder) {
        super.bind(holder)
        val binding = holder.viewBinding as ItemShopcart4ShopLayoutBinding
        // A row the whole width of the cart's two-column list (only the recommendations share a row).
        (binding.root.layoutParams as? StaggeredGridLayoutManager.LayoutParams)?.isFullSpan = true
        binding.tvShopName.text = shop.shopName
        binding.cbShop.setOnCheckedChangeListener(null)
        binding.cbShop.isChecked = if (isManageMode) {
            isManageChecked
        } else {
            shop.items.isNotEmpty() && shop.items.all { it.isChecked }
        }
        // A click (not a programmatic change) passes the new state on.
        binding.cbShop.setOnClickListener { onCheckedChange(binding.cbShop.isChecked) }
    }
}
