/*
 * Shows a vertically paged feed of short videos from followed users, using one shared player view
 * that is moved into whichever page is selected. Refresh and load-more results come from the
 * activity-scoped main view model, fill videoList, and reach the screen through TiktokAdapter. The
 * page-change callback starts playback on the selected page and asks for the next page when the
 * list nears its end. currentFragment, set from changePageData, gates playback: startPlay and
 * onResume only start the player when it equals 2. Follow and unfollow events from the app-scoped
 * shared view model update the items that are already loaded.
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
import com.calridex.microkernel.common.ThreadManager
import com.calridex.microkernel.databinding.FragmentSvCareFeedBinding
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
import com.calridex.microkernel.utils.ToastUtils
import com.calridex.microkernel.utils.lifecycler.applicationViewModels
import com.calridex.microkernel.videoview.IjkVideoView
import com.calridex.microkernel.viewmodel.AppViewModel
import xyz.doikki.videoplayer.util.L

class SVCareFeedFragment : ViewBindingFragment<FragmentSvCareFeedBinding>() {
    /**
     * Starts at 3, so startPlay and onResume do not start playback until changePageData delivers
     * 2.
     */
    private var currentFragment: Int = 3
    /**
     * The single player instance built in initVideoView; startPlay detaches it and re-adds it into
     * the container of the page being played.
     */
    private var videoView: IjkVideoView? = null
    private var controller: TikTokController? = null
    /**
     * Set when the player is released while its state equals 1, on pause or on a tab change. The
     * changePageData observer and onResume read it to rebuild playback at curPos, then clear it.
     */
    private var isVideoRelease = false
    /**
     * The tab-reselect observer ignores reselections within 500 ms after this time.
     */
    private var lastRefreshFinishTime: Long = 0

    /**
     * Backing list shared with TiktokAdapter, so every change must be followed by a matching
     * notify call.
     */
    internal val videoList = ArrayList<FeedItem>()
    /**
     * Grows through addData together with videoList, but the empty-refresh branch clears only
     * videoList, so the two sizes can drift apart.
     */
    internal val originVideoList = mutableListOf<FeedItem>()//原始数据
    private val svMainViewModel: ShortVideoMainViewModel by activityViewModels()
    private val svOptViewModel: SVOptViewModel by viewModels()
    private val svUserViewModel: SVUserViewModel by activityViewModels()
    internal val svSharedViewModel: SVSharedViewModel by applicationViewModels()
    private val appViewModel: AppViewModel by applicationViewModels()
    private var viewPager: ViewPager2? = null
    internal var viewPagerImpl: RecyclerView? = null
    /**
     * Index of the page that holds the player. onPageSelected returns early when the selected page
     * equals it.
     */
    private var curPos: Int = 0

    /**
     * Incremented before each careFeedMore request, by the load-more listener or by the delayed
     * preload in onPageSelected.
     */
    internal var currentPage = 1
    internal var canLoadMore = false
    internal var currentFailureADCount = 0
    /**
     * Set true when the preload request is sent. It is reset by a pull or tab refresh and by a
     * load-more error, which lets the load-more listener send its own request again.
     */
    internal var isPreLoadingMore = false
    /**
     * The load-more listener sets this true and the automatic preload sets it false;
     * SVCareFeedFragmentLoadMoreObserver receives the fragment and may read it.
     */
    internal var shouldPlayNextOnLoadMoreFinish = true
    internal var teenModeOn = false

    internal var tiktokAdapter: TiktokAdapter? = null
    private val adMap = SparseArray<View>()
    /**
     * Returns a live subList view of originVideoList from videoList.size to its end, not a copy.
     * For example, with 12 original items and 10 shown, it holds indexes 10 and 11.
     */
    private fun geneAdData(): MutableList<FeedItem> {
        val list = ArrayList<FeedItem>()
        val videoCount = originVideoList.size
        return originVideoList.subList(videoList.size, originVideoList.size)
    }

    /**
     * Passed to TiktokAdapter. It forwards each request to loadAd and hands the resulting view to
     * the listener, which may be null.
     */
    private val adLoader = ADLoader { position, listener ->
        loadAd(position) { view ->
            listener?.onAdLoaded(view)
        }
    }

    // No ad is loaded in this feed, so the callback is never invoked.
    private fun loadAd(position: Int, onAdLoaded: (View?) -> Unit) {
    }

    /**
     * Marks every non-ad item whose userId has the same characters as the event value as followed.
     * The visible controllers are then re-bound once, and only if something matched. `it!!` throws
     * on a null event.
     */
    private val addCareObserver = Observer<String> {
        var updateUI = false
        for (feedItem in videoList) {
            if (feedItem.isAd) {
                continue
            }
            if (it!!.contentEquals(feedItem.userId)) {
                updateUI = true
                feedItem.isFocus = true
            }
        }
        if (updateUI) {
            updateController()
        }
    }

    /**
     * Mirror of addCareObserver that clears isFocus for the matching user's items.
     */
    private val removeCareObserver = Observer<String> {
        var updateUI = false
        for (feedItem in videoList) {
            if (feedItem.isAd) {
                continue
            }
            if (it!!.contentEquals(feedItem.userId)) {
                updateUI = true
                feedItem.isFocus = false
            }
        }
        if (updateUI) {
            updateController()
        }
    }

    /**
     * Fetched in initView. The page callback and startPlay dereference it with !!, so they rely on
     * initView having run first.
     */
    private var preloadManager: PreloadManager? = null

    /**
     * startPos is taken before appending so the notify covers exactly the new range. For example,
     * 10 items plus 5 new gives an insert at 10 with count 5. Before initViewPager creates the
     * adapter, no notify happens.
     */
    fun addData(newData: List<FeedItem>) {
        originVideoList.addAll(newData)
        val startPos = videoList.size

        videoList.addAll(newData)
        tiktokAdapter?.notifyItemRangeInserted(startPos, newData.size)
    }

    override fun initView(view: View, savedInstanceState: Bundle?) {
        super.initView(view, savedInstanceState)
        initVideoView()
        preloadManager = PreloadManager.getInstance(requireContext())
    }

    override fun initViewModel() {
        super.initViewModel()
        // Refresh result: LOADING turns load-more off. Any finished result stops the header (as
        // failed when the data is empty), clears recommendRefreshEvent and records the finish
        // time.
        svMainViewModel.getCareFeedRefreshResult().observe(this, Observer {
            if (it.status == Status.LOADING) {
                canLoadMore = false
            }
            if (!it.isLoading) {
                if (it.data.isNullOrEmpty()) {
                    binding.refreshLayout.finishRefresh(false)
                    svMainViewModel.recommendRefreshEvent.value = false
                } else {
                    binding.refreshLayout.finishRefresh(it.isSuccess)
                    svMainViewModel.recommendRefreshEvent.value = false
                }
                lastRefreshFinishTime = System.currentTimeMillis()
            }
            // The success handler runs before the status branch below, so an empty result then
            // shows the empty view, clears the list, releases the player and redraws the whole
            // adapter.
            doSuccess(it, onSuccess = SVCareFeedFragmentVideoListObserver(this))
            when(it.status){
                Status.SUCCESS->{
                    if(it.data==null||it.data!!.isEmpty()){
                        canLoadMore = false
                        binding.llEmptyView.visibility = View.VISIBLE
                        videoList.clear()
                        videoView?.release()
                        tiktokAdapter?.notifyDataSetChanged()
                    }else{
                        binding.llEmptyView.visibility = View.GONE
                    }
                }
                else->{
                    binding.llEmptyView.visibility = View.GONE
                }
            }
            // Applies canLoadMore as left by this pass, including any change made by the success
            // handler.
            binding.refreshLayout.setEnableLoadMore(canLoadMore)
        })
        // Load-more result: every non-loading result ends the footer animation, passed only for
        // SUCCESS. A successful empty page switches the footer to its no-more-data state.
        svMainViewModel.getCareFeedMoreResult().observe(this, Observer {
            when (it.status) {
                Status.LOADING -> {
                }
                else -> {
                    if (it.status == Status.ERROR) {
                        isPreLoadingMore = false
                    }
                    binding.refreshLayout.finishLoadMore(it.status == Status.SUCCESS)
                }
            }
            if(it.status == Status.SUCCESS){
                if(it.data==null||it.data!!.isEmpty()){
                    binding.refreshLayout.finishLoadMoreWithNoMoreData()
                }
            }
            doSuccess(it, onSuccess = SVCareFeedFragmentLoadMoreObserver(this, it))
        })
        // A value of 2 resumes this feed. Any other value pauses the player and, if its state
        // equals 1, releases it so a later return rebuilds playback.
        svMainViewModel.changePageData.observe(this,  {
            currentFragment = it
            when (currentFragment) {
                2 -> {
                    if (videoList.isNotEmpty()){
                        videoView?.start()
                        // Playback is rebuilt only if the player was released earlier, is now
                        // idle, and curPos is still inside the list. Ad pages are not restarted,
                        // but the flag is still cleared.
                        if (isVideoRelease && videoView!!.currentPlayState == IjkVideoView.STATE_IDLE && videoList.size > curPos) {
                            if (!videoList[curPos].isAd) {
                                startPlay(curPos)
                            }
                            isVideoRelease = false
                        }

                        if (curPos < videoList.size && !videoList[curPos].isAd) {
                            // Records the current video's author as the last viewed user when the
                            // current page is not an ad.
                            svUserViewModel.setLastViewSVUser(videoList[curPos].userId!!)
                        }
                    }

                }
                else -> {
                    videoView?.pause()
                    if (videoView!!.currentPlayState == 1) {
                        videoView!!.release()
                        isVideoRelease = true
                    }
                }
            }
        })
        svMainViewModel.tabReselectEvent.observe(this, Observer {
            // Reacts only to reselection of tab 2. A toast is shown instead if a refresh is
            // already running.
            if(it!=null&&it==2){
                if(System.currentTimeMillis()<lastRefreshFinishTime+500){
                    return@Observer
                }
                if(binding.refreshLayout.isRefreshing){
                    ToastUtils.showToast("正在刷新")
                }else{
                    isPreLoadingMore = false
                    svMainViewModel.careFeedRefresh()
                    // Closes the header with zero delay right after sending the request; the
                    // refresh result observer reports the final outcome later.
                    binding.refreshLayout.finishRefresh(0)
                    svMainViewModel.recommendRefreshEvent.value = true
                }
            }
        })

        initRefresh()

        // observeForever is not tied to the fragment lifecycle, so onDestroy must remove both
        // observers.
        svSharedViewModel.careAddEvent.observeForever(addCareObserver)
        svSharedViewModel.careRemoveEvent.observeForever(removeCareObserver)
        svMainViewModel.careFeedRefresh()
        // Teen-mode results go to SVCareFeedFragmentTeenModeObserver, which receives the fragment.
        appViewModel.getTeenModeResult.observe(this, Observer {
            doSuccess(it, onSuccess = SVCareFeedFragmentTeenModeObserver(this))
        })
    }

    private fun initRefresh() {
        // Same sequence as a tab reselection: reset preload state, request page one again, close
        // the header and raise recommendRefreshEvent.
        binding.refreshLayout.setOnRefreshListener {
            isPreLoadingMore = false
            svMainViewModel.careFeedRefresh()
            binding.refreshLayout.finishRefresh(0)
            svMainViewModel.recommendRefreshEvent.value = true
        }
        // Sends a request only when no preload request is pending, because otherwise the preload's
        // page is already on its way.
        binding.refreshLayout.setOnLoadMoreListener {
            if (!isPreLoadingMore) {
                currentPage = currentPage + 1
                svMainViewModel.careFeedMore(currentPage)
            }
            shouldPlayNextOnLoadMoreFinish = true
        }
        binding.refreshLayout.setEnableLoadMore(canLoadMore)
    }

    private fun updateController() {
        // Needs viewPagerImpl from initViewPager. Each attached child's tag must be a
        // TiktokAdapter.ViewHolder, which is re-bound from videoList at its position.
        for (i in 0 until viewPagerImpl!!.childCount) {
            val view = viewPagerImpl!!.getChildAt(i)
            val viewHolder = view.tag as TiktokAdapter.ViewHolder
            val feedItem = videoList[viewHolder.position]
            viewHolder.controllerView.setFeedItem(feedItem, null)
        }
    }

    private fun initVideoView() {
        videoView = IjkVideoView(requireContext())
        videoView!!.setFramedrop()
        videoView!!.setLooping(true)
        videoView!!.setRenderViewFactory(TikTokRenderViewFactory.create())
        controller = TikTokController(requireContext())
        videoView!!.setVideoController(controller)
        videoView!!.setOnLongClickListener {
            // Long press opens the share dialog for the item on the current page.
            SVShareDialog.show(activity, videoList[viewPager!!.currentItem])
            false
        }
    }

    internal fun initViewPager() {
        viewPager = binding.viewPager2
        // Keeps up to four pages on each side bound, so more holders stay attached for startPlay
        // and updateController to find.
        viewPager!!.offscreenPageLimit = 4
        tiktokAdapter = null
        tiktokAdapter = TiktokAdapter(videoList, adLoader)
        viewPager!!.setAdapter(tiktokAdapter)
        viewPager!!.setOverScrollMode(View.OVER_SCROLL_NEVER)
        // Unregistering first means a repeated call does not register the callback twice.
        viewPager!!.unregisterOnPageChangeCallback(pageChangeCallback)
        viewPager!!.registerOnPageChangeCallback(pageChangeCallback)
        var childAt = viewPager!!.getChildAt(0)
        // ViewPager2's first child is its inner RecyclerView, which startPlay and updateController
        // scan for attached holders.
        viewPagerImpl = childAt as RecyclerView
    }

    /**
     * mCurItem records the page when a drag begins, and isReverseScroll marks a scroll toward a
     * lower index. Preloading is paused while dragging or settling and resumed when idle, using
     * curPos and that direction.
     */
    private val pageChangeCallback = object : ViewPager2.OnPageChangeCallback() {
        private var mCurItem = 0
        private var isReverseScroll = false
        override fun onPageScrollStateChanged(state: Int) {
            super.onPageScrollStateChanged(state)
            if (state == ViewPager2.SCROLL_STATE_DRAGGING) {
                mCurItem = viewPager!!.getCurrentItem()
            }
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
            isReverseScroll = position < mCurItem
        }

        override fun onPageSelected(position: Int) {
            super.onPageSelected(position)
            if (position == curPos) {
                return
            }
            // Fires when exactly PRELOAD_PAGE_SIZE pages remain after the selected one. For
            // example, with 20 items, selecting 14 gives 20-1-14 = 5: play counts are sent for
            // indexes 15 to 19, then the next page is requested after 300 ms.
            if (canLoadMore && !isPreLoadingMore && videoList.size - 1 - position == PRELOAD_PAGE_SIZE) {
                addPlayNum(position + 1, videoList.size - 1)

                viewPager!!.postDelayed({
                    currentPage = currentPage + 1
                    svMainViewModel.careFeedMore(currentPage)
                    // Set inside the delayed runnable, so during those 300 ms the load-more
                    // listener can still send its own request.
                    isPreLoadingMore = true
                    shouldPlayNextOnLoadMoreFinish = false
                }, 300)
            }
            if (viewPagerImpl != null) {
                // Posting runs startPlay after this callback returns, once the selected page's
                // holder can be found among the attached children.
                viewPagerImpl!!.post { startPlay(position) }
            }
        }
    }


    /**
     * Acts only if the holder bound to position is attached; otherwise nothing changes. The player
     * is released and detached first, so it never sits in two containers. The loop stops after the
     * first match.
     */
    internal fun startPlay(position: Int) {
        for (i in 0 until viewPagerImpl!!.childCount) {
            val view = viewPagerImpl!!.getChildAt(i)
            val viewHolder = view.tag as TiktokAdapter.ViewHolder
            if (viewHolder.bindingAdapterPosition != position) {
                continue
            }
            videoView!!.release()
            VideoUtils.removeViewFormParent(videoView)

            val feedItem = videoList[position]
            if (feedItem.isAd) {
                // Ad pages get a null URL but still host the player and the control component.
                videoView!!.setUrl(null)
                controller!!.addControlComponent(viewHolder.tikTokView, true)
                viewHolder.playerContainer.addView(videoView, 0)
                curPos = position
                if (currentFragment == 2) {
                    videoView!!.start()
                }
            } else {
                // The preload manager maps the item's URL to the URL actually handed to the
                // player.
                val playUrl: String = preloadManager!!.getPlayUrl(feedItem.videoPlayUrl)
                L.i("startPlay: position: " + position + "  url: " + playUrl)
                videoView!!.setUrl(playUrl)
                controller!!.addControlComponent(viewHolder.tikTokView, true)
                viewHolder.playerContainer.addView(videoView, 0)
                // Reports one play for this video; the empty observer discards the result.
                svOptViewModel.addPlayNum(feedItem.videoId).observe(this, Observer {
                })
                // The history insert runs on a work thread so the database call stays off the main
                // thread.
                ThreadManager.getInstance().runOnWorkThread {
                    svUserViewModel.getShortVideoDao().insertViewHistory(SVViewHistory(feedItem.userId!!, feedItem.videoId))
                    svUserViewModel.setLastViewSVUser(feedItem.userId!!)
                }

                curPos = position
                if (currentFragment == 2) {
                    videoView!!.start()
                }

                viewHolder.tikTokView.setOnLongClickListener {
                    SVShareDialog.show(activity, videoList[viewPager!!.currentItem])
                    false
                }
                // A fresh listener is attached on every play, capturing this item and holder, so
                // clicks always act on the page now playing.
                viewHolder.controllerView.listener = object : OnVideoControllerListener {
                    override fun onHeadClick() {
                        if (feedItem.isLive) {
                            GoLiveRoomUtil.checkGoLiveRoom(this@SVCareFeedFragment.requireContext(), feedItem.userId) {
                                feedItem.isLive = false
                                viewHolder.controllerView.setFeedItem(feedItem, null)
                            }
                        } else {
                            UserProfileActivity.start(activity, feedItem.userId, 1, true)
                        }
                    }

                    override fun onAddCareClick() {
                        // The follow state changes only through SVCareFeedFragmentAddCareObserver,
                        // which runs on a successful result.
                        svOptViewModel.addFocus(feedItem.userId!!).observe(this@SVCareFeedFragment, Observer {
                            doSuccessDataCanNull(it, onSuccess = SVCareFeedFragmentAddCareObserver(this@SVCareFeedFragment, feedItem))
                        })
                    }

                    override fun onLikeClick() {
                        // The like flag and count change only after the server reports success.
                        // For example, 10 likes becomes 11 on like and 9 on cancel.
                        if (feedItem.isLike) {
                            svOptViewModel.shortVideoLikeCancel(feedItem.videoId).observe(this@SVCareFeedFragment, Observer {
                                doSuccessDataCanNull(it, onSuccess = {
                                    feedItem.isLike = false
                                    feedItem.likeNum = feedItem.likeNum - 1
                                    viewHolder.controllerView.setFeedItem(feedItem, null)
                                })
                            })
                        } else {
                            svOptViewModel.shortVideoLike(feedItem.videoId).observe(this@SVCareFeedFragment, Observer {
                                doSuccessDataCanNull(it, onSuccess = {
                                    feedItem.isLike = true
                                    feedItem.likeNum = feedItem.likeNum + 1
                                    viewHolder.controllerView.setFeedItem(feedItem, null)
                                })
                            })
                        }
                    }

                    override fun onCommentClick() {
                        SVCommentFragment.show(activity, feedItem, true) { commentNum ->
                            feedItem.commentNum = commentNum
                            viewHolder.controllerView.setFeedItem(feedItem, null)
                        }
                    }

                    override fun onShareClick() {
                        SVShareDialog.show(activity, feedItem)
                    }

                    override fun onRewardClick() {
                        openRewardDialog(feedItem, viewHolder)
                    }

                }
                // The animation plays on every double tap. A like request is sent only if the item
                // is not yet liked and no request is pending.
                viewHolder.tikTokView.setOnDoubleClickListener { x, y ->
                    viewHolder.controllerView.showLikeAnim(x, y)
                    if (!waitingLikeResult) {
                        if (!feedItem.isLike) {
                            waitingLikeResult = true
                            svOptViewModel.shortVideoLike(feedItem.videoId).observe(this@SVCareFeedFragment, Observer {
                                doSuccessDataCanNull(it, onSuccess = {
                                    feedItem.isLike = true
                                    feedItem.likeNum = feedItem.likeNum + 1
                                    viewHolder.controllerView.setFeedItem(feedItem, null)
                                })
                                // Any finished result, success or error, clears the pending flag
                                // so a later double tap can try again.
                                if (!it.isLoading) {
                                    waitingLikeResult = false
                                }
                            })
                        }
                    }
                }
                // Moves to the next page only if this page is still current and is not the last
                // one.
                viewHolder.tikTokView.setOnErrorCountDownListener {
                    if (curPos == position) {
                        if (curPos + 1 < videoList.size) {
                            if (viewPager != null) {
                                viewPager!!.setCurrentItem(curPos + 1)
                            }
                        }
                    }
                }
            }
            break
        }
    }

    /**
     * One flag shared by all pages, so a pending double-tap like blocks double-tap likes on other
     * pages too.
     */
    private var waitingLikeResult = false

    /**
     * 打开打赏弹窗
     */
    private fun openRewardDialog(feedItem: FeedItem, viewHolder: TiktokAdapter.ViewHolder) {
        // Logs an analytics event, then opens the gift dialog. A chosen gift leads to the
        // pay-password dialog, and only then is the gift request sent.
        MobclickAgent.onEventObject(getContext(), "dynamicSmallVideoClick", UmengEventUtils.getUserIDTimeExtra())
        GiftCommonDialogFragment.show(requireActivity(), feedItem.portraitUri, feedItem.nickName, feedItem.userId!!, object : GiftCommonDialogFragment.SendGiftListener {
            override fun onGiftSendClick(item: DynamicGiftItem) {
                PayUtils.openPayPassDialog(requireActivity()) { password ->
                    svOptViewModel.sendGift(feedItem.videoId, item.giftId, password).observe(this@SVCareFeedFragment, Observer {
                        showLoading(it)
                        // On success the gift animation plays and the gift counts are replaced
                        // with the server's values.
                        doSuccess(it, onSuccess = { giftResult ->
                            viewHolder.controllerView.playGiftAnimate(item)
                            feedItem.giftNum = giftResult.giftNum
                            feedItem.gift3008Num = giftResult.gift3008Num
                            viewHolder.controllerView.setFeedItem(feedItem, null)
                        })
                    })
                }
            }
        })
    }

    /**
     * The range is inclusive, and a call with startIndex >= endIndex counts nothing, including a
     * single index. For example, (15, 19) reports indexes 15 to 19, skipping ads.
     */
    private fun addPlayNum(startIndex: Int, endIndex: Int) {
        if (startIndex >= endIndex) {
            return
        }
        for (i in startIndex..endIndex) {
            if (videoList[i].isAd) {
                continue
            }
            svOptViewModel.addPlayNum(videoList[i].videoId).observe(this) {
            }
        }
    }

    override fun onPause() {
        super.onPause()
        videoView?.pause()
        // Same release rule as a tab change: a player whose state equals 1 is released and flagged
        // so onResume can rebuild it.
        if (videoView!!.currentPlayState == 1) {
            videoView!!.release()
            isVideoRelease = true
        }
    }

    /**
     * Resumes only while tab 2 is active. A released player is rebuilt by a posted startPlay at
     * curPos, unless that page is an ad.
     */
    override fun onResume() {
        super.onResume()
        if (currentFragment == 2) {
            videoView?.resume()
            if (isVideoRelease && videoView!!.currentPlayState == IjkVideoView.STATE_IDLE && videoList.size > curPos) {
                if (!videoList[curPos].isAd) {
                    if (viewPagerImpl != null) {
                        viewPagerImpl!!.post { startPlay(curPos) }
                    }
                }
                isVideoRelease = false
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Releases the player and drops all preload tasks, then detaches the forever observers so
        // the app-scoped view model stops calling into this fragment.
        videoView?.release()
        preloadManager?.removeAllPreloadTask()
        svSharedViewModel.careAddEvent.removeObserver(addCareObserver)
        svSharedViewModel.careRemoveEvent.removeObserver(removeCareObserver)
    }

    companion object {
        private const val AD_VIEW_SIZE = 10
        private const val AD_INTERVAL = 0
        private const val PRELOAD_PAGE_SIZE = 5
        private const val AD_START_POSITION = -1
    }
}
