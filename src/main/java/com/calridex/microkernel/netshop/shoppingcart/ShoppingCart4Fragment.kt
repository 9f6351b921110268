/*
 * Shows a shopping cart grouped by shop and lets the user check lines for checkout. A manage mode
 * lets the user select lines to delete or move to favorites instead. Each resume asks
 * ShopCartViewModel for the cart and for recommendations. The observers fill listOrderByShopBeans,
 * rebuild cartIds from the lines' isChecked flags, recompute the total and request an Epoxy model
 * build, which renders shops, their lines and, outside manage mode, the recommendations. Manage
 * mode keeps its own selection in listOfManagerCheckStates, which mirrors the shops and their
 * items by index, and deletions and count changes come back through observers that edit the local
 * lists in place.
 */
package com.calridex.microkernel.netshop.shoppingcart

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.util.Log
import android.view.Gravity
import android.view.View
import android.view.WindowManager

import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.StaggeredGridLayoutManager

import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.calridex.microkernel.R
import com.calridex.microkernel.databinding.FragmentShopShopcart4LayoutBinding
import com.calridex.microkernel.kt.base.ViewBindingFragment
import com.calridex.microkernel.kt.ext.clickWithDebounce
import com.calridex.microkernel.kt.ext.doSuccess
import com.calridex.microkernel.kt.ext.doSuccessDataCanNull
import com.calridex.microkernel.microkernel.model.api.shop.CardListOrderShopBean
import com.calridex.microkernel.microkernel.model.api.shop.CartListOrderBean
import com.calridex.microkernel.microkernel.model.api.shop.ModifyCartBean
import com.calridex.microkernel.microkernel.model.api.shophome.ProductsBean
import com.calridex.microkernel.microkernel.ui.base.epoxy.BaseEmptyDataModel_
import com.calridex.microkernel.microkernel.utils.ViewUtil
import com.calridex.microkernel.model.Resource
import com.calridex.microkernel.model.Status
import com.calridex.microkernel.netshop.main.MainNetShopActivity
import com.calridex.microkernel.netshop.ordermanagement.createorder.CreateOrderActivity
import com.calridex.microkernel.netshop.utils.BigDecimalUtil
import com.calridex.microkernel.ui.adapter.decoration.CartGridSpaceItemDecoration
import com.calridex.microkernel.ui.dialog.CommonVer3Dialog
import com.calridex.microkernel.utils.StatusBarUtils
import com.calridex.microkernel.utils.ToastUtils
import com.calridex.microkernel.viewmodel.shopviewmodel.ShopCartViewModel

class ShoppingCart4Fragment : ViewBindingFragment<FragmentShopShopcart4LayoutBinding>() {

    /**
     * The cart line currently in edit mode; the model build turns edit mode on only for the row
     * whose cartId matches it, and for no row when it is null.
     */
    var editingGoods: CartListOrderBean? = null
    /**
     * Switches between checkout selection (the lines' own isChecked flags and cartIds) and manage
     * selection (listOfManagerCheckStates); the model build, the select-all box and the footer
     * buttons all read it.
     */
    var isInManageMode: Boolean = false
    /**
     * Chooses what the delete observer removes locally: the whole removeCardIdList when true, the
     * single cartid otherwise.
     */
    var isMultiDel: Boolean = false//是否是多选删除
    private var isTopay: Boolean = false //是否是结算后跳转到页面
    /**
     * Sum of price times buyCount over checked lines, recomputed from zero by updateTotalPrice.
     */
    var mTotalPrice: Double = 0.0 //总价格


