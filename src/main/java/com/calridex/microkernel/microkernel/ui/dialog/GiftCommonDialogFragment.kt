/*
 * Shows a bottom-sheet grid of gifts that the user can page through, pick one from and send to
 * another user after a balance check. The companion show() stores the listener and user info, and
 * onInitView then reads them. onInitView sets up a horizontal two-row grid paged four columns at a
 * time with two page indicators, observes the view model's gift list, currency and balance-check
 * results, and requests the list. Tapping a cell records checkedPosition and rebuilds the models.
 * The give button copies the checked item into lastSelectItem and asks for a balance check, whose
 * result either opens recharge or notifies the listener.
 */
package com.calridex.microkernel.microkernel.ui.dialog

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import butterknife.BindView
import butterknife.OnClick
import com.airbnb.epoxy.EpoxyController
import com.airbnb.epoxy.EpoxyRecyclerView
import com.calridex.microkernel.R
import com.calridex.microkernel.kt.ext.doSuccess
import com.calridex.microkernel.kt.ext.getPrice
import com.calridex.microkernel.live.ui.BaseBottomSheetDialogFragment
import com.calridex.microkernel.live.ui.stream.sheets.RechargeFragment
import com.calridex.microkernel.microkernel.model.api.dynamic.DynamicGiftItem
import com.calridex.microkernel.microkernel.ui.dialog.model.GiftCommonModel_
import com.calridex.microkernel.microkernel.utils.imageloader.ImageLoadManager
import com.calridex.microkernel.microkernel.viewmodel.dynamic.DynamicGiftViewModel
import com.calridex.microkernel.microkernel.widget.indicator.DotIndicator
import com.calridex.microkernel.ui.activity.UserDetailActivity
import com.calridex.microkernel.utils.DimenUtils
import com.calridex.microkernel.utils.ToastUtils
import com.hhl.gridpagersnaphelper.GridPagerSnapHelper
import com.hhl.gridpagersnaphelper.GridPagerUtils
import com.hhl.gridpagersnaphelper.transform.TwoRowDataTransform
import com.hhl.recyclerviewindicator.CirclePageIndicator
import com.hhl.recyclerviewindicator.OnPageChangeListener
import com.luck.picture.lib.tools.ScreenUtils

/**
 * <pre>
 *     desc   : 普通礼物列表
 * </pre>
 */
class GiftCommonDialogFragment : BaseBottomSheetDialogFragment() {
    /**
     * Scoped to this fragment. Its three LiveData results are observed in onInitView with the
     * fragment as owner.
     */
    private val giftViewModel: DynamicGiftViewModel by viewModels()
    override fun getLayoutResId(): Int = R.layout.fragment_gift_common_list

    /**
     * ButterKnife fills this and the following view fields from the layout returned by
     * getLayoutResId. Several of them are dereferenced with !! in onInitView.
     */
    @BindView(R.id.tvNickname)
    @JvmField
    var tvNickname: TextView? = null

    @BindView(R.id.tvBalance)
    @JvmField
    var tvBalance: TextView? = null

    @BindView(R.id.recycler_view)
    @JvmField
    var recyclerView: EpoxyRecyclerView? = null

    @BindView(R.id.indicator)
    @JvmField
    var mPageIndicator: CirclePageIndicator? = null

    @BindView(R.id.indicator2)
    @JvmField
    var mPageIndicator2: DotIndicator? = null

    @BindView(R.id.ivPortrait)
    @JvmField
    var ivPortrait: ImageView? = null

    @BindView(R.id.tvGive)
    @JvmField
    var tvGive: TextView? = null

    @BindView(R.id.tvRecharge)
    @JvmField
    var tvRecharge: TextView? = null

