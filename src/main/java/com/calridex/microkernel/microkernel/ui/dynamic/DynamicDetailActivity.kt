/*
 * An Android screen that shows one post, identified by an id taken from the launching Intent, with
 * the author header, text, images or a looping video, a footer with like, comment and gift
 * counters, a grid of users who liked it, and a two-page pager of comment and reward fragments.
 * Three view models are given the same id in initViewModel, so initData must already have set
 * dynamicId or the lateinit read throws. Their LiveData results change the one cached DynamicData
 * in place, redraw the affected views and call setResultData so the caller always receives the
 * latest copy. Gifts sent from here play SVGA animations one at a time, with later gifts waiting
 * in a queue that the player's finish callback drains.
 */
package com.calridex.microkernel.microkernel.ui.dynamic

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.graphics.Rect
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.util.SparseArray
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.activity.viewModels
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import cn.bingoogolapple.photopicker.widget.BGANinePhotoLayout
import com.calridex.microkernel.R
import com.calridex.microkernel.databinding.ActivityDynamicDetailBinding
import com.calridex.microkernel.financial.ui.base.BaseSettingToolbarActivity
import com.calridex.microkernel.im.IMManager
import com.calridex.microkernel.kt.ext.doSuccess
import com.calridex.microkernel.kt.ext.doSuccessDataCanNull
import com.calridex.microkernel.kt.ext.setupTitleList
import com.calridex.microkernel.live.ui.GoLiveRoomUtil
import com.calridex.microkernel.microkernel.model.api.dynamic.DynamicGiftItem
import com.calridex.microkernel.microkernel.model.api.trends.DynamicData
import com.calridex.microkernel.microkernel.model.api.trends.DynamicLikeUser
import com.calridex.microkernel.microkernel.model.entity.moments.PhotoBrowseInfo
import com.calridex.microkernel.microkernel.model.listmodel.dynamic.DynamicLikeUserModel_
import com.calridex.microkernel.microkernel.ui.dialog.GiftCommonDialogFragment
import com.calridex.microkernel.microkernel.ui.dynamic.dialog.DynamicCommentEditDialog
import com.calridex.microkernel.microkernel.ui.dynamic.dialog.DynamicMorePopWindow
import com.calridex.microkernel.microkernel.ui.main.tab.DynamicDetailTab
import com.calridex.microkernel.microkernel.ui.memonts.MomentPrivacyDetailActivity
import com.calridex.microkernel.microkernel.ui.memonts.PhotoBrowseActivity
import com.calridex.microkernel.microkernel.ui.memonts.location.AMapLocationViewActivity
import com.calridex.microkernel.microkernel.ui.memonts.viewholder.MultiImageMomentsVH
import com.calridex.microkernel.microkernel.utils.MobclickAgent
import com.calridex.microkernel.microkernel.utils.MomentsUtil
import com.calridex.microkernel.microkernel.utils.PayUtils
import com.calridex.microkernel.microkernel.utils.TimeUtil
import com.calridex.microkernel.microkernel.utils.UmengEventUtils
import com.calridex.microkernel.microkernel.utils.view.getNinePhotoDrawableRects
import com.calridex.microkernel.microkernel.viewmodel.dynamic.DynamicCommentViewModel
import com.calridex.microkernel.microkernel.viewmodel.dynamic.DynamicDetailViewModel
import com.calridex.microkernel.microkernel.viewmodel.dynamic.DynamicRewardViewModel
import com.calridex.microkernel.netshop.utils.ScreenUtil
import com.calridex.microkernel.search.model.api.SearchImage
import com.calridex.microkernel.shortvideo.download.VideoOperationDialog
import com.calridex.microkernel.ui.activity.UserDetailActivity
import com.calridex.microkernel.ui.dialog.CommonVer3Dialog
import com.calridex.microkernel.utils.DimenUtils
import com.calridex.microkernel.utils.InviteNeededChecker
import com.calridex.microkernel.utils.ToastUtils
import com.calridex.microkernel.utils.lifecycler.applicationViewModels
import com.calridex.microkernel.videoview.CustomVideoController
import com.calridex.microkernel.viewmodel.AppViewModel
import com.opensource.svgaplayer.SVGACallback
import com.opensource.svgaplayer.SVGADrawable
import com.opensource.svgaplayer.SVGAParser
import com.opensource.svgaplayer.SVGAVideoEntity
import java.net.MalformedURLException
import java.net.URL
import java.util.LinkedList
import xyz.doikki.videocontroller.component.CompleteView
import xyz.doikki.videocontroller.component.ErrorView
import xyz.doikki.videocontroller.component.GestureView
import xyz.doikki.videocontroller.component.PrepareView
import xyz.doikki.videocontroller.component.TitleView
import xyz.doikki.videocontroller.component.VodControlView
import xyz.doikki.videoplayer.player.BaseVideoView
import xyz.doikki.videoplayer.player.VideoView
import xyz.doikki.videoplayer.util.PlayerUtils

/**
 * Holds one mutable DynamicData that is either handed in through the Intent or loaded by
 * DynamicDetailViewModel; every observer below edits its counters directly instead of reloading
 * the whole post.
 */
class DynamicDetailActivity : BaseSettingToolbarActivity<ActivityDynamicDetailBinding>() {

    /**
     * Gift whose SVGA animation is being parsed or played; while it is non-null, playGiftAnimate
     * queues new gifts instead of starting them.
     */
    private var animatingGiftItem: DynamicGiftItem? = null
    /**
     * FIFO of gifts waiting for their animation, created on first use by playGiftAnimate and
     * polled from the SVGA finish and error callbacks.
     */
    private var animateGiftItemList: LinkedList<DynamicGiftItem>? = null
    /**
     * Created and initialised lazily by the first playGiftAnimate call, then reused for every
     * later gift.
     */
    private var mSVGAParser: SVGAParser? = null


    /**
     * Gift chosen in the last pay-password confirmation; the sendGiftResult observer reads it to
     * play its animation and to add its giftNum to gift3008Num.
     */
    private var lastSendGift: DynamicGiftItem? = null