    val shopCartViewModel: ShopCartViewModel by viewModels()
    /**
     * Ids of checked cart lines sent to order creation; an ArrayList appends on every add even if
     * the id is already there, which is why callers add only when a line's state actually changes.
     */
    var cartIds = ArrayList<String>()  //结算购物车cartIds
    val listOrderByShopBeans: ArrayList<CardListOrderShopBean> = ArrayList()
    val listRecommendProducts: ArrayList<ProductsBean> = ArrayList()
    /**
     * Manage-mode checks per shop: entry [i][j] belongs to listOrderByShopBeans[i].items[j], so
     * both must keep the same shape, which resetManageCheckStates restores.
     */
    val listOfManagerCheckStates = ArrayList<MutableList<Boolean>>()
    /**
     * When true, the next cart answer replaces the shown shops and cartIds instead of appending to
     * them; the callback sets it back to false.
     */
    var isRefresh: Boolean = true
    /**
     * The first model build emits nothing and only clears this flag, so not even the empty-cart
     * placeholder appears until a later build.
     */
    private var firstLoading: Boolean = true
    /**
     * Target of a single-line delete, read by the delete observer when isMultiDel is false.
     */
    var cartid: String = ""
    /**
     * Cart ids picked in manage mode for deletion or moving to favorites; cleared and refilled on
     * each button press.
     */
    var removeCardIdList: ArrayList<String> = ArrayList()


    override fun initView(view: View, savedInstanceState: Bundle?) {
        super.initView(view, savedInstanceState)
        StatusBarUtils.setStatusBarColor(requireActivity(), Color.parseColor("#F4F4F4"), true)


        binding.ivBack.run {
            // The back arrow is hidden when hosted by MainNetShopActivity and otherwise finishes
            // the host activity.
            if (isMainNetShopActivity()) {
                visibility = View.GONE
            } else {
                visibility = View.VISIBLE
                setOnClickListener {
                    if (!isMainNetShopActivity()) {
                        requireActivity().finish()
                    }

                }
            }
        }




        binding.tvManagement.run {
            clickWithDebounce {

                // Each switch rebuilds the selection of the mode it enters from scratch.
                if (isInManageMode) {
                    switchToNormalMode()
                } else {
                    switchToManageMode()
                }
            }
        }

        //去支付的点击事件
        val gotoPay = binding.tvGotopay
        gotoPay.setOnClickListener(View.OnClickListener {
            // isCheckGotoPay shows a toast and blocks when no line is checked; a non-null address
            // id makes conversionParameters build the JSON body, e.g.
            // {"addrId":…,"cartIds":["a","b"]}.
            if (isCheckGotoPay(cartIds)) {
                val para = conversionParameters(cartIds, "")
                val intent = Intent()
                intent.putExtra("jsonPara", para)
                intent.setClass(requireContext(), CreateOrderActivity::class.java)
                // Request code 1000; onResume reloads the cart on return whatever the result.
                startActivityForResult(intent, 1000)
                isTopay = true
            }
        })

        binding.refreshLayout.apply {
            setOnRefreshListener {
                refresh()
            }
            setOnLoadMoreListener {
                loadMore()
            }
            // Pull-to-refresh and load-more are both disabled, so reloading comes from onResume
            // rather than these listeners.
            setEnableRefresh(false)
            setEnableLoadMore(false)
        }


        initRecyclerView()

        binding.cbAll.clickWithDebounce {

            // With no shops the box cannot stay checked.
            if (listOrderByShopBeans.isEmpty()) {
                binding.cbAll.isChecked = false
            } else {
                // The click has already toggled the box, so its new state is the value applied to
                // every line.
                val ischeck = binding.cbAll.isChecked
                if (isInManageMode) {
                    for (states in listOfManagerCheckStates) {
                        for (i in states.indices) {
                            states[i] = ischeck
                        }
                    }
                } else {
                    for (listOrderByShopBean in listOrderByShopBeans) {
                        for (cartListOrderBean in listOrderByShopBean.items) {
                            // cartIds changes only when a line's state flips, so select-all never
                            // duplicates an id: a line that is already checked is not added again.
                            if (cartListOrderBean.isChecked != ischeck) addOrRemoveCartIds(ischeck, cartListOrderBean)
                            cartListOrderBean.isChecked = ischeck
                        }
                    }
                    // Only checkout mode has a total to refresh; manage checks do not affect the
                    // price.
                    updateTotalPrice()
                }
                binding.recyclerView.requestModelBuild()

            }
        }

        binding.tvMoveToFav.setOnClickListener {
            removeCardIdList.clear()
            val selectedProductIds = mutableListOf<String>()

            // Collects the cart ids and product ids of lines checked in manage mode, walking the
            // states by the same indices as the shops and their items.
            for (i in listOfManagerCheckStates.indices) {
                for (j in listOfManagerCheckStates[i].indices) {
                    if (listOfManagerCheckStates[i][j]) {
                        removeCardIdList.add(listOrderByShopBeans[i].items[j].cartId)
                        selectedProductIds.add(listOrderByShopBeans[i].items[j].productId)
                     }
                }
            }
            // Nothing selected: a toast and no dialog.
            if (removeCardIdList.isEmpty()) {
                ToastUtils.showToast("请选择商品")
                return@setOnClickListener
            }

            // Show confirmation dialog
            val dialogBuilder = CommonVer3Dialog.Builder()
            dialogBuilder.setButtonText(R.string.seal_group_manager_confirm, R.string.common_cancel)
            dialogBuilder.setContentMessage("确定要将这${removeCardIdList.size}种商品移入我的收藏？")
            dialogBuilder.setDialogButtonClickListener(object : CommonVer3Dialog.OnDialogButtonClickListener {
                override fun onPositiveClick(view: View?, datas: Bundle?) {
                    // Move the selected products to favorites
                    shopCartViewModel.postMineFavSpuAddMulti(selectedProductIds)
                    //Remove the items from UI
                    removeCartId(removeCardIdList)
                    // The lines leave the local list at once, without waiting for the favorites
                    // answer, and the manage checks are rebuilt to match the new shape.
                    resetManageCheckStates()
                }

                override fun onNegativeClick(view: View?, datas: Bundle?) {
                    // Do nothing
                }
            })
            val dialog = dialogBuilder.build()
            dialog.show(childFragmentManager, "CommonVer3Dialog")
        }






        // Logic when clicking on Delete
        binding.tvDelete.setOnClickListener {
            removeCardIdList.clear()
            // Same index walk as the favorites button, collecting only cart ids.
            for (i in listOfManagerCheckStates.indices) {
                for (j in listOfManagerCheckStates[i].indices) {
                    if (listOfManagerCheckStates[i][j]) {
                        removeCardIdList.add(listOrderByShopBeans[i].items[j].cartId)
                     }
                }
            }
            if (removeCardIdList.isEmpty()) {
                ToastUtils.showToast("请选择商品")
                return@setOnClickListener
            }

            // Show confirmation dialog
            val dialogBuilder = CommonVer3Dialog.Builder()
            dialogBuilder.setButtonText(R.string.seal_group_manager_confirm, R.string.common_cancel)
            dialogBuilder.setContentMessage("确定要删除这${removeCardIdList.size}种商品吗？")
            dialogBuilder.setDialogButtonClickListener(object : CommonVer3Dialog.OnDialogButtonClickListener {
                override fun onPositiveClick(view: View?, datas: Bundle?) {
                    // Proceed with deletion
                    isMultiDel = true
                    // The flag tells the delete observer to remove the whole removeCardIdList once
                    // the server confirms.
                    shopCartViewModel.orderDelCartMulti(removeCardIdList)
                }

                override fun onNegativeClick(view: View?, datas: Bundle?) {
                    // Do nothing
                }
            })
            val dialog = dialogBuilder.build()
            dialog.show(childFragmentManager, "CommonVer3Dialog")
        }


    }

