/*
 * Runs a vertically paged short-video feed backed by a ViewPager2. It asks the activity-scoped
 * main view model for recommended ids, takes the resulting feed items from LiveData, and appends
 * them to videoList, which is bound through TiktokAdapter. A single IjkVideoView with a
 * TikTokController is moved into whichever page is selected; startPlay does this and also wires
 * that page's like, comment, share, gift, follow and delete actions. Selecting a page near the end
 * of the list, pulling up, pulling down and reselecting the tab each send a request. Tab changes
 * and pause/resume release the player and later restore it, using curPos and isVideoRelease.
 */
package com.calridex.microkernel.shortvideo.feature.homepage

import android.os.Bundle
import android.util.SparseArray
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.calridex.microkernel.R
import com.calridex.microkernel.common.ADManager
import com.calridex.microkernel.common.ThreadManager
import com.calridex.microkernel.databinding.FragmentSvRecommendFeedBinding
import com.calridex.microkernel.db.model.SVViewHistory
import com.calridex.microkernel.kt.base.ViewBindingFragment
import com.calridex.microkernel.kt.ext.doSuccess
import com.calridex.microkernel.kt.ext.doSuccessDataCanNull
import com.calridex.microkernel.live.ui.GoLiveRoomUtil
import com.calridex.microkernel.microkernel.model.api.dynamic.DynamicGiftItem
import com.calridex.microkernel.microkernel.ui.dialog.GiftCommonDialogFragment
import com.calridex.microkernel.microkernel.ui.memonts.listener.ADLoader
import com.calridex.microkernel.microkernel.utils.MobclickAgent
import com.calridex.microkernel.microkernel.utils.PayUtils
import com.calridex.microkernel.microkernel.utils.UmengEventUtils
import com.calridex.microkernel.model.Status
import com.calridex.microkernel.shortvideo.feature.comment.SVCommentFragment
import com.calridex.microkernel.shortvideo.feature.homepage.adapter.TiktokAdapter
import com.calridex.microkernel.shortvideo.feature.homepage.dialog.SVShareDialog
import com.calridex.microkernel.shortvideo.feature.homepage.video.controller.TikTokController
import com.calridex.microkernel.shortvideo.feature.homepage.video.render.TikTokRenderViewFactory
import com.calridex.microkernel.shortvideo.feature.homepage.view.OnVideoControllerListener
import com.calridex.microkernel.shortvideo.feature.homepage.viewmodel.SVOptViewModel
import com.calridex.microkernel.shortvideo.feature.homepage.viewmodel.SVUserViewModel
import com.calridex.microkernel.shortvideo.feature.homepage.viewmodel.ShortVideoMainViewModel
import com.calridex.microkernel.shortvideo.feature.profile.UserProfileActivity
import com.calridex.microkernel.shortvideo.model.api.feed.FeedItem
import com.calridex.microkernel.shortvideo.utils.VideoUtils
import com.calridex.microkernel.shortvideo.utils.cache.PreloadManager
import com.calridex.microkernel.shortvideo.viewmodel.SVSharedViewModel
import com.calridex.microkernel.ui.dialog.CommonDialog
import com.calridex.microkernel.utils.ToastUtils
import com.calridex.microkernel.utils.lifecycler.applicationViewModels
import com.calridex.microkernel.videoview.IjkVideoView
import com.calridex.microkernel.viewmodel.AppViewModel
import com.opensource.svgaplayer.SVGAParser
import xyz.doikki.videoplayer.util.L

open class ShortVideoRecommendFeedFragment : ViewBindingFragment<FragmentSvRecommendFeedBinding>() {

    companion object {
        private const val AD_VIEW_SIZE: Int = 10
        private const val AD_INTERVAL = 0//广告间隔
        private const val AD_START_POSITION: Int = -1//广告开始的条目下标
        const val PRELOAD_VIDEO: Int = 20
        /**
         * When exactly this many items remain after the selected page, onPageSelected starts an
         * automatic load-more.
         */
        private const val PRELOAD_NEXT_PAGE_SIZE: Int = 10
    }

