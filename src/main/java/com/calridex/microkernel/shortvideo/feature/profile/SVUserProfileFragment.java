/*
 * Shows a short-video user profile, either the current user's own or another user's, with a
 * header, counters and tabbed two-column video grids. onInitView works out the user id and whether
 * it is the viewer, builds the pages in initUI, then observes SVUserViewModel results. refreshData
 * clears the lists and asks for page 1 of the profile, the posts and, for the own profile, the
 * liked videos. Observers append each page and rebuild the matching PostController. Each page
 * counter is bumped from an Epoxy onBind near the list end and set to -1 once a page returns fewer
 * than 20 items.
 */
package com.calridex.microkernel.shortvideo.feature.profile;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.airbnb.epoxy.EpoxyController;
import com.bumptech.glide.Glide;
import com.flyco.tablayoutold.SlidingTabLayout;
import com.calridex.microkernel.R;
import com.calridex.microkernel.common.ThreadManager;
import com.calridex.microkernel.db.model.ShortVideoDraft;
import com.calridex.microkernel.event.SVUserFocusChangedEvent;
import com.calridex.microkernel.live.ui.stream.sheets.ViewerListFragment;
import com.calridex.microkernel.microkernel.ui.base.epoxy.BaseEmptyDataModel_;
import com.calridex.microkernel.model.Resource;
import com.calridex.microkernel.shortvideo.feature.carelist.SVCareListActivity;
import com.calridex.microkernel.shortvideo.feature.friendlist.SVFriendListActivity;
import com.calridex.microkernel.shortvideo.feature.homepage.viewmodel.SVUserViewModel;
import com.calridex.microkernel.shortvideo.feature.playlist.SVPlayListActivity;
import com.calridex.microkernel.shortvideo.feature.profile.model.SVPostModel_;
import com.calridex.microkernel.shortvideo.feature.publish.SVPublishActivity;
import com.calridex.microkernel.shortvideo.model.api.feed.FeedItem;
import com.calridex.microkernel.shortvideo.model.api.user.SVUserInfo;
import com.calridex.microkernel.shortvideo.model.api.userrelation.ShortVideoUser;
import com.calridex.microkernel.shortvideo.viewmodel.SVSharedViewModel;
import com.calridex.microkernel.ui.BaseActivity;
import com.calridex.microkernel.ui.adapter.decoration.GridSpacingItemDecoration;
import com.calridex.microkernel.ui.dialog.CommonDialog;
import com.calridex.microkernel.ui.dialog.SelectPictureBottomDialog;
import com.calridex.microkernel.ui.fragment.BaseFragment;
import com.calridex.microkernel.utils.DimenUtils;
import com.calridex.microkernel.utils.ToastUtils;

import de.hdodenhof.circleimageview.CircleImageView;