    /**
     * Created once and kept for the fragment's life. Its models read mGiftItems, checkedPosition
     * and the two widths straight from the enclosing fragment.
     */
    private val mGiftController = GiftController()
    /**
     * This and the next two fields are filled by setUserInfo before the dialog is shown. The
     * portrait and nickname are read only once, in onInitView.
     */
    private var portraitUri: String? = null
    private var nickname: String? = null
    private var userId: String? = null

    override fun onInitView(view: View, savedInstanceState: Bundle?) {
        // Each cell takes a quarter of the screen width, so a 1080 px screen gives 270 px cells,
        // with a 15 dp margin on the left.
        val width: Int = ScreenUtils.getScreenWidth(context)
        decorationWidth = DimenUtils.dp2px(context, 15f)
        giftItemWidth = (width / 4)
        val column = 4
        val row = 2
        // Each successful list replaces mGiftItems with the padded, page-ordered list, resizes the
        // dot indicator and rebuilds the models.
        giftViewModel.giftListResult.observe(this) { giftListResource ->
            giftListResource.doSuccess {
                mGiftItems = it
                // regroup the items by page for the paged grid
                mGiftItems = GridPagerUtils.transformAndFillEmptyData(TwoRowDataTransform(column), mGiftItems)
                // With eight cells per page, 19 items give pageCount 2 and a remainder of 3, which
                // makes 3 dots. An exact multiple such as 16 gives 2 dots.
                val pageCount = mGiftItems!!.size / (row * column)
                val dotNum = if (mGiftItems!!.size % (row * column) > 0) pageCount + 1 else pageCount
                mPageIndicator2!!.setDotViewNum(dotNum)
                recyclerView?.requestModelBuild()
            }
        }
        recyclerView!!.setHasFixedSize(true)
        // The grid uses two rows and scrolls horizontally. The snap helper set to the same row and
        // column counts makes each fling land on a whole page.
        val manager = GridLayoutManager(getContext(), row, LinearLayoutManager.HORIZONTAL, false)
        recyclerView!!.layoutManager = manager
        val helper = GridPagerSnapHelper()
        helper.setRow(row).setColumn(column)
        helper.attachToRecyclerView(recyclerView)
        mGiftController.spanCount = column
        recyclerView!!.setController(mGiftController)
        mPageIndicator!!.setRecyclerView(recyclerView)
        mPageIndicator!!.setPageColumn(column)
        // Mirrors the page reported by the circle indicator into the dot indicator, so both show
        // the same page.
        mPageIndicator!!.setOnPageChangeListener(object : OnPageChangeListener() {
            override fun onPageSelected(position: Int) {
                mPageIndicator2!!.setCurrentSelection(position)
            }

            override fun onPageScrollStateChanged(state: Int) {}
        })
        ImageLoadManager.loadImage(ivPortrait, portraitUri)
        tvNickname?.text = nickname
        giftViewModel.microCurrencyResult.observe(this) { resourcesV ->
            resourcesV.doSuccess {
                tvBalance?.text = it.balance.getPrice()
            }
        }
        // This is the answer to a give tap. lastSelectItem was set just before checkBalance() was
        // called, so the comparison uses the gift the user picked.
        giftViewModel.microCheckBalance.observe(this) { resourcesV ->
            resourcesV.doSuccess {
                lastSelectItem?.apply {
                    // A gift costing 100 against a balance of 80 opens recharge and closes the
                    // dialog. A balance of 100 or more passes the gift to the listener instead.
                    if (this.coinPrice > it.balance) {
                        ToastUtils.showLiveToast("余额不足，请先充值")
                        RechargeFragment.show(activity, true)
                        dismiss()
                    } else {
                        listener?.onGiftSendClick(this)
                        dismissAllowingStateLoss()
                    }
                }

            }
        }
        // Called after every observer is registered, so the list result always reaches the handler
        // above.
        giftViewModel.getGiftList()
    }

    private var listener: SendGiftListener? = null
    /**
     * Holds the gift being sent between the give tap and the balance-check result.
     */
    private var lastSelectItem: DynamicGiftItem? = null

