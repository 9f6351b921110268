/*
 * Shows short-video feed items in a vertical pager and plays one at a time with a single
 * IjkVideoView, which is moved into whichever page becomes current. The list either comes from the
 * caller through PlayListHolder, with a start position and page, or, in type 3 (a share intent or
 * deep link), is a single video detail fetched by videoId. initData fills videoList first,
 * initView then builds the pager and player, and initViewModel observes refresh, load-more and
 * share-detail results, which refill videoList and trigger startPlay. Like, follow, comment, gift,
 * share and profile actions are wired inside startPlay; each writes its result back into the
 * FeedItem and redraws that page's controller view. Follow changes made elsewhere arrive through
 * shared view-model events that stay observed until onDestroy.
 */
package com.calridex.microkernel.shortvideo.feature.playlist

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.SparseArray
import android.view.View
import androidx.activity.viewModels
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.calridex.microkernel.R
import com.calridex.microkernel.databinding.ActivitySvPlayListBinding
import com.calridex.microkernel.kt.base.ViewBindingActivity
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
import com.calridex.microkernel.shortvideo.feature.playlist.viewmodel.SVPlayListViewModel
import com.calridex.microkernel.shortvideo.feature.profile.UserProfileActivity
import com.calridex.microkernel.shortvideo.model.api.feed.FeedItem
import com.calridex.microkernel.shortvideo.utils.VideoUtils
import com.calridex.microkernel.shortvideo.utils.cache.PreloadManager
import com.calridex.microkernel.shortvideo.viewmodel.SVSharedViewModel
import com.calridex.microkernel.ui.dialog.CommonDialog
import com.calridex.microkernel.utils.StatusBarUtils
import com.calridex.microkernel.utils.ToastUtils
import com.calridex.microkernel.utils.lifecycler.applicationViewModels
import com.calridex.microkernel.videoview.IjkVideoView
import com.calridex.microkernel.viewmodel.AppViewModel
import kotlin.jvm.internal.Ref
import xyz.doikki.videoplayer.util.L

/**
 * One videoView and one controller serve every page; startPlay detaches the player from its old
 * container before adding it to the new one, so at most one page holds it at a time.
 */
class SVPlayListActivity : ViewBindingActivity<ActivitySvPlayListBinding>() {

    internal var tiktokAdapter: TiktokAdapter? = null
    internal var viewPager: ViewPager2? = null
    /**
     * ViewPager2's internal RecyclerView; startPlay and updateController scan its attached
     * children to find item views by adapter position.
     */
    internal var viewPagerImpl: RecyclerView? = null
    internal var preloadManager: PreloadManager? = null
    private var controller: TikTokController? = null
    private var videoView: IjkVideoView? = null
    internal var teenModeOn = false
    /**
     * Index into videoList of the page being played; set from the intent in initData, remapped
     * there, and updated by startPlay.
     */
    internal var curPos = 0
    /**
     * Blocks a second double-tap like request while the first is still loading.
     */
    private var waitingLikeResult = false
    /**
     * Set when onPause fully released the player, so onResume knows it must rebuild playback with
     * startPlay.
     */
    private var isVideoRelease = false
    /**
     * Defaults to 1 and is passed to every list request; 3 is the single shared-video mode, where
     * refresh and load-more are disabled.
     */
    private var currentType = 1
    private var userId = ""
    private var videoId: String? = ""
    /**
     * Last requested page: a refresh result resets it to 1, load-more increments it before
     * requesting, and -1 makes load-more end with no more data.
     */
    internal var currentPage = 1

    internal var currentFailureADCount = 0

    private val adMap = SparseArray<View>()

    private val svPlayListViewModel by viewModels<SVPlayListViewModel>()

    private val svOptViewModel by viewModels<SVOptViewModel>()

    internal val svUserViewModel by viewModels<SVUserViewModel>()

    internal val svSharedViewModel by applicationViewModels<SVSharedViewModel>()

    private val appViewModel: AppViewModel by applicationViewModels()