    override fun initViewModel() {
        super.initViewModel()
        // A list answer is handed to cartListOrderByShopCallback, which applies the isRefresh
        // replace-or-append rule.
        shopCartViewModel.cartsListOrderByShopResult.observe(this) {
            it.doSuccess { _ ->
                cartListOrderByShopCallback.invoke(it)
             }
        }

        shopCartViewModel.cartsRecommendProductsResult.observe(this) {
            it.doSuccess { _ ->
                recommendProductsCallback.invoke(it)
             }
        }


        //修改购物车数量接口返回
        shopCartViewModel.modifyCartResult.observe(this) {
            // The loading dialog closes on any final state, success or error.
            if (it.status != Status.LOADING) dismissLoadingDialog()
            // A count change patches the one matching line in place, then redoes the total and the
            // select-all box rather than reloading the cart.
            if (it.status != Status.LOADING && it.data != null) {
                val model: ModifyCartBean = it.data
                Log.e("onChanged", "购物车修改数量成功=====" + model.buyCount)
                updateNewCount(model)
                updateTotalPrice()
                updateCheckState()
            }
            // On failure the message is toasted, isRefresh is set so the next list answer replaces
            // the current one, and refresh() asks for the list again.
            if (it.status == Status.ERROR) {
                ToastUtils.showToast(it.message)
                isRefresh = true
                refresh()
            }

            // The host's sku count is refreshed after every answer, loading included, when the
            // host is MainNetShopActivity.
            if (isMainNetShopActivity()) {
                upSkuCount()
            }
        }


        //结算数据接口返回cartSettleResult
        shopCartViewModel.cartSettleResult.observe(this) {
            // This observer only reports errors; other states change nothing on screen.
            if (it.status == Status.LOADING) {
            } else if (it.data != null) {
                val model = it.data
            }
            if (it.status == Status.ERROR) {
                ToastUtils.showToast(it.message)
            }
        }


        shopCartViewModel.orderDelCartResult.observe(this) {
            // Local removal happens only after the server confirms, unlike the favorites move.
            if (it.status == Status.SUCCESS) {
                if (isMultiDel)
                    removeCartId(removeCardIdList)
                else
                    removeCartId(cartid)
                // In manage mode the checks are rebuilt because the list shape changed; otherwise
                // the total and select-all box are recomputed from the remaining checked lines.
                if (isInManageMode) {
                    resetManageCheckStates()
                } else {
                    updateTotalPrice()
                    updateCheckState()
                }
                // With no checked line left the total is zeroed and shown directly.
                if (cartIds.size == 0) {
                    mTotalPrice = 0.0
                    binding.tvPayAmount.text = (
                            "合计:¥" + BigDecimalUtil.bigDecimaformatDouble(
                                mTotalPrice
                            )
                            )
                }
                // An empty cart has nothing to manage, so the screen drops back to checkout mode.
                if (listOrderByShopBeans.isEmpty()) {
                    switchToNormalMode()
                }
                Log.e("Delete", "cartIds  Size====" + cartIds.size)
            }

            if (it.status == Status.ERROR) {
                ToastUtils.showToast(it.message)
            }

            if (isMainNetShopActivity()) {
                upSkuCount()
            }

        }

        // Only a success toast; the lines were already removed locally when the dialog was
        // confirmed.
        shopCartViewModel.favSpuAddResult.observe(this) {
            it.doSuccessDataCanNull(favSpuAddCallback)

        }



    }