    private var adapter: MultiImageMomentsVH.InnerContainerAdapter? = null
    /**
     * Parallel lists rebuilt by convertImages: imgUrlList feeds the nine-photo layout and
     * originalUrlList the photo browser, so the same index refers to the same image in both.
     */
    private var imgUrlList: MutableList<String>? = null
    private var originalUrlList: MutableList<String>? = null

    /**
     * Required Intent extra; initData reads it with !!, so launching without it throws before any
     * view model is set up.
     */
    private lateinit var dynamicId: String

    /**
     * Shared with the fragments and dialogs of this module; it is null until the Intent supplies
     * it or the first detail load succeeds, and it is the object that setResultData sends back.
     */
    internal var dynamicData: DynamicData? = null
    /**
     * True when the current IM user wrote the post; it decides the privacy icon, whether the more
     * button deletes or opens a popup, and whether the first-gift prompt shows.
     */
    internal var isSelfSend = false

    /**
     * Fragments keyed by tab id, filled once in initTabLayout; the pager adapter returns these
     * same instances, and initViewModel casts the tab 0 entry to DynamicCommentFragment.
     */
    private val fragmentMap = SparseArray<Fragment>()
    /**
     * Tab ids in page order: the index is the pager position and the value is the key into
     * fragmentMap and DynamicDetailTab's title map.
     */
    val dynamicDetailTabList = arrayListOf(0, 1)

    /**
     * Intent flag; when true, initViewModel opens the comment editor once, behind the invite
     * check.
     */
    private var doComment = false

    /**
     * Column count of the like grid; it also sets the padding calculation and the size of the
     * visible slice, which is two rows.
     */
    private var currentLikeOneLineSize = LIKE_LIST_ONE_LINE_COUNT
    /**
     * Time of the last like or unlike click that was accepted; clicks within 1000 ms of it only
     * show a toast.
     */
    private var lastLikeClickTime = 0L

    /**
     * Every liker received since the last refreshLikeUserList; currentLikeUserList is the slice
     * that the Epoxy grid builds its models from.
     */
    private val allLikeUserList = mutableListOf<DynamicLikeUser>()
    private val currentLikeUserList = mutableListOf<DynamicLikeUser>()


    internal val dynamicDetailViewModel: DynamicDetailViewModel by viewModels()
    private val dynamicCommentViewModel: DynamicCommentViewModel by viewModels()
    private val dynamicRewardViewModel: DynamicRewardViewModel by viewModels()

    private var controller: CustomVideoController? = null

    private val appViewModel by applicationViewModels<AppViewModel>()

    private var showReward = true