    /**
     * Index in videoList of the page that last received the player in startPlay; other code treats
     * it as the current page.
     */
    private var curPos = 0
    private var controller: TikTokController? = null
    /**
     * Replaced by a new instance each time initViewPager runs, so it stays null until the first
     * full feed result arrives.
     */
    internal var tiktokAdapter: TiktokAdapter? = null
    internal var viewPager: ViewPager2? = null
    /**
     * The RecyclerView inside viewPager; startPlay and updateController walk its attached children
     * to find page view holders.
     */
    internal var viewPagerImpl: RecyclerView? = null
    /**
     * One player for the whole feed; it is detached from the previous page and re-added to the
     * selected page on every startPlay.
     */
    private var videoView: IjkVideoView? = null
    /**
     * Set when the player is released after leaving the tab or pausing in play state 1. The
     * tab-change handler and onResume read it to call startPlay again.
     */
    private var isVideoRelease = false
    private var preloadManager: PreloadManager? = null //预加载管理器
    private val adMap = SparseArray<View>()

    private val adType = ADManager.getADTypeRandom()
    /**
     * Prevents a second load-more request while one is in flight. It is cleared on error, on
     * success, on pull-to-refresh and on tab-reselect refresh.
     */
    internal var isPreLoadingMore = false
    internal var currentFailureADCount = 0
    /**
     * True when the last recommended id list was non-empty; it gates both automatic preloading and
     * the refresh layout's pull-up load-more.
     */
    internal var canLoadMore: Boolean = false
    /**
     * Stamped whenever a non-loading feed result arrives; a tab reselect within 500 ms of it is
     * ignored.
     */
    private var lastRefreshFinishTime: Long = 0//上次刷新完成的时间

    /**
     * Main and user view models are shared with the activity, the opt view model belongs to this
     * fragment, and the shared and app view models are application-wide.
     */
    internal val svMainViewModel: ShortVideoMainViewModel by activityViewModels()
    internal val svOptViewModel: SVOptViewModel by viewModels()
    private val svUserViewModel: SVUserViewModel by activityViewModels()
    internal val svSharedViewModel: SVSharedViewModel by applicationViewModels()
    private val appViewModel: AppViewModel by applicationViewModels()

    /**
     * Last value from changePageData. startPlay and onResume start playback only when it is 1, so
     * nothing plays until that event arrives.
     */
    private var currentFragment = 3

    /**
     * videoList is what the adapter shows. originVideoList receives the same additions, but
     * deleting a video through the share dialog removes it only from videoList.
     */
    internal val videoList = ArrayList<FeedItem>()
    internal val originVideoList = mutableListOf<FeedItem>()
    /**
     * Forwards the adapter's ad request to loadAd and passes the produced view to the nullable
     * listener.
     */
    private val adLoader = ADLoader { position, listener ->
        loadAd(position) { view -> listener?.onAdLoaded(view) }
    }

    internal var teenModeOn = false

    /**
     * Creates the player first, then gets the PreloadManager singleton and initialises the SVGA
     * parser with this context. The loading animation started here is stopped by the first
     * non-loading feed result.
     */
    override fun initView(view: View, savedInstanceState: Bundle?) {
        super.initView(view, savedInstanceState)
        initVideoView()
        preloadManager = PreloadManager.getInstance(requireContext()) //初始化预加载管理器
        SVGAParser.shareParser().init(requireContext())
        binding.loading.startAnimation()
    }

    /**
     * Frame dropping and looping are set once here. startPlay only swaps the URL and the page
     * component attached to this controller.
     */
    private fun initVideoView() {
        videoView = IjkVideoView(requireContext())
        videoView!!.setFramedrop()
        videoView!!.setLooping(true)
        videoView!!.setRenderViewFactory(TikTokRenderViewFactory.create())
        controller = TikTokController(requireContext())
        videoView!!.setVideoController(controller)
    }

