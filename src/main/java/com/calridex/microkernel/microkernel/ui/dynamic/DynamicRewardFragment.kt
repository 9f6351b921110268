/*
 * Shows a paged list of gift rewards in an Epoxy recycler view, driven by a view model scoped to
 * the host activity. Refresh results replace rewardDataList and reset the page counter, load-more
 * results append to it, and each change ends in requestModelBuild, which rebuilds every model from
 * that list. A successful gift send refetches the list and flags the next build to scroll to the
 * top.
 */
package com.calridex.microkernel.microkernel.ui.dynamic

import android.os.Bundle
import android.view.Gravity
import android.view.View
import androidx.fragment.app.activityViewModels
import com.calridex.microkernel.databinding.FragmentDynamicDetailListBinding
import com.calridex.microkernel.kt.base.ViewBindingFragment
import com.calridex.microkernel.kt.ext.doSuccessDataCanNull
import com.calridex.microkernel.microkernel.model.api.trends.DynamicRewardData
import com.calridex.microkernel.microkernel.model.listmodel.dynamic.DynamicRewardItemModel_
import com.calridex.microkernel.microkernel.ui.base.epoxy.BaseEmptyDataModel_
import com.calridex.microkernel.microkernel.viewmodel.dynamic.DynamicRewardViewModel

class DynamicRewardFragment : ViewBindingFragment<FragmentDynamicDetailListBinding>() {

    /**
     * Set by a successful gift send and cleared inside the next model build, so the scroll to the
     * top happens only once.
     */
    private var needMoveToFirst = false
    private val rewardDataList = mutableListOf<DynamicRewardData>()
    /**
     * Last page loaded. A successful refresh resets it to 1, so the next load-more asks for page
     * 2; if that fails it drops back to 1.
     */
    private var currentPage = 1
    private val dynamicRewardViewModel by activityViewModels<DynamicRewardViewModel>()

    override fun initView(view: View, savedInstanceState: Bundle?) {
        super.initView(view, savedInstanceState)
        binding.refreshLayout.setEnableRefresh(false)
        // Load-more stays off until a refresh returns a non-empty list.
        binding.refreshLayout.setEnableLoadMore(false)

        // The empty hint is skipped on the first build, before any data has arrived
        var firstLoading = true
        binding.recyclerView.withModels {
            if (!firstLoading && rewardDataList.isEmpty()) {
                add(BaseEmptyDataModel_().apply {
                    id("empty")
                    hint("暂无礼物")
                    gravity(Gravity.CENTER_HORIZONTAL)
                })
            } else {
                firstLoading = false
            }
            rewardDataList.forEach {
                add(DynamicRewardItemModel_().apply {
                    id(it.id)
                    data(it)
                })
            }
            if (needMoveToFirst) {
                binding.recyclerView.scrollToPosition(0)
                needMoveToFirst = false
            }
        }

        binding.refreshLayout.setOnLoadMoreListener {
            // The page is advanced before the request and is rolled back if the request fails.
            currentPage += 1
            dynamicRewardViewModel.getRewardUserList(currentPage, false)
        }
    }

    override fun initViewModel() {
        super.initViewModel()
        dynamicRewardViewModel.sendGiftResult.observe(this) {
            if (it.isSuccess) {
                needMoveToFirst = true
                // needMoveToFirst is set before the refetch so that the build following the new
                // data scrolls to the top.
                dynamicRewardViewModel.getRewardUserList(-2, true)
            }
        }

        dynamicRewardViewModel.rewardDataListRefresh.observe(this) {
            it.doSuccessDataCanNull { data ->
                currentPage = 1
                // An empty refresh clears the list so the empty hint shows, and turns paging off.
                if (data.isNullOrEmpty()) {
                    binding.refreshLayout.setEnableLoadMore(false)
                    rewardDataList.clear()
                    binding.recyclerView.requestModelBuild()
                } else {
                    binding.refreshLayout.setEnableLoadMore(true)
                    rewardDataList.clear()
                    rewardDataList.addAll(data)
                    binding.recyclerView.requestModelBuild()
                }
            }
        }

        dynamicRewardViewModel.rewardDataListMore.observe(this) {
            // Only a finished request closes the load-more footer and can roll back the page
            // counter; loading states touch neither.
            if (!it.isLoading) {
                binding.refreshLayout.finishLoadMore(it.isSuccess)
                if (!it.isSuccess) currentPage -= 1
            }
            it.doSuccessDataCanNull { data ->
                if (data.isNullOrEmpty()) {
                    binding.refreshLayout.finishLoadMoreWithNoMoreData()
                } else {
                    rewardDataList.addAll(data)
                    binding.recyclerView.requestModelBuild()
                }
            }
        }
    }
}