    /**
     * Sets the post id on all three view models before any request, wires every observer, then
     * either renders the data passed in and still fetches fresh copies, or starts a
     * pull-to-refresh that loads everything.
     */
    override fun initViewModel() {
        super.initViewModel()
        dynamicDetailViewModel.setDataId(dynamicId)
        dynamicCommentViewModel.setDataId(dynamicId)
        dynamicRewardViewModel.setDataId(dynamicId)

        // A new top-level comment adds one to comNum; for example "4" becomes "5". A non-numeric
        // count stays unchanged, but the footer is still redrawn and the result re-sent.
        dynamicCommentViewModel.addLevel1Comment.observe(this) {
            if (it.isSuccess()) {
                val dynamicData = this@DynamicDetailActivity.dynamicData ?: return@observe

                try {
                    val comNum = dynamicData.comNum.toInt() + 1
                    dynamicData.comNum = comNum.toString()
                } catch (e: NumberFormatException) {
                }

                setupCommentButtonView(dynamicData)
                setResultData()
            }
        }

        // Same bookkeeping as a top-level comment, because comNum counts replies too.
        dynamicCommentViewModel.addOtherLevelComment.observe(this) {
            if (it.isSuccess()) {
                val dynamicData = this@DynamicDetailActivity.dynamicData ?: return@observe

                try {
                    val comNum = dynamicData.comNum.toInt() + 1
                    dynamicData.comNum = comNum.toString()
                } catch (e: NumberFormatException) {
                }

                setupCommentButtonView(dynamicData)
                setResultData()
            }
        }

        // This observer has no success check: any emission takes one off comNum.
        dynamicCommentViewModel.deleteOtherLevelComment.observe(this) {

            val dynamicData = this@DynamicDetailActivity.dynamicData ?: return@observe

            try {
                val comNum = dynamicData.comNum.toInt() - 1
                dynamicData.comNum = comNum.toString()
            } catch (e: NumberFormatException) {
            }

            setupCommentButtonView(dynamicData)
            setResultData()
        }

        // Removing a top-level comment also removes its replies, so the count drops by replyCount
        // plus one; for example "10" with replyCount 3 becomes "6".
        dynamicCommentViewModel.deleteComment.observe(this) {
            val dynamicData = this@DynamicDetailActivity.dynamicData ?: return@observe

            try {
                val comNum = dynamicData.comNum.toInt() - it.replyCount - 1
                dynamicData.comNum = comNum.toString()
            } catch (e: NumberFormatException) {
            }

            setupCommentButtonView(dynamicData)
            setResultData()
        }

        // Clears replyingComment so the editor opens without a comment to reply to, the same setup
        // the footer buttons use.
        if (doComment) {
            InviteNeededChecker.check(this, "publishCMT") {
                dynamicCommentViewModel.replyingComment.value = null
                DynamicCommentEditDialog.show(this)
            }
        }

        // Ends the refresh indicator once loading is over; a finish with null data counts as a
        // failed refresh even if the status was success.
        dynamicDetailViewModel.dynamicDetail.observe(this) {
            if (!it.isLoading()) {
                if (it.data == null) {
                    binding.refreshLayout.finishRefresh(false)
                } else {
                    binding.refreshLayout.finishRefresh(it.isSuccess())
                }
            }
            // isSelfSend is worked out again before setupPrivacyIcon and setupData because both
            // branch on it, and a fresh load may bring a different author than the data passed in.
            it.doSuccess { data ->
                binding.flDynamicDeleted.visibility = View.GONE
                dynamicData = data
                isSelfSend = IMManager.getInstance().currentId == data.fromUser.userId
                setupPrivacyIcon(data)
                setupData(data)
            }
            // An error, or a finished load with no data, is treated as a deleted post and the
            // overlay is shown; a success with data hides it again.
            if (it.isError() || (!it.isLoading() && it.data == null)) {
                binding.flDynamicDeleted.visibility = View.VISIBLE
            }
        }

        // The width is in pixels, like DYNAMIC_LIKE_ITEM_WIDTH and dp2px, so the subtraction below
        // is in pixels throughout.
        val screenWidth = ScreenUtil.getScreenWidth()


        // space left over in one row of like avatars, shared out as padding around each item
        val likeListPadding = screenWidth - DimenUtils.dp2px(this, 24f) - (DYNAMIC_LIKE_ITEM_WIDTH * currentLikeOneLineSize)
        // For example, on a 1080 px screen at density 3: 1080 - 72 - 7 * 132 = 84 px to spare,
        // split over 14 sides, gives 6 px on each side of every cell; a negative remainder gives
        // no padding.
        val likeItemPadding =
            if (likeListPadding > 0) (likeListPadding / (currentLikeOneLineSize * 2)) else 0
        val itemMargin = DimenUtils.dp2px(this, 4f)
        // Left padding equal to the first cell's left offset lines the title up with the first
        // avatar.
        binding.tvLikeTitle.setPadding(likeItemPadding, 0, 0, 0)

        binding.likeRecyclerView.setLayoutManager(GridLayoutManager(this, currentLikeOneLineSize))
        // Every cell gets the same left and right offset, so the columns are spaced evenly, plus a
        // 4 dp gap below each row.
        binding.likeRecyclerView.addItemDecoration(
            object : RecyclerView.ItemDecoration() {
                override fun getItemOffsets(
                    outRect: Rect,
                    view: View,
                    parent: RecyclerView,
                    state: RecyclerView.State
                ) {
                    outRect.left = likeItemPadding
                    outRect.right = likeItemPadding
                    outRect.bottom = itemMargin
                }
            }
        )

        // The builder reads currentLikeUserList each time requestModelBuild runs; each model's id
        // is the user's id.
        binding.likeRecyclerView.withModels {
            currentLikeUserList.forEach {
                val model = DynamicLikeUserModel_()
                model.id(it.userId)
                model.user(it)
                add(model)
            }
        }

        // Pull-to-refresh reloads the detail, both fragment lists and the like list together;
        // autoRefresh below routes the first load through here.
        binding.refreshLayout.setOnRefreshListener {
            dynamicDetailViewModel.getDynamicDetail_2()
            dynamicCommentViewModel.getCommentList(-2, true)
            dynamicRewardViewModel.getRewardUserList(-2, true)
            refreshLikeUserList()
        }
        // Pages are appended to allLikeUserList, which refreshLikeUserList empties first; a
        // successful null list adds nothing, and the grid is then shown or hidden by size.
        dynamicDetailViewModel.likeUserListResult.observe(this) {
            it.doSuccessDataCanNull { list ->
                if (list != null) {
                    allLikeUserList.addAll(list)
                }
                doShowLikePage()
            }
        }
        // showLoading gets every state, so the loading view covers the whole send; the counters
        // change only on success and only when both the post and the sent gift are known.
        dynamicRewardViewModel.sendGiftResult.observe(this) {
            showLoading(it)
            it.doSuccess {
                if (dynamicData == null || lastSendGift == null) {
                    return@doSuccess
                }
                playGiftAnimate(lastSendGift)

                dynamicData?.apply {
                    // giftNum counts gift events and gift3008Num sums gift quantities; for
                    // example, sending an item with giftNum "5" to a post showing "2"/"10" gives
                    // "3"/"15". A value that is not numeric is left as it is.
                    try {
                        giftNum = (giftNum.toInt() + 1).toString()
                    } catch (e: NumberFormatException) {
                    }

                    try {
                        gift3008Num = (gift3008Num.toInt() + lastSendGift!!.giftNum.toInt()).toString()
                    } catch (e: NumberFormatException) {
                    }

                }
                // The gift summary, the footer count and the returned result are all updated from
                // the same edited dynamicData, and showRewardUser then makes sure the summary is
                // visible even if this was the first gift.
                setupTotalReward()
                setupRewardButtonView(dynamicData!!)
                setResultData()
                showRewardUser()

            }
        }


        // The fragment cast needs initTabLayout to have filled fragmentMap already, and tab 0 must
        // be a DynamicCommentFragment; the requests issued above refresh this data when they
        // complete.
        if (dynamicData != null) {
            dynamicDetailViewModel.getDynamicDetail_2()
            dynamicCommentViewModel.getCommentList(-2, true)
            dynamicRewardViewModel.getRewardUserList(-2, true)
            refreshLikeUserList()
            val data = dynamicData!!

            isSelfSend = IMManager.getInstance().currentId.equals(data.fromUser.userId)
            setupPrivacyIcon(data)
            setupData(data)
            val fragment = fragmentMap.get(dynamicDetailTabList[0]) as DynamicCommentFragment
            fragment.setupDynamicData(data)
        } else {
            // No data yet, so autoRefresh fires the refresh listener, which starts the first load.
            binding.refreshLayout.autoRefresh()
        }

        binding.refreshLayout.setEnableLoadMore(false)
        // Records whether teen mode is on, which is read from state 1.
        appViewModel.getTeenModeResult.observe(this) {
            it.doSuccess { teenMode ->
                showReward = teenMode.state != 1
            }
        }
    }

    /**
     * Runs before the base setup completes; the Activity overload of openDynamicDetail never puts
     * DYNAMIC_DATA_KEY, so dynamicData stays null and the post is loaded from the network.
     */
    override fun initData(bundle: Bundle?): Boolean {
        dynamicId = intent.getStringExtra(DYNAMIC_ID_KEY)!!

        val data = intent.getSerializableExtra(DYNAMIC_DATA_KEY)
        dynamicData = if (data == null) null else data as DynamicData

        doComment = intent.getBooleanExtra(DYNAMIC_DO_COMMENT_KEY, false)

        return super.initData(bundle)
    }

