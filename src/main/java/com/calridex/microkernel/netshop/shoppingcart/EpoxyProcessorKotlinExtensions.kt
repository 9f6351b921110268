package com.calridex.microkernel.netshop.shoppingcart

import com.airbnb.epoxy.ModelCollector

/** A version of [ModelCollector.add] which supports add with a lambda. */
inline fun ModelCollector.cartRecommendHeader(modelInitializer: CartRecommendHeaderModelBuilder.() -> Unit) {
  // Each call builds a fresh model instance; the lambda must set what the header needs before the
  // add call.
  add(CartRecommendHeaderModel_().apply(modelInitializer))
}

/** A version of [ModelCollector.add] which supports add with a lambda. */
inline fun ModelCollector.shopCartGoods(modelInitializer: ShopCartGoodsModelBuilder.() -> Unit) {
  // A new goods model is created and configured per call, so models are never shared between
  // entries.
  add(ShopCartGoodsModel_().apply(modelInitializer))
}

/** A version of [ModelCollector.add] which supports add with a lambda. */
inline fun ModelCollector.shopCartRecommend(modelInitializer: ShopCartRecommendModelBuilder.() -> Unit) {
  add(ShopCartRecommendModel_().apply(modelInitializer))
}

/** A version of [ModelCollector.add] which supports add with a lambda. */
inline fun ModelCollector.shopCartShop(modelInitializer: ShopCartShopModelBuilder.() -> Unit) {
  add(ShopCartShopModel_().apply(modelInitializer))
}
