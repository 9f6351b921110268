/*
 * Shows a paged, pull-to-refresh list of loan orders and lets the user open a loan's detail page
 * or start a repayment. The base activity drives the list by calling refresh and loadMore, and the
 * adapter built here binds each LoanOrderListItem to a row. Results arrive on LoanViewModel's two
 * LiveData streams, which are observed before any refresh and passed back to the base class's
 * success and failure hooks. The detail and repay screens are both started with the same request
 * code, and a RESULT_OK return for that code triggers a fresh refresh.
 */
package com.calridex.microkernel.financial.feature.manage

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.TextView
import androidx.activity.viewModels
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.calridex.microkernel.R
import com.calridex.microkernel.databinding.CommonRefreshRecyclerBinding
import com.calridex.microkernel.financial.feature.manage.viewmodel.LoanViewModel
import com.calridex.microkernel.financial.model.api.currencymanage.LoanOrderListItem
import com.calridex.microkernel.financial.ui.base.BaseRecyclerLoadMoreRefreshActivity
import com.calridex.microkernel.kt.ext.doSuccess
import com.calridex.microkernel.kt.ext.getPrice
import com.calridex.microkernel.microkernel.utils.TimeUtil
import com.calridex.microkernel.model.Status

/**
 * 借分记录
 */
class LoanHistoryActivity : BaseRecyclerLoadMoreRefreshActivity<CommonRefreshRecyclerBinding, LoanOrderListItem, BaseViewHolder>() {

    /**
     * Obtained through viewModels, so the same LoanViewModel and its LiveData outlive
     * configuration changes of this activity.
     */
    private val loanViewModel by viewModels<LoanViewModel>()

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        setTitleText("借分记录")
        showDivider()
    }

    override fun findRecycler(): RecyclerView = binding.recyclerView

    override fun findSwipeLayout(): SwipeRefreshLayout = binding.refreshLayout

    /**
     * The anonymous adapter also implements LoadMoreModule, which BaseQuickAdapter requires before
     * it offers load-more paging.
     */
    override fun initAdapter(): BaseQuickAdapter<LoanOrderListItem, BaseViewHolder> {
        return object :
            BaseQuickAdapter<LoanOrderListItem, BaseViewHolder>(
                R.layout.item_loan_history
            ),
            LoadMoreModule {
            override fun convert(holder: BaseViewHolder, item: LoanOrderListItem) {
                holder.setText(R.id.tv_loan_title, item.fromCurrencyName)

                // The repay time is appended on a second line only when it is non-null, so a
                // repaid loan reads "借分时间: <add time>\n还分时间: <repay time>" and an open one shows
                // just the first line.
                val date1 = TimeUtil.dateToString(item.addTime, "yyyy-MM-dd HH:mm:ss")
                val date2 = if (item.repayTime != null) String.format(
                    "\n还分时间: %s",
                    TimeUtil.dateToString(item.repayTime, "yyyy-MM-dd HH:mm:ss")
                ) else ""
                holder.setText(
                    R.id.tv_loan_time,
                    String.format("借分时间: %s", date1) + date2
                )

                holder.setText(R.id.tv_loan_money, getPrice(item.fromEpoints))
                // The "%%" escape produces a literal percent sign after the getPrice text of the
                // rate.
                holder.setText(R.id.tv_loan_rate, String.format("年利率:%s%%", getPrice(item.rate)))

                val tvState = holder.getView<TextView>(R.id.tv_loan_state)
                val btnRepay = holder.getView<Button>(R.id.btn_loan_repay)
                // Only statuses 1, 2, 5 and 7 get a style, and only status 2 shows the repay
                // button; each handled branch sets the button's visibility explicitly because
                // recycled holders may still carry the previous row's state.
                when (item.status) {
                    1 -> {
                        tvState.setBackgroundResource(R.drawable.bg_loan_state_1)
                        tvState.setTextColor(resources.getColor(R.color.loan_state_1_color))
                        tvState.text = item.statusDesc
                        btnRepay.visibility = View.GONE
                    }
                    2 -> {
                        tvState.setBackgroundResource(R.drawable.bg_loan_state_2)
                        tvState.setTextColor(resources.getColor(R.color.loan_state_2_color))
                        tvState.text = item.statusDesc
                        btnRepay.visibility = View.VISIBLE
                        // The listener captures this row's item, passing its loan id and formatted
                        // epoints to the repay screen, whose result returns through
                        // onActivityResult.
                        btnRepay.setOnClickListener {
                            LoanRepayActivity.openLoanRepay(
                                this@LoanHistoryActivity,
                                REQUEST_CODE_REPAY,
                                item.loanId,
                                getPrice(item.epoints)
                            )
                        }
                    }
                    5 -> {
                        tvState.setBackgroundResource(R.drawable.bg_loan_state_5)
                        tvState.setTextColor(resources.getColor(R.color.loan_state_5_color))
                        tvState.text = item.statusDesc
                        btnRepay.visibility = View.GONE
                    }
                    7 -> {
                        tvState.setBackgroundResource(R.drawable.bg_loan_state_7)
                        tvState.setTextColor(resources.getColor(R.color.loan_state_7_color))
                        tvState.text = item.statusDesc
                        btnRepay.visibility = View.GONE
                    }
                }
                // Tapping anywhere on the row opens the detail page under the same request code,
                // so a RESULT_OK from there also reloads the list.
                holder.getView<ConstraintLayout>(R.id.constraint_layout).setOnClickListener {
                    LoanDetailActivity.openLoanDetail(
                        this@LoanHistoryActivity,
                        REQUEST_CODE_REPAY,
                        item.loanId
                    )
                }
            }
        }
    }

    override fun initRecycler(
        recyclerView: RecyclerView,
        baseAdapter: BaseQuickAdapter<LoanOrderListItem, BaseViewHolder>
    ) {
        recyclerView.layoutManager = LinearLayoutManager(this)
        recyclerView.adapter = baseAdapter
    }

    override fun initViewModelBeforeRefresh() {
        // Every refresh result updates the refresh indicator through onRefreshChangeStatus, while
        // the data reaches onRefreshSuccess only when the status is success.
        loanViewModel.loanHistoryRefreshResult.observe(this) {
            onRefreshChangeStatus(it.status)
            it.doSuccess(::onRefreshSuccess)
        }
        // Load-more reacts only to success or error; any other status, such as loading, is ignored
        // here.
        loanViewModel.loanHistoryMoreResult.observe(this) {
            it.doSuccess(::onLoadMoreSuccess)
            if (it.status == Status.ERROR) onLoadMoreFail()
        }
    }

    override fun refresh() {
        loanViewModel.loanHistoryRefresh()
    }

    override fun loadMore(page: Int) {
        loanViewModel.loanHistoryMore(page)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Any other request code, or a canceled result, leaves the current list untouched.
        if (requestCode == REQUEST_CODE_REPAY && resultCode == Activity.RESULT_OK) refresh()
    }

    companion object {
        /**
         * Shared by the repay and detail launches so one check in onActivityResult covers both.
         */
        private const val REQUEST_CODE_REPAY = 1038
    }
}
