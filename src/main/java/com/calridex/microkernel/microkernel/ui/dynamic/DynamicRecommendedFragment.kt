/*
 * Shows the recommended feed of posts in an Epoxy list with pull-to-refresh and load-more, keeping
 * two lists: dynamicOriginDataList holds every post received, while dynamicDataList holds the same
 * posts with ad markers placed by geneAdData and is what the model builder renders, skipping the
 * markers. Requests go through DynamicTabPageViewModel, whose refresh and load-more LiveData
 * results are handed to success action objects, and paging sends the last post's publishTimeStamp.
 * On start, a per-user cached JSON copy of the list is shown if it is under a day old, followed by
 * a fresh request; otherwise a refresh runs at once. Item clicks run the lambda fields, which call
 * the view model or open dialogs and the detail screen, whose result updates or removes the last
 * opened post.
 */
package com.calridex.microkernel.microkernel.ui.dynamic

import android.app.Activity.RESULT_OK
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import com.google.gson.JsonSyntaxException
import com.google.gson.reflect.TypeToken
import com.calridex.microkernel.common.ADManager
import com.calridex.microkernel.databinding.FragmentDynamicListBinding
import com.calridex.microkernel.im.IMManager
import com.calridex.microkernel.kt.base.ViewBindingFragment
import com.calridex.microkernel.kt.ext.doSuccess
import com.calridex.microkernel.kt.ext.doSuccessDataCanNull
import com.calridex.microkernel.kt.ext.gson
import com.calridex.microkernel.microkernel.model.api.trends.DynamicData
import com.calridex.microkernel.microkernel.model.listmodel.dynamic.DynamicImageItemModel_
import com.calridex.microkernel.microkernel.model.listmodel.dynamic.DynamicItemModel_
import com.calridex.microkernel.microkernel.model.listmodel.dynamic.DynamicSearchModel_
import com.calridex.microkernel.microkernel.sp.MicroUserCache
import com.calridex.microkernel.microkernel.ui.base.epoxy.BaseEmptyDataModel_
import com.calridex.microkernel.microkernel.ui.dialog.GiftCommonDialogFragment
import com.calridex.microkernel.microkernel.utils.MobclickAgent
import com.calridex.microkernel.microkernel.utils.SPManager
import com.calridex.microkernel.microkernel.utils.UmengEventUtils
import com.calridex.microkernel.microkernel.viewmodel.dynamic.DynamicGiftNotifyViewModel
import com.calridex.microkernel.microkernel.viewmodel.trends.DynamicTabPageViewModel
import com.calridex.microkernel.ui.dialog.CommonVer3Dialog
import com.calridex.microkernel.utils.ToastUtils
import com.calridex.microkernel.utils.lifecycler.applicationViewModels
import com.calridex.microkernel.utils.log.SLog
import com.calridex.microkernel.viewmodel.AppViewModel