    override fun onResume() {
        super.onResume()
        // Reloads on every resume, including the return from order creation, so the cart reflects
        // any items checked out there: the answer replaces the lines shown.
        isRefresh = true
        shopCartViewModel.getCartListsOrderByShop()
        shopCartViewModel.getCartsRecommendProducts()
    }


    /**
     * Sets a two-column staggered grid with 8dp spacing and installs the builder that every
     * requestModelBuild call runs.
     */
    private fun initRecyclerView() {
        binding.recyclerView.run {
            //设置布局管理器
            layoutManager = StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)
            addItemDecoration(
                CartGridSpaceItemDecoration(
                    2,
                    ViewUtil.dpToPxInt(requireContext(), 8f)
                )
            )
            withModels {

                // The first build after setup emits no models; every later one renders the current
                // lists.
                if (!firstLoading) {
                    listOrderByShopBeans.run {
                        // An empty cart shows the placeholder and hides the manage button.
                        if (this.isEmpty()) {
                            binding.tvManagement.visibility = View.GONE
                            BaseEmptyDataModel_()
                                .id("empty")
                                .imgResId(R.drawable.bg_contract_empty)
                                .hint("挑点喜欢的装进购物车")
                                .gravity(Gravity.CENTER_HORIZONTAL)
                                .hintColor(Color.parseColor("#999999"))
                                .height(WindowManager.LayoutParams.WRAP_CONTENT)
                                .backgoundColor(Color.parseColor("#F4F4F4"))

                                .addTo(this@withModels)
                        } else {
                            binding.tvManagement.visibility = View.VISIBLE
                            this.forEach {
                                // One header row per shop keyed by shopID, followed by one row per
                                // line keyed by cartId, so Epoxy can match rows across builds.
                                ShopCartShopModel_()
                                    .id(it.shopID)
                                    .shop(it)
                                    .onCheckedChange(
                                        ShopCheckedChangeListener(
                                            this@ShoppingCart4Fragment,
                                            it
                                        )
                                    )
                                    .isManageMode(isInManageMode)
                                    // Outside manage mode the check the box draws, so that a changed check
                                    // rebinds the row (the shop is the same object).
                                    .isManageChecked(
                                        if (isInManageMode) getShopCheck(
                                            listOfManagerCheckStates[listOrderByShopBeans.indexOf(
                                                it
                                            )]
                                        ) else it.items.isNotEmpty() && it.items.all { goods -> goods.isChecked }
                                    )
                                    .addTo(this@withModels)
                                // isLastGoods compares each line's cart id with the shop's last
                                // line, so only the final row of each shop gets true.
                                it.items.forEach { goods ->
                                    ShopCartGoodsModel_()
                                        .id(goods.cartId)
                                        .goods(goods)
                                        .isLastGoods(
                                            goods.cartId.contentEquals(it.items.last().cartId)
                                        )
                                        .onEditTextChanged(
                                            GoodsTextChangedListener(
                                                this@ShoppingCart4Fragment,
                                                goods
                                            )
                                        )
                                        .onGoodDelete(
                                            GoodDeleteListener(
                                                this@ShoppingCart4Fragment,
                                                goods
                                            )
                                        )
                                        .onCheckedChange(
                                            GoodCheckedChangeListener(
                                                this@ShoppingCart4Fragment,
                                                it,
                                                goods
                                            )
                                        )
                                        .setIsRefresh(GoodsRefreshListener(this@ShoppingCart4Fragment))
                                        .isManageMode(isInManageMode)
                                        // Outside manage mode the line's own check, so that a changed
                                        // check rebinds the row (the line is the same object).
                                        .isManageChecked(
                                            if (isInManageMode) listOfManagerCheckStates[listOrderByShopBeans.indexOf(
                                                it
                                            )][it.items.indexOf(
                                                goods
                                            )] else goods.isChecked
                                        )
                                        .onEditModeChange(
                                            GoodsEditModeListener(
                                                this@ShoppingCart4Fragment,
                                                goods
                                            )
                                        )
                                        .isEditMode(
                                            if (editingGoods != null) goods.cartId.contentEquals(
                                                editingGoods!!.cartId
                                            ) else false
                                        )
                                        .addTo(this@withModels)
                                }
                            }
                        }
                    }

                    // Recommendations appear only in checkout mode, after all shops.
                    if (!isInManageMode) {
                        CartRecommendHeaderModel_()
                            .id("recommend header")
                            .addTo(this@withModels)
                        listRecommendProducts.forEach {
                            ShopCartRecommendModel_()
                                .id(it.productId)
                                .product(it)
                                .addTo(this@withModels)
                        }
                    }

                } else {
                    // Skipped build: only the flag changes.
                    firstLoading = false
                }
            }
        }
    }

    /**
     * Shows a success toast after moving lines to favorites; the result value is not read.
     */
    private val favSpuAddCallback = { result: Any? ->
        ToastUtils.showToast("移入我的收藏夹成功")

    }

    /**
     * Replaces or appends depending on isRefresh. Example: on resume with a cart of two shops, the
     * shops and cartIds are cleared, the two shops added, cartIds rebuilt from their checked
     * lines, the total redone and the manage checks reset to all false.
     */
    private val cartListOrderByShopCallback = { result: Resource<List<CardListOrderShopBean>> ->
        binding.refreshLayout.finishRefresh()
        if (isRefresh) {
            isRefresh = false
            listOrderByShopBeans.clear()
            cartIds.clear()
        }

        if (result.data != null) {
            listOrderByShopBeans.addAll(result.data)
            // The checkout selection is the checked lines of the list now shown.
            result.data.forEach { shop -> shop.items.filter { it.isChecked }.forEach { addOrRemoveCartIds(true, it) } }
            updateTotalPrice()
            resetManageCheckStates()
        }
        if (result.isError) {
            ToastUtils.showToast(result.message)
        }
        binding.recyclerView.requestModelBuild()


    }
    /**
     * Recommendations are always replaced, never appended, and any message carried by the result
     * is toasted.
     */
    private val recommendProductsCallback = { result: Resource<List<ProductsBean>> ->
        binding.refreshLayout.finishRefresh()
        listRecommendProducts.clear()
        result.data?.let {
            listRecommendProducts.addAll(it)
        }
        result.message?.let { ToastUtils.showToast(it) }
        binding.recyclerView.requestModelBuild()


    }


    /**
     * Ignores null. Adding appends without checking for an existing id; removing drops only the
     * first match.
     */
    fun addOrRemoveCartIds(isChecked: Boolean, cartListOrderBean: CartListOrderBean?) {
        if (cartListOrderBean == null) return
        val itemID = cartListOrderBean.cartId
        if (isChecked) cartIds.add(itemID) else cartIds.remove(itemID)
        Log.e("Cartids=", " Cartids====== $cartIds")
    }

    /**
     * A null address yields an empty string; otherwise the JSON object holds the address id and
     * the cart ids in list order.
     */
    private fun conversionParameters(list: List<String?>, addrId: String?): String {
        // 没有添加地址
        return if (addrId == null) {
            ""
        } else {
            val jsonObject = JsonObject()
            jsonObject.addProperty("addrId", addrId)
            val cartIdsArray = JsonArray()
            for (i in list.indices) {
                cartIdsArray.add(list[i])
            }
            jsonObject.add("cartIds", cartIdsArray)
            Log.e("jsonObject", "jsonObject==== $jsonObject")
            jsonObject.toString()
        }
    }

    /**
     * Only ends the load-more animation; no data is requested.
     */
    private fun loadMore() {
        binding.refreshLayout.finishLoadMore()
    }

    /**
     * Asks the view model's getCartListsOrder and, in MainNetShopActivity, updates the sku count.
     */
    private fun refresh() {
        shopCartViewModel.getCartListsOrder()
        if (isMainNetShopActivity()) {
            upSkuCount()
        }
    }

    private fun isMainNetShopActivity(): Boolean {
        // Exact class match, so a subclass of MainNetShopActivity does not count.
        return requireActivity().javaClass == MainNetShopActivity::class.java
    }


    /**
     * Null or empty blocks checkout with a toast.
     */
    private fun isCheckGotoPay(list: List<String>?): Boolean {
        if (null == list || list.isEmpty()) {
            ToastUtils.showToast("请选择需要结算的商品")
            return false
        }
        return true
    }


    /**
     * Removes one id from cartIds and the first line with that id, dropping its shop if no lines
     * remain. The labelled break leaves both loops right after the removals, before either
     * for-each iterator advances over a list it just changed.
     */
    private fun removeCartId(cartId: String) {
        cartIds.remove(cartId)
        shops@ for (shop in listOrderByShopBeans) {
            for (item in shop.items) {
                if (item.cartId == cartId) {
                    shop.items.remove(item)
                    if (shop.items.isEmpty()) listOrderByShopBeans.remove(shop)
                    break@shops
                }
            }
        }
    }

    /**
     * Removes every line whose id is listed, across all shops, using explicit iterators so several
     * removals per pass are allowed, and drops shops left empty. Example: shops [A:{1,2}, B:{3}]
     * with ids [2,3] leave [A:{1}].
     */
    private fun removeCartId(selectedCartIds: List<String>) {
        cartIds.removeAll(selectedCartIds) // Remove all selected IDs from cartIds list

        val shopIterator = listOrderByShopBeans.iterator()
        while (shopIterator.hasNext()) {
            val shop = shopIterator.next()
            val iterator = shop.items.iterator()
            while (iterator.hasNext()) {
                val item = iterator.next()
                if (selectedCartIds.contains(item.cartId)) {
                    iterator.remove() // Remove item from the shop's items list
                }
            }

            // If all items in the shop are removed, remove the shop itself
            if (shop.items.isEmpty()) {
                shopIterator.remove()
            }
        }
    }



    /**
     * Rebuilds the manage checks with one false per line, matching the current shops by index,
     * then refreshes the rows and the select-all box.
     */
    private fun resetManageCheckStates() {
        listOfManagerCheckStates.clear()
        for (shopCartShopBean in listOrderByShopBeans) {
            val states = ArrayList<Boolean>()
            for (unused in shopCartShopBean.items) {
                states.add(false)
            }
            listOfManagerCheckStates.add(states)
        }
        updateCheckState()
    }



    /**
     * Enters manage mode with nothing selected and swaps the total and checkout button for the
     * delete and favorites buttons.
     */
    private fun switchToManageMode() {
        isInManageMode = true
        binding.tvManagement.text = "完成"
        binding.tvMoveToFav.visibility = View.VISIBLE
        binding.tvDelete.visibility = View.VISIBLE
        binding.tvPayAmount.visibility = View.GONE
        binding.tvGotopay.visibility = View.GONE
        resetManageCheckStates()
    }

    /**
     * Restores the checkout footer; the manage checks are left as they are and are rebuilt on the
     * next entry.
     */
    private fun switchToNormalMode() {
        isInManageMode = false
        binding.tvManagement.text = "管理"
        binding.tvMoveToFav.visibility = View.GONE
        binding.tvDelete.visibility = View.GONE
        binding.tvPayAmount.visibility = View.VISIBLE
        binding.tvGotopay.visibility = View.VISIBLE
        // Leaving manage mode rebuilds the checkout selection id list from the items' isChecked
        // flags. The total shown is then recomputed from the same flags.
        cartIds.clear()
        listOrderByShopBeans.forEach { shop -> shop.items.filter { it.isChecked }.forEach { addOrRemoveCartIds(true, it) } }
        updateTotalPrice()
        updateCheckState()
    }


    /**
     * Callers check isMainNetShopActivity first; in any other host the cast would throw.
     */
    private fun upSkuCount() {
        (activity as MainNetShopActivity?)!!.getSkuCountData()
    }

    /**
     * Requests a model build, then checks the select-all box only if the cart is non-empty and
     * every line is selected in the current mode. Example: two shops where one line is unchecked
     * give false; an empty cart always gives false.
     */
    fun updateCheckState() {
        binding.recyclerView.requestModelBuild()
        var ifSelected = !listOrderByShopBeans.isEmpty()
        if (isInManageMode) {
            run {
                for (states in listOfManagerCheckStates) {
                    for (isChecked in states) {
                        if (!isChecked) {
                            ifSelected = false
                            // The first unselected entry decides; return@run leaves both loops at
                            // once.
                            return@run
                        }
                    }
                }
            }
        } else {
            run {
                for (shop in listOrderByShopBeans) {
                    for (item in shop.items) {
                        if (!item.isChecked) {
                            ifSelected = false
                            return@run
                        }
                    }
                }
            }
        }
        binding.cbAll.isChecked = ifSelected
    }

    /**
     * A shop counts as checked only if it has states and all of them are true; a shop with no
     * lines gives false.
     */
    private fun getShopCheck(list: List<Boolean>): Boolean {
        if (list.isNotEmpty()) {
            for (b in list) {
                if (!b) return false
            }
            return true
        }
        return false
    }

    /**
     * Sets the new buyCount on the first line with a matching cartId and stops; with no match
     * nothing changes.
     */
    private fun updateNewCount(modifyCartBean: ModifyCartBean) {
        shops@ for (shop in listOrderByShopBeans) {
            for (item in shop.items) {
                if (item.cartId == modifyCartBean.cartId) {
                    item.buyCount = modifyCartBean.buyCount
                    break@shops
                }
            }
        }
    }


    /**
     * Sums price times buyCount over checked lines and writes the total and the checked quantity
     * to the footer. Example: a line at 12.5 times 2 and one at 3.0 times 1 give 28.0 and 去结算(3).
     */
    fun updateTotalPrice() {
        mTotalPrice = 0.0 //清零
        var totalBuyCount = 0
        for (shop in listOrderByShopBeans) {
            for (item in shop.items) {
                if (item.isChecked) {
                    val currentPrice = item.price * item.buyCount
                    mTotalPrice += currentPrice
                    totalBuyCount += item.buyCount
                }
            }
        }
        binding.tvPayAmount.text = (
                "合计:¥" + BigDecimalUtil.bigDecimaformatDouble(
                    mTotalPrice
                )
                )
        binding.tvGotopay.text = "去结算($totalBuyCount)"
    }

}