    override fun initView(bundle: Bundle?) {
        super.initView(bundle)

        // Sets up the tabs before any view model result can reach fragmentMap, then the back
        // button and the gift animation callback.
        setTitleText("动态详情")
        initTabLayout()
        findViewById<ImageView>(R.id.im_toolbar_back)!!.setOnClickListener {
            finish()
        }

        // When one animation ends, the slot is freed and the next queued gift, if any, starts;
        // this is what drains the queue that playGiftAnimate fills.
        binding.svgaImageView.callback = object : SVGACallback {
            override fun onPause() {
            }

            override fun onFinished() {
                animatingGiftItem = null
                (animateGiftItemList)?.apply {
                    if (isNotEmpty()) {
                        playGiftAnimate(poll())
                    }
                }
            }

            override fun onRepeat() {
            }

            override fun onStep(frame: Int, percentage: Double) {
            }
        }
    }

    /**
     * Each tab id must have an entry in DYNAMIC_DETAIL_TAB_STRING_RES_ID_MAP, or error throws
     * while the screen is being built.
     */
    private fun initTabLayout() {
        val tabTitle = mutableListOf<String>()
        for (i in dynamicDetailTabList.indices) {
            tabTitle.add(
                getString(
                    DynamicDetailTab.DYNAMIC_DETAIL_TAB_STRING_RES_ID_MAP[dynamicDetailTabList[i]]
                        ?: error("")
                )
            )
        }


        dynamicDetailTabList.forEach {
            // Fragments are created once here; the adapter below hands out these same instances
            // instead of building new ones.
            fragmentMap.put(it, geneFragment(it))
        }
        binding.viewPager.adapter = ViewPagerAdapter(supportFragmentManager, tabTitle)
        // With two pages, a limit of 1 keeps both fragments alive while the user switches between
        // them.
        binding.viewPager.offscreenPageLimit = 1

        binding.dynamicDetailTabLayout.setupTitleList(tabTitle, 0, false)

        binding.dynamicDetailTabLayout.setupWithViewPager(binding.viewPager)
    }

    /**
     * Tab 0 maps to the comment list and tab 1 to the reward list; any other id also gets a
     * comment fragment.
     */
    private fun geneFragment(tab: Int): Fragment {
        return when (tab) {
            0 -> DynamicCommentFragment()

            1 -> DynamicRewardFragment()
            else -> DynamicCommentFragment()
        }
    }

    /**
     * Shows the gift total when it is above zero, the text label when it is zero or negative, and
     * the raw string when it does not parse as Int.
     */
    private fun setupRewardButtonView(dynamicData: DynamicData) {
        try {
            val num = dynamicData.gift3008Num.toInt()
            if (num > 0) {
                binding.footer.tvDynamicReward.text = dynamicData.gift3008Num
            } else {
                binding.footer.tvDynamicReward.text = "礼物"
            }
        } catch (e: NumberFormatException) {
            binding.footer.tvDynamicReward.text = dynamicData.gift3008Num
        }
    }

    /**
     * The heart icon follows isLike; the count text follows the same rules as the reward button.
     */
    fun setupLikeView(data: DynamicData) {
        if (data.isLike) {
            binding.footer.ivDynamicLike.setImageResource(R.drawable.ic_dynamic_like_checked)
        } else {
            binding.footer.ivDynamicLike.setImageResource(R.drawable.ic_dynamic_like)
        }
        try {
            val likesCount = data.likesCount.toInt()
            if (likesCount > 0) {
                binding.footer.tvDynamicLike.text = data.likesCount
            } else {
                binding.footer.tvDynamicLike.text = "点赞"
            }

        } catch (e: java.lang.NumberFormatException) {
            binding.footer.tvDynamicLike.text = data.likesCount
        }
    }

    /**
     * A count that does not parse as Int is still shown with the checked icon, treated like a
     * positive count.
     */
    private fun setupCommentButtonView(data: DynamicData) {

        try {
            val num = data.comNum.toInt()
            if (num > 0) {
                binding.footer.ivDynamicComment.setImageResource(R.drawable.ic_dynamic_comment_checked)
                binding.footer.tvDynamicComment.text = data.comNum
            } else {
                binding.footer.ivDynamicComment.setImageResource(R.drawable.ic_dynamic_comment)
                binding.footer.tvDynamicComment.text = "评论"
            }
        } catch (e: NumberFormatException) {
            binding.footer.ivDynamicComment.setImageResource(R.drawable.ic_dynamic_comment_checked)
            binding.footer.tvDynamicComment.text = data.comNum
        }
    }

    /**
     * The reward-user section is shown when giftNum is positive or not numeric, and hidden only
     * for zero or a negative number.
     */
    fun setupButtonView(data: DynamicData) {

        setupLikeView(data)
        setupCommentButtonView(data)
        setupRewardButtonView(data)
        try {
            val num = data.giftNum.toInt()
            if (num > 0) {
                showRewardUser()
            } else {
                hideRewardUser()
            }
        } catch (e: NumberFormatException) {
            showRewardUser()
        }
    }

    /**
     * Clears before requesting so the observer's addAll starts from empty; only the first page of
     * LIKE_REQUEST_COUNT users is fetched.
     */
    fun refreshLikeUserList() {
        allLikeUserList.clear()
        dynamicDetailViewModel.getLikeUserList(1, LIKE_REQUEST_COUNT)
    }

    /**
     * Shows the first two rows of likers; with 7 columns that is at most 14 of the up to 20 users
     * fetched.
     */
    private fun doShowLikePage() {
        if (allLikeUserList.isEmpty()) {
            hideLikeUser()
        } else {
            showLikeUser()
            currentLikeUserList.clear()
            currentLikeUserList.addAll(
                getCurrentList(
                    allLikeUserList,
                    1,
                    currentLikeOneLineSize * 2
                )
            )
            binding.likeRecyclerView.requestModelBuild()
        }
    }

