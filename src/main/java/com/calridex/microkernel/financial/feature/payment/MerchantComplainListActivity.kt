/*
 * Shows a paged list of complaint entries that the user can refresh, extend page by page, and open
 * for detail. Pull-to-refresh and load-more both go through MerchantComplainViewModel, and their
 * observers write into complainList, which is the only source the Epoxy model builder reads.
 * Tapping a row remembers that entry and opens AppealDetailActivity. When the screen resumes, the
 * remembered entry is fetched again and replaced in place, so any status change made on the detail
 * screen shows up in the list.
 */
package com.calridex.microkernel.financial.feature.payment

import android.os.Bundle
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.calridex.microkernel.databinding.ActivityMerchantComplainListBinding
import com.calridex.microkernel.financial.feature.payment.listmodel.merchantComplainItem
import com.calridex.microkernel.financial.feature.payment.viewmodel.MerchantComplainViewModel
import com.calridex.microkernel.financial.model.api.appeal.AppealInfo
import com.calridex.microkernel.financial.model.api.payment.MerchantComplainListInfo
import com.calridex.microkernel.financial.ui.base.BaseSettingToolbarActivity
import com.calridex.microkernel.kt.ext.doSuccess
import com.calridex.microkernel.microkernel.ui.base.epoxy.baseEmptyData
import com.calridex.microkernel.model.Status
import java.math.BigDecimal

class MerchantComplainListActivity : BaseSettingToolbarActivity<ActivityMerchantComplainListBinding>() {
    private val merchantComplainViewModel by viewModels<MerchantComplainViewModel>()

    /**
     * The page most recently requested by load-more. A successful refresh resets it to 1.
     */
    private var currentPage = 1
    private val complainList = mutableListOf<MerchantComplainListInfo>()
    /**
     * Set by a row click and consumed once in onResume. It is cleared before the fetch, so later
     * resumes do not fetch the same entry again.
     */
    private var waitRefreshComplain: MerchantComplainListInfo? = null

    /**
     * Returns -1 when the id is no longer present, for example after a refresh has replaced the
     * list.
     */
    private fun findIndexByComplainId(complainId: String) = complainList.indexOfFirst { it.complainId == complainId }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)

        setTitleText("用户申诉列表")
        showDivider()

        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        binding.refreshLayout.setOnLoadMoreListener {
            // Increments the page before the request. A failed result rolls it back: if page 3
            // fails, it returns to 2, so the next pull asks for 3 again.
            currentPage++
            merchantComplainViewModel.getMerchantComplainList(false, currentPage)
        }
        binding.refreshLayout.setOnRefreshListener {
            // A refresh passes its own page argument rather than currentPage. The page counter is
            // reset only when the refresh succeeds.
            merchantComplainViewModel.getMerchantComplainList(true, -2)
        }

        // The empty hint is skipped on the first build, before any data has loaded
        var firstLoading = true
        binding.recyclerView.withModels {
            if (!firstLoading && complainList.isEmpty()) {
                baseEmptyData {
                    id("empty")
                    hint("暂无申诉")
                }
            } else {
                // This also runs on every build that has data, so the empty hint can only appear
                // after at least one build has happened.
                firstLoading = false
            }
            complainList.forEach { info ->
                merchantComplainItem {
                    id(info.complainId)
                    merchantComplain(info)
                    clickListener { _ ->
                        waitRefreshComplain = info
                        AppealDetailActivity.start(this@MerchantComplainListActivity, info.complainId, true)
                    }
                }
            }
        }
    }

    override fun initViewModel() {
        super.initViewModel()
        // The refresh indicator is stopped once the result is no longer loading. Only a successful
        // result replaces the whole list.
        merchantComplainViewModel.merchantComplainListRefreshResult.observe(this) {
            if (!it.isLoading) {
                binding.refreshLayout.finishRefresh(it.isSuccess)
            }
            it.doSuccess { list ->
                currentPage = 1
                complainList.clear()
                complainList.addAll(list)
                binding.recyclerView.requestModelBuild()
            }
        }
        merchantComplainViewModel.merchantComplainListMoreResult.observe(this) {
            if (it.status != Status.LOADING) {
                binding.refreshLayout.finishLoadMore(it.status == Status.SUCCESS)
                if (it.status != Status.SUCCESS) {
                    currentPage--
                }
            }
            it.doSuccess { list ->
                if (list.isEmpty()) {
                    binding.refreshLayout.finishLoadMoreWithNoMoreData()
                } else {
                    complainList.addAll(list)
                    binding.recyclerView.requestModelBuild()
                }
            }
        }

        // Called after both observers are registered, so the first refresh result is not missed.
        binding.refreshLayout.autoRefresh()
    }

    override fun onResume() {
        super.onResume()
        waitRefreshComplain?.let {
            waitRefreshComplain = null
            merchantComplainViewModel.getAppealInfoMerchant(it.complainId).observe(this) { resource ->
                if (resource.isSuccess) {
                    // Assumes a successful result always carries AppealInfo data.
                    val data = resource.data!! as AppealInfo
                    val findIndex = findIndexByComplainId(data.complainId)
                    if (findIndex != -1) {
                        // Builds a fresh entry from the seven copied fields. Every other field
                        // keeps the default value set by the MerchantComplainListInfo constructor.
                        val complainListInfo = MerchantComplainListInfo()
                        complainListInfo.orderId = data.orderId
                        complainListInfo.orderNo = data.orderNo
                        complainListInfo.complainId = data.complainId
                        complainListInfo.complainNo = data.complainNo
                        complainListInfo.createTime = data.createTime
                        complainListInfo.payableMoney = BigDecimal(data.payableMoney)
                        complainListInfo.complainStatusDesc = data.complainStatusDesc

                        // Replaces the entry at the same position so the row keeps its place in
                        // the list.
                        complainList[findIndex] = complainListInfo
                        binding.recyclerView.requestModelBuild()
                    }
                }
            }
        }
    }
}