    private val adLoader: ADLoader = ADLoader { position, listener ->
        loadAd(position) { view -> listener?.onAdLoaded(view) }
    }

    /**
     * The same instance is handed to TiktokAdapter, so every change to it must be followed by a
     * notify call; originVideoList gets every received item as well, and a refresh clears both.
     */
    internal val videoList = ArrayList<FeedItem>()
    internal val originVideoList: MutableList<FeedItem> = ArrayList()

    /**
     * An item matches when the event string contains its userId; ads are skipped before userId is
     * dereferenced with !!. Controllers are redrawn only if at least one item changed.
     */
    private val addCareObserver = Observer<String> {
        var f = false
        videoList.forEach { item ->
            if (!item.isAd) {
                if (it.contains(item.userId!!)) {
                    item.isFocus = true
                    f = true
                }
            }
        }
        if (f) {
            updateController()
        }
    }

    /**
     * Mirror of addCareObserver: matching non-ad items get isFocus = false, and controllers are
     * redrawn only if something matched.
     */
    private val removeCareObserver = Observer<String> {
        var f = false
        videoList.forEach { item ->
            if (!item.isAd) {
                if (it.contains(item.userId!!)) {
                    f = true
                    item.isFocus = false
                }
            }
        }
        if (f) {
            updateController()
        }
    }

    companion object {

        private const val AD_VIEW_SIZE = 10

        private const val AD_START_POSITION = -1

        private const val AD_INTERVAL = 0

        /**
         * The list travels through the static PlayListHolder, not the intent; initData reads it
         * back and uses position as the index of the start item in it.
         */
        fun openPlayList(
            context: Context,
            type: Int,
            userId: String,
            position: Int,
            page: Int,
            feedItemList: ArrayList<out FeedItem>,
        ) {
            val intent = Intent(context, SVPlayListActivity::class.java)
            intent.putExtra("type", type)
            intent.putExtra("userId", userId)
            intent.putExtra("position", position)
            intent.putExtra("page", page)
            PlayListHolder.feedItemList = feedItemList
            context.startActivity(intent)
        }

        /**
         * Sends type 3 with no list, position or page, so initData skips PlayListHolder and
         * initRefresh fetches the one video by videoId.
         */
        fun openPlayListShare(
            context: Context,
            videoId: String,
            userId: String,
        ) {
            val intent = Intent(context, SVPlayListActivity::class.java)
            intent.putExtra("type", 3)
            intent.putExtra("videoId", videoId)
            intent.putExtra("userId", userId)
            context.startActivity(intent)
        }
    }

    /**
     * Returns the tail of originVideoList beyond videoList's length; for example, 12 recorded
     * items and 10 shown gives items 10 and 11. subList is a view backed by originVideoList, not a
     * copy.
     */
    private fun geneAdData(): List<FeedItem> {
        val positionList: MutableList<Int> = ArrayList()
        val adViewSize = originVideoList.size
        val originalAdDataList = originVideoList.subList(videoList.size, originVideoList.size)
        return originalAdDataList
    }

    private fun loadAd(position: Int, onAdLoaded: (View?) -> Unit) {
    }

    /**
     * 刷新视频列表
     */
    private fun initRefresh() {
        // A pull-to-refresh reloads the list; the result is handled by the getVideoRefreshResult
        // observer in load.
        binding.refreshLayout.setOnRefreshListener {
            svPlayListViewModel.refreshVideos(currentType, userId)
        }
        binding.refreshLayout.setOnLoadMoreListener {
            if (currentPage == -1) {
                binding.refreshLayout.finishLoadMoreWithNoMoreData()
                return@setOnLoadMoreListener
            }
            currentPage++
            svPlayListViewModel.moreVideos(currentType, userId, currentPage)
        }

        // In type 3 both gestures are disabled and only the detail is requested; with a null
        // videoId nothing is requested.
        if (currentType == 3) {
            binding.refreshLayout.setEnableRefresh(false)
            binding.refreshLayout.setEnableLoadMore(false)
            videoId?.let { svPlayListViewModel.getUserShareVideoDetail(it) }
        }
    }


