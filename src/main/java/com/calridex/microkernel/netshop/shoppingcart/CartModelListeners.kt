package com.calridex.microkernel.netshop.shoppingcart

import com.calridex.microkernel.microkernel.model.api.shop.CardListOrderShopBean
import com.calridex.microkernel.microkernel.model.api.shop.CartListOrderBean

/*
 * The callbacks ShoppingCart4Fragment gives its cart models. They are classes holding the fragment
 * and the shop/line they act on (not lambdas made on each build), so a rebuilt model with the same
 * shop/line equals the old one and Epoxy does not rebind it.
 */

/** The check box of a shop: checks or unchecks all its lines (manage checks in manage mode). */
data class ShopCheckedChangeListener(
    val fragment: ShoppingCart4Fragment,
    val shop: CardListOrderShopBean
) : (Boolean) -> Unit {
    override fun invoke(checked: Boolean) {
        if (fragment.isInManageMode) {
            val index = fragment.listOrderByShopBeans.indexOf(shop)
            if (index < 0) return
            val states = fragment.listOfManagerCheckStates[index]
            for (i in states.indices) {
                states[i] = checked
            }
        } else {
            for (item in shop.items) {
                if (item.isChecked != checked) {
                    item.isChecked = checked
                    fragment.addOrRemoveCartIds(checked, item)
                }
            }
            fragment.updateTotalPrice()
        }
        fragment.updateCheckState()
    }
}

/** The check box of a line: its checkout check, or in manage mode its manage check. */
data class GoodCheckedChangeListener(
    val fragment: ShoppingCart4Fragment,
    val shop: CardListOrderShopBean,
    val goods: CartListOrderBean
) : (Boolean) -> Unit {
    override fun invoke(checked: Boolean) {
        if (fragment.isInManageMode) {
            val shopIndex = fragment.listOrderByShopBeans.indexOf(shop)
            val goodsIndex = shop.items.indexOf(goods)
            if (shopIndex < 0 || goodsIndex < 0) return
            fragment.listOfManagerCheckStates[shopIndex][goodsIndex] = checked
        } else {
            if (goods.isChecked == checked) return
            goods.isChecked = checked
            fragment.addOrRemoveCartIds(checked, goods)
            fragment.updateTotalPrice()
        }
        fragment.updateCheckState()
    }
}

/**
 * A new count in a line's field: kept on the line (the total follows); sent to the server
 * (Mall/Order/ModifyCart) unless the fragment is taking counts from a list load.
 */
data class GoodsTextChangedListener(
    val fragment: ShoppingCart4Fragment,
    val goods: CartListOrderBean
) : (String) -> Unit {
    override fun invoke(text: String) {
        val count = text.toIntOrNull() ?: return
        if (count == goods.buyCount && fragment.isRefresh) return
        goods.buyCount = count
        fragment.updateTotalPrice()
        if (fragment.isRefresh) return
        // The loading cover (closed by the answer) keeps a quick next tap from racing this change.
        fragment.showLoadingDialog("数据加载中...")
        fragment.shopCartViewModel.getModifyCart(goods.cartId, text)
    }
}

/** Whether counts written to the fields now come from a load (true) or from the user (false). */
data class GoodsRefreshListener(
    val fragment: ShoppingCart4Fragment
) : (Boolean) -> Unit {
    override fun invoke(refresh: Boolean) {
        fragment.isRefresh = refresh
    }
}

/**
 * The edit menu of a line: delete it, or (true) put its product in the favourites first. The line
 * leaves the list when the delete answer comes (the fragment's orderDelCartResult, single delete).
 */
data class GoodDeleteListener(
    val fragment: ShoppingCart4Fragment,
    val goods: CartListOrderBean
) : (Boolean) -> Unit {
    override fun invoke(toFavourites: Boolean) {
        if (toFavourites) {
            fragment.shopCartViewModel.postMineFavSpuAddMulti(listOf(goods.productId))
        }
        fragment.editingGoods = null
        fragment.isMultiDel = false
        fragment.cartid = goods.cartId
        fragment.shopCartViewModel.orderDelCart(goods.cartId)
    }
}

/** Opens (true) or closes the edit menu of a line; one line at a time is in edit mode. */
data class GoodsEditModeListener(
    val fragment: ShoppingCart4Fragment,
    val goods: CartListOrderBean
) : (Boolean) -> Unit {
    override fun invoke(editing: Boolean) {
        fragment.editingGoods = if (editing) goods else null
        fragment.binding.recyclerView.requestModelBuild()
    }
}
