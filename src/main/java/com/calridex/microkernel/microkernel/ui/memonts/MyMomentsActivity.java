/*
 * Shows the current user's own moments in a pull-to-refresh list with a profile header, inserts ad
 * rows between moments, and handles likes, comments, rewards, deletion and changes to the header
 * background. onCreate builds the views, then the view-model observers, then the adapter and
 * header, whose autoRefresh starts the first load. Refresh and load-more results arrive through
 * the observers, which append raw moments to originDataList and rebuild the ad-interleaved list
 * from it. The IMomentsView callbacks, for the presenter built with this activity, patch one
 * adapter item in place and redraw that position. A background change runs through a dialog, a
 * permission check, the picture selector and an upload, and then the header settings are fetched
 * again.
 */
package com.calridex.microkernel.microkernel.ui.memonts;

import android.Manifest;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.calridex.microkernel.R;
import com.calridex.microkernel.im.IMManager;
import com.calridex.microkernel.microkernel.helper.TitleBarAlphaChangeHelper;
import com.calridex.microkernel.microkernel.model.api.moments.MomentsItemData;
import com.calridex.microkernel.microkernel.model.api.moments.MomentsSettingInfo;
import com.calridex.microkernel.microkernel.model.api.moments.data.MomentsComment;
import com.calridex.microkernel.microkernel.model.api.moments.data.MomentsLikeData;
import com.calridex.microkernel.microkernel.model.api.moments.data.MomentsRewardData;
import com.calridex.microkernel.microkernel.model.api.moments.data.MomentsUserData;
import com.calridex.microkernel.microkernel.mvp.moments.IMomentsView;
import com.calridex.microkernel.microkernel.mvp.moments.impl.MomentsPresenter;
import com.calridex.microkernel.microkernel.ui.base.BaseTitleBarActivity;
import com.calridex.microkernel.microkernel.ui.memonts.adapter.MomentsAdapter;
import com.calridex.microkernel.microkernel.ui.memonts.viewholder.ADMomentsVH;
import com.calridex.microkernel.microkernel.ui.memonts.viewholder.HeaderViewHolder;
import com.calridex.microkernel.microkernel.ui.memonts.viewholder.MultiImageMomentsVH;
import com.calridex.microkernel.microkernel.ui.memonts.viewholder.TextOnlyMomentsVH;
import com.calridex.microkernel.microkernel.ui.memonts.viewholder.VideoMomentsVH;
import com.calridex.microkernel.microkernel.utils.ToolUtil;
import com.calridex.microkernel.microkernel.utils.imageloader.GlideEngine;
import com.calridex.microkernel.microkernel.viewmodel.message.MomentInteractViewModel;
import com.calridex.microkernel.microkernel.viewmodel.moments.MyMomentsViewModel;
import com.calridex.microkernel.microkernel.widget.commentwidget.CommentWidget;
import com.calridex.microkernel.microkernel.widget.pullrecyclerview.CircleRecyclerView;
import com.calridex.microkernel.microkernel.widget.pullrecyclerview.interfaces.OnRefreshListener2;
import com.calridex.microkernel.model.Resource;
import com.calridex.microkernel.model.Result;
import com.calridex.microkernel.model.Status;
import com.calridex.microkernel.ui.dialog.ChangeBackgroundDialog;
import com.calridex.microkernel.ui.dialog.CommentInputDialog;
import com.calridex.microkernel.utils.CheckPermissionUtils;
import com.calridex.microkernel.utils.StatusBarUtils;
import com.calridex.microkernel.utils.ToastUtils;
import com.calridex.microkernel.utils.log.SLog;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

/**
 * Activity implementing the list's refresh and load-more listener and the moments view callbacks;
 * originDataList is the only record of loaded moments without ads, and every adapter list is
 * derived from it.
 */
@Deprecated
public class MyMomentsActivity extends BaseTitleBarActivity implements View.OnClickListener, OnRefreshListener2, IMomentsView {