    /**
     * Looping is on, so a finished video restarts in place; the controller is attached once here,
     * and its components are swapped per page in startPlay.
     */
    private fun initVideoView() {
        videoView = IjkVideoView(this)
        videoView!!.setFramedrop()
        videoView!!.setLooping(true)
        videoView!!.setRenderViewFactory(TikTokRenderViewFactory.create())
        controller = TikTokController(this)
        videoView!!.setVideoController(controller)
    }

    private fun initViewPager() {
        viewPager = binding.viewPager2
        // Keeping pages bound on both sides of the current one leaves more item views attached as
        // children, where startPlay and updateController can find them.
        viewPager!!.offscreenPageLimit = 4
        // Only items already present from initData get this flag here; items added later through
        // addData are not touched by this line.
        videoList.forEach { it.isShowCreateTime = true }
        tiktokAdapter = TiktokAdapter(videoList, adLoader)
        viewPager!!.adapter = tiktokAdapter
        viewPager!!.overScrollMode = View.OVER_SCROLL_NEVER
        viewPager!!.registerOnPageChangeCallback(ViewPagerPageChangeCallback(Ref.BooleanRef().apply { element = true }, this))
        // The cast assumes the RecyclerView is ViewPager2's first child and throws if it is not.
        viewPagerImpl = (viewPager!!.getChildAt(0) as RecyclerView)
    }

    private fun load() {
        // An empty result ends the refresh as failed even when the request succeeded. On success
        // the page resets, both lists are cleared and refilled, and playback restarts at item 0.
        svPlayListViewModel.getVideoRefreshResult(currentType).observe(this) {
            if (!it.isLoading) {
                val isEmpty = it.data.isNullOrEmpty()
                if (isEmpty) {
                    binding.refreshLayout.finishRefresh(false)
                } else {
                    binding.refreshLayout.finishRefresh(it.isSuccess)
                }
            }
            it.doSuccess { list ->
                currentPage = 1
                videoList.clear()
                originVideoList.clear()
                addData(null, list)
                tiktokAdapter?.notifyDataSetChanged()
                // Posted so it runs after the layout pass has attached view holders for the new
                // data; startPlay finds pages only among attached children.
                viewPagerImpl?.post { startPlay(0); viewPager!!.setCurrentItem(0, false) }
            }
        }
        // A successful but empty page marks the end of the list; the appending itself is done by
        // FeedAppendHandler.
        svPlayListViewModel.getVideoResult(currentType).observe(this) {
            if (it.status != Status.LOADING) {
                binding.refreshLayout.finishLoadMore(it.status == Status.SUCCESS)
            }
            if (it.status == Status.SUCCESS && it.data.isNullOrEmpty()) {
                binding.refreshLayout.finishLoadMoreWithNoMoreData()
            }
            it.doSuccess(FeedAppendHandler(this))
        }
        // Success with data adopts the item's userId, appends the single item and plays it. An
        // error shows a toast and closes the screen. Every other state, including success with
        // null data, shows the loading dialog.
        svPlayListViewModel.userShareVideoResult.observe(this) { it ->
            if (it.isSuccess && it.data != null) {
                dismissLoadingDialog()
                userId = it.data.userId!!
                videoList.add(it.data)
                tiktokAdapter?.notifyDataSetChanged()
                viewPagerImpl?.post { startPlay(0) }
            } else if (it.isError) {
                dismissLoadingDialog()
                ToastUtils.showToast(it.message)
                finish()
            } else {
                showLoadingDialog("")
            }
        }
        initRefresh()

        // observeForever ignores the activity lifecycle, so these observers stay registered until
        // onDestroy removes them.
        svSharedViewModel.careAddEvent.observeForever(addCareObserver)
        svSharedViewModel.careRemoveEvent.observeForever(removeCareObserver)

        // Items from initData are shown at curPos right away; with no items, autoRefresh fires the
        // refresh listener set in initRefresh.
        if (videoList.isEmpty()) {
            binding.refreshLayout.autoRefresh()
        } else {
            viewPager!!.setCurrentItem(curPos, false)
            viewPagerImpl?.post { startPlay(curPos) }
        }
    }

