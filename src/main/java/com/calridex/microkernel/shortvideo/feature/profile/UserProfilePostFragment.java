/*
 * Shows a user's profile content in three swipeable pages: moments, posted videos and liked
 * videos. It drives their loading, paging, deleting and publishing. initViewModel works out whose
 * profile this is, wires the LiveData observers that fill the lists and trigger Epoxy rebuilds,
 * then calls refreshData; initUI builds the pages and their adapters. The video pages load lazily
 * on first selection and prefetch further pages when items bind, with a page value of -1 marking
 * the end. Moments page through FriendMomentsViewModel and get day headers from getShowText, whose
 * lastYear state carries over between calls.
 */
package com.calridex.microkernel.shortvideo.feature.profile;

import android.Manifest;
import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.OnClick;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyVisibilityTracker;
import com.calridex.microkernel.R;
import com.calridex.microkernel.databinding.FragmentUserProfileContentBinding;
import com.calridex.microkernel.db.model.SVViewHistory;
import com.calridex.microkernel.db.model.ShortVideoDraft;
import com.calridex.microkernel.event.DeleteFriendEvent;
import com.calridex.microkernel.event.DeleteVideoEvent;
import com.calridex.microkernel.event.UserInfoUpdateEvent;
import com.calridex.microkernel.financial.feature.authentication.AuthenticationActivity;
import com.calridex.microkernel.financial.ui.base.BasePermissionFragment;
import com.calridex.microkernel.im.IMManager;
import com.calridex.microkernel.live.ui.stream.sheets.ViewerListFragment;
import com.calridex.microkernel.microkernel.model.api.moments.MomentsSettingInfo;
import com.calridex.microkernel.microkernel.model.api.moments.friend.FriendMomentsData;
import com.calridex.microkernel.microkernel.model.api.trends.DynamicData;
import com.calridex.microkernel.microkernel.ui.base.epoxy.BaseEmptyDataModel_;
import com.calridex.microkernel.microkernel.ui.base.epoxy.BaseEmptyModel_;
import com.calridex.microkernel.microkernel.ui.dynamic.DynamicDetailActivity;
import com.calridex.microkernel.microkernel.ui.memonts.MomentsAddActivity;
import com.calridex.microkernel.microkernel.ui.memonts.adapter.FriendMomentsAdapter;
import com.calridex.microkernel.microkernel.ui.memonts.viewholder.AddMomentViewHolder;
import com.calridex.microkernel.microkernel.ui.memonts.viewholder.friend.FriendMomentImagesTitleVH;
import com.calridex.microkernel.microkernel.ui.memonts.viewholder.friend.FriendMomentImagesVH;
import com.calridex.microkernel.microkernel.ui.memonts.viewholder.friend.FriendMomentOnlyTextTitleVH;
import com.calridex.microkernel.microkernel.ui.memonts.viewholder.friend.FriendMomentOnlyTextVH;
import com.calridex.microkernel.microkernel.utils.imageloader.GlideEngine;
import com.calridex.microkernel.microkernel.viewmodel.moments.FriendMomentsViewModel;
import com.calridex.microkernel.microkernel.widget.pullrecyclerview.CircleRecyclerView;
import com.calridex.microkernel.microkernel.widget.pullrecyclerview.interfaces.OnRefreshListener2;
import com.calridex.microkernel.microkernel.widget.pullrecyclerview.mode.Mode;
import com.calridex.microkernel.model.Resource;
import com.calridex.microkernel.model.Result;
import com.calridex.microkernel.model.Status;
import com.calridex.microkernel.shortvideo.feature.draft.SVDraftBoxActivity;
import com.calridex.microkernel.shortvideo.feature.homepage.viewmodel.SVUserViewModel;
import com.calridex.microkernel.shortvideo.feature.playlist.SVPlayListActivity;
import com.calridex.microkernel.shortvideo.feature.profile.model.SVPostModel_;
import com.calridex.microkernel.shortvideo.feature.publish.SVPublishActivity;
import com.calridex.microkernel.shortvideo.feature.record.VideoRecordActivity;
import com.calridex.microkernel.shortvideo.model.api.feed.FeedItem;
import com.calridex.microkernel.shortvideo.model.api.user.SVUserInfo;
import com.calridex.microkernel.shortvideo.model.api.userrelation.ShortVideoUser;
import com.calridex.microkernel.shortvideo.viewmodel.SVSharedViewModel;
import com.calridex.microkernel.ui.BaseActivity;
import com.calridex.microkernel.ui.adapter.decoration.GridSpacingItemDecoration;
import com.calridex.microkernel.ui.dialog.BottomSelectListDialog;
import com.calridex.microkernel.ui.dialog.CommonDialog;
import com.calridex.microkernel.utils.CheckPermissionUtils;
import com.calridex.microkernel.utils.DimenUtils;
import com.calridex.microkernel.utils.ToastUtils;
import com.calridex.microkernel.viewmodel.UserInfoViewModel;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;

import io.rong.eventbus.EventBus;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Serves as the moments list's refresh and load-more listener through OnRefreshListener2, and as
 * the click listener of the jump-to-last-viewed button.
 */
