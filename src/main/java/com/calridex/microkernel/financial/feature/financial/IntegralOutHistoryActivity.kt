/*
 * Shows a paged, pull-to-refresh list of take-out history records in a RecyclerView, using the
 * refresh and load-more flow of BaseRecyclerLoadMoreRefreshActivity. refresh() and loadMore(page)
 * ask TakeOutHistoryViewModel for data. The two results observed in initViewModelBeforeRefresh are
 * passed back to onRefreshSuccess, onLoadMoreSuccess or onLoadMoreFail. Each row is bound by the
 * inline adapter, which picks the shown time from the record's status.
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
import com.calridex.microkernel.kt.ext.price
import com.calridex.microkernel.microkernel.utils.TimeUtil
import com.calridex.microkernel.model.Status
import java.util.Date

class IntegralOutHistoryActivity :
    BaseRecyclerLoadMoreRefreshActivity<CommonRefreshRecyclerBinding, TakeOutHistory, BaseViewHolder>() {

    private val takeOutViewModel by viewModels<TakeOutHistoryViewModel>()

    override fun findRecycler(): RecyclerView = binding.recyclerView

    override fun findSwipeLayout(): SwipeRefreshLayout = binding.refreshLayout

    override fun initAdapter(): BaseQuickAdapter<TakeOutHistory, BaseViewHolder> =
        object : BaseQuickAdapter<TakeOutHistory, BaseViewHolder>(R.layout.item_take_out_history),
            LoadMoreModule {
            override fun convert(holder: BaseViewHolder, item: TakeOutHistory) {
                //提分事件
                holder.setText(R.id.tv_take_out_event, "微核积分提分")
                //订单状态
                holder.setText(R.id.tv_take_out_status, item.statusDesc)
                //拒绝原因
                if (item.status == 3) {
                    // Only status 3 shows the reject reason, and every other status hides the
                    // view, so a recycled holder does not keep a reason from an earlier row.
                    holder.setGone(R.id.tv_refuse_reason, false)
                    holder.setText(R.id.tv_refuse_reason, "拒绝理由：${item.rejectReason}")
                } else {
                    holder.setGone(R.id.tv_refuse_reason, true)
                }
                //提分时间
                val data = when (item.status) {
                    0 -> item.applyTime ?: getNotNullDate(item)
                    1, 3 -> item.verifyTime ?: getNotNullDate(item)
                    2 -> item.payTime ?: getNotNullDate(item)
                    else -> getNotNullDate(item)
                }
                holder.setText(R.id.tv_take_out_date, TimeUtil.dateToString(data, "yyyy-MM-dd HH:mm"))
                //提分金额
                holder.setText(R.id.tv_take_out_money, "-%s".format(item.money.price))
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
        setTitleText("提分申请记录")
        showDivider()
    }

    override fun initViewModelBeforeRefresh() {
        takeOutViewModel.refreshCashOutHistoryResult.observe(this) {
            // The refresh status is passed on for every result, not just success, so the base
            // class sees loading and error states too, and only a success replaces the list.
            onRefreshChangeStatus(it.status)
            it.doSuccess {
                onRefreshSuccess(it)
            }
        }

        takeOutViewModel.moreCashOutHistoryResult.observe(this) {
            it.doSuccess {
                onLoadMoreSuccess(it)
            }
            // Success and error are handled separately here, and any other status leaves the
            // load-more state unchanged.
            if (it.status == Status.ERROR) {
                onLoadMoreFail()
            }
        }
    }


    override fun loadMore(page: Int) {
        // Refresh and load more both pass the same "3002" argument, so every page comes from the
        // same query.
        takeOutViewModel.moreCashOutHistory(page, "3002")
    }

    override fun refresh() {
        takeOutViewModel.refreshCashOutHistory("3002")
    }

    companion object {
        // First available of apply, verify and pay time; falls back to now
        private fun getNotNullDate(item: TakeOutHistory): Date = item.applyTime
            ?: item.verifyTime
            ?: item.payTime
            ?: Date(System.currentTimeMillis())
    }

}