    /**
     * Returns the 1-based page currentPage of size pageSize; for example, page 1 of size 14 on a
     * list of 9 gives indices 0 to 8, and a page that starts past the end gives an empty list.
     */
    private fun getCurrentList(
        list: List<DynamicLikeUser>,
        currentPage: Int,
        pageSize: Int
    ): List<DynamicLikeUser> {
        val currentList = mutableListOf<DynamicLikeUser>()
        for (index in (currentPage - 1) * pageSize until minOf(
            pageSize * currentPage,
            list.size
        )) {
            currentList.add(list[index])
        }
        return currentList
    }

    private fun hideLikeUser() {

        binding.tvLikeTitle.visibility = View.GONE
        binding.likeRecyclerView.visibility = View.GONE

    }

    private fun showLikeUser() {

        binding.tvLikeTitle.visibility = View.VISIBLE
        binding.likeRecyclerView.visibility = View.VISIBLE
    }

    /**
     * Shows the first-gift prompt only to viewers who did not write the post; the VISIBLE set on
     * the first line is then decided again by isSelfSend.
     */
    private fun hideRewardUser() {
        binding.tvFirstSendGift.visibility = View.VISIBLE
        binding.tvDynamicDetailGiftDesc.visibility = View.GONE

        if (isSelfSend) {
            binding.tvFirstSendGift.visibility = View.GONE
        } else {
            binding.tvFirstSendGift.visibility = View.VISIBLE
        }
    }

    /**
     * Switches from the prompt to the summary and refreshes its text from the current counters.
     */
    fun showRewardUser() {

        binding.tvFirstSendGift.visibility = View.GONE
        binding.tvDynamicDetailGiftDesc.visibility = View.VISIBLE
        setupTotalReward()
    }

    /**
     * The format resource must hold at least two %s, since sp[1] is read; the split gives the text
     * before each value, so the first span starts at sp[0].length and the second at sp[0].length +
     * giftNum.length + sp[1].length, which colours exactly the two inserted counters.
     */
    private fun setupTotalReward() {

        dynamicData?.apply {
            val format = getString(R.string.dynamic_detail_send_gift_desc_format)
            val sp = format.split("%s")

            val sb = SpannableStringBuilder()
            val lineSp = String.format(format, giftNum, gift3008Num)
            val lineRewardSize = SpannableStringBuilder(lineSp).apply {
                var firstPrefixStart = sp[0].length
                setSpan(
                    ForegroundColorSpan(resources.getColor(R.color.main_theme_color)),
                    firstPrefixStart, giftNum.length + firstPrefixStart, Spannable.SPAN_INCLUSIVE_EXCLUSIVE
                )

                firstPrefixStart += giftNum.length + sp[1].length


                setSpan(
                    ForegroundColorSpan(resources.getColor(R.color.main_theme_color)),
                    firstPrefixStart, gift3008Num.length + firstPrefixStart, Spannable.SPAN_INCLUSIVE_EXCLUSIVE
                )
            }

            sb.append(lineRewardSize)


            binding.tvDynamicDetailGiftDesc.text = sb
        }
    }

    /**
     * Rebuilds both lists from scratch on every call, so a reload never keeps images from an
     * earlier post state.
     */
    private fun convertImages(search: List<SearchImage>) {
        imgUrlList = mutableListOf()
        originalUrlList = mutableListOf()

        search.forEach {
            imgUrlList!!.add(it.url)
            originalUrlList!!.add(it.originalUrl)
        }
    }

    /**
     * Only the author sees the icon; kinds 3 and 4 open the privacy detail page, kinds 1, 2 and 5
     * clear any earlier click listener, and any other kind leaves the icon as it was.
     */
    private fun setupPrivacyIcon(data: DynamicData) {
        if (isSelfSend) {
            when (data.kind) {
                1 -> {
                    binding.header.ivPrivacyIcon.visibility = View.GONE
                    binding.header.ivPrivacyIcon.setOnClickListener(null)
                }
                2 -> {
                    binding.header.ivPrivacyIcon.visibility = View.VISIBLE
                    binding.header.ivPrivacyIcon.setImageResource(R.drawable.ic_dynamic_privacy_private)
                    binding.header.ivPrivacyIcon.setOnClickListener(null)
                }
                3 -> {
                    binding.header.ivPrivacyIcon.visibility = View.VISIBLE
                    binding.header.ivPrivacyIcon.setImageResource(R.drawable.ic_dynamic_privacy_who_can_see)
                    binding.header.ivPrivacyIcon.setOnClickListener {
                        MomentPrivacyDetailActivity.openPrivacyDetail(
                            this,
                            data.dataId
                        )
                    }
                }
                4 -> {
                    binding.header.ivPrivacyIcon.visibility = View.VISIBLE
                    binding.header.ivPrivacyIcon.setImageResource(R.drawable.ic_dynamic_privacy_who_can_not_see)
                    binding.header.ivPrivacyIcon.setOnClickListener {
                        MomentPrivacyDetailActivity.openPrivacyDetail(
                            this,
                            data.dataId
                        )
                    }
                }
                5 -> {
                    binding.header.ivPrivacyIcon.visibility = View.VISIBLE
                    binding.header.ivPrivacyIcon.setImageResource(R.drawable.ic_dynamic_privacy_public)
                    binding.header.ivPrivacyIcon.setOnClickListener(null)
                }
                else -> {
                }
            }
        }
    }

    /**
     * Header and content first, then the footer counters, then listeners that capture this same
     * data object.
     */
    fun setupData(data: DynamicData) {
        setupView(data)
        setupButtonView(data)
        setupClickEvent(data)
    }