    /**
     * Flow: analytics event, then the gift dialog, then the payment password dialog, then
     * sendGift. Each emission updates the loading state, and on success the gift animation plays,
     * both gift counts are copied from the response and the controller view is redrawn.
     */
    private fun openRewardDialog(feedItem: FeedItem, viewHolder: TiktokAdapter.ViewHolder) {
        MobclickAgent.onEventObject(this, "dynamicSmallVideoClick", UmengEventUtils.getUserIDTimeExtra())
        GiftCommonDialogFragment.show(this, feedItem.portraitUri, feedItem.nickName, feedItem.userId!!, object : GiftCommonDialogFragment.SendGiftListener {
            override fun onGiftSendClick(item: DynamicGiftItem) {
                PayUtils.openPayPassDialog(this@SVPlayListActivity) {
                    svOptViewModel.sendGift(feedItem.videoId, item.giftId, it).observe(this@SVPlayListActivity) {
                        showLoading(it)
                        it.doSuccess {
                            viewHolder.controllerView.playGiftAnimate(item)
                            feedItem.giftNum = it.giftNum
                            feedItem.gift3008Num = it.gift3008Num
                            viewHolder.controllerView.setFeedItem(feedItem, null)
                        }
                    }
                }
            }
        })
    }

    /**
     * The share dialog's callback opens a delete confirmation dialog for this feedItem.
     */
    private fun openShareDialog(feedItem: FeedItem, position: Int) {
        SVShareDialog.show(this@SVPlayListActivity, feedItem) {
            val title = getString(R.string.dlg_delete_video)
            val dialog = CommonDialog.Builder().apply {
                setContentMessage(title)
                setDialogButtonClickListener(DeleteVideoDialogListener(this@SVPlayListActivity, feedItem))
            }.build()
            dialog.show(this@SVPlayListActivity.supportFragmentManager, "delete_dialog")
        }
    }

