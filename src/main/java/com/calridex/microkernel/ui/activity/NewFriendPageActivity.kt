/*
 * Shows the user's incoming friend requests in a pull-to-refresh list and lets them accept or
 * ignore each one. Refresh and load-more requests go through NewFriendPageViewModel, and two
 * observers write the results into newFriendInfoList. Every change to that list is followed by
 * requestModelBuild, which redraws it through the withModels block. Accept and ignore change an
 * item's status in place. If either action succeeds, an application-scoped view model is told on
 * destroy that contacts need refreshing.
 */
package com.calridex.microkernel.ui.activity

import android.os.Bundle
import android.view.View

import androidx.activity.viewModels

import com.calridex.microkernel.R
import com.calridex.microkernel.databinding.ActivityNewFriendPageBinding
import com.calridex.microkernel.db.model.FriendStatus
import com.calridex.microkernel.financial.ui.base.BaseSettingToolbarActivity
import com.calridex.microkernel.kt.ext.doSuccess
import com.calridex.microkernel.kt.ext.doSuccessDataCanNull
import com.calridex.microkernel.microkernel.ui.base.epoxy.baseEmptyData
import com.calridex.microkernel.model.newfriend.NewFriendInfo
import com.calridex.microkernel.ui.dialog.CommonVer3Dialog
import com.calridex.microkernel.ui.listmodel.newFriendItem
import com.calridex.microkernel.utils.DialogUtils
import com.calridex.microkernel.utils.lifecycler.applicationViewModels
import com.calridex.microkernel.viewmodel.NewFriendNotifyViewModel
import com.calridex.microkernel.viewmodel.NewFriendPageViewModel

import kotlin.random.Random

class NewFriendPageActivity : BaseSettingToolbarActivity<ActivityNewFriendPageBinding>() {

    /**
     * Set only when an agree or ignore request succeeds; onDestroy reads it.
     */
    private var needRefresh = false

    private val newFriendPageVM: NewFriendPageViewModel by viewModels()

    private val newFriendNotifyViewModel: NewFriendNotifyViewModel by applicationViewModels()

    private var page = 1

    private val newFriendInfoList = mutableListOf<NewFriendInfo>()

    /**
     * Combined with each user id to form the list-item ids. refresh draws a new value, so rows
     * rebuilt after a refresh get new ids.
     */
    private var randomDouble = Random.nextDouble()

    private fun doAgree(info: NewFriendInfo) {
        // Each call observes the LiveData returned for this request, tied to the activity's
        // lifecycle.
        newFriendPageVM.agree(info.user.id).observe(this) { resource ->
            if (resource.isSuccess) {
                info.status = FriendStatus.IS_FRIEND.statusCode
                needRefresh = true
                binding.recyclerView.requestModelBuild()
            }
            if (resource.isError) {
                DialogUtils.showCommonDialog(this, resource.code, resource.message, false)
            }
        }
    }

    private fun doIgnore(info: NewFriendInfo) {
        CommonVer3Dialog.Builder()
            .setTitleText(R.string.ingore_request_notice)
            .setButtonText(R.string.common_confirm, R.string.common_cancel)
            .setContentMessage("拒绝添加好友，你近期不再收到对方的好友邀请。")
            .setDialogButtonClickListener(object : CommonVer3Dialog.OnDialogButtonClickListener {
                override fun onPositiveClick(v: View, bundle: Bundle) {
                    // Success and error both mark the request ignored and delete the friendship
                    // row. Success only redraws the item, while error reloads the whole list from
                    // the server.
                    newFriendPageVM.ignore(info.user.id).observe(this@NewFriendPageActivity) { res ->
                        res.doSuccessDataCanNull {
                            info.status = FriendStatus.IGNORE_REQUEST.statusCode
                            newFriendPageVM.deleteFriendShipInDB(info.user.id)
                            binding.recyclerView.requestModelBuild()
                            needRefresh = true
                        }
                        if (res.isError) {
                            info.status = FriendStatus.IGNORE_REQUEST.statusCode
                            newFriendPageVM.deleteFriendShipInDB(info.user.id)
                            binding.refreshLayout.autoRefresh()
                        }
                    }
                }

                override fun onNegativeClick(v: View, bundle: Bundle) {}
            })
            .build()
            .show(supportFragmentManager, "CommonVer3Dialog")
    }

    /**
     * The caller has already incremented page. This request's result arrives through
     * newFriendListMoreResult, not as a return value.
     */
    private fun getMore(page: Int) {
        newFriendPageVM.getNewFriendList(page, false)
    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        setTitleText("新的朋友")

        binding.refreshLayout.setOnRefreshListener { refresh() }
        // The page counter is raised before the request and set back when it fails; a successful
        // refresh sets it back to 1.
        binding.refreshLayout.setOnLoadMoreListener { getMore(++page) }
    }

    override fun initViewModel() {
        super.initViewModel()
        // The empty placeholder is skipped on the first build, before anything has loaded
        var firstLoading = true

        binding.recyclerView.withModels {
            // Example: the first build runs with an empty list and shows nothing. If a refresh
            // then returns an empty list, the next build shows the placeholder.
            if (firstLoading || newFriendInfoList.isNotEmpty()) {
                firstLoading = false
            } else {
                baseEmptyData {
                    id("empty")
                    hint("您还没有好友请求哦")
                }
            }
            newFriendInfoList.forEach { data ->
                newFriendItem {
                    id(data.user.id + randomDouble)
                    info(data)
                    onAgreeClick { doAgree(it) }
                    onIgnoreClick { doIgnore(it) }
                    onItemClick { UserDetailActivity.openFriendDetail(this@NewFriendPageActivity, it.user.id, 1) }
                }
            }
        }

        newFriendPageVM.newFriendListRefreshResult.observe(this) { refreshResource ->
            if (!refreshResource.isLoading) {
                // Finishes the refresh animation on both success and error.
                binding.refreshLayout.finishRefresh()
            }
            // A successful refresh replaces the whole list and resets paging, so the next
            // load-more asks for page 2.
            refreshResource.doSuccess {
                page = 1
                newFriendInfoList.clear()
                newFriendInfoList.addAll(it)
                binding.recyclerView.requestModelBuild()
            }
        }

        newFriendPageVM.newFriendListMoreResult.observe(this) { moreResource ->
            if (!moreResource.isLoading) {
                binding.refreshLayout.finishLoadMore()
            }
            // Undoes the increment made before the request, so the same page is requested again
            // next time.
            if (moreResource.isError) page--
            moreResource.doSuccessDataCanNull {
                // A null or empty page stops further load-more attempts until a refresh.
                if (it.isNullOrEmpty()) {
                    binding.refreshLayout.finishLoadMoreWithNoMoreData()
                } else {
                    newFriendInfoList.addAll(it)
                    binding.recyclerView.requestModelBuild()
                }
            }
        }

        // Runs after the model builder and observers are registered, so the first result is
        // caught.
        binding.refreshLayout.autoRefresh()
    }

    private fun refresh() {
        randomDouble = Random.nextDouble()
        // Passes a fixed page value with the refresh flag set; the result comes back through
        // newFriendListRefreshResult.
        newFriendPageVM.getNewFriendList(-2, true)
    }

    override fun onDestroy() {
        if (needRefresh) {
            // Posted to the application-scoped view model, so observers outside this activity can
            // still receive it after it is destroyed.
            newFriendNotifyViewModel.needRefreshContact.postValue(needRefresh)
        }
        super.onDestroy()
    }

}