    /**
     * All observers are registered before the first id-list request at the end of this method, so
     * that request's results reach them.
     */
    override fun initViewModel() {
        super.initViewModel()

        // canLoadMore is derived from the id list before the feed result arrives. An empty id list
        // disables pull-up load-more when the feed observer calls setEnableLoadMore.
        svMainViewModel.recommendVideoIdResult.observe(this) { resource ->
            resource.doSuccess {
                canLoadMore = !resource.data.isNullOrEmpty()
            }
            resource.doSuccess(ShortVideoRecommendFeedFragmentVideoIdListObserver(resource, this))
        }
        // A full feed result replaces the list entirely; load-more results arrive through
        // feedItemListMoreResult instead.
        svMainViewModel.feedItemListResult.observe(this) { resource ->
            hideEmpty()
            if (resource.status != Status.LOADING) {
                binding.loading.setVisibility(View.GONE)
                binding.loading.stopAnimation(true)
                // A null or empty result always ends the refresh as failed, even on success.
                // Otherwise the refresh ends with the result's success flag.
                if (resource.data == null || resource.data.isEmpty()) {
                    binding.refreshLayout.finishRefresh(false)
                    svMainViewModel.recommendRefreshEvent.value = false
                } else {
                    binding.refreshLayout.finishRefresh(resource.isSuccess())
                    svMainViewModel.recommendRefreshEvent.value = false
                }
                lastRefreshFinishTime = System.currentTimeMillis()
            }
            // Both lists are cleared before adding, and the pager is rebuilt afterwards.
            // startPlay(0) is posted so that it runs after the RecyclerView has laid out its page
            // children.
            resource.doSuccess { feedItems ->
                videoList.clear()
                originVideoList.clear()
                if (feedItems.isEmpty()) {
                    showEmpty()
                } else {
                    addData(feedItems)
                }
                initViewPager()
                viewPagerImpl?.post { startPlay(0) }
            }
            // Re-applied on every emission, so the current canLoadMore value always controls
            // pull-up.
            binding.refreshLayout.setEnableLoadMore(canLoadMore)
        }

        svMainViewModel.feedItemListMoreResult.observe(this) { resource ->
            if (resource.status != Status.LOADING) {

                // Only an error clears the in-flight flag here; the success branch below clears it
                // as well.
                if (resource.status == Status.ERROR) {
                    isPreLoadingMore = false
                }
                binding.refreshLayout.finishLoadMore(resource.status == Status.SUCCESS)

                // A successful but empty page tells the refresh layout that no more data exists.
                if (resource.status == Status.SUCCESS && resource.data.isNullOrEmpty()) {
                    binding.refreshLayout.finishLoadMoreWithNoMoreData()
                }
            }

            resource.doSuccess { moreItems ->
                isPreLoadingMore = false
                addData(moreItems)
                // The flag is true after a user pull-up and false after an automatic preload.
                // Example: at the last page, curPos 19, a pull-up that returns 10 items moves the
                // pager to 20, and onPageSelected then plays it.
                if (shouldPlayNextOnLoadMoreFinish && moreItems.isNotEmpty()) {
                    viewPager?.currentItem = curPos + 1
                }
            }
        }

        // Value 1 resumes playback in this feed; any other value pauses it and, in play state 1,
        // releases the player.
        svMainViewModel.changePageData.observe(this) {
            currentFragment = it
            if (it == 1) {
                if (videoList.isEmpty()) {
                    return@observe
                }
                // After a release, the player is rebuilt through startPlay only when it reports
                // state 0 and curPos is still in range. An ad at curPos skips startPlay but still
                // clears the flag.
                videoView?.start()
                if (isVideoRelease) {
                    if (videoView!!.getCurrentPlayState() == 0) {
                        if (videoList.size > curPos) {
                            if (!videoList[curPos].isAd()) {
                                startPlay(curPos)
                            }
                            isVideoRelease = false
                        }
                    }
                }
                if (curPos < videoList.size) {
                    if (!videoList[curPos].isAd()) {
                        // Throws if a non-ad item has a null userId.
                        svUserViewModel.setLastViewSVUser(videoList[curPos].userId!!)
                    }
                }
            } else {
                videoView?.pause()
                if (videoView!!.getCurrentPlayState() == 1) {
                    videoView!!.release()
                    isVideoRelease = true
                }
            }
        }

        // Only reselect value 1 is handled. Example: a refresh that finished at 10000 ms ignores
        // reselects until 10500 ms.
        svMainViewModel.tabReselectEvent.observe(this) {
            if (it != null && it == 1) {
                if (System.currentTimeMillis() < lastRefreshFinishTime + 500) {
                    return@observe
                }
                // While a refresh is running, only a toast is shown, so a second request is not
                // sent.
                if (binding.refreshLayout.isRefreshing()) {
                    ToastUtils.showToast("正在刷新")
                } else {
                    isPreLoadingMore = false
                    svMainViewModel.getRecommendVideoIdList()
                    svMainViewModel.recommendRefreshEvent.value = true
                }
            }
        }

        initRefresh()

        // These observers are not tied to a lifecycle, so onDestroy removes them explicitly.
        svSharedViewModel.careAddEvent.observeForever(addCareObserver)
        svSharedViewModel.careRemoveEvent.observeForever(removeCareObserver)

        isPreLoadingMore = false
        svMainViewModel.getRecommendVideoIdList()
        appViewModel.getTeenModeResult.observe(this) { resource ->
            resource.doSuccess(ShortVideoRecommendFeedFragmentTeenModeObserver(this))
        }
    }

