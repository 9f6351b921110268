/*
 * Shows a paged list of friends' posts with ad placeholders mixed in, and routes taps on each post
 * to detail screens, likes, deletion, hiding and gifts. initViewModel wires observers on
 * DynamicTabPageViewModel so that refresh, load-more, nearby-user and teen-mode results reach
 * helper handlers built with this fragment. addData appends raw posts to dynamicOriginDataList,
 * then extends the display list dynamicDataList with the part geneAdData computes, and asks the
 * RecyclerView to rebuild its models. The origin list supplies paging cursors, while the display
 * list holds what is drawn.
 */
package com.calridex.microkernel.microkernel.ui.dynamic

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import com.calridex.microkernel.common.ADManager
import com.calridex.microkernel.databinding.FragmentDynamicListBinding
import com.calridex.microkernel.im.IMManager
import com.calridex.microkernel.kt.base.ViewBindingFragment
import com.calridex.microkernel.kt.ext.doSuccess
import com.calridex.microkernel.kt.ext.doSuccessDataCanNull
import com.calridex.microkernel.microkernel.model.api.trends.DynamicData
import com.calridex.microkernel.microkernel.ui.dialog.GiftCommonDialogFragment
import com.calridex.microkernel.microkernel.utils.MobclickAgent
import com.calridex.microkernel.microkernel.utils.UmengEventUtils
import com.calridex.microkernel.microkernel.viewmodel.dynamic.DynamicGiftNotifyViewModel
import com.calridex.microkernel.microkernel.viewmodel.trends.DynamicTabPageViewModel
import com.calridex.microkernel.model.nearly.NearlyUser
import com.calridex.microkernel.ui.dialog.CommonVer3Dialog
import com.calridex.microkernel.utils.ToastUtils
import com.calridex.microkernel.utils.lifecycler.applicationViewModels
import com.calridex.microkernel.utils.log.SLog
import com.calridex.microkernel.viewmodel.AppViewModel
import kotlin.jvm.internal.Ref

class DynamicFriendsFragment : ViewBindingFragment<FragmentDynamicListBinding>() {
    /**
     * Set only at the end of initViewModel, so doRefresh does nothing until the observers and
     * model builder are in place.
     */
    private var isLoaded = false

    internal val dynamicTabPageVM: DynamicTabPageViewModel by viewModels()
    internal val dynamicGiftNotify: DynamicGiftNotifyViewModel by activityViewModels()

    internal var isNoFriend: Boolean = false

    internal var recommendedUserList: List<NearlyUser>? = null

    private val appViewModel: AppViewModel by applicationViewModels()


    /**
     * The post whose detail screen was opened most recently; onActivityResult uses it to find the
     * entry to replace or drop.
     */
    private var lastDynamicData: DynamicData? = null

    /**
     * Display list in drawn order: posts plus DynamicData(true) entries at ad positions.
     */
    internal val dynamicDataList = mutableListOf<DynamicData>()
    /**
     * Raw posts without ad entries; its last item's publishTimeStamp is the load-more cursor, and
     * geneAdData rebuilds ad positions from it.
     */
    internal val dynamicOriginDataList = mutableListOf<DynamicData>()
    internal var showReward = true




    companion object {
        private const val AD_START_POSITION = 2 // 广告开始位置(下标从0开始)
        /**
         * A companion var, so once initView sets it to zero every instance sees zero for the rest
         * of the process; this class never sets it back.
         */
        private var AD_INTERVAL = 30 // 广告间隔
    }

    override fun initView(view: View, savedInstanceState: Bundle?) {
        super.initView(view, savedInstanceState)
        val context = requireContext()
        // With the interval at zero, geneAdData inserts only the single ad entry after the first
        // AD_START_POSITION posts.
        if (!ADManager.isSplashAdOpen(context)) {
            AD_INTERVAL = 0
        }
        MobclickAgent.onEventObject(
            context,
            "buddiesClick",
            UmengEventUtils.getUserIDTimeExtra()
        )
        binding.refreshLayout.setOnRefreshListener {
            refresh()
        }
        binding.refreshLayout.setOnLoadMoreListener {
            // Paging uses the timestamp of the last loaded post as the cursor. With nothing
            // shown, load-more just ends.
            if (dynamicOriginDataList.isEmpty()) {
                binding.refreshLayout.setNoMoreData(true)
            } else {
                getMore(dynamicOriginDataList[dynamicOriginDataList.size - 1].publishTimeStamp)
            }
        }
    }

