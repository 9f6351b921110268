/*
 * Shows a bottom sheet of gifts for a live stream in a paged grid of two rows by four columns,
 * with the user's coin balance, and sends the chosen gift. show packs the nickname and portrait
 * URL into the arguments. onInitView sizes the cells, takes the activity-scoped stream and
 * recharge view models, and observes the gift list and balance. A gift result is rearranged for
 * paging, sets the dot count and rebuilds the Epoxy models. Tapping a gift stores its position and
 * rebuilds, so it renders as checked. Give checks the selection and balance before it sends, and
 * Recharge opens the recharge sheet.
 */
package com.calridex.microkernel.live.ui.stream.sheets;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.airbnb.epoxy.EpoxyController;
import com.calridex.microkernel.R;
import com.calridex.microkernel.financial.feature.financial.viewmodel.MicroCoinRechargeViewModel;
import com.calridex.microkernel.financial.model.api.wallet.Currency;
import com.calridex.microkernel.kt.ext.BigDecimalExtKt;
import com.calridex.microkernel.live.ui.BaseBottomSheetDialogFragment;
import com.calridex.microkernel.live.ui.stream.LiveStreamViewModel;
import com.calridex.microkernel.live.ui.stream.model.GiftModel_;
import com.calridex.microkernel.microkernel.model.api.live.GiftItem;
import com.calridex.microkernel.microkernel.model.api.live.GiftSendParam;
import com.calridex.microkernel.microkernel.utils.imageloader.ImageLoadManager;
import com.calridex.microkernel.microkernel.widget.indicator.DotIndicator;
import com.calridex.microkernel.utils.DimenUtils;
import com.calridex.microkernel.utils.ToastUtils;
import com.hhl.gridpagersnaphelper.GridPagerSnapHelper;
import com.hhl.gridpagersnaphelper.GridPagerUtils;
import com.hhl.gridpagersnaphelper.transform.TwoRowDataTransform;
import com.hhl.recyclerviewindicator.CirclePageIndicator;
import com.luck.picture.lib.tools.ScreenUtils;

import java.util.List;