    /**
     * Request code for the storage and camera permission request, checked again in
     * onRequestPermissionsResult.
     */
    private static final int PRC_PHOTO_PICKER = 1;
    /**
     * Request code for the picture selector result, handled in onActivityResult.
     */
    private static final int RC_CHOOSE_PHOTO = 7;
    private CircleRecyclerView mRecyclerView;
    private HeaderViewHolder mHeaderViewHolder;
    private MomentsAdapter mAdapter;
    /**
     * Starting list handed to the adapter; later contents come from updateData and addMore.
     */
    private List<MomentsItemData> momentsInfoList;
    private MyMomentsViewModel mMyMomentsViewModel;
    private MomentsPresenter mMomentsPresenter;
    /**
     * Raw moments in load order with no ad rows; geneAdData lays out ads from it and onLoadMore
     * reads the last entry as its paging cursor.
     */
    private List<MomentsItemData> originDataList = new ArrayList<>();
    /**
     * Set once a refresh or load-more reports no further data; onLoadMore then only ends the
     * loading state.
     */
    private boolean isNoMore = false;
    private MomentInteractViewModel mMomentInteractViewModel;

    /**
     * Number of moments shown before the first ad row.
     */
    private static final int AD_START_POSITION = 2;
    /**
     * Number of moments between later ad rows.
     */
    private static final int AD_INTERVAL = 30;

    /**
     * Opens the gallery for one image with the camera entry shown and cropping on; the result
     * comes back to onActivityResult under RC_CHOOSE_PHOTO.
     */
    private void choicePhoto() {
        PictureSelector.create(MyMomentsActivity.this)
                // 只选图片
                .openGallery(PictureMimeType.ofImage())
                // 图片加载引擎
                .imageEngine(GlideEngine.createGlideEngine())
                // 是否显示拍照按钮
                .isCamera(true)
                // 是否预览图片
                .isPreviewImage(true)
                // 开启单选模式
                .selectionMode(PictureConfig.SINGLE)
                // 每行显示个数
                .imageSpanCount(3)
                // 微信样式
                .isWeChatStyle(true)
                // 是否压缩
                .isCompress(false)
                // 压缩质量
                .compressQuality(100)
                // 同步true或异步false 压缩
                .synOrAsy(true)
                // 是否可裁剪
                .isEnableCrop(true)
                // 裁剪比例
                .withAspectRatio(18, 13)
                // 裁剪质量
                .cutOutQuality(100)
                // 是否动态图
                .isGif(false)
                // 最小压缩尺寸
                .minimumCompressSize(100)
                .forResult(RC_CHOOSE_PHOTO);
    }

