package com.calridex.microkernel.netshop.shoppingcart

import com.airbnb.epoxy.EpoxyModelClass
import com.calridex.microkernel.R
import com.calridex.microkernel.databinding.ItemShopCartRecommendHeaderBinding
import com.calridex.microkernel.microkernel.ui.base.epoxy.ViewBindingEpoxyModelWithHolder

/**
 * The title row above the cart's recommended products (shown in normal mode only).
 */
@EpoxyModelClass(layout = R.layout.item_shop_cart_recommend_header)
abstract class CartRecommendHeaderModel : ViewBindingEpoxyModelWithHolder<ItemShopCartRecommendHeaderBinding>()
