package com.calridex.microkernel.financial.feature.payment

import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.calridex.microkernel.databinding.FragmentMerchantOrderHistoryBinding
import com.calridex.microkernel.financial.feature.payment.viewmodel.UserOrderHistoryViewModel
import com.calridex.microkernel.financial.feature.payment.viewmodel.UserOrderNotifyViewModel
import com.calridex.microkernel.financial.feature.payment.listmodel.userPaymentOrderItem
import com.calridex.microkernel.financial.model.api.payment.OrderListInfo
import com.calridex.microkernel.kt.ext.doSuccess
import com.calridex.microkernel.model.Status
import com.calridex.microkernel.search.feature.searchresult.common.LazyFragment
import com.calridex.microkernel.microkernel.ui.base.epoxy.baseEmptyData

/**
 * Shows one category of the user's payment orders as a paged Epoxy list, loaded lazily, with
 * pull-to-refresh and load-more, and re-checks the last opened order when the page becomes visible
 * again.
 */
class UserOrderHistoryFragment : LazyFragment<FragmentMerchantOrderHistoryBinding>() {

    /**
     * Scoped to the activity, so every order page sees the same switchPagerLiveData.
     */
    private val notifyViewModel by activityViewModels<UserOrderNotifyViewModel>()
    private val historyViewModel by viewModels<UserOrderHistoryViewModel>()

    /**
     * 待刷新的数据
     */
    private var waitRefreshOrderInfo: OrderListInfo? = null

    // 99 matches orders of every status
    private var orderCategory: Int = 99

    /**
     * The page last asked for by load-more; a successful refresh sets it to 1, so the next
     * load-more asks for page 2.
     */
    private var currentPage: Int = 1
    /**
     * Backs every Epoxy model; changed only inside observers and then rebuilt with
     * requestModelBuild.
     */
    private val orderList = mutableListOf<OrderListInfo>()

    companion object {
        const val ORDER_CATEGORY = "order_category"

    }

    /**
     * Gives -1 when no order has this id, because the null target is never in the list.
     */
    private fun findIndexByOrderId(orderId: String): Int {
        val target = orderList.firstOrNull {
            it.orderId == orderId
        }
        return orderList.indexOf(target)
    }

    private fun initRecycler() {
        binding.recyclerView.layoutManager = LinearLayoutManager(this.requireContext())
        // The page is bumped before the request and lowered again on failure; a refresh resets it
        // to 1 when it succeeds.
        binding.refreshLayout.setOnLoadMoreListener {
            currentPage++
            historyViewModel.getUserOrderList(orderCategory, false, currentPage)
        }
        binding.refreshLayout.setOnRefreshListener {
            // Refresh results arrive on userOrderListRefreshResult, not on the load-more LiveData.
            historyViewModel.getUserOrderList(orderCategory, true, -2)
        }
        // Hides the empty placeholder on the first model build. That build runs before any data
        // arrives and sets the flag to false, so any later build with an empty list shows "暂无订单".
        var firstLoading = true
        binding.recyclerView.withModels {
            if (!firstLoading && orderList.isEmpty()) {
                baseEmptyData {
                    id("empty")
                    hint("暂无订单")
                }
            } else {
                firstLoading = false
            }
            orderList.forEach { orderInfo ->
                userPaymentOrderItem {
                    id(orderInfo.orderId)
                    order(orderInfo)
                    // Remembers the clicked order so onUserVisible can fetch its detail when the
                    // user returns.
                    clickListener { v ->
                        PaymentOrderDetailActivity.start(context, orderInfo.orderId)
                        waitRefreshOrderInfo = orderInfo
                    }
                }
            }
        }
    }

    override fun firstLoadData() {
        // If arguments exist but lack the key, getInt gives 0, so 99 is used only when there are
        // no arguments.
        orderCategory = arguments?.getInt(ORDER_CATEGORY) ?: 99
        //监听刷新
        historyViewModel.userOrderListRefreshResult.observe(this) {
            // The refresh indicator stops only on a final result, and success is passed through.
            if (!it.isLoading()) {
                binding.refreshLayout.finishRefresh(it.isSuccess())
            }
            doSuccess(it) { list ->
                currentPage = 1
                orderList.clear()
                orderList.addAll(list)
                binding.recyclerView.requestModelBuild()
            }
        }
        //监听加载更多
        historyViewModel.userOrderListMoreResult.observe(this) {
            if (it.status != Status.LOADING) {
                binding.refreshLayout.finishLoadMore(it.status == Status.SUCCESS)
                if (it.status != Status.SUCCESS) {
                    // Example: load-more bumps the page from 2 to 3; if that request fails, the
                    // page goes back to 2 so a retry asks for page 3 again.
                    currentPage--
                }
            }
            doSuccess(it) { list ->
                if (list.isEmpty()) {
                    // An empty page ends paging. The page number keeps its bump here.
                    binding.refreshLayout.finishLoadMoreWithNoMoreData()
                } else {
                    orderList.addAll(list)
                    binding.recyclerView.requestModelBuild()
                }
            }
        }

        // autoRefresh fires the refresh listener set up in initRecycler, so initRecycler must run
        // first.
        initRecycler()

        binding.refreshLayout.autoRefresh()

        notifyViewModel.switchPagerLiveData.observe(this) {
            // Only the page whose category matches the posted value clears its list, scrolls to
            // the top and reloads.
            if (it != null && orderCategory == it) {
                orderList.clear()
                binding.recyclerView.scrollToPosition(0)
                binding.refreshLayout.autoRefresh()
            }
        }
    }

    override fun onUserVisible() {
        // The detail decides whether the order stays on this page. It is replaced with fresh
        // fields if it still fits the category, and removed if not.
        waitRefreshOrderInfo?.let { waitRefreshInfo ->
            historyViewModel.getPaymentOrderDetail(waitRefreshInfo.orderId).observe(this) {
                if (it.isSuccess()) {
                    val detail = it.data!!
                    val orderId = detail.orderId
                    val index = findIndexByOrderId(orderId)
                    if (index != -1) {
                        // Example: on a page with category 1, a detail with status 2 removes the
                        // order, while a page with category 99 keeps and updates it.
                        if (orderCategory == 99 || orderCategory == detail.status) {
                            OrderListInfo().apply {
                                this.orderId = detail.orderId
                                this.orderNo = detail.orderNo
                                // The list's payableMoney is filled from the detail's
                                // depositsMoney.
                                this.payableMoney = detail.depositsMoney
                                this.createTime = detail.createTime
                                this.statusdesc = detail.statusdesc
                                this.rechargeNickName = detail.rechargeNickName
                                this.rechargeUserName = detail.rechargeUserName
                            }.also {
                                orderList[index] = it
                            }
                        } else {
                            orderList.removeAt(index)
                        }
                        binding.recyclerView.requestModelBuild()
                    }
                }
            }
        }
    }
}