    /**
     * Opens the picker straight away only when the utility returns true; otherwise the outcome
     * arrives in onRequestPermissionsResult under PRC_PHOTO_PICKER, which calls back here once all
     * permissions are granted.
     */
    private void choicePhotoWrapper() {
        boolean hasCameraPermission = CheckPermissionUtils.requestPermissions(this,
                new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA},
                PRC_PHOTO_PICKER);
        if (hasCameraPermission) {
            choicePhoto();
        }
    }


    /**
     * 给朋友圈数据添加广告
     *
     * @param isRefresh 是否为刷新，刷新时返回完整列表，否则只返回新增部分
     * @return 插入广告后的数据
     */
    private List<MomentsItemData> geneAdData(boolean isRefresh) {
        // Ad rows are new MomentsItemData(true) entries; geneAdData rebuilds the whole layout from
        // originDataList on each call.
        List<MomentsItemData> adList = new ArrayList<>();
        int originSize = originDataList.size();
        int endPosition = originSize - 1;
        // Ads appear only when there are at least four moments, so endPosition is above 2; with
        // three moments the list is returned without ads.
        if (endPosition > AD_START_POSITION) {
            for (int i = 0; i < AD_START_POSITION; i++) {
                adList.add(originDataList.get(i));
            }
            // First ad row, after the first AD_START_POSITION moments.
            adList.add(new MomentsItemData(true));
        }
        if (endPosition > AD_START_POSITION) {
            int lastPosition = AD_START_POSITION;
            int loadDataCount = originSize - AD_START_POSITION;
            // Each block is 30 moments followed by an ad, counted after the first two; for 40
            // moments, 38 / 30 gives one block.
            int blockCount = loadDataCount / AD_INTERVAL;
            for (int blockIndex = 0; blockIndex < blockCount; blockIndex++) {
                int tmp_pos = lastPosition;
                // The first block starts at index 2, the first unconsumed index, and leaves
                // lastPosition at the last index it consumed (31 in the 40-moment case).
                if (blockIndex == 0) {
                    for (int i = lastPosition; i < lastPosition + AD_INTERVAL; i++) {
                        adList.add(originDataList.get(i));
                        tmp_pos = i;
                    }
                    adList.add(new MomentsItemData(true));
                } else {
                    // Later blocks start one past the last consumed index, so block 2 covers
                    // indexes 32 to 61.
                    for (int i = lastPosition + 1; i < lastPosition + 1 + AD_INTERVAL; i++) {
                        adList.add(originDataList.get(i));
                        tmp_pos = i;
                    }
                    adList.add(new MomentsItemData(true));
                }
                lastPosition = tmp_pos;
            }
            // After any block, lastPosition is the last consumed index and must step forward; with
            // no blocks it is still 2, which is already the next unread index.
            if (blockCount > 0) {
                lastPosition++;
            }
            // Trailing moments after the last full block get no ad after them; for 40 moments,
            // indexes 32 to 39 end the list, giving 42 rows.
            for (int i = lastPosition; i < originSize; i++) {
                adList.add(originDataList.get(i));
            }
            if (isRefresh) {
                return adList;
            } else {
                // Load-more relies on the adapter already showing the start of this same layout,
                // so it returns only the rows past it. With 40 moments shown as 42 rows, loading
                // 30 more gives 70 moments and 73 rows, and the 31 rows from index 42 are
                // returned.
                return adList.subList(mAdapter.getDatas().size(), adList.size());
            }
        } else {
            // Below the ad threshold, the rows are the raw moments: a full copy on refresh, or the
            // tail past the adapter's current size on load-more.
            if (isRefresh) {
                return new ArrayList<>(originDataList);
            } else {
                return originDataList.subList(mAdapter.getDatas().size(), originDataList.size());
            }

        }
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_moments);
        // initView must come first because initData uses mRecyclerView; initViewModel must run
        // before initData because autoRefresh there leads to onRefresh, which uses the view model.
        initView();
        initViewModel();
        initData();
    }

    private void initViewModel() {
        mMyMomentsViewModel = new ViewModelProvider(this).get(MyMomentsViewModel.class);
        mMyMomentsViewModel.getRefreshMomentsListResult().observe(this, new Observer<Resource<List<MomentsItemData>>>() {
            @Override
            public void onChanged(Resource<List<MomentsItemData>> listResource) {
                // A finished refresh with data replaces everything: raw moments are cleared before
                // getMomentsAdList appends the new page, so old and new pages are never mixed.
                if (listResource.status != Status.LOADING && listResource.data != null) {
                    mRecyclerView.compelete();
                    originDataList.clear();
                    mAdapter.updateData(getMomentsAdList(listResource.data, true));

                    // An empty first page turns load-more off; a non-empty one turns it back on
                    // after an earlier empty refresh.
                    if (listResource.data.isEmpty()) {
                        isNoMore = true;
                        mRecyclerView.setLoadMoreEnable(false);
                    } else {
                        isNoMore = false;
                        mRecyclerView.setLoadMoreEnable(true);
                    }
                } else {
                    if (listResource.status == Status.ERROR) {
                        mRecyclerView.compelete();
                        showToast(listResource.message);
                    } else if (listResource.status == Status.SUCCESS) {
                        isNoMore = true;
                        mRecyclerView.setLoadMoreEnable(false);
                    }
                }
            }
        });
        mMyMomentsViewModel.getMoreMomentsListResult().observe(this, new Observer<Resource<List<MomentsItemData>>>() {
            @Override
            public void onChanged(Resource<List<MomentsItemData>> listResource) {

                // Only a finished, non-empty page is appended; getMomentsAdList adds it to
                // originDataList and returns just the new rows, including any ad rows now due.
                if (listResource.status != Status.LOADING && listResource.data != null && !listResource.data.isEmpty()) {
                    mRecyclerView.compelete();
                    mAdapter.addMore(getMomentsAdList(listResource.data, false));
                } else {
                    // A success with null or empty data marks the end of paging and returns before
                    // the error checks.
                    if (listResource.status == Status.SUCCESS) {
                        mRecyclerView.compelete();
                        isNoMore = true;
                        mRecyclerView.setLoadMoreEnable(false);
                        return;
                    }
                    // Errors and other finished states still end the loading indicator; a LOADING
                    // state leaves it running.
                    if (listResource.status != Status.LOADING) {
                        mRecyclerView.compelete();
                    }

                    if (listResource.status == Status.ERROR) {
                        showToast(listResource.message);
                    }
                }
            }
        });
        mMyMomentsViewModel.getUserMomentsSettingResult().observe(this, new Observer<Resource<MomentsSettingInfo>>() {
            @Override
            public void onChanged(Resource<MomentsSettingInfo> momentsSettingInfoResource) {
                if (momentsSettingInfoResource.status != Status.LOADING && momentsSettingInfoResource.data != null) {
                    // The header receives the settings together with the current account id.
                    mHeaderViewHolder.loadHostData(momentsSettingInfoResource.data, IMManager.getInstance().getCurrentId());
                } else {
                    // Only errors end the list's loading state here; a null-data success changes
                    // nothing.
                    if (momentsSettingInfoResource.status == Status.ERROR) {
                        mRecyclerView.compelete();
                        showToast(momentsSettingInfoResource.message);
                    }
                }
            }
        });
        mMyMomentsViewModel.getUploadBackgroundResult().observe(this, new Observer<Resource<Result<Void>>>() {
            @Override
            public void onChanged(Resource<Result<Void>> voidResult) {
                if (voidResult.status == Status.SUCCESS) {
                    ToastUtils.showToast("背景图设置成功");
                    // Refetches the settings after a successful upload so the header shows the new
                    // background.
                    mMyMomentsViewModel.getMyMomentsSetting();
                }
                if (voidResult.status == Status.ERROR) {
                    ToastUtils.showToast("背景图设置失败");
                }
            }
        });
        // Used only by getUnreadState, which runs after returning from the interactions screen.
        mMomentInteractViewModel = new ViewModelProvider(this).get(MomentInteractViewModel.class);
    }

    private void initView() {
        mRecyclerView = findViewById(R.id.recycler);
        setLeftTextColor(getResources().getColor(R.color.white));
        setTitleMode(0x12);
        setTitleRightIcon(R.drawable.ic_moments_edit,0,0);
        setTitleLeftIcon(R.drawable.ic_back);
        // Makes the status bar translucent so the header can extend under it; the colour is then
        // driven by TitleBarAlphaChangeHelper below.
        StatusBarUtils.setTranslucent(getWindow(), true);
    }

    private void initData() {
        mMomentsPresenter = new MomentsPresenter( this);
        mHeaderViewHolder = new HeaderViewHolder(this);
        mHeaderViewHolder.setBackgroundOnClickListener(this);
        momentsInfoList = new ArrayList<>();
        mAdapter = new MomentsAdapter(this,  momentsInfoList, mMomentsPresenter);
        // Registers the view-holder classes the adapter uses for each type key, including key 10
        // for ad rows.
        mAdapter.addViewHolder(MultiImageMomentsVH.class, 1);
        mAdapter.addViewHolder(TextOnlyMomentsVH.class, 0);
        mAdapter.addViewHolder(VideoMomentsVH.class, 2);
        mAdapter.addViewHolder(ADMomentsVH.class, 10);
        mRecyclerView.setAdapter(mAdapter);
        // The header is attached as a list header, so adapter positions in the callbacks below
        // count moment and ad rows.
        mRecyclerView.addHeaderView(mHeaderViewHolder.getView());
        mRecyclerView.setOnRefreshListener(this);
        // Starts the first load through onRefresh and the refresh observer.
        mRecyclerView.autoRefresh();

        // Scrolling the list changes the title bar's alpha and colour, with the header avatar as
        // the reference view.
        TitleBarAlphaChangeHelper.handle(getTitleBar(),
                mRecyclerView.getRecyclerView(),
                mHeaderViewHolder.imAvatar,
                new TitleBarAlphaChangeHelper.OnTitleBarAlphaColorChangeListener() {
                    @Override
                    public void onChange(float alpha, int color) {
                        // 设置颜色渐变
                        setStatusBarDark(alpha > 1.0f);
                        setStatusBarHolderBackgroundColor(color);
                    }
                }
        );
    }

    /**
     * Plain launch with no extras; the activity reads no intent data.
     */
    public static void openMyMoments(Context context) {
        Intent intent = new Intent(context, MyMomentsActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // For request 108, a successful result with isSuccess true scrolls to the top and reloads,
        // so the list is rebuilt from a fresh first page.
        if (resultCode == RESULT_OK && requestCode == 108) {
            boolean isSuccess = false;
            if (data != null) {
                isSuccess = data.getBooleanExtra("isSuccess", false);
            }
            if (isSuccess) {
                mRecyclerView.getRecyclerView().smoothScrollToPosition(0);
                mRecyclerView.autoRefresh();
            }
        }
        if (resultCode == RESULT_OK && requestCode == RC_CHOOSE_PHOTO) {
            // A cancelled or empty selection returns here, before any upload.
            List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
            if (selectList == null || selectList.size() == 0) {
                return;
            }
            LocalMedia media = selectList.get(0);
            if (selectList != null && selectList.size() != 0) {
                String path = "";
                // Prefers the compressed file, then the cropped file, then the original; cropping
                // is on in choicePhoto, so a cropped image takes the cut path.
                if (media.isCompressed()) {
                    path = media.getCompressPath();
                } else if (media.isCut()) {
                    path = media.getCutPath();
                } else {
                    path = media.getRealPath();
                }
                // The result arrives in the upload observer, which shows a toast and refetches the
                // settings.
                mMyMomentsViewModel.uploadMomentsBackground(path);
            }
        }
        // UPDATE_UNREAD_REQUEST is the request code used in openMomentInteractsHistory. On return,
        // the unread notices are read again.
        if (resultCode == RESULT_OK && requestCode == MomentInteractsHistoryActivity.UPDATE_UNREAD_REQUEST) {
            getUnreadState();
        }

    }

    @Override
    public void onClick(View v) {
        // Only the header background view is handled; other ids are ignored.
        switch (v.getId()) {
            case R.id.im_background: {
                ChangeBackgroundDialog changeBackgroundDialog = new ChangeBackgroundDialog();
                changeBackgroundDialog.setOnChangeClick(new ChangeBackgroundDialog.ChangeBackgroundClickListener() {
                    @Override
                    public void onChangeClick() {
                        // The dialog's change action goes through the permission check before the
                        // picker opens.
                        choicePhotoWrapper();
                    }
                });
                changeBackgroundDialog.show(getSupportFragmentManager(), "change background tag");
                break;
            }
        }
    }

    private void openMomentInteractsHistory() {
        // Hides the unread badge before leaving; getUnreadState sets it again when this request
        // returns.
        mHeaderViewHolder.hideUnread();
        MomentInteractsHistoryActivity.Companion.openMomentInteractsHistory(MyMomentsActivity.this, MomentInteractsHistoryActivity.UPDATE_UNREAD_REQUEST);
    }

    @Override
    public void onImageRightClick(int position) {
        // Only passes through to the title bar base class.
        super.onImageRightClick(position);
    }

    @Override
    public void onLoadMore() {
        // While isNoMore is set, the refresh view only ends its loading state and no request is
        // made.
        if (isNoMore) {
            mRecyclerView.compelete();
        } else {
            // The last raw moment's timestamp is the cursor for the next page; a null entry falls
            // back to 0, the same value refresh logs.
            MomentsItemData momentsItemData = originDataList.get(originDataList.size() - 1);
            long lastTimestamp = 0;
            if (momentsItemData != null) {
                lastTimestamp = momentsItemData.getTimestamp();
                mMyMomentsViewModel.getMoreMoments(lastTimestamp);
                SLog.i("moments load", "getMore lastTimestamp = " + lastTimestamp);
            } else {
                mMyMomentsViewModel.getMoreMoments(0);
                SLog.i("moments load", "getMore lastTimestamp = " + 0);
            }
        }
    }

    @Override
    public void onRefresh() {
        // The list is not cleared here; the refresh observer clears originDataList when the result
        // arrives.
        mMyMomentsViewModel.getRefreshMoments();
        SLog.i("moments load", "refresh lastTimestamp = " + 0);
    }

    @Override
    public void onCommentChange(int position, List<MomentsComment> commentList) {
        // The position counts list rows, ad rows included; a position with no item is ignored.
        MomentsItemData momentsItemData = mAdapter.findData(position);
        if (momentsItemData != null) {
            // The count is set from the size of the returned list, so it matches the comments
            // shown.
            momentsItemData.getCommentData().setCount(commentList.size());
            momentsItemData.getCommentData().setComments(commentList);
            mAdapter.notifyItemChanged(position);
        }
    }

    @Override
    public void onLikeChange(int position, List<MomentsUserData> userList) {
        MomentsItemData momentsItemData = mAdapter.findData(position);
        if (momentsItemData != null) {
            // The liked flag is recomputed from whether the current account id appears in the
            // returned users, not toggled.
            momentsItemData.setLike(hasMyId(userList, IMManager.getInstance().getCurrentId()));
            if (momentsItemData.getLikeData() != null) {
                momentsItemData.getLikeData().setCount(userList.size());
                momentsItemData.getLikeData().setUsers(userList);
            } else {
                MomentsLikeData likeData = new MomentsLikeData();
                likeData.setCount(userList.size());
                likeData.setUsers(userList);
                momentsItemData.setLikeData(likeData);
            }
            mAdapter.notifyItemChanged(position);
        }
    }

    @Override
    public void onRewardMoments(int position, BigDecimal money) {
        // Adds the rewarded amount to the item's total and counts one more reward; for example, a
        // total of 5.00 with 3 rewards plus 1.50 becomes 6.50 with 4.
        MomentsItemData itemData = mAdapter.getDatas().get(position);
        MomentsRewardData rewardData = itemData.getRewardData();
        // BigDecimal.add returns a new value, so the result must be stored back with
        // setTotalMoney.
        BigDecimal newMoney = rewardData.getTotalMoney().add(money);
        rewardData.setCount(rewardData.getCount() + 1);
        rewardData.setTotalMoney(newMoney);
        mAdapter.getDatas().get(position).setRewardData(rewardData);
        mAdapter.notifyItemChanged(position);
        ToastUtils.showToast("打赏成功");
    }

    @Override
    public void showCommentBox(@Nullable View view, int itemPos, String originItemId, CommentWidget commentView) {
        final String originCommentId;
        String hint;
        // With no comment widget or no data, this is a new top-level comment with the default
        // hint.
        if (commentView == null || commentView.getData() == null) {
            hint = "输入评论";
            originCommentId = "";
        } else {
            if (commentView.getData() instanceof MomentsComment) {
                MomentsComment comment = (MomentsComment) commentView.getData();
                // The reply hint is used only when the tapped comment has a user other than the
                // current account; own comments get the default hint.
                if (comment.getUser() != null && !IMManager.getInstance().getCurrentId().equals(comment.getUser().getUserId())) {
                    hint = "回复：" + comment.getUser().getUserName();
                } else {
                    hint = "输入评论";
                }
            } else {
                hint = "输入评论";
            }
            // originCommentId is empty on both branches; a reply target is passed through the
            // comment's user id instead.
            originCommentId = "";
        }
        CommentInputDialog commentInputDialog = new CommentInputDialog();
        commentInputDialog.setInputHint(hint);
        commentInputDialog.setInputDialogListener(new CommentInputDialog.InputDialogListener() {
            @Override
            public boolean onConfirmClicked(EditText editText) {
                String content = editText.getText().toString();
                // Empty input shows a toast and sends nothing.
                if (content.isEmpty()) {
                    ToastUtils.showToast("评论不能为空");
                    return true;
                }
                // The item's current comments are passed to the presenter along with the new text,
                // so the result can come back through onCommentChange.
                List<MomentsComment> commentList = mAdapter.findData(itemPos).getCommentData().getComments();
                // When a comment was tapped, its author's user id is passed as the reply target;
                // if its data is not a MomentsComment or has no user, no request is sent.
                if (commentView != null && commentView.getData() != null) {
                    if (commentView.getData() instanceof MomentsComment) {
                        MomentsComment comment = (MomentsComment) commentView.getData();
                        if (comment.getUser() != null) {
                            mMomentsPresenter.addComment(itemPos, originItemId, comment.getUser().getUserId(), content, commentList);
                        }
                    }
                } else {
                    mMomentsPresenter.addComment(itemPos, originItemId, originCommentId, content, commentList);
                }
                return true;
            }
        });
        commentInputDialog.show(getSupportFragmentManager(), null);
    }

    /**
     * Null or empty lists give false; otherwise the loop stops at the first user whose id matches,
     * and TextUtils.equals accepts nulls on either side.
     */
    private boolean hasMyId(List<MomentsUserData> userList, String id) {
        if (ToolUtil.isListEmpty(userList)) {
            return false;
        }
        boolean has = false;
        for (int i = 0; i < userList.size(); i++) {
            MomentsUserData userData = userList.get(i);
            if (TextUtils.equals(userData.getUserId(), id)) {
                has = true;
                break;
            }
        }
        return has;
    }

    @Override
    public void onDeleteMomentsInfo(@NonNull MomentsItemData momentsItemData) {
        // The item is found with indexOf, so it uses MomentsItemData equality; an item not in the
        // adapter is ignored and no toast is shown.
        int position = mAdapter.getDatas().indexOf(momentsItemData);
        if (position < 0) {
            return;
        }
        mAdapter.deleteData(position);
        ToastUtils.showToast("删除成功");
    }


    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // On a denial, permissions for which the platform reports no rationale to show are
        // collected and explained in a dialog.
        if (requestCode == PRC_PHOTO_PICKER && !CheckPermissionUtils.allPermissionGranted(grantResults)) {
            List<String> notGrantedPermissions = new ArrayList<>();
            for (String permission : permissions) {
                if (!ActivityCompat.shouldShowRequestPermissionRationale(this, permission)) {
                    notGrantedPermissions.add(permission);
                }
            }
            if (notGrantedPermissions.size() > 0) {
                DialogInterface.OnClickListener listener = new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int which) {
                        // The positive button opens this app's details page in system settings,
                        // started with the same request code.
                        if (which == DialogInterface.BUTTON_POSITIVE) {
                            Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                            intent.setData(Uri.fromParts("package", getPackageName(), null));
                            startActivityForResult(intent, requestCode);
                        }
                    }
                };
                String notGrantedMessageBody = CheckPermissionUtils.getNotGrantedPermissionMsg(this,
                        notGrantedPermissions);
                String dialogMessageBody = getResources().getString(R.string.seal_grant_permissions) +
                        notGrantedMessageBody;
                CheckPermissionUtils.showPermissionAlert(this, dialogMessageBody, listener);
            } else {
                // When every permission still has a rationale to show, only a failure toast is
                // shown.
                ToastUtils.showToast(getString(R.string.seal_grant_permissions_fail));
            }
        } else if (requestCode == PRC_PHOTO_PICKER && CheckPermissionUtils.allPermissionGranted(grantResults)) {
            // When all permissions are granted, the wrapper runs again and opens the picker.
            choicePhotoWrapper();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Settings are fetched on every resume, so the header is also refreshed after returning
        // from another screen.
        mMyMomentsViewModel.getMyMomentsSetting();
    }

    private void getUnreadState() {
        // Each call adds an observer to the unread LiveData; an empty or null list leaves the
        // header unchanged.
        mMomentInteractViewModel.getUnreadMomentInteracts().observe(this, list -> {
            if (list == null || list.size() == 0) {
                return;
            }
            // The badge shows the portrait of the last entry and the number of unread entries, and
            // tapping it opens the interactions screen.
            mHeaderViewHolder.setUnread(list.get(list.size() - 1).fromPortraitUri, list.size());
            mHeaderViewHolder.setUnReadClick(it -> openMomentInteractsHistory());
        });
    }

    /**
     * 追加朋友圈数据并生成插入广告后的列表
     *
     * @param list      新获取的数据
     * @param isRefresh 是否为刷新
     * @return 插入广告后的数据
     */
    private List<MomentsItemData> getMomentsAdList(List<MomentsItemData> list, boolean isRefresh) {
        // Raw moments are appended before the ad layout is rebuilt, so geneAdData sees the full
        // list, and load-more can cut off the part already shown.
        originDataList.addAll(list);
        return geneAdData(isRefresh);
    }
}
