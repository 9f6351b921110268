/*
 * Shows the withdrawal history as a pull-to-refresh list that loads more pages as it scrolls. The
 * base activity drives paging through refresh and loadMore, which this class forwards to
 * TakeOutHistoryViewModel. The view model's two LiveData results come back through observers that
 * hand the rows or failures to the base class callbacks. The adapter turns each TakeOutHistory
 * into one row showing the card, status, date and amounts.
 */
package com.calridex.microkernel.financial.feature.financial

import android.os.Bundle
import androidx.activity.viewModels
import androidx.lifecycle.Observer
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

/**
 * 提现记录
 */
class CashOutHistoryActivity :
    BaseRecyclerLoadMoreRefreshActivity<CommonRefreshRecyclerBinding, TakeOutHistory, BaseViewHolder>() {

    /**
     * The view model is created lazily and scoped to this activity, so it survives configuration
     * changes and keeps the last results.
     */
    private val cashOutViewModel by viewModels<TakeOutHistoryViewModel>()

    override fun findRecycler(): RecyclerView {
        return binding.recyclerView
    }

    override fun findSwipeLayout(): SwipeRefreshLayout {
        return binding.refreshLayout
    }

    override fun initAdapter(): BaseQuickAdapter<TakeOutHistory, BaseViewHolder> {
        return object :
            BaseQuickAdapter<TakeOutHistory, BaseViewHolder>(R.layout.item_cash_out_history),
            LoadMoreModule {
            override fun convert(holder: BaseViewHolder, item: TakeOutHistory) {
                // Shows the bank name plus the card's last four characters, e.g. bankCard
                // "6222001234" becomes "Name(1234)".
                holder.setText(
                    R.id.tv_take_out_event, String.format(
                        "%s(%s)", item.bankName,
                        item.bankCard.substring(item.bankCard.length - 4, item.bankCard.length)
                    )
                )
                holder.setText(R.id.tv_cash_out_state, item.statusDesc)
                // If applyTime is null, the helper falls back to verifyTime, then payTime, then
                // the current time, so the row always shows a date.
                holder.setText(
                    R.id.tv_take_out_date, TimeUtil.dateToString(
                        item.applyTime
                            ?: CashOutHistoryActivity.getNotNullDate(item), "yyyy-MM-dd HH:mm"
                    )
                )
                holder.setText(
                    R.id.tv_take_out_money, String.format(
                        "申请金额：¥%s",
                        item.money.getPrice()
                    )
                )
                // The amount actually received goes into the view with id tv_take_out_status, next
                // to the requested amount shown above.
                holder.setText(
                    R.id.tv_take_out_status, String.format(
                        "到账金额：¥%s",
                        item.actualMoney.getPrice()
                    )
                )

            }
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
        setTitleText("提现记录")
        showDivider()
    }

    /**
     * Registers both observers so that results from refresh and loadMore reach the base class list
     * handling.
     */
    override fun initViewModelBeforeRefresh() {
        // Every refresh status is forwarded so the base class can update the refresh indicator;
        // rows replace the list only on success.
        cashOutViewModel.refreshCashOutHistoryResult.observe(this, Observer {
            onRefreshChangeStatus(it.status)
            it.doSuccess {
                onRefreshSuccess(it)
            }
        })
        // Success appends a page and ERROR reports a failed load; any other status is ignored
        // here.
        cashOutViewModel.moreCashOutHistoryResult.observe(this, Observer {
            it.doSuccess {
                onLoadMoreSuccess(it)
            }
            if (it.status == Status.ERROR) {
                onLoadMoreFail()
            }
        })
    }

    override fun loadMore(page: Int) {
        // Uses the same "3001" argument as refresh, so later pages continue the same query.
        cashOutViewModel.moreCashOutHistory(page, "3001")
    }

    override fun refresh() {
        cashOutViewModel.refreshCashOutHistory("3001")
    }

    companion object {
        /**
         * Falls back through applyTime, verifyTime and payTime in that order, then uses the
         * current time.
         */
        private fun getNotNullDate(history: TakeOutHistory): Date {
            return history.applyTime ?: history.verifyTime ?: history.payTime
            ?: Date(System.currentTimeMillis())
        }
    }

}
