/*
 * Shows a paged list of cash-out history records in a swipe-to-refresh recycler. The base activity
 * drives refreshing and paging; this class supplies the recycler, the layout manager and the row
 * adapter. It also passes refresh and load-more requests to the view model with the fixed code
 * "3009". Two observed results carry responses back into the base class's success and failure
 * hooks.
 */
package com.calridex.microkernel.financial.feature.financial

import android.os.Bundle
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.calridex.microkernel.R
import com.calridex.microkernel.databinding.CommonRefreshRecyclerBinding
import com.calridex.microkernel.financial.feature.me.viewmodel.TakeOutHistoryViewModel
import com.calridex.microkernel.financial.model.api.cashout.TakeOutHistory
import com.calridex.microkernel.financial.ui.base.BaseRecyclerLoadMoreRefreshActivity
import com.calridex.microkernel.kt.ext.doSuccess
import com.calridex.microkernel.kt.ext.getPrice
import com.calridex.microkernel.microkernel.utils.TimeUtil
import com.calridex.microkernel.model.Status
import java.util.Date

class BRTOutHistoryActivity :
    BaseRecyclerLoadMoreRefreshActivity<CommonRefreshRecyclerBinding, TakeOutHistory, BaseViewHolder>() {

    private val takeOutViewModel: TakeOutHistoryViewModel by viewModels()

    override fun findRecycler(): RecyclerView = binding.recyclerView

    override fun findSwipeLayout(): SwipeRefreshLayout = binding.refreshLayout

    override fun initAdapter(): BaseQuickAdapter<TakeOutHistory, BaseViewHolder> = object :
        BaseQuickAdapter<TakeOutHistory, BaseViewHolder>(R.layout.item_take_out_history),
        LoadMoreModule {
        override fun convert(holder: BaseViewHolder, item: TakeOutHistory) {
            holder.setText(
                R.id.tv_take_out_event,
                getString(R.string.take_out_brt_title)
            )
            holder.setText(R.id.tv_take_out_status, item.statusDesc)

            // Only status 3 shows the rejection reason; the else branch hides it again, so a
            // recycled row does not keep an earlier item's reason.
            if (item.status == 3) {
                holder.setGone(R.id.tv_refuse_reason, false)
                holder.setText(R.id.tv_refuse_reason, "拒绝理由：" + item.rejectReason)
            } else {
                holder.setGone(R.id.tv_refuse_reason, true)
            }

            // Pick the date matching the current status, falling back to any known date
            val date = when (item.status) {
                0 -> {
                    item.applyTime ?: getNotNullDate(item)
                }

                1,
                3 -> {
                    item.verifyTime ?: getNotNullDate(item)
                }

                // For example, a status 2 record with a null payTime falls back to applyTime, then
                // verifyTime, then the current time.
                2 -> {
                    item.payTime ?: getNotNullDate(item)
                }

                else -> {
                    getNotNullDate(item)
                }
            }
            holder.setText(
                R.id.tv_take_out_date,
                TimeUtil.dateToString(date, "yyyy-MM-dd HH:mm")
            )
            // The amount returned by getPrice gets a leading minus sign, so every row reads as an
            // outgoing sum.
            val money = String.format("-%s", item.money.getPrice())
            holder.setText(R.id.tv_take_out_money, money)
        }
    }

    override fun initRecycler(
        recyclerView: RecyclerView,
        baseAdapter: BaseQuickAdapter<TakeOutHistory, BaseViewHolder>
    ) {
        recyclerView.layoutManager = LinearLayoutManager(this)
        recyclerView.adapter = baseAdapter
    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        setTitleText("变现申请记录")
        showDivider()
    }

    override fun initViewModelBeforeRefresh() {
        // Every emission passes its status to the base class, but only a successful result
        // replaces the list data.
        takeOutViewModel.refreshCashOutHistoryResult.observe(this) {
            onRefreshChangeStatus(it.status)
            it.doSuccess {
                onRefreshSuccess(it)
            }
        }

        // A success appends a page. Only ERROR reports a failed load-more; any other status does
        // nothing here.
        takeOutViewModel.moreCashOutHistoryResult.observe(this) {
            it.doSuccess {
                onLoadMoreSuccess(it)
            }
            if (it.status == Status.ERROR) {
                onLoadMoreFail()
            }
        }
    }


    /**
     * The page number comes from the base class. The code matches the one in refresh, so both
     * calls page through the same list.
     */
    override fun loadMore(page: Int) {
        takeOutViewModel.moreCashOutHistory(page, "3009")
    }

    override fun refresh() {
        takeOutViewModel.refreshCashOutHistory("3009")
    }

    companion object {
        /**
         * Checks applyTime, verifyTime, then payTime, and ends with the current time, so it never
         * returns null. A record with no dates shows the moment its row was bound.
         */
        private fun getNotNullDate(history: TakeOutHistory): Date {
            return history.applyTime
                ?: (history.verifyTime ?: (history.payTime ?: Date(System.currentTimeMillis())))
        }
    }

}