    private fun hideEmpty() {
        binding.llEmptyView.setVisibility(View.GONE)
    }

    internal fun showEmpty() {
        binding.llEmptyView.setVisibility(View.VISIBLE)
    }

    /**
     * Pull-down resets the preload flag and requests a fresh id list.
     */
    private fun initRefresh() {
        binding.refreshLayout.setOnRefreshListener {
            isPreLoadingMore = false
            svMainViewModel.getRecommendVideoIdList()
            binding.refreshLayout.finishRefresh(0)
            svMainViewModel.recommendRefreshEvent.value = true
        }

        // The flag is set even when a preload is already in flight, so that preload's result also
        // advances the pager.
        binding.refreshLayout.setOnLoadMoreListener {
            if (!isPreLoadingMore) {
                svMainViewModel.doLoadMore()
            }
            shouldPlayNextOnLoadMoreFinish = true
        }
        binding.refreshLayout.setEnableLoadMore(canLoadMore)
    }


    /**
     * Runs on every full refresh. Unregistering before registering keeps the page callback from
     * being attached twice.
     */
    internal fun initViewPager() {
        viewPager = binding.viewPager2
        // Keeps up to four pages on each side of the current page attached, so they are available
        // to startPlay's child search.
        viewPager!!.setOffscreenPageLimit(4)
        tiktokAdapter = null
        tiktokAdapter = TiktokAdapter(videoList, adLoader)
        viewPager!!.setAdapter(tiktokAdapter)
        viewPager!!.setOverScrollMode(View.OVER_SCROLL_NEVER) //去掉滑动到底部的白光效果
        viewPager!!.unregisterOnPageChangeCallback(pageChangeCallback)
        viewPager!!.registerOnPageChangeCallback(pageChangeCallback)
        //获取viewPager中的recyclerView对象
        val childAt = viewPager!!.getChildAt(0)
        // ViewPager2 hosts its pages in a RecyclerView that is its first child.
        viewPagerImpl = childAt as RecyclerView
    }

    /**
     * Tracks scroll direction and pauses or resumes preloading around curPos while the user
     * swipes.
     */
    private val pageChangeCallback = object : ViewPager2.OnPageChangeCallback() {
        private var mCurItem = 0
        private var isReverseScroll = false
        override fun onPageScrollStateChanged(state: Int) {
            super.onPageScrollStateChanged(state)
            if (state == ViewPager2.SCROLL_STATE_DRAGGING) {
                // Records the page at drag start so onPageScrolled can compare the direction
                // against it.
                mCurItem = viewPager!!.getCurrentItem()
            }

            // Preloading runs only while the pager is idle; any dragging or settling pauses it.
            if (state == ViewPager2.SCROLL_STATE_IDLE) {
                preloadManager!!.resumePreload(curPos, isReverseScroll)
            } else {
                preloadManager!!.pausePreload(curPos, isReverseScroll)
            }
        }

        override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
            super.onPageScrolled(position, positionOffset, positionOffsetPixels)
            if (position == mCurItem) {
                return
            }
            //缓存用  标记反向滑动用的
            isReverseScroll = position < mCurItem
        }