    /**
     * Runs again on every successful detail load, replacing each listener so that it captures the
     * newest DynamicData.
     */
    private fun setupClickEvent(data: DynamicData) {

        binding.header.iupPortrait.setOnClickListener {
            val fromUser = data.fromUser
            // For a live author, GoLiveRoomUtil is given a callback that clears the live flag and
            // the living badge; otherwise the author's profile opens.
            if (fromUser.isLive) {
                GoLiveRoomUtil.checkGoLiveRoom(this@DynamicDetailActivity, fromUser.userId) {
                    data.fromUser.isLive = false
                    binding.header.iupPortrait.setIsLiving(false)
                }
            } else {
                UserDetailActivity.openFriendDetail(
                    this,
                    fromUser.userId,
                    8
                )
            }
        }
        binding.llDynamicDesc.setOnClickListener {
            AMapLocationViewActivity.openMap(
                this,
                data.location.latitude,
                data.location.longitude,
                data.location.landmark
            )
        }

        // The timestamp is taken when the request is issued, not when it returns; each accepted
        // click also attaches a new observer to the LiveData that likeDynamic or unlikeDynamic
        // returns.
        binding.footer.llDynamicLike.setOnClickListener {
            if ((System.currentTimeMillis() - lastLikeClickTime) < 1000) {
                ToastUtils.showToast("不要点击太快")
            } else {
                if (data.isLike) {
                    // On success, isLike flips, the count moves by one unless it is non-numeric,
                    // the footer and result are updated, and the liker grid is fetched again so
                    // that it shows the change.
                    dynamicDetailViewModel.unlikeDynamic().observe(this) {
                        it.doSuccess {
                            data.isLike = false
                            try {
                                data.likesCount = (data.likesCount.toInt() - 1).toString()
                            } catch (e: NumberFormatException) {
                            }
                            setupLikeView(data)
                            setResultData()
                            refreshLikeUserList()
                        }
                    }
                } else {
                    dynamicDetailViewModel.likeDynamic().observe(this) {
                        it.doSuccess {
                            data.isLike = true
                            try {
                                data.likesCount = (data.likesCount.toInt() + 1).toString()
                            } catch (e: NumberFormatException) {
                            }
                            setupLikeView(data)
                            setResultData()
                            refreshLikeUserList()
                        }
                    }
                }
                lastLikeClickTime = System.currentTimeMillis()
            }
        }
        // The footer comment button, the input bar and its icon all open the same editor after the
        // invite check; only the icon passes true to the dialog.
        binding.footer.llDynamicComment.setOnClickListener {
            InviteNeededChecker.check(this, "publishCMT") {
                dynamicCommentViewModel.replyingComment.value = null
                DynamicCommentEditDialog.show(this)
            }
        }

        binding.footer.clCommentInput.setOnClickListener {
            InviteNeededChecker.check(this, "publishCMT") {
                dynamicCommentViewModel.replyingComment.value = null
                DynamicCommentEditDialog.show(this)
            }
        }
        binding.footer.ivCommentInput.setOnClickListener {
            InviteNeededChecker.check(this, "publishCMT") {

                dynamicCommentViewModel.replyingComment.value = null
                DynamicCommentEditDialog.show(this, true)
            }
        }

        binding.footer.llDynamicReward.setOnClickListener {
            doReward(data)
        }
        binding.tvFirstSendGift.setOnClickListener {
            doReward(data)
        }
        // The author sees the text button and viewers the icon; the same flMore container handles
        // clicks for both.
        if (isSelfSend) {
            binding.header.ivMore.visibility = View.GONE
            binding.header.tvMore.visibility = View.VISIBLE
        } else {
            binding.header.ivMore.visibility = View.VISIBLE
            binding.header.tvMore.visibility = View.GONE
        }
        // The author gets a delete confirmation whose success, even with null data, closes the
        // screen; everyone else gets the popup menu built from this post.
        binding.header.flMore.setOnClickListener {
            if (isSelfSend) {

                CommonVer3Dialog.Builder()
                    .setContentMessage("确定删除该动态吗？")
                    .setDialogButtonClickListener(object : CommonVer3Dialog.OnDialogButtonClickListener {
                        override fun onPositiveClick(v: View?, bundle: Bundle?) {
                            dynamicDetailViewModel.deleteMoment().observe(this@DynamicDetailActivity) {
                                it.doSuccessDataCanNull {
                                    finish()
                                }
                            }
                        }

                        override fun onNegativeClick(v: View?, bundle: Bundle?) {
                        }
                    })
                    .build()
                    .show(supportFragmentManager, "delete dialog")
            } else {
                DynamicMorePopWindow(
                    binding.root.context, isSelfSend, !isSelfSend,
                    DynamicMorePopWindowItemClickListener(this, data)
                ).showPopupWindow(binding.header.flMore)
            }
        }


    }

    /**
     * Self-gifting is blocked by comparing the current IM id with the author id, and currentId
     * must not be null here. The gift is paid through the pay-password dialog, and lastSendGift is
     * set in the same callback that starts sendGift, so the result observer can find it.
     */
    private fun doReward(data: DynamicData) {
        if (IMManager.getInstance().currentId!!.contentEquals(data.fromUser.userId)) {
            ToastUtils.showToast("自己不能给自己打赏")
            return
        }
        MobclickAgent.onEventObject(this, "dynamicGraphicClick", UmengEventUtils.getUserIDTimeExtra())
        GiftCommonDialogFragment.show(
            this, data.fromUser.portraitUri, data.fromUser.nickName, data
                .fromUser.userId, object : GiftCommonDialogFragment.SendGiftListener {
                override fun onGiftSendClick(item: DynamicGiftItem) {
                    PayUtils.openPayPassDialog(this@DynamicDetailActivity) {

                        dynamicRewardViewModel.sendGift(item.giftId, it)
                        lastSendGift = item
                    }
                }
            }
        )
    }