public class GiftListFragment extends BaseBottomSheetDialogFragment {

    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.tvBalance)
    TextView tvBalance;
    @BindView(R.id.tvRecharge)
    TextView tvRecharge;
    @BindView(R.id.tvGive)
    TextView tvGive;
    @BindView(R.id.indicator)
    CirclePageIndicator mPageIndicator;
    @BindView(R.id.indicator2)
    DotIndicator mPageIndicator2;
    @BindView(R.id.tvNickname)
    TextView tvNickName;
    @BindView(R.id.ivPortrait)
    ImageView ivPortrait;
    /**
     * Reads mGiftItems, giftItemWidth, decorationWidth and checkedPosition from the fragment each
     * time it rebuilds.
     */
    private GiftController mGiftController = new GiftController();
    private List<GiftItem> mGiftItems;
    /**
     * A quarter of the screen width, set in onInitView; for example a 1080 px wide screen gives
     * 270 px per cell.
     */
    private int giftItemWidth = 0;
    private int decorationWidth = 0;
    /**
     * An index into the rearranged mGiftItems; -1 means no gift is chosen, and Give then shows a
     * toast instead of sending.
     */
    private int checkedPosition = -1;
    private LiveStreamViewModel mLiveStreamViewModel;
    private MicroCoinRechargeViewModel mMicroCoinRechargeViewModel;
    /**
     * Stays null until the balance request succeeds, and Give does nothing while it is null.
     */
    private Currency mCurrency;
    /**
     * Set when this sheet has fetched the gift list again after an error, so it retries only once;
     * the sheet opened again is a new fragment and retries again.
     */
    private boolean giftListRetried;

    /**
     * The nickname and portrait URL travel as arguments and are read back in onInitView.
     */
    public static void show(FragmentActivity activity, String nickName, String portraitUrl) {
        GiftListFragment fragment = new GiftListFragment();
        Bundle bundle = new Bundle();
        bundle.putString("nickName", nickName);
        bundle.putString("portraitUrl", portraitUrl);
        fragment.setArguments(bundle);
        fragment.show(activity.getSupportFragmentManager(), "GiftListFragment");
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_gift_list;
    }

    @Override
    public void onInitView(@NonNull View view, @Nullable Bundle savedInstanceState) {
        int screenWidth = ScreenUtils.getScreenWidth(getContext());
        decorationWidth = DimenUtils.dp2px(getContext(), 10);
        giftItemWidth = screenWidth / 4;
        // Both view models are scoped to the activity, so the sheet shares the gift list, stream
        // key and send state with the stream screen.
        mLiveStreamViewModel = new ViewModelProvider(this.getActivity()).get(LiveStreamViewModel.class);
        mMicroCoinRechargeViewModel = new ViewModelProvider(this.getActivity()).get(MicroCoinRechargeViewModel.class);

        // Observed with the fragment's view lifecycle as owner, so this observer is removed when
        // the sheet is dismissed.
        mLiveStreamViewModel.giftList.observe(getViewLifecycleOwner(), resource -> {
            // An error result triggers one more fetch straight away, once per opening of the sheet.
            if (resource.isError() && !giftListRetried) {
                giftListRetried = true;
                mLiveStreamViewModel.getGiftList();
            }
            if (resource.isSuccess()) {
                // Replaces the list on each success, so checkedPosition indexes into the newest
                // data.
                mGiftItems = resource.data.value;
                // rearrange the items for the 2-row, 4-column paged grid
                mGiftItems = GridPagerUtils.transformAndFillEmptyData(new TwoRowDataTransform<>(4), mGiftItems);
                // Pages of eight cells, rounded up: for example 10 items give 10 / 8 = 1 with
                // remainder 2, so 2 dots.
                int size = mGiftItems.size() / 8;
                if (mGiftItems.size() % 8 > 0) {
                    size++;
                }
                mPageIndicator2.setDotViewNum(size);
                mGiftController.requestModelBuild();
            }
        });

        recyclerView.setHasFixedSize(true);
        // Two rows that scroll sideways, which with the snap helper set to 2 by 4 scrolls one page
        // of eight cells at a time.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getContext(), 2, GridLayoutManager.HORIZONTAL, false);
        recyclerView.setLayoutManager(gridLayoutManager);
        GridPagerSnapHelper gridPagerSnapHelper = new GridPagerSnapHelper();
        gridPagerSnapHelper.setRow(2).setColumn(4);
        gridPagerSnapHelper.attachToRecyclerView(recyclerView);
        // The controller's span count is set to 4.
        mGiftController.setSpanCount(4);
        recyclerView.setAdapter(mGiftController.getAdapter());
        mPageIndicator.setRecyclerView(recyclerView);
        mPageIndicator.setPageColumn(4);
        mPageIndicator.setOnPageChangeListener(new com.hhl.recyclerviewindicator.OnPageChangeListener() {
            @Override
            public void onPageScrollStateChanged(int state) {

            }

            @Override
            public void onPageSelected(int position) {
                // The circle indicator follows the scrolling, and its selected page is mirrored
                // onto the dot indicator.
                mPageIndicator2.setCurrentSelection(position);
            }
        });

        tvNickName.setText(getArguments().getString("nickName"));
        ImageLoadManager.INSTANCE.loadImage(ivPortrait, getArguments().getString("portraitUrl"));
        // Unlike the gift list, this observer uses the fragment itself as the lifecycle owner.
        mMicroCoinRechargeViewModel.getMicroCurrencyResult().observe(this, resource -> {
            if (resource.isSuccess()) {
                mCurrency = resource.data;
                // The balance text appears only after the fetch on the next line succeeds.
                tvBalance.setText(BigDecimalExtKt.getPrice(mCurrency.getBalance()));
            }
        });

        mMicroCoinRechargeViewModel.getMicroCurrency();
    }

    @OnClick({R.id.tvRecharge, R.id.tvGive})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tvRecharge:
                RechargeFragment.show(getActivity(), true);
                // The recharge sheet is opened first and this sheet is closed after it.
                dismissAllowingStateLoss();
                break;
            case R.id.tvGive:
                if (mCurrency == null) return;
                if (checkedPosition == -1) {
                    ToastUtils.showLiveToast("请先选择礼物");
                    return;
                }
                GiftItem item = mGiftItems.get(checkedPosition);
                // The balance is cut to a whole number before the compare: a balance of 9.8
                // becomes 9, so a 10-coin gift counts as too expensive and opens recharge.
                if (item.coin > mCurrency.getBalance().intValue()) {
                    ToastUtils.showLiveToast("余额不足，请先充值");
                    RechargeFragment.show(getActivity(), true);
                    dismissAllowingStateLoss();
                    return;
                }
                // lastSendGift is posted before the send request, so observers in the activity can
                // learn which gift was sent.
                mLiveStreamViewModel.lastSendGift.postValue(item);
                // Sends one of the chosen gift, for the stream key currently held by the view
                // model.
                mLiveStreamViewModel.sendGift(new GiftSendParam(mLiveStreamViewModel.streamKey.getValue(), mGiftItems.get(checkedPosition).id, 1));
                dismissAllowingStateLoss();
                break;
        }
    }

    class GiftController extends EpoxyController {

        /**
         * Adds one model per list slot in order, so a model's adapter position equals its index in
         * mGiftItems and checkedPosition can be used as an index.
         */
        @Override
        protected void buildModels() {
            for (int i = 0; i < mGiftItems.size(); i++) {

                GiftItem item = mGiftItems.get(i);
                // Cells whose index mod 6 is 4 or 5 get a right margin as well as the left one:
                // for example i = 4 gives 4, so it gets a right margin, while i = 7 gives 1, so it
                // does not.
                int columnIndex = i % 6;
                boolean isRightColumn = columnIndex >= 4;
                // A null slot is padding from the rearranging step and is drawn as an empty,
                // non-clickable cell.
                if (item == null) {
                    new GiftModel_()
                            .id("empty")
                            .width(giftItemWidth)
                            .empty(true)
                            .marginLeft(decorationWidth)
                            .marginRight(isRightColumn ? decorationWidth : 0)
                            .addTo(this);
                }
                else {
                    new GiftModel_()
                            .id(item.id)
                            .name(item.giftName)
                            .imageUrl(item.miniIcon)
                            .price(String.valueOf(item.coin))
                            .marginLeft(decorationWidth)
                            .marginRight(isRightColumn ? decorationWidth : 0)
                            .width(giftItemWidth)
                            .empty(false)
                            .checked(checkedPosition == i)
                            .clickListener((model, parentView, clickedView, position) -> {
                                // The adapter position is kept as the selection, and a rebuild
                                // redraws the old and new cells with their checked state.
                                checkedPosition = position;
                                requestModelBuild();
                            })
                            .addTo(this);
                }
            }
        }
    }

}