class DynamicRecommendedFragment():
    ViewBindingFragment<FragmentDynamicListBinding>() {

    companion object {
        /**
         * Number of posts between ad markers after the first one; it is a companion var, so
         * setting it to 0 in initView holds for every later instance of this fragment.
         */
        private var AD_INTERVAL: Int = 30
        /**
         * Count of posts placed before the first ad marker.
         */
        private const val AD_START_POSITION: Int = 2
        /**
         * Key prefixes for the saved list JSON and its save time; selfChatId is appended so each
         * account has its own entry.
         */
        private const val DYNAMIC_RECOMMENDED_CACHE_KEY = "dynamic_recommended_cache_key_"
        private const val DYNAMIC_RECOMMENDED_LAST_CACHE_TIME_KEY = "dynamic_recommended_last_cache_time_key_"
        /**
         * One day in milliseconds (86,400,000); a saved list older than this is ignored and a
         * refresh runs instead.
         */
        private const val CACHE_TIME: Int = 60 * 60 * 24 * 1000
    }

    /**
     * Chat id of the signed-in user from MicroUserCache, set in initView and used as the cache key
     * suffix.
     */
    internal var selfChatId: String? = null

    internal val dynamicTabPageVM: DynamicTabPageViewModel by viewModels()
    internal val dynamicGiftNotify: DynamicGiftNotifyViewModel by activityViewModels()
    private val appViewModel: AppViewModel by applicationViewModels()
    /**
     * Posts as rendered, with ad markers mixed in; addData appends the tail from geneAdData, so
     * its posts keep the order of dynamicOriginDataList.
     */
    internal val dynamicDataList = ArrayList<DynamicData>()
    /**
     * Every post received so far, without ad markers; geneAdData rebuilds the ad layout from it,
     * and the load-more cursor is its last item.
     */
    internal val dynamicOriginDataList = ArrayList<DynamicData>()
    internal var showReward: Boolean = true
    /**
     * Post whose detail screen was last opened, so onActivityResult knows which entry to update or
     * remove.
     */
    private var lastDynamicData: DynamicData? = null

    internal val openDetail: (DynamicData) -> Unit = { data: DynamicData ->
        DynamicDetailActivity.openDynamicDetail(this, data.dataId, data)
        lastDynamicData = data
    }

    /**
     * Same as openDetail but passes true as the fourth argument; it also records the post for
     * onActivityResult.
     */
    internal val commentClick: (DynamicData) -> Unit = { data: DynamicData ->
        DynamicDetailActivity.openDynamicDetail(this, data.dataId, data, true)
        lastDynamicData = data
    }

    /**
     * A post already liked (isLike true) goes to doLike, which sends the unlike request; an
     * unliked one goes to doUnlike, which sends the like request.
     */
    internal val likeClick: (DynamicData) -> Unit = { data: DynamicData ->
        if (data.isLike) {
            doLike(data)
        } else {
            doUnlike(data)
        }
        Unit
    }

    /**
     * When the author's userId equals the current IM id, a toast saying one cannot send a gift to
     * oneself is shown; otherwise an analytics event is logged and the gift dialog opens, with
     * RewardSentAction given for the outcome.
     */
    internal val doReward: (DynamicData) -> Unit = { data: DynamicData ->
        val toUserId = IMManager.getInstance().currentId
        val id = data.fromUser.userId
        if (toUserId!!.contentEquals(id)) {
            ToastUtils.showToast("自己不能给自己礼物")
        } else {
            MobclickAgent.onEventObject(context, "dynamicGraphicClick", UmengEventUtils.getUserIDTimeExtra())
            GiftCommonDialogFragment.show(
                requireActivity(),
                data.fromUser.portraitUri,
                data.fromUser.nickName,
                id,
                RewardSentAction(this, data)
            )
        }
    }

    /**
     * Asks for confirmation in a dialog; what the buttons do is left to DeleteDynamicListener.
     */
    internal val doDelete:(DynamicData) -> Unit = { data: DynamicData ->
        CommonVer3Dialog.Builder().apply {
            setContentMessage("确定删除该动态吗？")
            setDialogButtonClickListener(
                DeleteDynamicListener(this@DynamicRecommendedFragment, data)
            )
        }
            .build()
            .show(childFragmentManager, "delete dialog")
    }

    /**
     * Sends the uninterested request and passes the observed result to UninterestedSuccessAction
     * through doSuccessDataCanNull.
     */
    internal val doUninterested: (DynamicData) -> Unit = { data: DynamicData ->
        dynamicTabPageVM.setUninterested(data.dataId).observe(this) {
            it.doSuccessDataCanNull(UninterestedSuccessAction(this, data))
        }
    }

    private fun doLike(data: DynamicData) {
        dynamicTabPageVM.unlikeDynamic(data.dataId).observe(this) {
            it.doSuccess(DoLikeSuccessAction(data, this))
        }
    }

    private fun doUnlike(data: DynamicData) {
        dynamicTabPageVM.likeDynamic(data.dataId).observe(this) {
            it.doSuccess(DoUnlikeSuccessAction(data, this))
        }
    }

    /**
     * Rebuilds the whole ad layout from dynamicOriginDataList and returns only the part past what
     * dynamicDataList already shows, so addData can append it. With four or more posts the layout
     * is the first two posts, a marker, then blocks of AD_INTERVAL posts each followed by a
     * marker, then the rest. Example with 70 posts and interval 30: adCount is (70-2)/30 = 2,
     * giving p0,p1,ad,p2..p31,ad,p32..p61,ad,p62..p69.
     */
    private fun geneAdData(): List<DynamicData> {
        val result = ArrayList<DynamicData>()
        val dataSize = dynamicOriginDataList.size
        // Only lists of at least four posts get markers; a shorter list with ads off returns its
        // unshown tail directly.
        if (dataSize - 1 > AD_START_POSITION) {
            for (i in 0 until AD_START_POSITION) {
                result.add(dynamicOriginDataList[i])
            }
            result.add(DynamicData(true))
        } else if (AD_INTERVAL <= 0) {
            return dynamicOriginDataList.subList(dynamicDataList.size, dynamicOriginDataList.size)
        }
        if (AD_INTERVAL > 0) {
            if (dataSize - 1 > AD_START_POSITION) {
                var startPosition: Int = AD_START_POSITION
                var lastStartPosition: Int = startPosition
                // Only whole blocks count: 10 posts give (10-2)/30 = 0, so no block loop runs and
                // posts 2..9 simply follow the first marker.
                val adCount: Int = (dataSize - AD_START_POSITION) / AD_INTERVAL
                for (index in 0 until adCount) {
                    if (index != 0) {
                        // The inner loop leaves lastStartPosition at the last index copied, and
                        // startPosition is set to it, so moving up by one here makes the blocks
                        // contiguous without overlap.
                        lastStartPosition = startPosition
                        startPosition += 1
                    }
                    for (i in startPosition until startPosition + AD_INTERVAL) {
                        result.add(dynamicOriginDataList[i])
                        lastStartPosition = i
                    }
                    result.add(DynamicData(true))
                    startPosition = lastStartPosition
                }
                //复制最后的条目
                if (adCount > 0) {
                    // Moves past the last post of the final block so the leftover posts are not
                    // copied twice.
                    startPosition += 1
                }
                for (i in startPosition until dataSize) {
                    result.add(dynamicOriginDataList[i])
                }
                // Skips the posts dynamicDataList already holds; the returned subList is a view of
                // result, which addData copies at once with addAll.
                return result.subList(adTailStart(dynamicDataList, result), result.size)
            }
        } else {
            if (dataSize - 1 > AD_START_POSITION) {
                // With ads off, result holds p0,p1,ad, so the loop starts at origin index 2 and
                // copies every later post after the single marker.
                for (i in result.size - 1 until dynamicOriginDataList.size) {
                    result.add(dynamicOriginDataList[i])
                }
                return result.subList(adTailStart(dynamicDataList, result), result.size)
            }
        }
        // Reached when ads are on but there are fewer than four posts: the unshown posts are
        // returned without markers, counted from dynamicDataList.size onward.
        return dynamicOriginDataList.subList(dynamicDataList.size, dynamicOriginDataList.size)
    }

    /**
     * Requests the next page from lasttimestamp; refresh below passes 0L and true instead.
     */
    private fun getMore(lasttimestamp: Long) {
        dynamicTabPageVM.getRecommendedList(lasttimestamp,false)
    }

    private fun refresh() {
        dynamicTabPageVM.getRecommendedList(0L,true)
    }

    /**
     * Appends new posts to the origin list, then appends the ad-laid-out tail to dynamicDataList
     * and asks Epoxy to rebuild; to replace rather than extend, both lists are cleared first, as
     * the cache path in initViewModel does.
     */
    fun addData(newData: List<DynamicData>) {
        val start = System.currentTimeMillis()
        SLog.i("RequestModelBuild", "start time = $start")
        dynamicOriginDataList.addAll(newData)
        val adData = geneAdData()
        dynamicDataList.addAll(adData)
        binding.recyclerView.requestModelBuild()
        val end = System.currentTimeMillis()
        SLog.i("RequestModelBuild", "end time = $end")
        SLog.i("RequestModelBuild", "time cast ${end-start}ms")
    }

    //视图初始化
    override fun initView(view: View, savedInstanceState: Bundle?) {
        super.initView(view, savedInstanceState)
        // An interval of 0 leaves only the single marker after the first two posts.
        if (!ADManager.isSplashAdOpen(requireContext())) {
            AD_INTERVAL = 0
        }
        selfChatId = MicroUserCache(requireContext()).microUserCache.chatId
        MobclickAgent.onEventObject(context, "recommendClick", UmengEventUtils.getUserIDTimeExtra())
        binding.refreshLayout.setOnRefreshListener {
            refresh()
        }
        // Paging uses the last loaded post's publishTimeStamp as the cursor. An empty list stops
        // paging instead of asking for more.
        binding.refreshLayout.setOnLoadMoreListener {
            if (dynamicOriginDataList.isEmpty()) {
                binding.refreshLayout.setNoMoreData(true)
            } else {
                getMore(dynamicOriginDataList.last().publishTimeStamp)
            }
        }
    }

    //视图征方法初始化
    override fun initViewModel() {
        super.initViewModel()
        var isFirstDataLoading = true
        binding.recyclerView.withModels {
            // The builder reads a copy of dynamicDataList, so edits to the field during a build do
            // not change the models being added.
            dynamicDataList.toList().also {
                add(DynamicSearchModel_().id("search"))
                // The first build never shows the empty hint, since no data has arrived yet; any
                // later build with an empty list shows it.
                if (!isFirstDataLoading && it.isEmpty()) {
                    add(
                        BaseEmptyDataModel_()
                            .id("empty")
                            .hint("暂无数据")
                    )
                } else {
                    isFirstDataLoading = false
                }
                // Ad markers only fix positions in geneAdData and are not rendered here.
                it.filter {
                    return@filter !it.isAd
                }.forEach {
                    // Posts with images use the image item model and others the plain one; both
                    // get the same handlers, and the delete handler is attached only when the
                    // author's userId equals the current IM id.
                    if (!it.images.isNullOrEmpty()) {
                        add(
                            DynamicImageItemModel_()
                                .id(it.dataId)
                                .dynamicData(it)
                                .likeClick(ImageLikeClick(this@DynamicRecommendedFragment))
                                .rewardClick(ImageRewardClick(this@DynamicRecommendedFragment))
                                .uninterestedClick(ImageUninterestedClick(this@DynamicRecommendedFragment))
                                .openDetail(ImageOpenDetail(this@DynamicRecommendedFragment))
                                .commentClick(ImageCommentClick(this@DynamicRecommendedFragment))
                                .showReward(showReward)
                                .let { item ->
                                    if (IMManager.getInstance().currentId.equals(it.fromUser.userId))
                                        item.deleteClick(ImageDeleteClick(this@DynamicRecommendedFragment))
                                    else
                                        item
                                }
                        )
                    } else {
                        add(
                            DynamicItemModel_()
                                .id(it.dataId)
                                .dynamicData(it)
                                .likeClick(ItemLikeClick(this@DynamicRecommendedFragment))
                                .rewardClick(ItemRewardClick(this@DynamicRecommendedFragment))
                                .uninterestedClick(ItemUninterestedClick(this@DynamicRecommendedFragment))
                                .openDetail(ItemOpenDetail(this@DynamicRecommendedFragment))
                                .commentClick(ItemCommentClick(this@DynamicRecommendedFragment))
                                .showReward(showReward)
                                .let { item ->
                                    if (IMManager.getInstance().currentId.equals(it.fromUser.userId))
                                        item.deleteClick(ItemDeleteClick(this@DynamicRecommendedFragment))
                                    else
                                        item
                                }
                        )
                    }
                }
            }
        }
        // A finished refresh reports isSuccess only when the response carries posts; an empty or
        // null list finishes the indicator as failed. Success data then goes to
        // RefreshSuccessAction.
        dynamicTabPageVM.recommendedRefreshResult.observe(this) {
            if (!it.isLoading){
                if (!(it.data.isNullOrEmpty())){
                    binding.refreshLayout.finishRefresh(it.isSuccess)
                }else{
                    binding.refreshLayout.finishRefresh(false)
                }
            }
            it.doSuccess(RefreshSuccessAction(this))
        }
        // The load-more indicator stops on any finished response; success, including null data,
        // goes to LoadMoreSuccessAction.
        dynamicTabPageVM.recommendedMoreResult.observe(this) {
            if (!it.isLoading) {
                binding.refreshLayout.finishLoadMore()
            }
            it.doSuccessDataCanNull(LoadMoreSuccessAction(this))
        }
        //判断最后一次缓存时间是否大于一天
        val lastCacheTime = SPManager.getInstance(requireContext()).decodeLong(
            DYNAMIC_RECOMMENDED_LAST_CACHE_TIME_KEY + selfChatId,
            0L
        )
        // Example: a save 25 hours ago is older than CACHE_TIME, so a refresh runs; with no save
        // time, the default 0 always triggers one.
        if (System.currentTimeMillis() - CACHE_TIME > lastCacheTime) {
            binding.refreshLayout.autoRefresh()
        }else{
            val dataCache = SPManager.getInstance(requireContext()).decodeString(
                DYNAMIC_RECOMMENDED_CACHE_KEY + selfChatId
            )
            // This local shadows the field of the same name, which is why the field is reached
            // below through this@DynamicRecommendedFragment; malformed JSON is logged and treated
            // as no cache.
            val dynamicDataList: List<DynamicData>? = try {
                gson.fromJson(dataCache, object : TypeToken<List<DynamicData>>() {}.type)
            } catch (e: JsonSyntaxException) {
                e.printStackTrace()
                null
            }
            // With no usable cached posts, the normal pull refresh runs.
            if (dynamicDataList.isNullOrEmpty()) {
                binding.refreshLayout.autoRefresh()
            } else {
                //当前列表数据为空才加入缓存数据
                if (dynamicOriginDataList.isEmpty()) {
                    this@DynamicRecommendedFragment.dynamicDataList.clear()
                    dynamicOriginDataList.clear()
                    addData(dynamicDataList)
                }
                // After the cached list is shown, a refresh request is still sent straight through
                // the view model rather than through autoRefresh.
                binding.recyclerView.requestModelBuild()
                /** 自动刷新*/
                dynamicTabPageVM.getRecommendedList(0L,true)
            }
        }
        // Teen-mode results from the app-wide view model are handled by TeenModeSuccessAction.
        appViewModel.getTeenModeResult.observe(this) {
            it.doSuccess(TeenModeSuccessAction(this))
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == RESULT_OK) {
            when (requestCode) {
                DynamicDetailActivity.DYNAMIC_REQUEST_CODE -> {
                    lastDynamicData?.let {
                        // Both lists are searched by equality with the stored post; an index of -1
                        // is skipped below.
                        val index = dynamicDataList.indexOf(it)
                        val originIndex = dynamicOriginDataList.indexOf(lastDynamicData)
                        // With no dynamicData extra in the returned intent, the post is removed
                        // from both lists; otherwise the returned copy replaces it wherever it was
                        // found.
                        val dynamicDetailData = data?.getSerializableExtra("dynamicData") as DynamicData?
                        if (dynamicDetailData == null) {
                            dynamicDataList.remove(it)
                            dynamicOriginDataList.remove(it)
                            binding.recyclerView.requestModelBuild()
                        } else {
                            if (index >= 0) dynamicDataList[index] = dynamicDetailData
                            if (originIndex >= 0) dynamicOriginDataList[originIndex] = dynamicDetailData
                            binding.recyclerView.requestModelBuild()
                        }
                    }
                }
            }
        }
    }

    /**
     * Only delegates to the base class.
     */
    override fun onDestroy() {
        super.onDestroy()
    }
}

/** The index in the rebuilt list [result] just past the posts [shown] already holds (both feed tabs). */
internal fun adTailStart(shown: List<DynamicData>, result: List<DynamicData>): Int {
    // Counts only posts, since shown may contain ad markers.
    var posts = shown.count { !it.isAd }
    // An empty or ad-only shown list returns 0.
    var start = 0
    // Walks result until that many posts are passed; result must hold at least as many posts as
    // shown, or the index runs past its end. Example: shown p0,p1,ad,p2 has 3 posts, and result
    // p0,p1,ad,p2,p3 gives 4, the index of p3.
    while (posts > 0) {
        if (!result[start].isAd) posts--
        start++
    }
    return start
}