    fun setSendGiftListener(listener: SendGiftListener) {
        this.listener = listener
    }

    interface SendGiftListener {
        fun onGiftSendClick(item: DynamicGiftItem)
    }

    private var mGiftItems: List<DynamicGiftItem?>? = null

    private var decorationWidth = 0
    private var giftItemWidth = 0
    /**
     * Holds an index into mGiftItems, with -1 meaning nothing is picked. Only the cell at this
     * index is built as checked.
     */
    private var checkedPosition = -1

    internal inner class GiftController : EpoxyController() {
        override fun buildModels() {
            for (i in mGiftItems!!.indices) {
                val item = mGiftItems!![i]
                val isRight = i % 6 >= 4
                // The null slots in the padded list become empty, non-clickable placeholder cells
                // that keep the page grid aligned.
                if (item == null) {
                    GiftCommonModel_()
                        .id("empty")
                        .width(giftItemWidth)
                        .empty(true)
                        .marginLeft(decorationWidth)
                        .marginRight(if (isRight) decorationWidth else 0)
                        .addTo(this)
                } else {
                    GiftCommonModel_()
                        .id(item.giftId)
                        .name(item.giftName)
                        .imageUrl(item.miniIcon)
                        .coinName(item.coinName)
                        .price(item.coinPrice.getPrice())
                        .marginLeft(decorationWidth)
                        .marginRight(if (isRight) decorationWidth else 0)
                        .width(giftItemWidth)
                        .empty(false)
                        .checked(checkedPosition == i)
                        .clickListener { model, parentView, clickView, position ->
                            checkedPosition = position
                            // Rebuilding moves the checked state. Tapping the third cell sets
                            // checkedPosition to 2, which unchecks the previously selected cell.
                            requestModelBuild()
                        }
                        .addTo(this)
                }
            }
        }
    }

    override fun canceledOnTouchOutside() = true

    @OnClick(R.id.ivPortrait, R.id.tvNickname, R.id.tvRecharge, R.id.tvGive)
    fun onViewClicked(view: View) {
        when (view.id) {
            R.id.ivPortrait, R.id.tvNickname -> {
                // Without a user id there is no detail page to open, so the tap does nothing.
                if (userId.isNullOrEmpty()) return
                UserDetailActivity.openFriendDetail(requireContext(), userId, 8)
            }
            R.id.tvRecharge -> {
                RechargeFragment.show(activity, true)
                dismissAllowingStateLoss()
            }
            R.id.tvGive -> {
                // The check stops a send before any cell has been tapped.
                if (checkedPosition == -1) {
                    ToastUtils.showLiveToast("请先选择礼物")
                    return
                }
                // The gift is taken from the same list the grid was built from, so checkedPosition
                // indexes it directly.
                lastSelectItem = mGiftItems!![checkedPosition]
                giftViewModel.checkBalance()
            }
        }
    }

    /**
     * This must run before onInitView, which reads these values once. The show() method below
     * keeps that order.
     */
    fun setUserInfo(portraitUri: String, nickname: String, userId: String) {
        this.portraitUri = portraitUri
        this.nickname = nickname
        this.userId = userId
    }


    companion object {
        /**
         * The listener and user info are set before show() is called, so both are in place when
         * the view is created.
         */
        fun show(activity: FragmentActivity, portraitUri: String, nickname: String, userId: String, listener: SendGiftListener) {
            val fragment = GiftCommonDialogFragment()
            fragment.setSendGiftListener(listener)
            fragment.setUserInfo(portraitUri, nickname, userId)
            fragment.show(activity.supportFragmentManager, "GiftListFragment")
        }
    }

    /**
     * Refreshes the balance text each time the dialog resumes, for example after returning from
     * the recharge screen.
     */
    override fun onResume() {
        super.onResume()
        giftViewModel.getMicroCurrency()
    }
}
