/*
 * Shows one category of merchant orders as a paged, pull-to-refresh list and keeps it current. The
 * fragment-scoped view model delivers refresh and load-more results, which replace or extend
 * orderList. The Epoxy recycler rebuilds its rows from that list. When the user returns from an
 * order's detail screen, that order is fetched again and its row is patched or dropped. The
 * activity-scoped notify view model can force a reload of the page whose category matches its
 * value. firstLoadData registers the observers before initRecycler and autoRefresh, so the first
 * result is not missed.
 */
package com.calridex.microkernel.financial.feature.payment

import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager

import com.calridex.microkernel.databinding.FragmentMerchantOrderHistoryBinding
import com.calridex.microkernel.financial.feature.payment.listmodel.PaymentOrderItemModel_
import com.calridex.microkernel.financial.feature.payment.viewmodel.MerchantOrderHistoryViewModel
import com.calridex.microkernel.financial.feature.payment.viewmodel.MerchantOrderNotifyViewModel
import com.calridex.microkernel.financial.model.api.payment.OrderListInfo
import com.calridex.microkernel.kt.ext.doSuccess
import com.calridex.microkernel.model.Status
import com.calridex.microkernel.microkernel.ui.base.epoxy.BaseEmptyDataModel_
import com.calridex.microkernel.search.feature.searchresult.common.LazyFragment

class MerchantOrderHistoryFragment : LazyFragment<FragmentMerchantOrderHistoryBinding>() {
    companion object {
        /**
         * Argument key for the category int. Bundle.getInt yields 0 when the key is absent, so 99
         * is used only when there are no arguments at all.
         */
        const val ORDER_CATEGORY = "order_category"
    }

    /**
     * Scoped to the host activity, so every page of the same activity sees the same switch events.
     */
    private val notifyViewModel by activityViewModels<MerchantOrderNotifyViewModel>()

    private val historyViewModel by viewModels<MerchantOrderHistoryViewModel>()

    // 99 stands for all categories: orders of any status are kept in the list
    private var orderCategory = 99
    /**
     * Last page requested by load-more. A successful refresh resets it to 1.
     */
    private var currentPage = 1
    private val orderList = mutableListOf<OrderListInfo>()
    /**
     * Order whose detail screen was opened last. onUserVisible re-fetches it.
     */
    private var waitRefreshOrderInfo: OrderListInfo? = null

    /**
     * Returns -1 when no order matches, because find gives null and indexOf(null) finds nothing in
     * this list.
     */
    private fun findIndexByOrderId(orderId: String): Int {
        val item = orderList.find { it.orderId == orderId }
        return orderList.indexOf(item)
    }

    private fun initRecycler() {
        binding.recyclerView.setLayoutManager(LinearLayoutManager(requireContext()))
        binding.refreshLayout.setOnLoadMoreListener {
            // currentPage is raised before the request and lowered again on failure, so a failed
            // load-more asks for the same page on the next try.
            currentPage++
            historyViewModel.getMerchantOrderList(
                orderCategory, false, currentPage
            )
        }
        binding.refreshLayout.setOnRefreshListener {
            historyViewModel.getMerchantOrderList(orderCategory, true, -2)
        }

        // Skips the empty hint on the first model build, so it does not show before the initial
        // refresh has returned. That first build clears the flag whether or not the list is empty.
        var firstLoading = true
        binding.recyclerView.withModels {
            if (!firstLoading && orderList.isEmpty()) {
                add(BaseEmptyDataModel_().apply {
                    id("empty")
                    hint("暂无订单")
                })
            } else {
                firstLoading = false
            }

            orderList.forEach { order ->
                add(PaymentOrderItemModel_().apply {
                    // Keying rows by orderId lets a row replaced in onUserVisible keep its
                    // identity.
                    id(order.orderId)
                    order(order)
                    clickListener { _ ->
                        PaymentOrderDetailMerchantActivity.start(context, order.orderId)
                        // Remembered so the row can be refreshed when this page becomes visible
                        // again.
                        waitRefreshOrderInfo = order
                    }
                })

            }
        }
    }

    override fun firstLoadData() {
        orderCategory = arguments?.getInt(ORDER_CATEGORY) ?: 99
        historyViewModel.getMerchantOrderListRefreshResult().observe(this) {
            // Loading emissions leave the refresh indicator running. Only a final result stops it.
            if (!it.isLoading) {
                binding.refreshLayout.finishRefresh(it.isSuccess)
            }

            it.doSuccess { data ->
                currentPage = 1
                orderList.clear()
                orderList.addAll(data)
                binding.recyclerView.requestModelBuild()
            }
        }
        historyViewModel.getMerchantOrderListMoreResult().observe(this) {
            if (it.status != Status.LOADING) {
                binding.refreshLayout.finishLoadMore(it.status == Status.SUCCESS)
                // Any non-loading, non-success result undoes the earlier page increment.
                if (it.status != Status.SUCCESS) {
                    currentPage--
                }
            }

            it.doSuccess { data ->
                if (data.isEmpty()) {
                    binding.refreshLayout.finishLoadMoreWithNoMoreData()
                } else {
                    orderList.addAll(data)
                    binding.recyclerView.requestModelBuild()
                }
            }
        }
        initRecycler()
        // Fires the refresh listener, which issues the first request.
        binding.refreshLayout.autoRefresh()
        notifyViewModel.getSwitchPagerLiveData().observe(this) {
            // Only the page whose category equals the emitted value clears, scrolls to top and
            // reloads.
            if (orderCategory == it) {
                orderList.clear()
                binding.recyclerView.scrollToPosition(0)
                binding.refreshLayout.autoRefresh()
            }
        }
    }

    override fun onUserVisible() {
        waitRefreshOrderInfo?.run {
            // Each call of onUserVisible starts a new detail fetch for the remembered order and
            // observes it with this fragment as owner.
            historyViewModel.getPaymentOrderDetailMerchant(orderId).observe(this@MerchantOrderHistoryFragment) {
                if (it.isSuccess) {
                    val order = it.data!!
                    val orderId = order.orderId
                    val index = findIndexByOrderId(orderId)
                    if (index != -1) {
                        // The row is kept only if it still belongs to this page. For example, on a
                        // category-2 page an order now in status 3 is removed, while category 99
                        // keeps every status.
                        if (orderCategory == 99 || orderCategory == order.status) {
                            orderList[index] = OrderListInfo().apply {
                                setOrderId(order.orderId)
                                setOrderNo(order.orderNo)
                                // The list's payable amount is taken from the detail's
                                // depositsMoney.
                                setPayableMoney(order.depositsMoney)
                                setCreateTime(order.createTime)
                                setStatusdesc(order.statusdesc)
                                setRechargeNickName(order.rechargeNickName)
                                setRechargeUserName(order.rechargeUserName)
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
