/*
 * Shows a paged, pull-to-refresh list of BRT recharge history records. The base activity calls
 * refresh() and loadMore(page), which only ask the view model to fetch. Results come back on two
 * LiveData streams observed in initViewModelBeforeRefresh. Those observers pass each page to the
 * base class's success or failure hooks, and the adapter renders each record as one row.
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
import com.calridex.microkernel.financial.feature.financial.viewmodel.BRTRechargeViewModel
import com.calridex.microkernel.financial.model.api.brt.BRTBuyHistory
import com.calridex.microkernel.financial.ui.base.BaseRecyclerLoadMoreRefreshActivity
import com.calridex.microkernel.kt.ext.doSuccess
import com.calridex.microkernel.kt.ext.getPrice
import com.calridex.microkernel.microkernel.utils.TimeUtil
import com.calridex.microkernel.model.Status
import java.util.Date

class BRTRechargeHistoryActivity : BaseRecyclerLoadMoreRefreshActivity<CommonRefreshRecyclerBinding, BRTBuyHistory, BaseViewHolder>() {

    /**
     * Scoped to this activity by viewModels(), so both result streams come from one instance that
     * survives configuration changes.
     */
    private val brtViewModel: BRTRechargeViewModel by viewModels()

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        setTitleText(getString(R.string.brt_recharge_history))
        showDivider()
    }

    override fun findRecycler(): RecyclerView = binding.recyclerView

    override fun findSwipeLayout(): SwipeRefreshLayout = binding.refreshLayout

    override fun initAdapter(): BaseQuickAdapter<BRTBuyHistory, BaseViewHolder> {
        return object :
            BaseQuickAdapter<BRTBuyHistory, BaseViewHolder>(R.layout.item_brt_recharge_history), LoadMoreModule {
            override fun convert(holder: BaseViewHolder, item: BRTBuyHistory) {
                with(holder) {
                    // Date(Long) reads createTime as epoch milliseconds, shown with a 24-hour
                    // clock.
                    setText(R.id.tv_buy_time, TimeUtil.dateToString(Date(item.createTime), "yyyy-MM-dd HH:mm:ss"))
                    setText(R.id.tv_buy_cny_amount, item.rechargeAmount.getPrice())
                    setText(R.id.tv_buy_brt_amount, item.actualAmount.getPrice())
                    setText(R.id.tv_buy_brt_to_usd, item.newPrice.getPrice())
                    // If getPrice returns "12.50", this row reads "≈12.50 CNY".
                    setText(
                        R.id.tv_buy_brt_to_cny,
                        "≈${item.brtToCny.getPrice()} CNY"
                    )

                }
            }

        }
    }

    override fun initRecycler(recyclerView: RecyclerView, baseAdapter: BaseQuickAdapter<BRTBuyHistory, BaseViewHolder>) {
        recyclerView.layoutManager = LinearLayoutManager(this)
        recyclerView.adapter = baseAdapter
    }

    override fun initViewModelBeforeRefresh() {
        brtViewModel.brtBuyHistoryRefreshResult.observe(this) {
            // Every status, not only success, is passed on so the refresh indicator can follow
            // loading and error states; data reaches the list only on success.
            onRefreshChangeStatus(it.status)
            it.doSuccess {
                onRefreshSuccess(it)
            }
        }
        brtViewModel.brtBuyHistoryMoreResult.observe(this) {
            it.doSuccess {
                onLoadMoreSuccess(it)
            }
            // Only ERROR ends the load-more attempt as failed; any other non-success status is
            // ignored.
            if (it.status == Status.ERROR) {
                onLoadMoreFail()
            }
        }
    }

    override fun loadMore(page: Int) {
        brtViewModel.getBrtBuyHistoryRewardMore(page)
    }

    override fun refresh() {
        brtViewModel.getBrtBuyHistoryRefresh()
    }

}