    /**
     * 开始播放
     * @param position 待播放的位置
     */
    internal fun startPlay(position: Int) {
        val count = viewPagerImpl!!.childCount
        for (i in 0 until count) {
            val itemView: View = viewPagerImpl!!.getChildAt(i)
            val viewHolder = itemView.tag as TiktokAdapter.ViewHolder
            if (viewHolder.bindingAdapterPosition == position) {
                // The player must leave its previous container first, because Android allows a
                // view only one parent; addView would throw otherwise.
                videoView!!.release()
                VideoUtils.removeViewFormParent(videoView)
                val feedItem = videoList[position]
                if (feedItem.isAd) {
                    videoView!!.setUrl(null)
                    controller!!.addControlComponent(viewHolder.tikTokView, true)
                    // Index 0 places the player beneath the container's other children.
                    viewHolder.playerContainer.addView(videoView, 0)
                    curPos = position
                    videoView!!.start()
                } else if (feedItem.isAuditNoPass) {
                    videoView!!.setUrl(null)
                    controller!!.addControlComponent(viewHolder.tikTokView, true)
                    viewHolder.playerContainer.addView(videoView, 0)
                    curPos = position
                    videoView!!.start()
                } else {
                    val videoUrl = preloadManager!!.getPlayUrl(feedItem.videoPlayUrl)
                    L.i("startPlay: position: $position  url: $videoUrl")
                    videoView!!.setUrl(videoUrl)
                    controller!!.addControlComponent(viewHolder.tikTokView, true)
                    viewHolder.playerContainer.addView(videoView, 0)
                    videoView!!.start()
                    curPos = position
                    // The play-count result is observed but not used.
                    svOptViewModel.addPlayNum(feedItem.videoId).observe(this) {
                    }
                    viewHolder.tikTokView.setOnLongClickListener {
                        // Uses the pager's current item rather than the captured feedItem;
                        // returning false leaves the long press unconsumed.
                        openShareDialog(videoList[viewPager!!.currentItem], position)
                        return@setOnLongClickListener false
                    }
                    viewHolder.controllerView.setListener(object : OnVideoControllerListener {
                        override fun onHeadClick() {
                            // In type 1 a header tap closes the screen; in other types it opens
                            // the live room if the author is live, and otherwise opens the
                            // profile. The live-room callback marks the item not live and redraws
                            // it.
                            if (currentType != 1) {
                                if (feedItem.isLive) {
                                    GoLiveRoomUtil.checkGoLiveRoom(this@SVPlayListActivity, feedItem.userId) {
                                        feedItem.isLive = false
                                        viewHolder.controllerView.setFeedItem(feedItem, null)
                                    }
                                } else {
                                    UserProfileActivity.start(this@SVPlayListActivity, feedItem.userId, 1)
                                }
                            } else {
                                finish()
                            }
                        }

                        override fun onAddCareClick() {
                            svOptViewModel.addFocus(feedItem.userId!!).observe(this@SVPlayListActivity) {
                                it.doSuccessDataCanNull(AddCareCallback(this@SVPlayListActivity, feedItem))
                            }
                        }

                        override fun onCommentClick() {
                            SVCommentFragment.show(this@SVPlayListActivity, feedItem, false) {
                                feedItem.commentNum = it.toLong()
                                viewHolder.controllerView.setFeedItem(feedItem, null)
                            }
                        }

                        override fun onLikeClick() {
                            // Counts change only after the request succeeds; for example, a liked
                            // video with likeNum 10 becomes unliked with 9.
                            if (feedItem.isLike) {
                                svOptViewModel.shortVideoLikeCancel(feedItem.videoId).observe(this@SVPlayListActivity) {
                                    it.doSuccessDataCanNull {
                                        feedItem.isLike = false
                                        feedItem.likeNum = feedItem.likeNum - 1L
                                        viewHolder.controllerView.setFeedItem(feedItem, null)
                                    }
                                }
                            } else {
                                svOptViewModel.shortVideoLike(feedItem.videoId).observe(this@SVPlayListActivity) {
                                    it.doSuccessDataCanNull {
                                        feedItem.isLike = true
                                        feedItem.likeNum = feedItem.likeNum + 1L
                                        viewHolder.controllerView.setFeedItem(feedItem, null)
                                    }
                                }
                            }
                        }

                        override fun onRewardClick() {
                            openRewardDialog(feedItem, viewHolder)
                        }

                        override fun onShareClick() {
                            openShareDialog(feedItem, position)
                        }
                    })
                    // The heart animation always plays, but a like is sent only if the video is
                    // not liked and no request is pending. The guard clears once the result stops
                    // loading, whether it succeeded or failed.
                    viewHolder.tikTokView.setOnDoubleClickListener { x, y ->
                        viewHolder.controllerView.showLikeAnim(x, y)
                        if (!waitingLikeResult && !feedItem.isLike) {
                            waitingLikeResult = true
                            svOptViewModel.shortVideoLike(feedItem.videoId).observe(this) {
                                it.doSuccessDataCanNull {
                                    feedItem.isLike = true
                                    feedItem.likeNum = feedItem.likeNum + 1L
                                    viewHolder.controllerView.setFeedItem(feedItem, null)
                                }
                                if (!it.isLoading) {
                                    waitingLikeResult = false
                                }
                            }
                        }
                    }
                    // Advances only if this page is still current and a next item exists; with 5
                    // items and curPos 4 the pager stays put.
                    viewHolder.tikTokView.setOnErrorCountDownListener {
                        if (curPos == position && (curPos + 1) < videoList.size) {
                            viewPager?.setCurrentItem(curPos + 1)
                        }
                    }
                }
                break
            }
        }
    }

    /**
     * Redraws every attached page from videoList, using each holder's position as the index.
     */
    private fun updateController() {
        val count = viewPagerImpl!!.childCount
        for (i in 0 until count) {
            val itemView: View = viewPagerImpl!!.getChildAt(i)
            val holder = (itemView.tag as TiktokAdapter.ViewHolder)
            val feedItem = videoList[holder.position]
            holder.controllerView.setFeedItem(feedItem, null)
        }
    }