    /**
     * The coordinator becomes visible here, so the post content appears only once there is data to
     * render.
     */
    private fun setupView(data: DynamicData) {
        binding.coordinator.visibility = View.VISIBLE

        binding.header.iupPortrait.loadPortrait(data.fromUser.portraitUri)
        binding.header.iupPortrait.setIsLiving(data.fromUser.isLive)
        binding.header.iupPortrait.setVipLevel(
            if (data.fromUser.vipStatus == 1) data.fromUser.vipLevel else 0, data.fromUser.userLevel
        )
        binding.header.tvNickname.text = data.fromUser.nickName
        if (data.fromUser.vipStatus == 1) {
            binding.header.ivVipSign.visibility = View.VISIBLE
            binding.header.tvNickname.setTextColor(
                ContextCompat.getColor(binding.root.context, R.color.textColorVip)
            )
        } else {
            binding.header.ivVipSign.visibility = View.GONE
            binding.header.tvNickname.setTextColor(
                ContextCompat.getColor(binding.root.context, R.color.textColor333333)
            )
        }

        if (data.fromUser.isPrettyChatID) {
            binding.header.tvNickname.setCompoundDrawablesWithIntrinsicBounds(
                0, 0, R.drawable.ic_pretty_id_yes, 0
            )
        } else {
            binding.header.tvNickname.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
        }

        val timeString = TimeUtil.getTimeString(data.publishTimeStamp)

        // Province and city are added only when both are present, as time · province-city;
        // otherwise the line shows the time alone.
        if (data.fromUser.province.isNullOrEmpty() || data.fromUser.city.isNullOrEmpty()) {
            binding.header.tvLocation.text = timeString
        } else {
            binding.header.tvLocation.text =
                timeString + " · " + data.fromUser.province + "-" + data.fromUser.city
        }
        // The location row, which opens the map when tapped, shows only when there is a landmark,
        // and then displays the position and the landmark separated by a space.
        if (data.location.landmark.isNullOrEmpty()) {
            binding.llDynamicDesc.visibility = View.GONE
        } else {
            binding.llDynamicDesc.visibility = View.VISIBLE
            binding.tvDynamicLocation.text =
                data.location.position + " " + data.location.landmark
        }

        // For type 1, images take priority; the video player is set up only when there are no
        // images and the play URL is not empty.
        if (data.dynamicType == 1) {
            val imgList = data.images
            if (!imgList.isNullOrEmpty()) {
                convertImages(imgList)
                // The cast holds because mutableListOf builds an ArrayList.
                binding.nplItemMomentPhotos.setData(imgUrlList as ArrayList<String>?)

                binding.nplItemMomentPhotos.setDelegate(object :
                    BGANinePhotoLayout.Delegate {
                    override fun onClickNinePhotoItem(
                        ninePhotoLayout: BGANinePhotoLayout?,
                        view: View?,
                        position: Int,
                        model: String?,
                        models: List<String?>?
                    ) {
                        // The browser gets the original URLs together with the on-screen
                        // rectangles of as many cells as there are originals, so it can open at
                        // the tapped position.
                        if (!originalUrlList.isNullOrEmpty()) {
                            val info = PhotoBrowseInfo.create(
                                originalUrlList,
                                ninePhotoLayout!!.getNinePhotoDrawableRects(originalUrlList!!.size),
                                position
                            )
                            PhotoBrowseActivity.startToPhotoBrowseActivity(view?.context as Activity?, info)
                        }

                    }

                    override fun onClickExpand(
                        ninePhotoLayout: BGANinePhotoLayout?,
                        view: View?,
                        position: Int,
                        model: String?,
                        models: List<String?>?
                    ) {
                        // Expanding the layout and refreshing it shows the cells beyond the
                        // collapsed count.
                        ninePhotoLayout!!.setIsExpand(true)
                        ninePhotoLayout.refresh()
                    }
                })
            } else {
                val video = data.video
                if (video != null && !video.videoPlayUrl.isNullOrEmpty()) {
                    initVideo()
                }
            }
        }

        // An empty title hides the text view; a non-empty one sets the text but does not make the
        // view visible again.
        if (data.title.isNullOrEmpty()) {
            binding.tvContent.visibility = View.GONE
        } else {
            binding.tvContent.text = data.title
        }

        // A long press offers a popup whose action copies the title to the clipboard and confirms
        // with a toast; returning true consumes the long press.
        binding.tvContent.setOnLongClickListener {
            MomentsUtil.showPopupMenu(
                this,
                {
                    MomentsUtil.putTextIntoClip(this, data.title)
                    ToastUtils.showToast("已复制")
                }, binding.tvContent
            )

            true
        }
    }

    /**
     * The player is paused and released so that no decoder outlives the screen.
     */
    override fun onDestroy() {
        super.onDestroy()
        binding.videoView.pause()
        binding.videoView.release()
    }

    /**
     * A player that is still preparing is released rather than paused, so it will not be in the
     * paused state that onResume looks for and does not restart by itself.
     */
    override fun onPause() {
        super.onPause()

        if (binding.videoView.currentPlayState == VideoView.STATE_PREPARING){
            binding.videoView.release()
        }else{
            if (binding.videoView.currentPlayState == VideoView.STATE_PLAYING) {
                binding.videoView.pause()
            }
        }


    }

    /**
     * Only a player that onPause left paused is resumed.
     */
    override fun onResume() {
        super.onResume()
        if (binding.videoView.currentPlayState == VideoView.STATE_PAUSED){
            binding.videoView.resume()
        }



    }

    /**
     * Called after every counter change, so the caller's result always holds the latest
     * DynamicData under DYNAMIC_DATA_KEY.
     */
    fun setResultData() {
        val intent = Intent()
        intent.putExtra(DYNAMIC_DATA_KEY, dynamicData)
        setResult(Activity.RESULT_OK, intent)
    }

    /**
     * With BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT, only the page on screen is resumed; getItem
     * returns the instances kept in fragmentMap, keyed through dynamicDetailTabList.
     */
    @SuppressLint("WrongConstant")
    inner class ViewPagerAdapter(
        fm: FragmentManager, private val tabTitles: List<String>
    ) : FragmentPagerAdapter(fm, FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

        override fun getItem(position: Int): Fragment {
            return fragmentMap[dynamicDetailTabList[position]]
        }

        override fun getCount(): Int {
            return dynamicDetailTabList.size
        }

        override fun getPageTitle(position: Int): CharSequence {
            return tabTitles[position]
        }
    }

