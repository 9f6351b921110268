/*
 * An activity that shows a paged list of deposit log entries with pull-to-refresh and load-more.
 * The listeners ask the view model for data, and its two observed results update a local list and
 * the page counter. Each update then triggers an Epoxy model rebuild from that list. The observers
 * are registered before autoRefresh starts the first load.
 */
package com.calridex.microkernel.financial.feature.payment

import android.os.Bundle
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.calridex.microkernel.databinding.ActivityFlowRecordBinding
import com.calridex.microkernel.financial.feature.payment.listmodel.FlowRecordItemModel_
import com.calridex.microkernel.financial.feature.payment.viewmodel.FlowRecordViewModel
import com.calridex.microkernel.financial.model.api.payment.DepsitLogItem
import com.calridex.microkernel.financial.ui.base.BaseSettingToolbarActivity
import com.calridex.microkernel.kt.ext.doSuccess
import com.calridex.microkernel.microkernel.ui.base.epoxy.BaseEmptyDataModel_
import kotlin.random.Random

class FlowRecordActivity : BaseSettingToolbarActivity<ActivityFlowRecordBinding>() {
    private val flowRecordViewModel: FlowRecordViewModel by viewModels()
    /**
     * Holds the last page requested by load-more; a successful refresh sets it back to 1.
     */
    private var currentPage = 1
    private val depsitLogList = mutableListOf<DepsitLogItem>()

    override fun initView(bundle: Bundle?) {
        super.initView(bundle)
        setTitleText("流水记录")
        showDivider()
        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        binding.refreshLayout.setOnLoadMoreListener {
            // The page is advanced before the request is sent and is rolled back when the
            // request fails.
            currentPage++
            flowRecordViewModel.getDepsitLog(false,currentPage)
        }
        binding.refreshLayout.setOnRefreshListener {
            // Refresh sends a fixed page argument rather than currentPage; the counter is reset
            // only when the refresh succeeds.
            flowRecordViewModel.getDepsitLog(true,-2)
        }
        // The empty hint is not shown on the very first model build, before any data has loaded
        var firstLoading = true
        binding.recyclerView.withModels {
            // firstLoading is cleared in the else branch of the first build, so any later build
            // with an empty list shows the hint.
            if (!firstLoading && depsitLogList.isEmpty()) {
                add(BaseEmptyDataModel_().apply {
                    id("empty")
                    hint("暂无流水")
                })
            } else {
                firstLoading = false
            }
            depsitLogList.forEach {
                add(FlowRecordItemModel_().apply {
                    // The random part makes each item's id different on every rebuild, even for
                    // the same entry.
                    id(
                        "${
                            Random.nextDouble(1.0, 10000.0)
                        }${it.changeMoneyDesc}"
                    )
                    depsitLog(it)
                })
            }
        }
    }

    override fun initViewModel() {
        super.initViewModel()
        flowRecordViewModel.depsitLogListRefreshResult.observe(this) {
            // finishRefresh runs only once the result is no longer loading, and it reports whether
            // the result succeeded.
            if (!it.isLoading) {
                binding.refreshLayout.finishRefresh(it.isSuccess)
            }
            it.doSuccess {
                // A refresh replaces the list rather than appending to it.
                currentPage=1
                depsitLogList.clear()
                depsitLogList.addAll(it)
                binding.recyclerView.requestModelBuild()
            }
        }
        flowRecordViewModel.depsitLogListMoreResult.observe(this) {
            if (!it.isLoading) {
                binding.refreshLayout.finishLoadMore(it.isSuccess)
                // For example, if page 3 fails, the counter returns to 2, so the next load-more
                // requests page 3 again.
                if (!it.isSuccess) {
                    currentPage--
                }
            }
            it.doSuccess {
                // An empty page marks the end of the data and leaves the list unchanged.
                if (it.isEmpty()) {
                    binding.refreshLayout.finishLoadMoreWithNoMoreData()
                } else {
                    depsitLogList.addAll(it)
                    binding.recyclerView.requestModelBuild()
                }
            }
        }
        binding.refreshLayout.autoRefresh()

    }
}
