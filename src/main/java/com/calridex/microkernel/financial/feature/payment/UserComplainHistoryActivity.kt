/*
 * Shows the user's complaint history as a paged list with pull-to-refresh and load-more. Refresh
 * and load-more each call the view model, and each has its own result stream that rewrites or
 * extends the shared complainList. Each change to that list then asks the list view to rebuild.
 * The page counter goes up before a load-more request, goes back down when it fails, and is reset
 * to 1 by a successful refresh. A clicked item is remembered so that onResume can fetch its
 * current detail and replace that row in place.
 */
package com.calridex.microkernel.financial.feature.payment

import android.os.Bundle
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.calridex.microkernel.databinding.ActivityUserComplainHistoryBinding
import com.calridex.microkernel.financial.feature.payment.viewmodel.UserComplainViewModel
import com.calridex.microkernel.financial.model.api.payment.MerchantComplainListInfo
import com.calridex.microkernel.financial.ui.base.BaseSettingToolbarActivity
import com.calridex.microkernel.kt.ext.doSuccess
import com.calridex.microkernel.model.Status
import com.calridex.microkernel.microkernel.ui.base.epoxy.BaseEmptyDataModel_
import com.calridex.microkernel.financial.feature.payment.listmodel.MerchantComplainItemModel_
import java.math.BigDecimal

/**
 * 申诉历史记录
 */
class UserComplainHistoryActivity : BaseSettingToolbarActivity<ActivityUserComplainHistoryBinding>() {

    private val userComplainViewModel: UserComplainViewModel by viewModels()
    private var currentPage = 1
    private val complainList = mutableListOf<MerchantComplainListInfo>()
    /**
     * Set when a row is clicked; onResume reads it to refresh that one row with the latest detail.
     */
    private var waitRefreshComplain: MerchantComplainListInfo? = null

    /**
     * Returns -1 when no item matches, because indexOf then searches for null; with duplicate ids
     * it returns the first match.
     */
    private fun findIndexByComplainId(complainId: String): Int =
        complainList.indexOf(complainList.firstOrNull { it.complainId == complainId })

    override fun initView(bundle: Bundle?) {
        super.initView(bundle)
        setTitleText("申诉列表")
        showDivider()

        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        binding.refreshLayout.setOnLoadMoreListener {
            // Incremented before the request so the load-more observer can roll it back on
            // failure: page 1 becomes 2, and a failed load returns it to 1.
            currentPage++
            userComplainViewModel.getUserComplainList(false, currentPage)
        }
        binding.refreshLayout.setOnRefreshListener {
            // Refresh passes -2 rather than a page number; the refresh observer resets currentPage
            // to 1 afterwards.
            userComplainViewModel.getUserComplainList(true, -2)
        }

        //第一次数据加载完成了才显示空数据界面
        var firstLoading = true
        binding.recyclerView.withModels {
            // The first model build runs before any data arrives, so the empty hint is skipped
            // once and appears only after a load leaves the list empty.
            if (firstLoading || complainList.isNotEmpty()) {
                firstLoading = false
            } else {
                BaseEmptyDataModel_().id("empty").hint("暂无申诉").addTo(this)
            }

            complainList.forEach {
                MerchantComplainItemModel_().id(it.complainId)
                    .merchantComplain(it)
                    .clickListener { _ ->
                        AppealDetailActivity.start(this@UserComplainHistoryActivity, it.complainId, false)
                        // Stored after starting the detail screen so the next onResume refreshes
                        // this row.
                        waitRefreshComplain = it
                    }
                    .addTo(this)
            }
        }
    }

    override fun initViewModel() {
        super.initViewModel()

        userComplainViewModel.getUserComplainListRefreshResult().observe(this) {
            // The refresh header is finished only once the result leaves the loading state,
            // passing whether it succeeded.
            if (!it.isLoading) {
                binding.refreshLayout.finishRefresh(it.isSuccess)
            }

            it.doSuccess { result ->
                currentPage = 1
                // A refresh replaces the whole list instead of appending to it.
                complainList.clear()
                complainList.addAll(result)
                binding.recyclerView.requestModelBuild()
            }
        }
        userComplainViewModel.getUserComplainListMoreResult().observe(this) {
            if (it.status != Status.LOADING) {
                binding.refreshLayout.finishLoadMore(it.status == Status.SUCCESS)
                if (it.status != Status.SUCCESS) {
                    currentPage--
                }
            }
            it.doSuccess { result ->
                if (result.isEmpty()) {
                    binding.refreshLayout.finishLoadMoreWithNoMoreData()
                } else {
                    complainList.addAll(result)
                    binding.recyclerView.requestModelBuild()
                }
            }
        }

        // Starts the first load through the refresh listener; the observers are registered above,
        // so they already receive its result.
        binding.refreshLayout.autoRefresh()
    }

    override fun onResume() {
        super.onResume()
        waitRefreshComplain?.let {
            val complainNo = it.complainId

            userComplainViewModel.getAppealInfo(complainNo).observe(this) {
                if (it.isSuccess) {
                    // Only the fields below are copied, and any other field of the new item keeps
                    // its default from the constructor.
                    val info = it.data!!
                    val findIndex = findIndexByComplainId(info.complainId)
                    // The complaint may be gone from the list after a refresh in the meantime; in
                    // that case nothing is replaced.
                    if (findIndex != -1) {
                        val newItem = MerchantComplainListInfo()
                        newItem.orderId = info.orderId
                        newItem.orderNo = info.orderNo
                        newItem.complainId = info.complainId
                        newItem.complainNo = info.complainNo
                        newItem.createTime = info.createTime
                        newItem.payableMoney = BigDecimal(info.payableMoney)
                        newItem.complainStatusDesc = info.complainStatusDesc

                        complainList[findIndex] = newItem
                        binding.recyclerView.requestModelBuild()
                    }
                }
            }
        }
    }
}
