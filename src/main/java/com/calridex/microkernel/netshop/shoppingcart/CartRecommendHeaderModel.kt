package com.calridex.microkernel.netshop.shoppingcart

import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.airbnb.epoxy.EpoxyModelClass
import com.calridex.microkernel.R
import com.calridex.microkernel.databinding.ItemShopCartRecommendHeaderBinding
import com.calridex.microkernel.microkernel.ui.base.epoxy.ViewBindingEpoxyModelWithHolder
import com.calridex.microkernel.microkernel.ui.base.epoxy.ViewBindingHolder

/**
 * The title row above the cart's recommended products (shown in normal mode only).
 */
@EpoxyModelClass(layout = R.layout.item_shop_cart_recommend_header)
abstract class CartRecommendHeaderModel : ViewBindingEpoxyModelWithHolder<ItemShopCartRecommendHeaderBinding>() {
    override fun bind(holder: ViewBindingHolder) {
        super.bind(holder)
        // The whole width of the cart's two-column list, above the recommendations.
        (holder.viewBinding.root.layoutParams as? StaggeredGridLayoutManager.LayoutParams)?.isFullSpan = true
    }
}