public class UserProfilePostFragment extends BasePermissionFragment<FragmentUserProfileContentBinding>
        implements OnRefreshListener2, View.OnClickListener {
    /**
     * Request codes keep the permission and result callbacks apart. onRequestPermissionsResult
     * tests the PRC_DYNAMIC_ADD branch for a denial first, then each code on a full grant.
     */
    private static final int PERMISSION_TAKE_VIDEO = 19935;
    private static final int PRC_DYNAMIC_ADD = 1;
    private static final int RC_CHOOSE_PHOTO = 7;
    /**
     * Page 0 of the view pager, the moments list. It swaps between mFriendMomentsAdapter and the
     * empty-state adapter depending on whether any moments remain.
     */
    private CircleRecyclerView mRecyclerView;

    private SVUserViewModel mSVUserViewModel;
    private SVSharedViewModel mSVSharedViewModel;
    /**
     * Filled by the mUserInfoResult observer and stays null until a successful result arrives; the
     * likes controller reads its privacy setting and onFocusResult reads its focus status.
     */
    private SVUserInfo mSVUserInfo;
    private FriendMomentsViewModel mFriendMomentsViewModel;
    private FriendMomentsAdapter mFriendMomentsAdapter;
    private List<DynamicData> mMomentsDetailList;

    /**
     * Flag 0 builds the posted-videos grid (page 1) and flag 1 builds the liked-videos grid (page
     * 2).
     */
    private PostController myPostController = new PostController(0);
    private PostController myLikePostController = new PostController(1);
    private EmptyMomentController emptyMomentController = new EmptyMomentController();
    private ArrayList<FeedItem> mPostVideos = new ArrayList<>();
    private ArrayList<FeedItem> mLikeVideos = new ArrayList<>();
    private List<ShortVideoDraft> mShortVideoDrafts = new ArrayList<>();
    /**
     * Whose profile is shown. initViewModel resolves it before any request is made.
     */
    private String mUserId;
    /**
     * Next page to request for each video list. Both start at 1, and -1 means the last page has
     * arrived, which stops the onBind prefetch.
     */
    private int postSVPage = 1, likeSVPage = 1;

    /**
     * Decides draft handling, empty-state texts and which observers are registered. For example,
     * the draft DAO is observed only for the own profile and focus results only for someone
     * else's.
     */
    private boolean isUserMe = false;
    private String[] titles;
    /**
     * Post and draft totals reported by the server, used for the tab title and to decide whether
     * the draft cell appears.
     */
    private int mPostCount = 0;
    private int mDraftCount = 0;
    /**
     * The moment last opened from the list. onActivityResult looks it up again to remove it when
     * the detail page reports a deletion.
     */
    private DynamicData lastDynamicData;
    /**
     * First server draft; it serves as the cover of the draft-box cell and stays null until
     * draftVideosResult reports at least one draft.
     */
    private FeedItem mFirstDraftFeedItem = null;

    private static final int PRC_PHOTO_PICKER = 2;
    /**
     * Package-private so SelectImageDynamicAction and SelectVideoDynamicAction can set it (0 for
     * image, 1 for video) before openDynamicPublishWrapper reads it through openDynamicPublish. It
     * keeps its value across the permission round trip.
     */
    int lastRequestMode = 0;
    /**
     * Current moments page. onLoadMore increments it before requesting, and the load-more error
     * path steps it back, never below 1.
     */
    private int mCurrentPage = 1;
    private boolean isNoMore = false;
    /**
     * Make each video tab fetch its first page only the first time it is selected; later refreshes
     * come through refreshData.
     */
    private boolean firstLoadMyPostVideos = true, firstLoadLikes = true;
    private RecyclerView rvMyPost, rvMyLike;

    // for row title in dynamic moments view
    private int lastYear;
    /**
     * Set only when the intent asks for the last-viewed marker and this user matches the last
     * viewed one; null means no marker and no jump button.
     */
    private SVViewHistory lastViewHistoryData;
    /**
     * isLastViewItemShowed follows the visibility callback of the last-viewed cell, and hides the
     * jump button while that cell is fully on screen.
     */
    private boolean isAppbarExpand = true, isLastViewItemShowed = false;
    private EpoxyVisibilityTracker epoxyVisibilityTracker;
    /**
     * Position of the last-viewed video in mPostVideos, or -1 when it is not among the loaded
     * videos.
     */
    private int indexOfLastView = -1;

    /**
     * Kept as a field so checkShowJumpToLastViewBtn can ask for the last completely visible
     * position of the posts grid.
     */
    GridLayoutManager rvPostManager;
    // 2 means the real-name authentication has passed
    private int authStatus = 2;

    /**
     * Flattens a further page of moment groups into one list and gives the first item of each
     * group its header text. The first group's header is dropped when it equals the last header
     * already shown, so a day split across two pages gets a single header. The caller passes only
     * non-empty pages, which keeps get(0) valid.
     */
    private List<DynamicData> addMoreData(List<FriendMomentsData> mACountData, List<DynamicData> mACountDynamicData) {
        List<DynamicData> mTempDynamicDetailList = new ArrayList<>();
        // Computed before the loop because getShowText advances lastYear; the loop below then
        // calls it only for groups after the first.
        String mTempHear = getShowText(mACountData.get(0));
        // Walks the existing items backwards and stops at the first one with a header, which is
        // the header closest to the end of the list.
        for (int i = mACountDynamicData.size() - 1; i >= 0; i--) {
            if (mACountDynamicData.get(i).showText != null && !mACountDynamicData.get(i).showText.isEmpty()) {
                if (mTempHear.equals(mACountDynamicData.get(i).showText)) {
                    mTempHear = null;
                }
                break;
            }
        }
        for (int i = 0; i < mACountData.size(); i++) {
            for (int j = 0; j < mACountData.get(i).getDetails().size(); j++) {
                DynamicData mTempDynamicData = mACountData.get(i).getDetails().get(j);
                // Only a group's first item gets a header. The other items keep whatever showText
                // they already carry.
                if (j == 0) {
                    if (i == 0) {
                        mTempDynamicData.showText = mTempHear;
                    } else {
                        mTempDynamicData.showText = getShowText(mACountData.get(i));
                    }
                }
                mTempDynamicDetailList.add(mTempDynamicData);
            }
        }
        return mTempDynamicDetailList;
    }

    /**
     * Finds the last-viewed video among the loaded posts and shows the jump button only when all
     * of these hold: it was found, the posts page is current, the cell is not fully visible, and
     * the grid has not scrolled to two cells past it. For example, with index 5 the button hides
     * once position 7 is completely visible.
     */
    private void checkShowJumpToLastViewBtn() {
        if (lastViewHistoryData == null) return;
        indexOfLastView = -1;
        for (int i = 0; i < mPostVideos.size(); i++) {
            FeedItem feedItem = mPostVideos.get(i);
            if (lastViewHistoryData.lastViewVideoId.equals(feedItem.getVideoId())) {
                indexOfLastView = i;
                break;
            }
        }
        getBinding().tvJumpToLastView.setVisibility(
                indexOfLastView == -1 || lastViewHistoryData == null || getBinding().viewPager.getCurrentItem() != 1 || isLastViewItemShowed || rvPostManager.findLastCompletelyVisibleItemPosition() >= (indexOfLastView + 2) ? View.GONE : View.VISIBLE);
    }

    /**
     * Opens the gallery with the camera enabled for a single image, cropped to an 18:13 ratio and
     * compressed. The result comes back in onActivityResult under RC_CHOOSE_PHOTO, where the
     * compressed path is uploaded as the moments background.
     */
    private void choicePhoto() {
        PictureSelector.create(this)
                .openGallery(PictureMimeType.ofImage())
                .imageEngine(GlideEngine.createGlideEngine())
                .isCamera(true)
                .isPreviewImage(true)
                .selectionMode(1)
                .imageSpanCount(3)
                .isWeChatStyle(true)
                .isCompress(true)
                .compressQuality(100)
                .synOrAsy(true)
                .isEnableCrop(true)
                .withAspectRatio(18, 13)
                .cutOutQuality(100)
                .isGif(false)
                .minimumCompressSize(100)
                .forResult(RC_CHOOSE_PHOTO);
    }

    private void choicePhotoWrapper() {
        // Runs the picker at once when requestPermissionsUseUtils returns true. Otherwise
        // onRequestPermissionsResult re-enters this method once PRC_PHOTO_PICKER is fully granted.
        if (requestPermissionsUseUtils(
                new String[]{
                        Manifest.permission.WRITE_EXTERNAL_STORAGE,
                        Manifest.permission.CAMERA
                },
                PRC_PHOTO_PICKER)) {
            choicePhoto();
        }
    }

    /**
     * Builds a group header as day-month and appends the year only when this group's year is lower
     * than the previous group's. lastYear is updated on both branches, so the year appears at each
     * step back into an earlier year. Its state persists across pages and refreshes.
     */
    private String getShowText(FriendMomentsData Data) {
        if (lastYear > Data.getYear()) {
            lastYear = Data.getYear();
            return Data.getDay() + "-" + Data.getMonth() + "-" + Data.getYear();
        } else {
            lastYear = Data.getYear();
            return Data.getDay() + "-" + Data.getMonth();
        }
    }


    /**
     * Builds the three pager pages in order: the moments list at index 0, the posts grid at index
     * 1 and the likes grid at index 2. The page-change handler and refreshData rely on these
     * indices.
     */
    private void initUI() {
        rvMyPost = new RecyclerView(getContext());

        mRecyclerView = new CircleRecyclerView(getContext());
        mRecyclerView.setOverScrollMode(View.OVER_SCROLL_NEVER);
        mRecyclerView.setHorizontalScrollBarEnabled(false);
        // The moments list starts in load-more mode. The refresh and load-more callbacks arrive
        // through setOnRefreshListener below.
        mRecyclerView.setMode(Mode.LOADMORE);
        rvMyLike = new RecyclerView(getContext());
        getBinding().viewPager.setAdapter(new ViewerListFragment.ViewerListAdapter(Arrays.asList(new View[]{mRecyclerView, rvMyPost, rvMyLike})));
        titles = new String[]{"动态", "视频", "喜欢"};
        // Both grids have two columns, and each takes its span lookup from its controller, so
        // empty-state models that override the span to 2 fill a whole row.
        GridLayoutManager like = new GridLayoutManager(getContext(), 2);
        like.setSpanSizeLookup(myLikePostController.getSpanSizeLookup());
        rvMyLike.setLayoutManager(like);
        rvMyLike.setAdapter(myLikePostController.getAdapter());
        rvMyLike.addItemDecoration(new GridSpacingItemDecoration(2, DimenUtils.dp2px(getContext(), 5), true));
        getBinding().tabs.setViewPager(getBinding().viewPager, titles);

        rvPostManager = new GridLayoutManager(getContext(), 2);
        rvPostManager.setSpanSizeLookup(myPostController.getSpanSizeLookup());
        rvMyPost.setLayoutManager(rvPostManager);
        rvMyPost.setAdapter(myPostController.getAdapter());
        rvMyPost.addItemDecoration(new GridSpacingItemDecoration(2, DimenUtils.dp2px(getContext(), 5), true));

        epoxyVisibilityTracker = new EpoxyVisibilityTracker();
        // Attached only to the posts grid; the onVisibilityStateChanged callbacks of the
        // last-viewed cell depend on it, and onDestroyView detaches it.
        epoxyVisibilityTracker.attach(rvMyPost);

        mMomentsDetailList = new ArrayList<>();
        mFriendMomentsAdapter = new FriendMomentsAdapter(getContext(), mMomentsDetailList);
        // Registers view holder classes under types 0 to 3.
        mFriendMomentsAdapter.addViewHolder(FriendMomentImagesTitleVH.class, 0);
        mFriendMomentsAdapter.addViewHolder(FriendMomentImagesVH.class, 1);
        mFriendMomentsAdapter.addViewHolder(FriendMomentOnlyTextTitleVH.class, 2);
        mFriendMomentsAdapter.addViewHolder(FriendMomentOnlyTextVH.class, 3);

        // Remembers the tapped moment before opening its detail page, because the detail result
        // carries no index to delete by.
        mFriendMomentsAdapter.setOnItemClickListener((view, position, data) -> {
            lastDynamicData = data;
            DynamicDetailActivity.Companion.openDynamicDetail(UserProfilePostFragment.this, data.dataId);
        });
        mRecyclerView.setOnRefreshListener(this);

        getBinding().viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                checkShowJumpToLastViewBtn();
                // On the first visit to the posts tab, the own profile also requests its server
                // drafts; then the first page of posts is requested.
                if (position == 1 && firstLoadMyPostVideos) {
                    mPostVideos.clear();
                    postSVPage = 1;
                    if (isUserMe) {
                        mSVUserViewModel.getMyDraftVideos(postSVPage, 1);
                    }
                    mSVUserViewModel.getUserPostVideos(mUserId, postSVPage);
                    firstLoadMyPostVideos = false;
                } else if (position == 2 && firstLoadLikes) {
                    mLikeVideos.clear();
                    likeSVPage = 1;
                    mSVUserViewModel.getUserLikeVideos(mUserId, likeSVPage);
                    firstLoadLikes = false;
                }
            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

    }

    /**
     * After a follow or unfollow succeeds, copies the profile's current focus state onto every
     * loaded post of another user, so the play list opened from this grid shows the same state. It
     * reads mSVUserInfo, which the mUserInfoResult observer sets.
     */
    private void onFocusResult(Resource<Void> result) {
        if (result.isSuccess()) {
            boolean isFocus = mSVUserInfo.getFocusStatus().isFocus();
            if (!isUserMe) {
                for (FeedItem feedItem : mPostVideos) {
                    feedItem.setFocus(isFocus);
                }
            }
        }
    }

    private void openDynamicPublish() {
        // mode 0 publishes an image moment, mode 1 a video moment
        if (lastRequestMode == 0) {
            MomentsAddActivity.sendMomentActivity(this, MomentsAddActivity.REQUEST_PUBLISH, MomentsAddActivity.MODE_IMAGE);
        } else if (lastRequestMode == 1) {
            MomentsAddActivity.sendMomentActivity(this, MomentsAddActivity.REQUEST_PUBLISH, MomentsAddActivity.MODE_VIDEO);

        }
    }

    /**
     * With authentication passed, asks for storage and camera; when requestPermissionsUseUtils
     * returns true the publish page opens at once, otherwise onRequestPermissionsResult calls back
     * here for PRC_DYNAMIC_ADD. Without authentication, shows a dialog whose positive button opens
     * AuthenticationActivity.
     */
    final void openDynamicPublishWrapper() {
        if (authStatus == 2) {
            if (requestPermissionsUseUtils(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA},
                    PRC_DYNAMIC_ADD)) {
                openDynamicPublish();
            }
        } else {
            new CommonDialog.Builder()
                    .setButtonText(R.string.micro_auth_title, R.string.common_cancel)
                    .setContentMessage("您还没有实名认证")
                    .setDialogButtonClickListener(new CommonDialog.OnDialogButtonClickListener() {
                        @Override
                        public void onPositiveClick(View view, Bundle bundle) {
                            startActivity(new Intent(getActivity(), AuthenticationActivity.class));
                        }

                        @Override
                        public void onNegativeClick(View view, Bundle bundle) {

                        }
                    }).build().show(getParentFragmentManager(), "");
        }
    }

    private void realOpenTakeShortVideo() {
        // Starts the recorder with fixed preview and encoding settings passed as intent extras.
        // The recorder reads these keys.
        Intent intent = new Intent(requireContext(), VideoRecordActivity.class);
        intent.putExtra("PreviewSizeRatio", 1);
        intent.putExtra("PreviewSizeLevel", 3);
        intent.putExtra("EncodingMode", 0);
        intent.putExtra("EncodingSizeLevel", 14);
        intent.putExtra("EncodingBitrateLevel", 8);
        intent.putExtra("AudioChannelNum", 1);
        startActivity(intent);
    }


    /**
     * Reloads the profile, then only the current tab's first page. Clearing the list and resetting
     * the page counter comes first, so the fresh page is not appended after old data.
     */
    private void refreshData() {
        if (isUserMe) {
            mSVUserViewModel.fetchProfileMe();
        } else {
            mSVUserViewModel.fetchProfileUser(mUserId);
        }

        if (getBinding().viewPager.getCurrentItem() == 1) {
            mPostVideos.clear();
            postSVPage = 1;
            if (isUserMe) {
                mSVUserViewModel.getMyDraftVideos(postSVPage, 1);
            }
            mSVUserViewModel.getUserPostVideos(mUserId, postSVPage);
        } else if (getBinding().viewPager.getCurrentItem() == 2) {
            mLikeVideos.clear();
            likeSVPage = 1;
            mSVUserViewModel.getUserLikeVideos(mUserId, likeSVPage);
        } else if (getBinding().viewPager.getCurrentItem() == 0) {
            mFriendMomentsViewModel.refreshfriendMoments(mUserId);
        }
    }


    /**
     * Deletes the post at once and tracks the request. Observers from earlier deletes are removed
     * from both owners first, so a new result is not also handled by a stale observer holding
     * another item. On success the item is removed locally and the grid rebuilt, without a reload.
     */
    private void showDeleteShortVideoDialog(final FeedItem feedItem) {
        mSVUserViewModel.deleteShortVideoResult.removeObservers(this);
        mSVUserViewModel.deleteShortVideoResult.removeObservers(getViewLifecycleOwner());
        mSVUserViewModel.deleteShortVideo(feedItem.getVideoId()).observe(getViewLifecycleOwner(), result -> {
            if (result.isSuccess()) {
                dismissLoadingDialog();
                ToastUtils.showLiveToast(getString(R.string.seal_group_manager_toast_remove_manager_success));
                mPostVideos.remove(feedItem);
                myPostController.requestModelBuild();
            } else if (result.isError()) {
                dismissLoadingDialog();
                ToastUtils.showLiveToast(result.message);
            } else if (result.isLoading()) {
                showLoadingDialog("");
            }
        });
    }

    /**
     * Gated like openDynamicPublishWrapper, but asks for storage, camera, audio and both location
     * permissions under PERMISSION_TAKE_VIDEO before opening the recorder.
     */
    private void takeShortVideo() {
        if (authStatus == 2) {
            if (requestPermissionsUseUtils(new String[]{
                            Manifest.permission.WRITE_EXTERNAL_STORAGE,
                            Manifest.permission.CAMERA,
                            Manifest.permission.RECORD_AUDIO,
                            Manifest.permission.ACCESS_FINE_LOCATION,
                            Manifest.permission.ACCESS_COARSE_LOCATION,},
                    PERMISSION_TAKE_VIDEO)) {
                realOpenTakeShortVideo();
            }
        } else {
            new CommonDialog.Builder()
                    .setButtonText(R.string.micro_auth_title, R.string.common_cancel)
                    .setContentMessage("您还没有实名认证")
                    .setDialogButtonClickListener(new CommonDialog.OnDialogButtonClickListener() {
                        @Override
                        public void onPositiveClick(View view, Bundle bundle) {
                            startActivity(new Intent(getActivity(), AuthenticationActivity.class));
                        }

                        @Override
                        public void onNegativeClick(View view, Bundle bundle) {

                        }
                    }).build().show(getParentFragmentManager(), "");
        }
    }

    /**
     * Flattens a refreshed first page of moment groups, giving each group's first item its header.
     * Unlike addMoreData it has no earlier items to compare against, so every group gets a header.
     */
    private List<DynamicData> updateData(List<FriendMomentsData> data) {
        List<DynamicData> dynamicDetailList = new ArrayList<>();
        for (int i = 0; i < data.size(); i++) {
            FriendMomentsData friendMomentsData = data.get(i);
            for (int j = 0; j < friendMomentsData.getDetails().size(); j++) {
                DynamicData dynamicData = friendMomentsData.getDetails().get(j);
                if (j == 0) {
                    dynamicData.showText = getShowText(friendMomentsData);
                }
                dynamicDetailList.add(dynamicData);
            }
        }
        return dynamicDetailList;
    }

    @Override
    protected void initView(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.initView(view, savedInstanceState);
        initUI();
    }

    /**
     * The count combines local drafts and server posts. For example, 2 local drafts and 10 posts
     * give a count of 12.
     */
    private void updateMyPostTitle() {
        titles[0] = String.format("小视频%d", mShortVideoDrafts.size() + mPostCount);
    }

    /**
     * Resolves the user first, because every observer and request below uses mUserId and isUserMe.
     * SVUserViewModel and UserInfoViewModel are taken from the activity so they are shared;
     * FriendMomentsViewModel belongs to this fragment.
     */
    @Override
    protected void initViewModel() {
        super.initViewModel();
        mSVUserViewModel = new ViewModelProvider(getActivity()).get(SVUserViewModel.class);
        mSVSharedViewModel = ((BaseActivity) getActivity()).getAppViewModelProvider().get(SVSharedViewModel.class);
        mFriendMomentsViewModel = new ViewModelProvider(this).get(FriendMomentsViewModel.class);
        // Inside UserProfileActivity the user id comes from the "user" parcelable, else the
        // "userId" extra, else "target_id", and it counts as the own profile when it equals the IM
        // user's id. Anywhere else this fragment shows the own profile.
        if (getActivity() instanceof UserProfileActivity) {
            ShortVideoUser user = getActivity().getIntent().getParcelableExtra("user");
            if (user != null) {
                mUserId = user.getUserId();
            } else {
                mUserId = getActivity().getIntent().getStringExtra("userId");
                if (TextUtils.isEmpty(mUserId)) {
                    mUserId = getActivity().getIntent().getStringExtra("target_id");
                }
            }
            isUserMe = TextUtils.equals(mUserId, IMManager.getInstance().getCurrentId());
        } else {
            isUserMe = true;
            mUserId = mSVUserViewModel.getUserIdMe();
        }

        mSVUserViewModel.userPostVideosResult.observe(this, result -> {
            if (result.isSuccess() && result.data != null) {
                // Results are appended, so the callers clear mPostVideos before asking for page 1.
                mPostCount = result.count;
                if (isUserMe) {
                    updateMyPostTitle();
                } else {
                    titles[0] = String.format("小视频%d", mPostCount);
                }
                // a page shorter than 20 items is the last one
                if (result.data.size() < 20) {
                    postSVPage = -1;
                }
                mPostVideos.addAll(result.data);
                checkShowJumpToLastViewBtn();
                myPostController.requestModelBuild();
            } else if (result.isError()) {
                ToastUtils.showLiveToast(result.message);
            }

        });
        mSVUserViewModel.userLikeVideosResult.observe(this, result -> {
            // A success with null data still rebuilds, so the empty state can appear.
            if (result.isSuccess()) {
                if (result.data != null) {
                    int i = result.count;
                    if (i > 0) {
                        titles[1] = String.format("喜欢小视频%d", i);
                    }
                    // a page shorter than 20 items is the last one
                    if (result.data.size() < 20) {
                        likeSVPage = -1;
                    }
                    mLikeVideos.addAll(result.data);
                }
                myLikePostController.requestModelBuild();
            } else if (result.isError()) {
                ToastUtils.showLiveToast(result.message);
            }
        });
        mSVUserViewModel.setUserCoverResult.observe(this, result -> {
            if (result.isSuccess()) {
                ToastUtils.showLiveToast("设置背景图成功");
            } else {
                ToastUtils.showLiveToast(result.message);
            }
        });


        if (!isUserMe) {
            mSVUserViewModel.addFocusResult.observe(this, result -> {
                onFocusResult(result);
            });

            mSVUserViewModel.cancelFocusResult.observe(this, result -> {
                onFocusResult(result);
            });
        } else {
            // Local drafts replace the list on every emission, and null becomes an empty list,
            // because buildModels and updateMyPostTitle call isEmpty and size on it.
            mSVUserViewModel.getShortVideoDao().getShortVideoDrafts(mUserId).observe(this, data -> {
                mShortVideoDrafts = data;
                if (mShortVideoDrafts == null) {
                    mShortVideoDrafts = new ArrayList<>();
                }
                myPostController.requestModelBuild();
                updateMyPostTitle();
            });
        }

        mFriendMomentsViewModel.getFriendMomentsSettingResult().observe(this, new Observer<Resource<MomentsSettingInfo>>() {
            @Override
            public void onChanged(Resource<MomentsSettingInfo> momentsSettingInfoResource) {
                // Only ERROR acts here: it stops the spinner and shows the message. LOADING and
                // successful results are ignored.
                if (momentsSettingInfoResource.status == Status.LOADING || momentsSettingInfoResource.data == null) {
                    if (momentsSettingInfoResource.status == Status.ERROR) {
                        mRecyclerView.compelete();
                        ToastUtils.showToast(momentsSettingInfoResource.message);
                    }
                }
            }
        });

        mFriendMomentsViewModel.getFriendMomentsRefreshResult().observe(this, new Observer<Resource<List<FriendMomentsData>>>() {
            @Override
            public void onChanged(Resource<List<FriendMomentsData>> listResource) {
                // A successful refresh always resets paging to page 1. An empty result swaps in
                // the empty-state controller and stops further load-more.
                if (listResource.status == Status.SUCCESS && listResource.data != null) {
                    mCurrentPage = 1;
                    if (listResource.data.isEmpty()) {
                        isNoMore = true;
                        mFriendMomentsAdapter.updateData(new ArrayList<>());
                        mRecyclerView.setAdapterBase(emptyMomentController.getAdapter());
                        emptyMomentController.requestModelBuild();
                    } else {
                        // Puts the moments adapter back when the list held no data, which is the
                        // case after the empty-state adapter replaced it.
                        if (mFriendMomentsAdapter.getDatas() == null || mFriendMomentsAdapter.getDatas().isEmpty()) {
                            mRecyclerView.setAdapter(mFriendMomentsAdapter);
                        }
                        mRecyclerView.compelete();
                        List<DynamicData> dynamicDataList = updateData(listResource.data);
                        mFriendMomentsAdapter.updateData(dynamicDataList);
                        isNoMore = false;
                        mRecyclerView.setLoadMoreEnable(true);
                    }
                } else if (listResource.status == Status.ERROR) {
                    mRecyclerView.compelete();
                    ToastUtils.showToast(listResource.message);
                }
            }
        });

        mFriendMomentsViewModel.getFriendMomentsMoreResult().observe(this, new Observer<Resource<List<FriendMomentsData>>>() {
            @Override
            public void onChanged(Resource<List<FriendMomentsData>> listResource) {
                // An empty SUCCESS page ends load-more. LOADING does not stop the spinner, while
                // ERROR stops it, shows a toast and steps mCurrentPage back so the page is asked again.
                if (listResource.status == Status.LOADING || listResource.data == null || listResource.data.isEmpty()) {
                    if (listResource.status == Status.SUCCESS) {
                        mRecyclerView.compelete();
                        isNoMore = true;
                        mRecyclerView.setLoadMoreEnable(false);
                        return;
                    }
                    if (listResource.status != Status.LOADING) {
                        mRecyclerView.compelete();
                    }
                    if (listResource.status == Status.ERROR) {
                        if (mCurrentPage > 1) {
                            mCurrentPage--;
                        }
                        ToastUtils.showToast(listResource.message);
                    }
                    return;
                }
                mRecyclerView.compelete();
                // Runs the page through addMoreData so that a day continuing from the previous
                // page does not get a second header.
                List<DynamicData> dynamicDataList = addMoreData(listResource.data, mFriendMomentsAdapter.getDatas());
                mFriendMomentsAdapter.addMore(dynamicDataList);
            }
        });

        mFriendMomentsViewModel.getUploadBackgroundResult().observe(this, new Observer<Resource<Result<Void>>>() {
            @Override
            public void onChanged(Resource<Result<Void>> resultResource) {
                if (resultResource.status == Status.SUCCESS) {
                    ToastUtils.showToast("背景图设置成功");
                    // After a new background is uploaded, the moments settings are fetched again
                    // for the current IM user.
                    mFriendMomentsViewModel.getFriendMomentsSetting(IMManager.getInstance().getCurrentId());
                }
                if (resultResource.status == Status.ERROR) {
                    ToastUtils.showToast("背景图设置失败");
                }
            }
        });

        mRecyclerView.autoRefresh();

        // Only the count and first item are kept. The first draft becomes the cover of the
        // draft-box cell, and a count of 0 leaves the earlier cover in place.
        mSVUserViewModel.draftVideosResult.observe(this, data -> {
            if (data.isSuccess()) {
                mDraftCount = data.count;
                if (mDraftCount > 0) {
                    mFirstDraftFeedItem = data.data.get(0);
                }
                myPostController.requestModelBuild();
            }
        });

        // The last-viewed marker is set up only when the intent asks for it and this is the user
        // viewed last. Each history emission rebuilds the grid, so the "just watched" title
        // follows it.
        if (getActivity().getIntent().getBooleanExtra("showLastViewSV", false) && mUserId.contentEquals(mSVUserViewModel.getLastViewSVUser())) {
            mSVUserViewModel.getShortVideoDao().getViewHistory(mUserId).observe(this, data -> {
                lastViewHistoryData = data;
                checkShowJumpToLastViewBtn();
                myPostController.requestModelBuild();
            });
        }

        // Own profile only: adds a header row that offers image or video moments through a bottom
        // dialog. The adapter is told the header count so its positions skip the header.
        if (isUserMe) {
            AddMomentViewHolder addMomentViewHolder = new AddMomentViewHolder(getContext());
            addMomentViewHolder.rootView.setOnClickListener(v -> {
                BottomSelectListDialog bottomSelectListDialog = new BottomSelectListDialog();
                bottomSelectListDialog.selectItems(new BottomSelectListDialog.SelectItem("图片动态", new SelectImageDynamicAction(this)), new BottomSelectListDialog.SelectItem("视频动态", new SelectVideoDynamicAction(this)));
                bottomSelectListDialog.show(getChildFragmentManager(), "dynamicPublishDialog");
            });
            mRecyclerView.addHeaderView(addMomentViewHolder.rootView);
            mFriendMomentsAdapter.setHeaderCount(mRecyclerView.getHeaderViewCount());
        }

        mSVSharedViewModel.getTabIndexEvent().observe(this, data -> {
            // Posted to the pager so the tab switch runs after the current main-thread work.
            getBinding().viewPager.post(() -> getBinding().viewPager.setCurrentItem(data));
        });

        mSVUserViewModel.mUserInfoResult.observe(this, it -> {
            if (it.isSuccessDataNonNull()) {
                mSVUserInfo = it.data;
            }
        });

        if (isUserMe) {
            new ViewModelProvider(getActivity()).get(UserInfoViewModel.class).getUserInfo().observe(this, it -> {
                if (it.isSuccessDataNonNull()) {
                    authStatus = it.data.getAuthStatus();
                }
            });
        }

        // Register the click handler, load the first data and subscribe to events. EventBus
        // registration is paired with the unregister in onDestroyView.
        getBinding().tvJumpToLastView.setOnClickListener(this);
        refreshData();
        EventBus.getDefault().register(this);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // returning from the moment detail page without data means the moment was deleted
        if (resultCode == Activity.RESULT_OK && requestCode == DynamicDetailActivity.DYNAMIC_REQUEST_CODE) {
            DynamicData dynamicData = (DynamicData) data.getSerializableExtra("dynamicData");
            if (dynamicData == null) {
                // A moment deleted on the detail page is removed by finding lastDynamicData in the
                // adapter. If that empties the list, the empty state takes over and load-more
                // stops.
                int indexOfData = mFriendMomentsAdapter.getDatas().indexOf(lastDynamicData);
                mFriendMomentsAdapter.deleteData(indexOfData);
                if (mFriendMomentsAdapter.getDatas() == null || mFriendMomentsAdapter.getDatas().isEmpty()) {
                    isNoMore = true;
                    mRecyclerView.setAdapterBase(emptyMomentController.getAdapter());
                    emptyMomentController.requestModelBuild();
                }
            }
        }

        if (resultCode == Activity.RESULT_OK && requestCode == RC_CHOOSE_PHOTO) {
            List<LocalMedia> localMedia = PictureSelector.obtainMultipleResult(data);
            if (localMedia == null || localMedia.size() == 0) {
                return;
            }
            // Uses the compressed path of the first selected image; an empty selection returns
            // early.
            mFriendMomentsViewModel.uploadMomentsBackground(localMedia.get(0).getCompressPath());
        }
        if (resultCode == Activity.RESULT_OK && requestCode == MomentsAddActivity.REQUEST_PUBLISH) {
            boolean isSuccess = data != null ? data.getBooleanExtra("isSuccess", false) : false;
            if (isSuccess) {
                mFriendMomentsViewModel.refreshfriendMoments(mUserId);
            }
        }
    }

    @Override
    public void onClick(View v) {
        // Scrolls two cells past the last-viewed video when the list is long enough, else one,
        // else to the video itself. For example, with 10 videos and index 8, 10 exceeds the last
        // index 9, so it scrolls to 9.
        switch (v.getId()) {
            case R.id.tvJumpToLastView:
                if (lastViewHistoryData == null || indexOfLastView == -1) return;
                if (indexOfLastView + 2 <= mPostVideos.size() - 1) {
                    rvMyPost.smoothScrollToPosition(indexOfLastView + 2);
                } else if (indexOfLastView + 1 <= mPostVideos.size() - 1) {
                    rvMyPost.smoothScrollToPosition(indexOfLastView + 1);
                } else {
                    rvMyPost.smoothScrollToPosition(indexOfLastView);
                }
                break;
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
        // Must mirror the attach in initUI on the same RecyclerView.
        this.epoxyVisibilityTracker.detach(rvMyPost);
    }

    /**
     * Friend deletions, video deletions and profile updates all lead to a full refreshData, so the
     * visible tab reloads.
     */
    public void onEventMainThread(DeleteFriendEvent Event) {
        refreshData();
    }

    @Override
    public void onLoadMore() {
        // With no more moments it only stops the spinner. Otherwise it advances the page first,
        // and the load-more error handler steps it back if the request fails.
        if (isNoMore) {
            mRecyclerView.compelete();
        } else {
            mCurrentPage++;
            mFriendMomentsViewModel.getMorefriendMoments(mUserId, mCurrentPage);
        }
    }

    @Override
    public void onRefresh() {
        mFriendMomentsViewModel.refreshfriendMoments(mUserId);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Permissions whose rationale may not be shown are collected and offered through a
        // settings dialog. If there are none, only a failure toast appears.
        if (requestCode == PRC_DYNAMIC_ADD && !CheckPermissionUtils.allPermissionGranted(grantResults)) {
            List<String> notGrantedPermissions = new ArrayList<>();
            for (String permission : permissions) {
                if (!ActivityCompat.shouldShowRequestPermissionRationale(getActivity(), permission)) {
                    notGrantedPermissions.add(permission);
                }
            }
            if (notGrantedPermissions.size() > 0) {
                DialogInterface.OnClickListener listener = (dialog, which) -> {
                    if (which == DialogInterface.BUTTON_POSITIVE) {
                        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                        Uri uri = Uri.fromParts("package", getContext().getPackageName(), null);
                        intent.setData(uri);
                        // Reuses the request code as the activity request code for the settings
                        // screen.
                        startActivityForResult(intent, requestCode);
                    }
                };
                CheckPermissionUtils.showPermissionAlert(getContext(),
                        getResources().getString(R.string.seal_grant_permissions) + CheckPermissionUtils.getNotGrantedPermissionMsg(getContext(), notGrantedPermissions),
                        listener);
            } else {
                ToastUtils.showToast(getString(R.string.seal_grant_permissions_fail));
            }
        } else if (requestCode == PRC_PHOTO_PICKER && CheckPermissionUtils.allPermissionGranted(grantResults)) {
            // On a full grant the wrapper runs again and re-checks the permissions before opening
            // the picker or publish page. PERMISSION_TAKE_VIDEO has no branch here.
            choicePhotoWrapper();
        } else if (requestCode == PRC_DYNAMIC_ADD && CheckPermissionUtils.allPermissionGranted(grantResults)) {
            openDynamicPublishWrapper();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Rebuilds the posts grid and re-evaluates the jump button, since drafts and history may
        // have changed on another screen.
        myPostController.requestModelBuild();
        checkShowJumpToLastViewBtn();
    }

    @OnClick({R.id.ivBack, R.id.atv_setting, R.id.tv_sv_toolbar_spacer})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ivBack:
                // Closes only the hosting UserProfileActivity; other hosts are left open. The
                // other bound ids have no case.
                if (getActivity() instanceof UserProfileActivity) {
                    getActivity().finish();
                }
                break;
        }
    }

    public void onEventMainThread(DeleteVideoEvent Event) {
        refreshData();
    }

    public void onEventMainThread(UserInfoUpdateEvent event) {
        refreshData();
    }

    /**
     * Empty state for the moments list. Its action button appears only on the own profile and
     * opens the gated moment publisher.
     */
    private class EmptyMomentController extends EpoxyController {
        @Override
        protected void buildModels() {
            new BaseEmptyDataModel_()
                    .id("empty")
                    .imgResId(R.drawable.ic_empty_dynamic)
                    .height(-1)
                    .backgoundColor(getResources().getColor(R.color.f7f7f7))
                    .gravity(Gravity.TOP | Gravity.CENTER_HORIZONTAL)
                    .actionText(isUserMe ? "发布动态吧" : "")
                    .hint(isUserMe ? "您还没有发布动态哦～" : "该用户没有发布过动态")
                    .clickListener(new android.view.View.OnClickListener() {
                        @Override
                        public void onClick(android.view.View view) {
                            if (view.getId() == R.id.tvAction) {
                                openDynamicPublishWrapper();
                            }
                        }
                    })
                    .addTo(this);
        }
    }

    /**
     * Builds both video grids. Posts come with an optional leading draft-box cell, and likes may
     * show a privacy placeholder instead. The flag fixed at construction selects the grid.
     */
    private class PostController extends EpoxyController {
        private int flag = 0;

        public PostController(int flag) {
            this.flag = flag;
        }

        @Override
        protected void buildModels() {
            if (this.flag == 0) {
                // The empty state appears only when there are no server drafts, no local drafts
                // and no posts. Its action records a video through takeShortVideo.
                if (mDraftCount == 0 && mShortVideoDrafts.isEmpty() && mPostVideos.isEmpty()) {
                    new BaseEmptyDataModel_()
                            .id("empty")
                            .hint(isUserMe ? "您还没有发布过视频哦～" : "该用户没有发布过视频哦～")
                            .imgResId(R.drawable.ic_empty_dynamic)
                            .height(-1)
                            .backgoundColor(getResources().getColor(R.color.f7f7f7))
                            .gravity(Gravity.TOP | Gravity.CENTER_HORIZONTAL)
                            .actionText(isUserMe ? "发布视频吧" : "")
                            .spanSizeOverride((totalSpanCount, position, itemCount) -> 2)
                            .clickListener(new android.view.View.OnClickListener() {
                                @Override
                                public void onClick(android.view.View view) {
                                    if (view.getId() == R.id.tvAction) {
                                        takeShortVideo();
                                    }
                                }
                            })
                            .addTo(this);
                } else {
                    // Sums server and local drafts. A positive total adds the draft cell, but
                    // addIf keeps it only on the own profile.
                    int totalDraftCount = mDraftCount + mShortVideoDrafts.size();
                    if (totalDraftCount > 0) {
                        new SVPostModel_()
                                .id("draft box")
                                .bigTitle("草稿")
                                .showPlayCount(false)
                                .post(mFirstDraftFeedItem)
                                .clickListener(((model, parentView, clickedView, position) -> {
                                    SVDraftBoxActivity.start(getActivity());
                                }))
                                .addIf(isUserMe, this);
                    }
                    for (int i = 0; i < mPostVideos.size(); i++) {
                        final FeedItem feedItem = mPostVideos.get(i);
                        new SVPostModel_()
                                .id(feedItem.getVideoId())
                                .post(feedItem)
                                .bigTitle(lastViewHistoryData != null && lastViewHistoryData.lastViewVideoId.equals(feedItem.getVideoId()) ? "刚刚看过" : null)
                                .onVisibilityStateChanged((model, view, visibilityState) -> {
                                    if (lastViewHistoryData == null) return;
                                    if (lastViewHistoryData.lastViewVideoId.equals(feedItem.getVideoId())) {
                                        // 4: the item is fully visible
                                        isLastViewItemShowed = visibilityState == 4;
                                        checkShowJumpToLastViewBtn();
                                    }
                                })
                                .onBind((model, view, position) -> {
                                    // Prefetches the next page when the second to last item binds.
                                    // The draft cell, when shown, is added to the post count here.
                                    if (postSVPage != -1 && position == (isUserMe && totalDraftCount > 0 ? 1 : 0) + mPostVideos.size() - 2) {
                                        mSVUserViewModel.getUserPostVideos(mUserId, ++postSVPage);
                                    }
                                })
                                .clickListener((model, parentView, clickedView, position) -> {
                                    if (model.post().isDraft()) {
                                        SVPublishActivity.start(getActivity(), model.post());
                                    } else if (!model.post().isAuditNoPass()) {
                                        // The position is shifted down by one when drafts exist,
                                        // so that it indexes mPostVideos despite the leading draft
                                        // cell.
                                        SVPlayListActivity.Companion.openPlayList(getContext(), 1, mUserId, totalDraftCount > 0 ? position - 1 : position, postSVPage, mPostVideos);
                                    }
                                })
                                .deleteClickListener((model, parentView, clickedView, position) -> {
                                    showDeleteShortVideoDialog(model.post());
                                })
                                .addTo(this);
                    }
                }
            } else {
                // Another user whose privacy setting is 1 shows a "hidden" placeholder instead of
                // the likes list, even when likes were loaded.
                if (!isUserMe && mSVUserInfo != null && mSVUserInfo.getPrivacySet().fondListStatus == 1) {
                    new BaseEmptyModel_().id("empty")
                            .title("喜欢内容不可见")
                            .hint("该用户将喜欢列表设为私密")
                            .spanSizeOverride((totalSpanCount, position, itemCount) -> 2)
                            .addTo(this);
                } else {
                    if (mLikeVideos.isEmpty()) {
                        new BaseEmptyModel_()
                                .id("empty")
                                .hint(isUserMe ? "你还没有喜欢的内容" : "该用户没有喜欢的内容")
                                .spanSizeOverride((totalSpanCount, position, itemCount) -> 2)
                                .addTo(this);
                    } else {
                        for (int i = 0; i < mLikeVideos.size(); i++) {
                            final FeedItem feedItem = mLikeVideos.get(i);
                            new SVPostModel_()
                                    .id(feedItem.getVideoId())
                                    .post(feedItem)
                                    .onBind((model, view, position) -> {
                                        // The likes grid has no leading cell, so the second to
                                        // last position is size minus 2. For example, with 20
                                        // likes the fetch happens when position 18 binds.
                                        if (likeSVPage != -1 && position == mLikeVideos.size() - 2) {
                                            mSVUserViewModel.getUserLikeVideos(mUserId, ++likeSVPage);
                                        }
                                    })
                                    .clickListener((model, parentView, clickedView, position) -> {
                                        SVPlayListActivity.Companion.openPlayList(getContext(), 2, mUserId, position, likeSVPage, mLikeVideos);
                                    })
                                    .addTo(this);
                        }
                    }

                }
            }
        }
    }
}