    /**
     * 追加数据并通知列表更新
     */
    fun addData(view: View?, newData: List<FeedItem>) {
        // Both lists get the new items; videoList's size before the append is where the inserted
        // range starts.
        originVideoList.addAll(newData)
        val oldDataSize = videoList.size
        videoList.addAll(newData)

        // The added items are reported as inserted after the old ones; e.g. 5 old plus 3 new gives
        // (5, 3).
        tiktokAdapter?.notifyItemRangeInserted(oldDataSize, newData.size)

    }

    // 记录原始数据并原样返回
    fun dataToAdData(newData: List<FeedItem>): List<FeedItem> {
        originVideoList.addAll(newData)
        return newData
    }

    /**
     * Deep links take precedence over extras. Without one, the "userId" extra is required and
     * throws if it is missing.
     */
    override fun initData(bundle: Bundle?): Boolean {
        if (intent.data != null) {
            // Deep links open a single shared video, so they use type 3; videoId is still
            // required and throws if it is missing from the link.
            currentType = 3
            userId = if (intent.data?.getQueryParameter("userId") != null) intent.data!!.getQueryParameter("userId")!! else ""
            videoId = intent.data?.getQueryParameter("videoId")!!
        } else {
            currentType = intent.getIntExtra("type", 1)
            userId = intent.getStringExtra("userId")!!
            curPos = intent.getIntExtra("position", 0)
            currentPage = intent.getIntExtra("page", 1)
            videoId = intent.getStringExtra("videoId")
        }
        // The start item is read before the list is appended, and curPos is then recomputed with
        // indexOf. For example, position 3 in 10 items normally stays 3, because videoList is
        // empty beforehand. If position is past the end, nothing is added and load falls back to
        // autoRefresh.
        if (currentType != 3) {
            val feedItemList = PlayListHolder.feedItemList ?: ArrayList<FeedItem>()
            if (curPos <= feedItemList.size - 1) {
                val item = feedItemList[curPos]
                videoList.addAll(dataToAdData(feedItemList))
                curPos = videoList.indexOf(item)
            }
        }
        return super.initData(bundle)
    }

    /**
     * The pager must exist before load runs in initViewModel, which calls setCurrentItem on it.
     * preloadManager is set last and is first used when the posted startPlay runs.
     */
    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        StatusBarUtils.setStatusBarColor(window, this.resources.getColor(R.color.black), false)
        binding.ivBack.setOnClickListener {
            finish()
        }
        initViewPager()
        initVideoView()
        preloadManager = PreloadManager.getInstance(this)
    }

    override fun initViewModel() {
        super.initViewModel()
        load()
        appViewModel.getTeenModeResult.observe(this) {
            it.doSuccess(TeenModeStatusHandler(this))
        }
    }

    /**
     * Releases the player, cancels all preload tasks and removes the two forever observers
     * registered in load.
     */
    override fun onDestroy() {
        super.onDestroy()
        videoView?.release()
        preloadManager!!.removeAllPreloadTask()
        svSharedViewModel.careAddEvent.removeObserver(addCareObserver)
        svSharedViewModel.careRemoveEvent.removeObserver(removeCareObserver)
    }

    override fun onPause() {
        super.onPause()
        videoView?.pause()
        // Besides pausing, the player is fully released when currentPlayState equals 1, and
        // isVideoRelease records this so onResume can rebuild playback.
        if (videoView!!.currentPlayState == 1) {
            videoView!!.release()
            isVideoRelease = true
        }
    }

    override fun onResume() {
        super.onResume()
        videoView?.resume()
        if (isVideoRelease) {
            // Rebuilds only when currentPlayState is 0 and curPos is within the list. Ad items are
            // not restarted, but the flag is still cleared. If curPos is out of range, the flag
            // stays set for the next resume.
            if (videoView!!.currentPlayState == 0) {
                if (videoList.size > curPos) {
                    if (!videoList[curPos].isAd) {
                        viewPagerImpl?.post { startPlay(curPos) }
                    }
                    isVideoRelease = false
                }
            }
        }

    }
}
