/*
 * Shows a paged list of deposit orders with pull-to-refresh and load-more. Row views and the
 * click-through to a detail screen come from an inline quick adapter. Refresh and load-more
 * requests go to one shared ViewModel. Its two result streams are observed here and passed back to
 * the base class's refresh and load-more callbacks.
 */
package com.calridex.microkernel.financial.feature.manage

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
import com.calridex.microkernel.financial.feature.manage.viewmodel.InvestViewModel
import com.calridex.microkernel.financial.model.api.currencymanage.InvestOrderListItem
import com.calridex.microkernel.financial.ui.base.BaseRecyclerLoadMoreRefreshActivity
import com.calridex.microkernel.kt.ext.doSuccess
import com.calridex.microkernel.kt.ext.getPrice
import com.calridex.microkernel.microkernel.utils.TimeUtil
import com.calridex.microkernel.model.Status

/**
 * 存分记录页面
 */
class InvestHistoryActivity : BaseRecyclerLoadMoreRefreshActivity<CommonRefreshRecyclerBinding,
        InvestOrderListItem, BaseViewHolder>() {
    /**
     * One activity-scoped ViewModel instance serves both the requests below and the observed
     * results, so responses reach these observers.
     */
    private val investViewModel: InvestViewModel by viewModels()

    override fun findRecycler(): RecyclerView {
        return binding.recyclerView
    }

    override fun findSwipeLayout(): SwipeRefreshLayout {
        return binding.refreshLayout
    }

    override fun initAdapter(): BaseQuickAdapter<InvestOrderListItem, BaseViewHolder> {
        // Mixing in LoadMoreModule is what gives this adapter the library's load-more support.
        return object : BaseQuickAdapter<InvestOrderListItem,
                BaseViewHolder>(R.layout.item_invest_history), LoadMoreModule {
            override fun convert(holder: BaseViewHolder, item: InvestOrderListItem) {
                holder.setText(R.id.tv_invest_title, item.fromCurrencyName)
                holder.setText(
                    R.id.tv_invest_detail,
                    String.format("%s天后自动结算", item.remainingDays)
                )
                holder.setText(
                    R.id.tv_invest_time,
                    TimeUtil.dateToString(item.addTime, "yyyy-MM-dd HH:mm:ss")
                )
                holder.setText(R.id.tv_invest_money, item.fromEpoints.getPrice())
                // The doubled %% prints a literal percent sign after the formatted rate.
                holder.setText(R.id.tv_invest_rate, String.format("年利率%s%%", item.rate.getPrice()))

                // The listener is set again on every bind, so a recycled row opens the detail for
                // the item it currently shows.
                holder.itemView.setOnClickListener {
                    InvestDetailActivity.openInvestDetail(this@InvestHistoryActivity, item.investId)
                }
            }
        }
    }

    override fun initRecycler(
        recyclerView: RecyclerView,
        baseAdapter: BaseQuickAdapter<InvestOrderListItem, BaseViewHolder>
    ) {
        recyclerView.layoutManager = LinearLayoutManager(this)
        recyclerView.adapter = baseAdapter
    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        setTitleText("存分记录")
        showDivider()
    }

    override fun initViewModelBeforeRefresh() {
        investViewModel.investHistoryRefreshResult.observe(this) {
            // Every emission, including non-success ones, updates the refresh state; data is
            // handed on only on success.
            onRefreshChangeStatus(it.status)
            it.doSuccess { data -> onRefreshSuccess(data) }
        }
        investViewModel.investHistoryMoreResult.observe(this) {
            it.doSuccess { data -> onLoadMoreSuccess(data) }
            // Load-more reacts only to success and ERROR; any other status is ignored here.
            if (it.status == Status.ERROR) {
                onLoadMoreFail()
            }
        }
    }

    override fun loadMore(page: Int) {
        // The page number comes from the base class and is forwarded unchanged.
        investViewModel.investHistoryMore(page)
    }

    override fun refresh() {
        investViewModel.investHistoryRefresh()
    }
}