    override fun initViewModel() {
        super.initViewModel()
        // The model builder gets this fragment so it can read the lists and call the click lambdas
        // below.
        binding.recyclerView.withModels(DynamicFriendsModelBuilder(Ref.BooleanRef().apply { element = true }, this))
        dynamicTabPageVM.friendRefreshResult.observe(this) { refreshResource ->
            if (!refreshResource.isLoading) {
                binding.refreshLayout.finishRefresh()
            }
            refreshResource.doSuccess(DynamicDataListObserver(this))
        }
        dynamicTabPageVM.friendMoreResult.observe(this) { moreResource ->
            if (!moreResource.isLoading) {
                binding.refreshLayout.finishLoadMore()
            }
            moreResource.doSuccessDataCanNull(DynamicDataPageObserver(this))
        }
        // No friends means the list has nothing to page, so nearby users are requested as
        // recommendations instead.
        dynamicTabPageVM.hasFriends.observe(this) { hasFriends ->
            isNoFriend = !hasFriends
            if (isNoFriend) {
                dynamicTabPageVM.getNearbyUserList()
            }
        }
        dynamicTabPageVM.userNearbyRefreshResult.observe(this) { nearlyUserResource ->
            nearlyUserResource.doSuccess(RecommendedUserObserver(this))
        }
        // Triggers the refresh listener set in initView, which loads the first page.
        binding.refreshLayout.autoRefresh()
        // Teen mode decides whether rewards are shown.
        appViewModel.getTeenModeResult.observe(this) { res ->
            res.doSuccess(TeenModeStatusHandler(this))
        }
        isLoaded = true
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    fun doRefresh() {
        if (isLoaded) {
            binding.recyclerView.smoothScrollToPosition(0)
            binding.refreshLayout.autoRefresh()
        }
    }

    /**
     * Detail screens are opened with lastDynamicData recorded. When they return RESULT_OK for
     * DYNAMIC_REQUEST_CODE, a missing "dynamicData" extra removes that post, and a present one
     * replaces it.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK && requestCode == DynamicDetailActivity.DYNAMIC_REQUEST_CODE) {
            lastDynamicData?.let lastDynamic@{
                // Both indices are taken before any change, using DynamicData equality, so a post
                // present in only one list is still handled.
                val index = dynamicDataList.indexOf(it)
                val originIndex = dynamicOriginDataList.indexOf(it)
                val newData = data?.getSerializableExtra("dynamicData")
                        as DynamicData?
                if (newData == null) {
                    dynamicDataList.remove(it)
                    dynamicOriginDataList.remove(it)
                    binding.recyclerView.requestModelBuild()
                } else {
                    if (index >= 0) dynamicDataList[index] = newData
                    if (originIndex >= 0) dynamicOriginDataList[originIndex] = newData
                    binding.recyclerView.requestModelBuild()
                }
            }
        }
    }

    /**
     * Records lastDynamicData after opening the detail screen so the result can be matched back to
     * this post.
     */
    internal val openDetail = { data: DynamicData ->
        DynamicDetailActivity.openDynamicDetail(
            this@DynamicFriendsFragment,
            data.dataId,
            data
        )
        lastDynamicData = data
        Unit
    }
    /**
     * Same as openDetail but passes true as the extra argument to openDynamicDetail.
     */
    internal val commentClick = { data: DynamicData ->
        DynamicDetailActivity.openDynamicDetail(
            this@DynamicFriendsFragment,
            data.dataId,
            data,
            true
        )
        lastDynamicData = data
        Unit
    }
    /**
     * An already liked post goes to doLike, which sends unlikeDynamic; otherwise doUnlike sends
     * likeDynamic.
     */
    internal val likeClick = { data: DynamicData ->
        if (data.isLike) {
            doLike(data)
        } else {
            doUnlike(data)
        }
        Unit
    }
    /**
     * Deletion happens only through the dialog's click listener, which receives this fragment and
     * the post.
     */
    internal val doDelete = { data: DynamicData ->
        val dialog = CommonVer3Dialog.Builder()
                .setContentMessage("确定删除该动态吗？")
                .setDialogButtonClickListener(DynamicDeleteClickListener(this, data))
                .build()
        dialog.show(childFragmentManager, "delete dialog")
        Unit
    }
    /**
     * Each call observes a fresh LiveData from setUninterested; the handler gets the post so it
     * can act on that entry.
     */
    internal val doUninterested = { data: DynamicData ->
        dynamicTabPageVM.setUninterested(data.dataId)
                .observe(this@DynamicFriendsFragment) { resource ->
                    resource.doSuccessDataCanNull(UninterestedResultHandler(this, data))
                }
        Unit
    }
    /**
     * The author's userId is compared with the signed-in IM id, so gifting one's own post only
     * shows a toast.
     */
    internal val doReward = { data: DynamicData ->
        val currentId = IMManager.getInstance().currentId!!
        if (currentId.contentEquals(data.fromUser.userId)) {
            ToastUtils.showToast("自己不能给自己礼物")
        } else {
            MobclickAgent.onEventObject(
                context,
                "dynamicGraphicClick",
                UmengEventUtils.getUserIDTimeExtra()
            )
            GiftCommonDialogFragment.show(
                requireActivity(),
                data.fromUser.portraitUri,
                data.fromUser.nickName,
                data.fromUser.userId,
                RewardGiftSendListener(this, data)
            )
        }
        Unit
    }

    private fun refresh() {
        // A timestamp of 0 with true requests the first page; getMore passes the last post's
        // timestamp with false.
        dynamicTabPageVM.getFriendDynamicList(0, true)
    }

    private fun getMore(lasttimestamp: Long) {
        dynamicTabPageVM.getFriendDynamicList(lasttimestamp, false)
    }

    /**
     * Origin data must be appended before geneAdData runs, since it rebuilds ad positions from the
     * whole origin list.
     */
    fun addData(newData: List<DynamicData>) {
        val startTime = System.currentTimeMillis()
        SLog.i("RequestModelBuild", "start time = $startTime")
        dynamicOriginDataList.addAll(newData)
        val needAddData = geneAdData()
        dynamicDataList.addAll(needAddData)


        binding.recyclerView.requestModelBuild()



        val endTime = System.currentTimeMillis()
        SLog.i("RequestModelBuild", "end time = $endTime")
        SLog.i("RequestModelBuild", "time cast " + (endTime - startTime) + "ms")
    }

    /**
     * Returns only the entries not yet in dynamicDataList, so addData can append them. With four
     * or more posts it rebuilds the full layout: the first AD_START_POSITION posts, an ad entry,
     * then blocks of AD_INTERVAL posts each followed by an ad.
     */
    private fun geneAdData(): MutableList<DynamicData> {
        val tmpData = mutableListOf<DynamicData>()
        val size = dynamicOriginDataList.size
        if (size - 1 > AD_START_POSITION) {
            for (index in 0 until AD_START_POSITION) {
                tmpData.add(dynamicOriginDataList[index])
            }
            tmpData.add(DynamicData(true))
        } else if (AD_INTERVAL <= 0) {
            // Fewer than four posts and no interval: no ads, so the new posts are those past the
            // display list's current count.
            return dynamicOriginDataList.subList(dynamicDataList.size, dynamicOriginDataList.size)
        }
        if (AD_INTERVAL > 0) {
            if (size - 1 > AD_START_POSITION) {
                var index = AD_START_POSITION
                // Example: 65 posts and interval 30 give (65-2)/30 = 2 blocks, covering indices
                // 2..31 and 32..61, each followed by an ad.
                val needRepeatTime = (size - AD_START_POSITION) / AD_INTERVAL
                for (loop in 0 until needRepeatTime) {
                    if (loop == 0) {
                        for (i in AD_START_POSITION until AD_START_POSITION + AD_INTERVAL) {
                            tmpData.add(dynamicOriginDataList[i])
                            index = i
                        }
                    } else {
                        for (i in index + 1 until index + AD_INTERVAL + 1) {
                            tmpData.add(dynamicOriginDataList[i])
                            index = i
                        }
                    }
                    tmpData.add(DynamicData(true))
                }
                // After full blocks index points at the last post placed, so it moves one step on;
                // with no block it is still AD_START_POSITION, the first post not yet placed.
                if (needRepeatTime > 0) {
                    index++
                }
                // Remaining posts after the last ad, indices 62..64 in the 65-post example.
                for (i in index until size) {
                    tmpData.add(dynamicOriginDataList[i])
                }
                // The rebuilt list is trimmed to the part starting at the offset adTailStart gives
                // for the current display list.
                return tmpData.subList(adTailStart(dynamicDataList, tmpData), tmpData.size)
            }
        } else {
            if (size - 1 > AD_START_POSITION) {
                // tmpData holds two posts and one ad, so the loop starts at index 2 and adds every
                // remaining origin post after the single ad.
                for (index in tmpData.size - 1 until dynamicOriginDataList.size) {
                    tmpData.add(dynamicOriginDataList[index])
                }
                return tmpData.subList(adTailStart(dynamicDataList, tmpData), tmpData.size)
            }
        }
        // Reached with fewer than four posts and a positive interval: no ad yet, so the new posts
        // are those past the display list's count.
        return dynamicOriginDataList.subList(dynamicDataList.size, dynamicOriginDataList.size)
    }

    /**
     * The handler gets the post and this fragment, so it can update that post after a successful
     * call.
     */
    private fun doLike(dynamicData: DynamicData) {
        dynamicTabPageVM.unlikeDynamic(dynamicData.dataId).observe(this@DynamicFriendsFragment) { resource ->
            resource.doSuccess(LikeResultHandler(dynamicData, this))
        }
    }

    private fun doUnlike(dynamicData: DynamicData) {
        dynamicTabPageVM.likeDynamic(dynamicData.dataId).observe(this@DynamicFriendsFragment) { resource ->
            resource.doSuccess(UnlikeResultHandler(dynamicData, this))
        }
    }

}