import io.rong.eventbus.EventBus;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class SVUserProfileFragment extends BaseFragment {

    @BindView(R.id.ivAvatarBg)
    ImageView ivAvatarBg;
    @BindView(R.id.ivAvatar)
    CircleImageView ivAvatar;
    @BindView(R.id.tvName)
    TextView tvName;
    @BindView(R.id.tvID)
    TextView tvID;
    @BindView(R.id.tvCaresNum)
    TextView tvCaresNum;
    @BindView(R.id.tvFansNum)
    TextView tvFansNum;
    @BindView(R.id.tvLikeNum)
    TextView tvLikeNum;
    @BindView(R.id.tvFriendsNum)
    TextView tvFriendsNum;
    @BindView(R.id.tvCare)
    TextView tvCare;
    @BindView(R.id.tabLayout)
    SlidingTabLayout tabLayout;
    @BindView(R.id.viewPager)
    ViewPager viewPager;
    @BindView(R.id.tvFriendsNumTitle)
    TextView tvFriendsNumTitle;
    @BindView(R.id.tvSignature)
    TextView tvSignature;
    @BindView(R.id.ivBack)
    ImageView ivBack;


    /**
     * One controller class serves both grids: flag 0 builds drafts then posted videos, any other
     * flag builds liked videos. Both read the fragment's lists directly, so requestModelBuild must
     * follow each change to those lists.
     */
    private PostController myPostController = new PostController(0);
    private PostController myLikePostController = new PostController(1);


    private SVUserViewModel mSVUserViewModel;
    private SVSharedViewModel mSVSharedViewModel;

    private SVUserInfo mSVUserInfo;

    /**
     * These lists grow as the observers append page results; refreshData clears them before it
     * requests page 1 again.
     */
    private ArrayList<FeedItem> mPostVideos = new ArrayList<>();
    private ArrayList<FeedItem> mLikeVideos = new ArrayList<>();
    /**
     * The draft observer replaces a null emission with an empty list, so size() can be read in the
     * title and paging code.
     */
    private List<ShortVideoDraft> mShortVideoDrafts = new ArrayList<>();

    private RecyclerView rvMyPost;
    private RecyclerView rvMyLike;


    /**
     * Index 0 is the posts tab and index 1 the liked tab. initUI creates the second entry only for
     * the own profile, which is also the only case in which liked videos are requested.
     */
    String[] titles;

    /**
     * Holds the last requested page. It starts at 1 to match refreshData's first request, onBind
     * pre-increments it, and -1 means the last page has arrived. The value is also passed to the
     * playlist screen.
     */
    private int postSVPage = 1;
    private int likeSVPage = 1;
    private boolean isUserMe = false;
    /**
     * Server-reported total from the latest post page. The posts title adds the local draft count
     * to it, and a delete subtracts one, never going below 0.
     */
    private int mPostCount = 0;

    private String mUserId;

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_sv_user_profile;
    }



    /**
     * Must run after isUserMe is set, because that flag decides the number of pages and the length
     * of titles. The back button shows only when SVUserProfileActivity hosts the fragment.
     */
    private void initUI() {
        ivBack.setVisibility(getActivity() instanceof SVUserProfileActivity ? View.VISIBLE : View.INVISIBLE);
        tvFriendsNum.setVisibility(isUserMe ? View.VISIBLE : View.GONE);
        tvFriendsNumTitle.setVisibility(isUserMe ? View.VISIBLE : View.GONE);
        rvMyPost = new RecyclerView(getContext());
        if (isUserMe) {
            rvMyLike = new RecyclerView(getContext());
            // The own profile gets two pages, posts then likes, so each pager index matches its
            // titles index.
            viewPager.setAdapter(new ViewerListFragment.ViewerListAdapter(Arrays.asList(rvMyPost, rvMyLike)));
            titles = new String[]{"作品(0)", "喜欢(0)"};

            // Two-column grid with 15dp spacing. The controller's span lookup lets the empty
            // placeholder's override of 2 fill a whole row.
            GridLayoutManager layoutManager2 = new GridLayoutManager(getContext(), 2);
            layoutManager2.setSpanSizeLookup(myLikePostController.getSpanSizeLookup());
            rvMyLike.setLayoutManager(layoutManager2);
            rvMyLike.setAdapter(myLikePostController.getAdapter());
            rvMyLike.addItemDecoration(new GridSpacingItemDecoration(2, DimenUtils.dp2px(getContext(), 15), true));
        } else {
            viewPager.setAdapter(new ViewerListFragment.ViewerListAdapter(Arrays.asList(rvMyPost)));
            titles = new String[]{"已发布作品(0)"};
            // With a single tab, an indicator height of zero removes the underline.
            tabLayout.setIndicatorHeight(0);
        }
        // Binds the tabs to the pager using this titles array. Later count changes write into the
        // same array and push it through updateTitles.
        tabLayout.setViewPager(viewPager, titles);

        GridLayoutManager layoutManager = new GridLayoutManager(getContext(), 2);
        layoutManager.setSpanSizeLookup(myPostController.getSpanSizeLookup());
        rvMyPost.setLayoutManager(layoutManager);
        rvMyPost.setAdapter(myPostController.getAdapter());
        rvMyPost.addItemDecoration(new GridSpacingItemDecoration(2, DimenUtils.dp2px(getContext(), 15), true));
    }

    @Override
    protected void onInitView(Bundle savedInstanceState, Intent data) {
        // Scoped to the activity, so other fragments in it share this instance. The shared view
        // model comes from the app-level provider and carries care add and remove events.
        mSVUserViewModel = new ViewModelProvider(getActivity()).get(SVUserViewModel.class);
        mSVSharedViewModel = ((BaseActivity)getActivity()).getAppViewModelProvider().get(SVSharedViewModel.class);
        if (getActivity() instanceof SVUserProfileActivity) {
            // A parcelable user fills the avatar, name, signature and ID at once, before the fetch
            // returns. Without it, only the "userId" string extra is read.
            ShortVideoUser user = getActivity().getIntent().getParcelableExtra("user");
            if (user != null) {
                mUserId = user.getUserId();
                updateUI(user);
            } else {
                mUserId = getActivity().getIntent().getStringExtra("userId");
            }
            isUserMe = TextUtils.equals(mUserId, mSVUserViewModel.getUserIdMe());
        } else {
            // Any host other than SVUserProfileActivity shows the current user.
            isUserMe = true;
            mUserId = mSVUserViewModel.getUserIdMe();
        }

        initUI();

       // Profile results refill the header, the counters and the follow button.
       mSVUserViewModel.mUserInfoResult.observe(SVUserProfileFragment.this, r -> updateUI(r));

        // The own profile's posts title includes drafts, while another user's shows only the
        // server count.
        mSVUserViewModel.userPostVideosResult.observe(SVUserProfileFragment.this, r -> {
            if (r.isSuccess() && r.data != null) {
                mPostCount = r.count;
                if (isUserMe) {
                    updateMyPostTitle();
                } else {
                    titles[0] = String.format("已发布的作品(%d)", mPostCount);
                    tabLayout.updateTitles(titles);
                }
                // A page of 20 keeps paging open. A page of 13 sets -1, so onBind stops requesting
                // more.
                if (r.data.size() < 20) {
                    postSVPage = -1;
                }
                mPostVideos.addAll(r.data);
                myPostController.requestModelBuild();
            } else if (r.isError()) {
                ToastUtils.showLiveToast(r.message);
            }
        });
        // Writing titles[1] is possible because liked videos are only requested for the own
        // profile, where titles has two entries.
        mSVUserViewModel.userLikeVideosResult.observe(SVUserProfileFragment.this, r -> {
            if (r.isSuccess()) {
                titles[1] = String.format("喜欢(%d)", r.count);
                tabLayout.updateTitles(titles);
                if (r.data.size() < 20) {
                    likeSVPage = -1;
                }
                mLikeVideos.addAll(r.data);
                myLikePostController.requestModelBuild();
            } else if (r.isError()) {
                ToastUtils.showLiveToast(r.message);
            }
        });
        // Final step of a cover change: this reports the result of setUserCover, which setCoverUrl
        // calls after the upload.
        mSVUserViewModel.setUserCoverResult.observe(SVUserProfileFragment.this, r -> {
            if (r.isSuccess()) {
                ToastUtils.showLiveToast("设置背景图成功");
            } else {
                ToastUtils.showLiveToast(r.message);
            }
        });
        // Follow toggling is offered only on other users' profiles. This is their only refreshData
        // call, because onResume refreshes only the own profile.
        if (!isUserMe) {
            mSVUserViewModel.addFocusResult.observe(SVUserProfileFragment.this, r -> onFocusResult(r));
            mSVUserViewModel.cancelFocusResult.observe(SVUserProfileFragment.this, r -> onFocusResult(r));
            refreshData();

        } else {
            // Each emission of the user's drafts replaces the list, rebuilds the posts grid and
            // recounts the title, so a saved or deleted draft shows without a network refetch.
            mSVUserViewModel.getShortVideoDao().getShortVideoDrafts(mUserId).observe(SVUserProfileFragment.this, shortVideoDrafts -> {
                mShortVideoDrafts = shortVideoDrafts;
                if (mShortVideoDrafts == null) {
                    mShortVideoDrafts = new ArrayList<>();
                }
                myPostController.requestModelBuild();
                updateMyPostTitle();
            });
        }

    }

    /**
     * Tapping a number or its label opens the same list, because each number case falls through to
     * its title case. Follows use index 0 and fans index 1, and both need mSVUserInfo to be
     * loaded.
     */
    @OnClick({R.id.tvCaresNum, R.id.tvCaresNumTitle, R.id.tvFansNum, R.id.tvFansNumTitle
            , R.id.tvFriendsNum, R.id.tvFriendsNumTitle})
    public void onViewClicked2(View view) {
        switch (view.getId()) {
            case R.id.tvCaresNum:
                //我关注的
            case R.id.tvCaresNumTitle:
            if (mSVUserInfo == null) return;
                SVCareListActivity.start(getActivity(), mSVUserInfo, 0);
                break;
            case R.id.tvFansNum:
                //粉丝
            case R.id.tvFansNumTitle:
            if (mSVUserInfo == null) return;
                SVCareListActivity.start(getActivity(), mSVUserInfo, 1);
                break;
            case R.id.tvFriendsNum:
                //好友
            case R.id.tvFriendsNumTitle:
                // Friends need no profile data, and these views are visible only on the own
                // profile.
                SVFriendListActivity.start(getActivity());
                break;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // onInitView does not call refreshData for the own profile, so its first load happens
        // here, and every later resume refetches from page 1.
        if (isUserMe) {
            refreshData();
        }
    }

    /**
     * Handles both add and cancel results. The click handler has already flipped the local focus
     * state. On error, refetching the profile restores the server state in the header. On success,
     * the flipped state picks which shared event to post.
     */
    private void onFocusResult(Resource<Void> r) {
        if (r.isError()) {
            mSVUserViewModel.fetchProfileUser(mUserId);
            dismissLoadingDialog();
            ToastUtils.showLiveToast(r.message);
        } else if (r.isSuccess()) {
            dismissLoadingDialog();
            EventBus.getDefault().post(new SVUserFocusChangedEvent(mUserId, 4));
            boolean isFocus = mSVUserInfo.getFocusStatus().isFocus();
            if (isFocus) {
                mSVSharedViewModel.getCareAddEvent().postValue(mUserId);
            } else {
                mSVSharedViewModel.getCareRemoveEvent().postValue(mUserId);
             }
            // Copies the new focus state onto every loaded post item, because those items are
            // handed to the playlist screen.
            if (!isUserMe) {
                for (FeedItem item : mPostVideos) {
                    item.setFocus(isFocus);
                }
            }
        }
    }

    /**
     * Resets both pages to 1 and empties the lists first, so the observers append page 1 onto
     * empty lists. The grids rebuild only when results arrive.
     */
    private void refreshData() {
        mPostVideos.clear();
        mLikeVideos.clear();
        likeSVPage = 1;
        postSVPage = 1;
        if (getActivity() instanceof SVUserProfileActivity) {
            mSVUserViewModel.fetchProfileUser(mUserId);
            mSVUserViewModel.getUserPostVideos(mUserId, 1);
            // Inside SVUserProfileActivity, liked videos are fetched only for the own profile; any
            // other host always uses the current user's id.
            if (isUserMe) mSVUserViewModel.getUserLikeVideos(mUserId, 1);
        } else {
            mSVUserViewModel.fetchProfileMe();
            mSVUserViewModel.getUserPostVideos(mSVUserViewModel.getUserIdMe(), 1);
            mSVUserViewModel.getUserLikeVideos(mSVUserViewModel.getUserIdMe(), 1);
        }
    }


    @OnClick({R.id.ivAvatarBg, R.id.ivBack, R.id.tvCare})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ivAvatarBg:
                // Only the owner may change the cover.
                if (isUserMe) {
                    showSelectCoverDialog();
                }
                break;
            case R.id.ivBack:
                if (getActivity() instanceof SVUserProfileActivity) {
                    getActivity().finish();
                }
                break;
            case R.id.tvCare:
                // Requests the opposite of the current state, then flips the local status and
                // restyles the button right away. onFocusResult reconciles the result, and a
                // loaded profile is required first.
                if (mSVUserInfo != null) {
                    if (mSVUserInfo.getFocusStatus().isFocus()) {
                        mSVUserViewModel.cancelFocus(mSVUserInfo.getUserId());
                    } else {
                        mSVUserViewModel.addFocus(mSVUserInfo.getUserId());
                    }
                    mSVUserInfo.getFocusStatus().changeFocusState();
                    tvCare.setText(mSVUserInfo.getFocusStatus().getDesc());
                    tvCare.setBackgroundResource(mSVUserInfo.getFocusStatus().isFocus() ? R.drawable.bg_live_btn_search_subed : R.drawable.bg_live_btn_search_sub);
                }
                break;
        }
    }

    /**
     * 设置封面图
     */
    private void showSelectCoverDialog() {
        SelectPictureBottomDialog.Builder builder = new SelectPictureBottomDialog.Builder();
        builder.setOnSelectPictureListener(uri -> {
            // The picked image is shown in the header at once, then the upload starts.
            Glide.with(this).load(uri).into(ivAvatarBg);
            setCoverUrl(uri);
        });
        SelectPictureBottomDialog dialog = builder.build();
        dialog.setType(6002);
        dialog.show(getParentFragmentManager(), null);
    }

    private void setCoverUrl(Uri uri) {
        // Works in two steps: the upload's result data is passed to setUserCover, whose outcome
        // arrives in the setUserCoverResult observer. Each call observes the new LiveData that
        // uploadUserCover returns.
        mSVUserViewModel.uploadUserCover(uri).observe(SVUserProfileFragment.this, r -> {
            if (r.isSuccess()) {
                mSVUserViewModel.setUserCover(r.data);
            } else {
                ToastUtils.showLiveToast(r.message);
            }
        });
    }

    /**
     * Fills only the identity fields from the intent's user; counters and the follow button wait
     * for the fetched SVUserInfo.
     */
    private void updateUI(ShortVideoUser user) {
        Glide.with(this).load(user.getPortraitUri()).into(ivAvatar);
        tvName.setText(user.getNickName());
        tvSignature.setText(user.getSignature());
        tvID.setText(getString(R.string.live_search_result_user_id, user.getChatId()));
    }


    private void updateMyPostTitle() {
        // Example: 12 server posts plus 2 drafts give a count of 14 in the first tab title.
        titles[0] = String.format("作品(%d)", mPostCount + mShortVideoDrafts.size());
        tabLayout.updateTitles(titles);
    }

    private void updateUI(Resource<SVUserInfo> resource) {
        if (resource.isSuccess()) {
            // Reloads the background only on the first result or when its URL changes, so repeated
            // refreshes leave the current image alone.
            if (mSVUserInfo == null || !TextUtils.equals(mSVUserInfo.getBackgroundUrl(), resource.data.getBackgroundUrl())) {
                Glide.with(this).load(resource.data.getBackgroundUrl()).into(ivAvatarBg);
            }
            mSVUserInfo = resource.data;
            Glide.with(this).load(mSVUserInfo.getPortraitUri()).into(ivAvatar);
            tvName.setText(mSVUserInfo.getNickName());
            tvSignature.setText(mSVUserInfo.getSignature());
            tvID.setText(getString(R.string.live_search_result_user_id, mSVUserInfo.getChatId()));
            tvCaresNum.setText(String.valueOf(mSVUserInfo.getFocusCount()));
            tvFansNum.setText(String.valueOf(mSVUserInfo.getFansCount()));
            tvLikeNum.setText(String.valueOf(mSVUserInfo.getLikeCount()));
            tvFriendsNum.setText(String.valueOf(mSVUserInfo.getFriendCount()));
            tvCare.setText(mSVUserInfo.getFocusStatus().getDesc());
            tvCare.setBackgroundResource(mSVUserInfo.getFocusStatus().isFocus() ? R.drawable.bg_live_btn_search_subed : R.drawable.bg_live_btn_search_sub);
            // The follow button is hidden on the own profile.
            tvCare.setVisibility(isUserMe ? View.GONE : View.VISIBLE);
        } else if (resource.isError()) {
            ToastUtils.showLiveToast(resource.message);
        }
    }

    private class PostController extends EpoxyController {

        private int flag;

        public PostController(int flag) {
            this.flag = flag;
        }

        @Override
        protected void buildModels() {
            if (flag == 0) {
                // Drafts come first, so each post's adapter position is offset by the draft count.
                // With no drafts and no posts, a single full-width empty model is shown instead.
                if (!mShortVideoDrafts.isEmpty() || !mPostVideos.isEmpty()) {
                    for (ShortVideoDraft draft : mShortVideoDrafts) {
                        // Tapping a draft reopens it in the publish screen, and a draft always
                        // shows a delete button.
                        new SVPostModel_()
                                .id(draft.getVideoFileId())
                                .draft(draft)
                                .isDraft(true)
                                .clickListener((model, parentView, clickedView, position) -> {
                                    SVPublishActivity.start(getActivity(), model.draft());
                                })
                                .showDelete(true)
                                .deleteClickListener((model, parentView, clickedView, position) -> showDeleteDraftDialog(model.draft()))
                                .addTo(this);
                    }
                    for (FeedItem item : mPostVideos) {
                        new SVPostModel_()
                                .id(item.getVideoId())
                                .post(item)
                                .isDraft(item.isDraft())
                                .onBind((model, view, position) -> {
                                    // Loads the next page when the second-to-last item binds.
                                    // Example: 3 drafts and 20 posts make position 21 the trigger,
                                    // which asks for page 2. The pre-increment stores 2, so the
                                    // next trigger asks for page 3.
                                    if (postSVPage != -1 && position == mShortVideoDrafts.size() + mPostVideos.size() - 2) {
                                        mSVUserViewModel.getUserPostVideos(mUserId, ++postSVPage);
                                    }
                                })
                                .clickListener((model, parentView, clickedView, position) -> {
                                    // A draft post goes back to publishing, and only an audited
                                    // post opens the player. Subtracting the draft count turns the
                                    // adapter position into an index in mPostVideos: position 5
                                    // with 3 drafts gives 2.
                                    if (model.post().isDraft()) {
                                        SVPublishActivity.start(getActivity(), model.post());
                                    } else if (model.post().isAudit()) {
                                        SVPlayListActivity.Companion.openPlayList(getContext(),
                                                1,mUserId,
                                                position - mShortVideoDrafts.size(),
                                                postSVPage,
                                                mPostVideos);
                                    }
                                })
                                .showDelete(isUserMe)
                                .deleteClickListener((model, parentView, clickedView, position) -> {
                                    showDeleteShortVideoDialog(model.post());
                                })
                                .addTo(this);
                    }
                } else {
                    // A fixed id of "empty" and a span of 2 make the placeholder fill the row.
                    new BaseEmptyDataModel_()
                            .id("empty")
                            .spanSizeOverride((totalSpanCount, position, itemCount) -> 2)
                            .addTo(PostController.this);
                }
            } else {
                if (!mLikeVideos.isEmpty()) {
                    for (FeedItem item : mLikeVideos) {
                        new SVPostModel_()
                                .id(item.getVideoId())
                                .post(item)
                                .isDraft(false).onBind((model, view, position) -> {
                            // Same trigger as the posts grid, but with no draft offset, because
                            // this grid holds only liked videos.
                            if (likeSVPage != -1 && position == mLikeVideos.size() - 2) {
                                mSVUserViewModel.getUserLikeVideos(mUserId, ++likeSVPage);
                            }
                        }).clickListener((model, parentView, clickedView, position) -> {
                            // Here the adapter position indexes mLikeVideos directly.
                            SVPlayListActivity.Companion.openPlayList(getContext(),
                                    2, mUserId,
                                    position,
                                    likeSVPage,
                                    mLikeVideos);
                        })
                                .showDelete(false)
                                .addTo(this);
                    }
                } else {
                    new BaseEmptyDataModel_()
                            .id("empty")
                            .spanSizeOverride((totalSpanCount, position, itemCount) -> 2)
                            .addTo(PostController.this);
                }
            }
        }
    }

    private void showDeleteDraftDialog(ShortVideoDraft draft) {
        new CommonDialog.Builder().setContentMessage("删除此草稿")
                .setDialogButtonClickListener(new CommonDialog.OnDialogButtonClickListener() {
                    @Override
                    public void onPositiveClick(View v, Bundle args) {
                        // The DAO delete runs on a worker thread. The draft LiveData observer then
                        // rebuilds the grid and the title.
                        ThreadManager.getInstance().runOnWorkThread(() -> {
                            mSVUserViewModel.getShortVideoDao().delete(draft);
                        });
                    }

                    @Override
                    public void onNegativeClick(View v, Bundle args) {

                    }
                })
                .build()
                .show(getParentFragmentManager(), "DeleteShortVideoDialog");
    }

    private void showDeleteShortVideoDialog(FeedItem feedItem) {
        // Removes the view owner's observers from deleteShortVideoResult before the dialog opens.
        mSVUserViewModel.deleteShortVideoResult.removeObservers(getViewLifecycleOwner());
        new CommonDialog.Builder().setContentMessage("删除此视频作品")
                .setDialogButtonClickListener(new CommonDialog.OnDialogButtonClickListener() {
                    @Override
                    public void onPositiveClick(View v, Bundle args) {
                        // While loading, a dialog is shown. On success, the item leaves the local
                        // list and the count drops by one, never below 0, but only if the item was
                        // in the list; then the grid rebuilds.
                        mSVUserViewModel.deleteShortVideo(feedItem.getVideoId())
                                .observe(getViewLifecycleOwner(), r -> {
                                    if (r.isSuccess()) {
                                        dismissLoadingDialog();
                                        ToastUtils.showLiveToast(getString(R.string.seal_group_manager_toast_remove_manager_success));
                                        if (mPostVideos.remove(feedItem)) {
                                            mPostCount -= 1;
                                            if (mPostCount < 0) mPostCount = 0;
                                            updateMyPostTitle();
                                        }
                                        myPostController.requestModelBuild();
                                    } else if (r.isError()) {
                                        dismissLoadingDialog();
                                        ToastUtils.showLiveToast(r.message);
                                    } else if (r.isLoading()) {
                                        showLoadingDialog("");
                                    }
                                });
                    }

                    @Override
                    public void onNegativeClick(View v, Bundle args) {

                    }
                })
                .build()
                .show(getParentFragmentManager(), "DeleteShortVideoDialog");
    }


}