        override fun onPageSelected(position: Int) {
            super.onPageSelected(position)
            // Re-selecting the page that already has the player does nothing.
            if (position == curPos) return
            // The check uses equality. Example: with 30 items, selecting position 19 leaves
            // 30-1-19 = 10 and triggers a load; jumping past 19 does not.
            if (canLoadMore && !isPreLoadingMore && videoList.size - 1 - position == PRELOAD_NEXT_PAGE_SIZE) {
                //自动加载下一页
                svMainViewModel.doLoadMore()
                isPreLoadingMore = true
                // Automatic loads do not advance the pager when they finish.
                shouldPlayNextOnLoadMoreFinish = false
            }
            viewPagerImpl?.post { startPlay(position) }
        }
    }

    private fun loadAd(position: Int, onAdLoaded: (View?) -> Unit) {

    }

    private fun onADError(onAdLoaded: (View?) -> Unit, position: Int) {
        onAdLoaded(null)
        binding.viewPager2.handler.postDelayed({
            val item = videoList[position]
            tiktokAdapter?.notifyItemRemoved(position)
            videoList.remove(item)
            originVideoList.remove(item)
            currentFailureADCount++
            if (position < curPos) {
                curPos--
            }
        }, 500L)

    }

    private fun geneAdData(): List<FeedItem> {
        val adList = arrayListOf<FeedItem>()
        val start = originVideoList.size
        return originVideoList.subList(videoList.size, originVideoList.size)
    }

    /**
     * Both lists grow together. Example: with 20 items and 10 new ones, rows 20 to 29 are reported
     * as inserted. On the first load the adapter is still null, and initViewPager builds it from
     * the full list.
     */
    fun addData(newData: List<FeedItem>) {
        originVideoList.addAll(newData)
        val start = videoList.size
        videoList.addAll(newData)
        tiktokAdapter?.notifyItemRangeInserted(start, videoList.size - start)
    }

    /**
     * Only attached children are searched, so a position with no bound view leaves the player
     * where it is. The player is released and removed from its old parent before being inserted at
     * index 0 of the page container, beneath the page's other views.
     */
    internal fun startPlay(position: Int) {
        for (i in 0 until viewPagerImpl!!.getChildCount()) {
            val itemView: View =  viewPagerImpl!!.getChildAt(i)
            val viewHolder = itemView.getTag() as TiktokAdapter.ViewHolder

            if (viewHolder.getBindingAdapterPosition() == position) {
                videoView!!.release()
                VideoUtils.removeViewFormParent(videoView)
                val feedItem = videoList[position]
                // Ad items get a null URL but still receive the player and the controller
                // component.
                if (feedItem.isAd()) {
                    videoView!!.setUrl(null)
                    controller!!.addControlComponent(viewHolder.tikTokView, true)
                    viewHolder.playerContainer.addView(videoView, 0)
                    curPos = position

                    if (currentFragment == 1) {
                        videoView!!.start()
                    }
                } else {
                    // The URL is resolved through the preload manager before it is handed to the
                    // player.
                    val videoUrl = preloadManager!!.getPlayUrl(feedItem.videoPlayUrl)
                    L.i("startPlay: position: $position  url: $videoUrl")
                    videoView!!.setUrl(videoUrl) //设置视频地址
                    controller!!.addControlComponent(viewHolder.tikTokView, true)
                    viewHolder.playerContainer.addView(videoView, 0)
                    svOptViewModel.addPlayNum(feedItem.videoId).observe(this) { }
                    // View history and the last-viewed user are written off the main thread; a
                    // null userId throws there.
                    ThreadManager.getInstance().runOnWorkThread {
                        svUserViewModel.shortVideoDao.insertViewHistory(SVViewHistory(feedItem.userId!!, feedItem.videoId))
                        svUserViewModel.setLastViewSVUser(feedItem.userId!!)
                    }
                    curPos = position

                    if (currentFragment == 1) {
                        videoView!!.start()
                    }
                    // Long press opens the share dialog, whose callback asks for delete
                    // confirmation. Returning false leaves the long press unconsumed.
                    viewHolder.tikTokView.setOnLongClickListener {
                        if (videoList.isNotEmpty()) {
                            SVShareDialog.show(activity, feedItem) {
                                val mEngDialog: CommonDialog =
                                    CommonDialog.Builder()
                                        .setContentMessage(getString(R.string.dlg_delete_video))
                                        .setDialogButtonClickListener(object : CommonDialog.OnDialogButtonClickListener {
                                            override fun onPositiveClick(v: View?, bundle: Bundle?) {
                                                svUserViewModel.delActVideo(feedItem.videoId).observe(this@ShortVideoRecommendFeedFragment) { resource2 ->
                                                    resource2.doSuccess { success ->
                                                        ToastUtils.showToast("删除成功")
                                                        if (!success) {
                                                            return@doSuccess
                                                        }
                                                        // Only the first item with a matching videoId is
                                                        // removed. The adapter notification, the page move
                                                        // and the replay are posted so they run after the
                                                        // removal.
                                                        for (index in videoList.indices) {
                                                            if (videoList[index].videoId == feedItem.videoId) {
                                                                val removePos = index
                                                                videoList.removeAt(removePos)
                                                                viewPagerImpl!!.post(
                                                                    Runnable {
                                                                        tiktokAdapter!!.notifyItemRemoved(removePos)
                                                                        viewPager!!.currentItem = removePos
                                                                        if (videoList.size == 0) {
                                                                            showEmpty()
                                                                        }
                                                                        startPlay(removePos)
                                                                    }
                                                                )
                                                                return@doSuccess
                                                            }
                                                        }
                                                    }
                                                }
                                            }

                                            override fun onNegativeClick(v: View?, bundle: Bundle?) {
                                            }
                                        })
                                        .build()
                                mEngDialog.show(requireActivity().getSupportFragmentManager(), "delete_dialog")
                            }
                        }
                        return@setOnLongClickListener false
                    }

                    viewHolder.controllerView.setListener(object : OnVideoControllerListener {
                        // For a live author, the callback from the live-room check marks the item
                        // as not live and rebinds the controller view; otherwise the profile
                        // screen opens.
                        override fun onHeadClick() {
                            if (feedItem.isLive()) {
                                GoLiveRoomUtil.checkGoLiveRoom(requireContext(), feedItem.userId
                                ) {
                                    feedItem.setLive(false)
                                    viewHolder.controllerView.setFeedItem(feedItem, null)
                                }
                            } else {
                                UserProfileActivity.start(activity, feedItem.userId, 1, true)
                            }
                        }

                        override fun onAddCareClick() {
                            svOptViewModel.addFocus(feedItem.userId!!).observe(this@ShortVideoRecommendFeedFragment) { resource ->
                                resource.doSuccessDataCanNull(CareAddedCallback(this@ShortVideoRecommendFeedFragment, feedItem))
                            }
                        }

                        // The like state and count change by one only after the server call
                        // succeeds, and the controller view is then rebound.
                        override fun onLikeClick() {
                            if (feedItem.isLike()) {
                                svOptViewModel.shortVideoLikeCancel(feedItem.videoId).observe(this@ShortVideoRecommendFeedFragment) { resource ->
                                    resource.doSuccessDataCanNull {
                                        feedItem.setLike(false)
                                        feedItem.setLikeNum(feedItem.getLikeNum() + -1)
                                        viewHolder.controllerView.setFeedItem(feedItem, null)

                                    }
                                }
                            } else {
                                svOptViewModel.shortVideoLike(feedItem.videoId).observe(this@ShortVideoRecommendFeedFragment) { resource ->
                                    resource.doSuccessDataCanNull {
                                        feedItem.setLike(true)
                                        feedItem.setLikeNum(feedItem.getLikeNum() + 1)
                                        viewHolder.controllerView.setFeedItem(feedItem, null)

                                    }
                                }
                            }
                        }

                        override fun onCommentClick() {
                            // The comment sheet reports the new count, which is written to the
                            // item and shown again.
                            SVCommentFragment.show(activity, feedItem, true) { count ->
                                feedItem.setCommentNum(count)
                                viewHolder.controllerView.setFeedItem(feedItem, null)
                            }
                        }

                        override fun onRewardClick() {
                            openRewardDialog(feedItem, viewHolder)
                        }

                        override fun onShareClick() {
                            SVShareDialog.show(
                                activity,
                                feedItem
                            ) {
                                val mEngDialog: CommonDialog =
                                    CommonDialog.Builder()
                                        .setContentMessage(getString(R.string.dlg_delete_video))
                                        .setDialogButtonClickListener(object : CommonDialog.OnDialogButtonClickListener {
                                            override fun onPositiveClick(v: View?, bundle: Bundle?) {
                                                svUserViewModel.delActVideo(feedItem.videoId).observe(this@ShortVideoRecommendFeedFragment) { resource ->
                                                    resource.doSuccess { success ->
                                                        ToastUtils.showToast("删除成功")
                                                        if (!success) {
                                                            return@doSuccess
                                                        }
                                                        for (index in videoList.indices) {
                                                            if (videoList[index].videoId == feedItem.videoId) {
                                                                val removePos = index
                                                                videoList.removeAt(removePos)
                                                                viewPagerImpl!!.post(
                                                                    Runnable {
                                                                        tiktokAdapter!!.notifyItemRemoved(removePos)
                                                                        viewPager!!.currentItem = removePos
                                                                        startPlay(removePos)
                                                                    }
                                                                )
                                                                return@doSuccess
                                                            }
                                                        }
                                                    }
                                                }
                                            }

                                            override fun onNegativeClick(v: View?, bundle: Bundle?) {
                                            }
                                        })
                                        .build()
                                mEngDialog.show(requireActivity().getSupportFragmentManager(), "delete_dialog")
                            }
                        }
                    })
                    // The heart animation plays on every double tap, but a like request is sent
                    // only when the item is not liked and no earlier double-tap request is
                    // pending.
                    viewHolder.tikTokView.setOnDoubleClickListener { x, y ->
                        viewHolder.controllerView.showLikeAnim(x, y)
                        //防止连续双击重复提交
                        if (!waitingLikeResult && !feedItem.isLike()) {
                            waitingLikeResult = true
                            svOptViewModel.shortVideoLike(feedItem.videoId).observe(this@ShortVideoRecommendFeedFragment) { resource ->
                                resource.doSuccessDataCanNull {
                                    feedItem.setLike(true)
                                    feedItem.setLikeNum(feedItem.getLikeNum() + 1)
                                    viewHolder.controllerView.setFeedItem(feedItem, null)

                                }
                                // Any non-loading result clears the guard, including a failure, so
                                // a later double tap can retry.
                                if (!resource.isLoading) {
                                    waitingLikeResult = false
                                }
                            }
                        }
                    }

                    // Skips to the next page only if this page is still current and a next item
                    // exists.
                    viewHolder.tikTokView.setOnErrorCountDownListener {
                        if (curPos == position && curPos + 1 < videoList.size) {
                            viewPager?.currentItem = curPos + 1
                        }
                    }
                }

                break
            }
        }

    }

    /**
     * Set true by pull-up and false by automatic preloading; read when a load-more result
     * succeeds.
     */
    internal var shouldPlayNextOnLoadMoreFinish = true

    /**
     * 只更新与关注数据有关的UI
     */
    private fun updateController() {
        // Rebinds only attached pages, each with the videoList item at its holder position.
        for (i in 0 until viewPagerImpl!!.getChildCount()) {
            val itemView: View = viewPagerImpl!!.getChildAt(i)
            val viewHolder = itemView.getTag() as TiktokAdapter.ViewHolder
            val item: FeedItem = videoList[viewHolder.position]
            viewHolder.controllerView.setFeedItem(item, null)
        }
    }


    /**
     * An item matches when its userId occurs within the received string; ad items are skipped. The
     * controllers are rebound only if at least one item changed.
     */
    private val removeCareObserver = Observer<String> { userIdList ->
        var isModify = false
        for (feedItem in videoList) {
            if (feedItem.isAd()) {
                continue
            }
            if (userIdList!!.contains(feedItem.userId!!)) {
                isModify = true
                feedItem.isFocus = false
            }
        }
        if (isModify) {
            updateController()
        }
    }

    /**
     * Releases the player, drops pending preload tasks and removes the two forever-observers
     * registered in initViewModel.
     */
    override fun onDestroy() {
        super.onDestroy()
        videoView?.release()
        preloadManager?.removeAllPreloadTask()
        svSharedViewModel.careAddEvent.removeObserver(addCareObserver)
        svSharedViewModel.careRemoveEvent.removeObserver(removeCareObserver)
    }


    /**
     * Mirror of removeCareObserver that marks matching authors as followed.
     */
    private val addCareObserver = Observer<String> { userIdList ->
        var isModify = false
        for (feedItem in videoList) {
            if (feedItem.isAd()) {
                continue
            }
            if (userIdList!!.contains(feedItem.userId!!)) {
                isModify = true
                feedItem.isFocus = true
            }
        }
        if (isModify) {
            updateController()
        }
    }
    /**
     * Logs a click event, then opens the gift dialog for the author. A send goes through the
     * payment-password dialog first, and the password is passed to sendGift.
     */
    private fun openRewardDialog(feedItem: FeedItem, viewHolder: TiktokAdapter.ViewHolder) {
        MobclickAgent.onEventObject(
            context,
            "dynamicSmallVideoClick",
            UmengEventUtils.getUserIDTimeExtra()
        )
        GiftCommonDialogFragment.Companion.show(
            requireActivity(),
            feedItem.getPortraitUri(),
            feedItem.getNickName(),
            feedItem.userId!!,
            object : GiftCommonDialogFragment.SendGiftListener {
                override fun onGiftSendClick(item: DynamicGiftItem) {
                    PayUtils.openPayPassDialog(requireActivity()) { payPwd ->
                        svOptViewModel.sendGift(feedItem.videoId, item.giftId, payPwd).observe(this@ShortVideoRecommendFeedFragment) { resource ->
                            showLoading(resource)
                            // Counts are taken from the server result rather than incremented
                            // locally, then the gift animation and the controller view are
                            // refreshed.
                            resource.doSuccess { giftResult ->
                                viewHolder.controllerView.playGiftAnimate(item)
                                feedItem.setGiftNum(giftResult.giftNum)
                                feedItem.setGift3008Num(giftResult.gift3008Num)
                                viewHolder.controllerView.setFeedItem(feedItem, null)

                            }
                        }
                    }
                }
            })
    }

    /**
     * Guard shared by all double-tap like requests in this fragment.
     */
    private var waitingLikeResult = false

    /**
     * Same release rule as leaving the tab: the player is released only in play state 1, and the
     * flag lets onResume restore it.
     */
    override fun onPause() {
        super.onPause()
        videoView?.pause()
        if (videoView!!.getCurrentPlayState() == 1) {
            videoView!!.release()

            isVideoRelease = true

        }
    }

    /**
     * Restores playback only when currentFragment is 1. startPlay is posted so that it runs after
     * the pages are laid out again.
     */
    override fun onResume() {
        super.onResume()
        if (currentFragment == 1) {
            videoView?.resume()
            if (isVideoRelease) {
                if (videoView!!.getCurrentPlayState() == 0) {
                    if (videoList.size > curPos) {
                        if (!videoList[curPos].isAd()) {
                            viewPagerImpl?.post(Runnable { startPlay(curPos) })
                        }
                        isVideoRelease = false
                    }
                }
            }
        }
    }
}