    /**
     * Reads the URL and chat id from dynamicData, builds a controller with the back and fullscreen
     * buttons hidden, sets looping, then releases any earlier source before setting the URL and
     * starting.
     */
    private fun initVideo() {
        val videoPlayUrl = dynamicData?.video?.videoPlayUrl
        val chatId = dynamicData?.fromUser?.chatId
        binding.videoView.visibility = View.VISIBLE
        binding.videoView.setFramedrop()

        controller = CustomVideoController(this)


        controller?.apply {
            addControlComponent(CompleteView(this@DynamicDetailActivity))
            addControlComponent(ErrorView(this@DynamicDetailActivity))
            addControlComponent(PrepareView(this@DynamicDetailActivity))

            addControlComponent(TitleView(this@DynamicDetailActivity).apply {
                findViewById<View>(R.id.back)!!.setOnClickListener {
                    this@DynamicDetailActivity.finish()
                }
                findViewById<View>(R.id.back)!!.visibility = View.GONE
                setTitle("")
            })

            addControlComponent(VodControlView(this@DynamicDetailActivity).apply {
                findViewById<View>(R.id.fullscreen)!!.visibility = View.GONE

                (findViewById<View>(R.id.total_time)!!.layoutParams as LinearLayout.LayoutParams).apply {
                    rightMargin = PlayerUtils.dp2px(this@DynamicDetailActivity, 16f)
                }
            })

            addControlComponent(GestureView(this@DynamicDetailActivity))
            setEnableOrientation(false)
        }



        binding.videoView.setVideoController(controller)


        binding.videoView.setLooping(true)

        binding.videoView.setScreenScaleType(VideoView.SCREEN_SCALE_DEFAULT)

        // A long press on the controller opens the video operation dialog with the URL and chat id
        // captured above.
        controller?.setOnLongClickListener {
            VideoOperationDialog.show(
                this, videoPlayUrl, chatId
            )

            return@setOnLongClickListener true
        }

        binding.videoView.release()
        binding.videoView.setUrl(videoPlayUrl)
        binding.videoView.start()

        binding.videoView.setOnStateChangeListener(object : BaseVideoView.OnStateChangeListener {
            override fun onPlayerStateChanged(playerState: Int) {

            }

            override fun onPlayStateChanged(playState: Int) {

                when (playState) {

                    // Once the video size is known, the view's constraint ratio is set to
                    // width:height; for example, a 720 by 1280 video gives "720:1280", so the view
                    // takes the video's shape.
                    VideoView.STATE_PREPARED -> {
                        val constraintSet = ConstraintSet()
                        constraintSet.clone(binding.clContent)
                        constraintSet.setDimensionRatio(
                            R.id.video_view,
                            "" + binding.videoView.videoSize[0] + ":" + binding.videoView.videoSize[1]
                        )
                        constraintSet.applyTo(binding.clContent)

                    }
                }
            }


        })
    }

    /**
     * A null item is ignored.
     */
    private fun playGiftAnimate(item: DynamicGiftItem?) {
        if (item == null) {
            return
        }
        if (mSVGAParser == null) {
            mSVGAParser = SVGAParser(this)
            mSVGAParser?.init(this)
        }
        // While another gift is animating, the new one waits in the queue; the queue is created on
        // the first gift that has to wait.
        if (animatingGiftItem != null) {
            if (animateGiftItemList == null) {
                animateGiftItemList = LinkedList()
            }
            animateGiftItemList?.offer(item)
        } else {


            try {
                // Only one gift animation plays at a time; the item is marked as animating before
                // parsing starts, so a gift sent while parsing is still running is queued. A
                // malformed maxIcon throws before any callback, so the item is dropped and
                // animatingGiftItem goes back to null, leaving the queue to be drained by the next
                // send or finish.
                animatingGiftItem = item
                mSVGAParser?.decodeFromURL(URL(item.maxIcon), object : SVGAParser.ParseCompletion {
                    // The finish callback set in initView frees the slot and plays the next queued
                    // gift.
                    override fun onComplete(videoItem: SVGAVideoEntity) {
                        val drawable = SVGADrawable(videoItem)

                        binding.svgaImageView.setImageDrawable(drawable)
                        binding.svgaImageView.startAnimation()
                    }

                    // A failed download or parse frees the slot and moves straight on to the next
                    // queued gift, so one bad file does not stall the queue.
                    override fun onError() {
                        animatingGiftItem = null
                        animateGiftItemList?.poll()?.let { playGiftAnimate(it) }
                    }
                })
            } catch (e: MalformedURLException) {
                animatingGiftItem = null
                e.printStackTrace()
            }
        }
    }

    companion object {

        @JvmOverloads
        fun openDynamicDetail(
            activity: Activity, dynamicId: String, doComment: Boolean = false,
            requestCode: Int = DYNAMIC_REQUEST_CODE
        ) {
            val intent = Intent(activity, DynamicDetailActivity::class.java)
            intent.putExtra(DYNAMIC_ID_KEY, dynamicId)
            intent.putExtra(DYNAMIC_DO_COMMENT_KEY, doComment)
            activity.startActivityForResult(intent, requestCode)
        }

        /**
         * This overload can pass data for an instant render, and the result returns to the
         * fragment's own onActivityResult.
         */
        @JvmOverloads
        fun openDynamicDetail(
            fragment: Fragment, dynamicId: String, data: DynamicData? = null,
            doComment: Boolean = false, requestCode: Int = DYNAMIC_REQUEST_CODE
        ) {
            val intent = Intent(fragment.context, DynamicDetailActivity::class.java)
            intent.putExtra(DYNAMIC_ID_KEY, dynamicId)
            intent.putExtra(DYNAMIC_DATA_KEY, data)
            intent.putExtra(DYNAMIC_DO_COMMENT_KEY, doComment)
            fragment.startActivityForResult(intent, requestCode)
        }

        /**
         * Pixel width of one liker cell, used to work out the spare space in each grid row.
         */
        val DYNAMIC_LIKE_ITEM_WIDTH = ScreenUtil.dip2px(44f)

        private const val DYNAMIC_ID_KEY = "dynamicId"
        /**
         * Public so that callers can read the updated DynamicData from the result Intent.
         */
        const val DYNAMIC_DATA_KEY = "dynamicData"
        private const val DYNAMIC_DO_COMMENT_KEY = "doComment"

        const val DYNAMIC_REQUEST_CODE = 1003
        /**
         * Columns in the like grid; the visible slice is twice this number.
         */
        const val LIKE_LIST_ONE_LINE_COUNT = 7

        /**
         * Number of likers requested per refresh; doShowLikePage shows only the first two rows of
         * them.
         */
        const val LIKE_REQUEST_COUNT = 20
    }
}
