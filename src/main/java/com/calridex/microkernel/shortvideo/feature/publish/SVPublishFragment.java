/*
 * Lets the user review a short video, set its title, cover, privacy and location, and then publish
 * it or save it as a draft through SVPublishViewModel. onInitView reads the host activity's intent
 * and picks one of three sources: a local mp4 path, a feed item, or a stored ShortVideoDraft. Each
 * source fills mSVPublishInfo, the player source and the cover. Cover frames are either decoded on
 * a work thread from mPLMediaFile or loaded by Glide from a URL. LiveData results from the view
 * model drive the loading dialog and toasts, then open the user profile and finish the activity.
 */
package com.calridex.microkernel.shortvideo.feature.publish;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.ViewModelProvider;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.calridex.microkernel.R;
import com.calridex.microkernel.common.ThreadManager;
import com.calridex.microkernel.db.model.ShortVideoDraft;
import com.calridex.microkernel.im.IMManager;
import com.calridex.microkernel.microkernel.model.api.moments.publish.LocationData;
import com.calridex.microkernel.microkernel.ui.memonts.location.MomentsLocationActivity;
import com.calridex.microkernel.microkernel.utils.GlideRoundTransformCenterCrop;
import com.calridex.microkernel.netshop.utils.ScreenUtil;
import com.calridex.microkernel.shortvideo.feature.profile.UserProfileActivity;
import com.calridex.microkernel.shortvideo.feature.publish.selectcover.SelectCoverFragment;
import com.calridex.microkernel.shortvideo.model.api.feed.FeedItem;
import com.calridex.microkernel.shortvideo.model.api.upload.SVPublishInfo;
import com.calridex.microkernel.shortvideo.model.api.upload.SVPublishInfoDraft;
import com.calridex.microkernel.ui.dialog.CommonDialog;
import com.calridex.microkernel.ui.dialog.SelectPictureBottomDialog;
import com.calridex.microkernel.ui.fragment.BaseFragment;
import com.calridex.microkernel.utils.DimenUtils;
import com.calridex.microkernel.utils.FileUtils;
import com.calridex.microkernel.utils.ToastUtils;
import com.calridex.microkernel.utils.log.SLog;
import com.pili.pldroid.player.widget.PLVideoTextureView;
import com.qiniu.pili.droid.shortvideo.PLMediaFile;
import com.qiniu.pili.droid.shortvideo.PLVideoFrame;

import java.io.File;

public class SVPublishFragment extends BaseFragment {

    @BindView(R.id.PLVideoTextureView)
    PLVideoTextureView PLVideoTextureView;
    @BindView(R.id.appbarLayout)
    AppBarLayout appbarLayout;
    @BindView(R.id.collapsingToolbarLayout)
    CollapsingToolbarLayout collapsingToolbarLayout;
    @BindView(R.id.ivCover)
    ImageView ivCover;
    @BindView(R.id.ivPlay)
    ImageView ivPlay;
    @BindView(R.id.tvChangeCover)
    TextView tvChangeCover;
    @BindView(R.id.tvSVVisibility)
    TextView tvSVVisibility;
    @BindView(R.id.tvSVLocation)
    TextView tvSVLocation;
    @BindView(R.id.etTitle)
    EditText etTitle;
    @BindView(R.id.etDesc)
    EditText etDesc;
    @BindView(R.id.tvSaveDraft)
    TextView tvSaveDraft;
    @BindView(R.id.tvPublish)
    TextView tvPublish;
    @BindView(R.id.playerContainer)
    FrameLayout playerContainer;
    /**
     * Request payload built up by the UI; coverOffset is held in whole seconds and privacyStatus
     * uses the codes read by updatePrivacyText.
     */
    private SVPublishInfo mSVPublishInfo;
    private SVPublishViewModel mSVPublishViewModel;
    private PLMediaFile mPLMediaFile;
    /**
     * Last app bar offset seen, so repeated callbacks with the same offset skip the layout update.
     */
    private int lastVerticalOffset;
    /**
     * Holds the picture chosen in showSelectCoverDialog.
     */
    private Uri mCoverUri;
    /**
     * Set by the save-draft paths so that the shared result observers show draft wording and skip
     * the publish-only file deletion.
     */
    private boolean savingDraft = false;

    @Nullable
    private SelectCoverFragment mSelectCoverFragment;

    private FeedItem mFeedItem;

    private ShortVideoDraft mDraft;

    /**
     * True in feed and draft modes; together with isLocalFileExist it decides whether initCover
     * decodes a frame or loads a URL.
     */
    private boolean isFromDraft = false;

    private File mFile;

    /**
     * Whether the video can be read from disk; this gates frame decoding, cover changes, player
     * sizing and file deletion after success.
     */
    private boolean isLocalFileExist = false;

    private String mFilePath;

    private String mFileUrl;

    /**
     * From the intent or the draft; on a successful publishResult the local file is deleted only
     * when this is set.
     */
    private boolean needDelete = false;


    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_sv_publish;
    }

    @Override
    protected void onInitView(Bundle savedInstanceState, Intent intent) {
        // Scoped to the host activity, so any fragment of that activity that obtains it the same
        // way shares these LiveData fields.
        mSVPublishViewModel = new ViewModelProvider(getActivity()).get(SVPublishViewModel.class);
        mSVPublishInfo = new SVPublishInfo();
        // Default cover time of one second, matching the initCover(1000) call in local-file mode.
        mSVPublishInfo.coverOffset = 1;
        mFilePath = getActivity().getIntent().getStringExtra("mp4Path");
        mFeedItem = getActivity().getIntent().getParcelableExtra("feedItem");
        needDelete = getActivity().getIntent().getBooleanExtra("needDelete", false);
        // Local-file mode: an mp4 path in the intent takes priority over a feed item or a draft.
        if (mFilePath != null) {
            if (mPLMediaFile == null) {
                mPLMediaFile = new PLMediaFile(mFilePath);
            }
            isLocalFileExist = true;
            mFile = new File(mFilePath);
            mSVPublishViewModel.setFile(mFile);
            mFileUrl = getActivity().getIntent().getStringExtra("fileUrl");
            mSVPublishInfo.videoFileId = getActivity().getIntent().getStringExtra("videoFileId");
            // Milliseconds are truncated to whole seconds, for example 15900 ms becomes 15.
            mSVPublishInfo.videoDuration = (int) (mPLMediaFile.getDurationMs() / 1000);
            PLVideoTextureView.setVideoPath(mFilePath);
            initCover(1000);
        } else if (mFeedItem != null) {
            isFromDraft = true;
            isLocalFileExist = false;
            // Built with an empty path so that setFile still receives a non-null File in this
            // mode.
            mFile = new File("");
            mSVPublishViewModel.setFile(mFile);
            mFileUrl = mFeedItem.getVideoPlayUrl();
            mFilePath = "";
            mSVPublishInfo.videoFileId = "";
            mSVPublishInfo.videoDuration = 0;
            mSVPublishInfo.coverOffset = 0;
            mSVPublishInfo.title = mFeedItem.getTitle();
            isLocalFileExist = false;
            etDesc.setText(mFeedItem.getTitle());
            updatePrivacyText();
            PLVideoTextureView.setVideoPath(mFeedItem.getVideoPlayUrl());
            // The cover can't be changed without a local file, because frames are decoded only
            // from disk; the click handler checks the same flag.
            tvChangeCover.setVisibility(View.INVISIBLE);
            initCover(1000);
        } else {
            // Draft mode: the intent must carry a "draft" extra whenever neither "mp4Path" nor
            // "feedItem" is present, since mDraft is dereferenced right away.
            mDraft = getActivity().getIntent().getParcelableExtra("draft");
            needDelete = mDraft.needDelete;
            isFromDraft = true;
            if (mPLMediaFile == null) {
                // The PLMediaFile is created from the stored path even when the file is gone; it
                // is read later only where isLocalFileExist is true.
                mPLMediaFile = new PLMediaFile(mDraft.getMp4Path());
            }
            mFile = new File(mDraft.getMp4Path());
            mSVPublishViewModel.setFile(mFile);
            mFileUrl = mDraft.getFileUrl();
            mFilePath = mDraft.getMp4Path();
            mSVPublishInfo.videoFileId = mDraft.getVideoFileId();
            mSVPublishInfo.videoDuration = mDraft.getVideoDuration();
            mSVPublishInfo.coverOffset = mDraft.getCoverOffset();
            mSVPublishInfo.privacyStatus = mDraft.getPrivacyStatus();
            mSVPublishInfo.title = mDraft.getTitle();
            // If the recorded file is still on disk, the player and cover use it; otherwise both
            // fall back to the uploaded file URL.
            isLocalFileExist = FileUtils.isFileExists(mDraft.getMp4Path());
            etDesc.setText(mDraft.getTitle());
            updatePrivacyText();
            if (isLocalFileExist) {
                PLVideoTextureView.setVideoPath(mFilePath);
            } else {
                PLVideoTextureView.setVideoPath(mDraft.getFileUrl());
            }
            if (!isLocalFileExist) {
                tvChangeCover.setVisibility(View.INVISIBLE);
            }
            // The stored offset is in seconds, so 3 becomes 3000 ms; zero or a negative offset
            // falls back to the one-second frame.
            if (mSVPublishInfo.coverOffset > 0) {
                initCover(mSVPublishInfo.coverOffset * 1000);
            } else {
                initCover(1000);
            }
        }

        // Keep the parent from intercepting touches while the description field is being scrolled
        etDesc.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                if ((motionEvent.getAction() == MotionEvent.ACTION_DOWN)) {
                    view.getParent().requestDisallowInterceptTouchEvent(true);
                }
                if ((motionEvent.getAction() == MotionEvent.ACTION_MOVE)) {
                    view.getParent().requestDisallowInterceptTouchEvent(true);
                }
                if ((motionEvent.getAction() == MotionEvent.ACTION_UP)) {
                    view.getParent().requestDisallowInterceptTouchEvent(false);
                }
                // Returning false leaves the event to the EditText's own handling, so typing and
                // scrolling still work.
                return false;
            }
        });
        // The play button is shown again once playback ends, and tapping it restarts the player.
        PLVideoTextureView.setOnCompletionListener(() -> ivPlay.setVisibility(View.VISIBLE));
        PLVideoTextureView.setOnInfoListener((what, extra, extraData) -> SLog.i("SVPublishFragment", "setOnInfoListener:" + what));
        PLVideoTextureView.start();

        // A picked cover time is stored truncated to seconds (2500 ms becomes 2), and a frame
        // decode is forced even in draft mode.
        mSVPublishViewModel.coverFrameTimeMs.observe(this, frameTimeMs -> {
            if (frameTimeMs == null) {
                return;
            }
            mSVPublishInfo.coverOffset = (int) (frameTimeMs / 1000);
            initCover(true, frameTimeMs);
        });
        mSVPublishViewModel.closeCoverSelectorTrigger.observe(this, aVoid -> {
            hideSelectCoverFragment();
        });
        // verticalOffset is 0 when fully expanded and grows negative as the bar collapses, so the
        // player moves down by the collapsed amount below a 48dp header; at 3x density an offset
        // of -120 gives a top margin of 144 + 120 = 264 px.
        appbarLayout.addOnOffsetChangedListener((AppBarLayout.OnOffsetChangedListener) (appBarLayout, verticalOffset) -> {
            if (lastVerticalOffset == verticalOffset) {
                return;
            }
            lastVerticalOffset = verticalOffset;
            FrameLayout.MarginLayoutParams layoutParams = (FrameLayout.MarginLayoutParams) playerContainer.getLayoutParams();
            layoutParams.topMargin = DimenUtils.dp2px(getContext(), 48.0f) + Math.abs(verticalOffset);
            playerContainer.setLayoutParams(layoutParams);
        });
        // A tall local video with known dimensions gets an app bar sized to its height at full
        // screen width, plus 48dp for the toolbar.
        if (isLocalFileExist && !isWideVideo() && mPLMediaFile.getVideoHeight() != 0 && mPLMediaFile.getVideoWidth() != 0) {
            double playerHeight;
            // A rotation of 90 or 270 swaps the stored axes; for a 1920x1080 file rotated 90 on a
            // 1080 px wide screen, the height is 1080 / 1080 * 1920 = 1920 px.
            if (mPLMediaFile.getVideoRotation() == 90 || mPLMediaFile.getVideoRotation() == 270) {
                playerHeight = (double) ScreenUtil.getScreenWidth() / (double) mPLMediaFile.getVideoHeight() * (double) mPLMediaFile.getVideoWidth();
            } else {
                playerHeight = (double) ScreenUtil.getScreenWidth() / (double) mPLMediaFile.getVideoWidth() * (double) mPLMediaFile.getVideoHeight();
            }

            AppBarLayout.LayoutParams layoutParams = (AppBarLayout.LayoutParams) collapsingToolbarLayout.getLayoutParams();
            layoutParams.height = (int) playerHeight + DimenUtils.dp2px(getContext(), 48.0f);
            collapsingToolbarLayout.setLayoutParams(layoutParams);
        } else {
            // Wide, remote-only or size-unknown videos get a fixed 240dp bar with scrolling
            // disabled (flags 0), and it starts collapsed.
            AppBarLayout.LayoutParams layoutParams = (AppBarLayout.LayoutParams) collapsingToolbarLayout.getLayoutParams();
            layoutParams.setScrollFlags(0);
            layoutParams.height = DimenUtils.dp2px(getContext(), 240.0f);
            appbarLayout.setExpanded(false);
            collapsingToolbarLayout.setLayoutParams(layoutParams);
        }


        // Result of publishShortVideo, used for both publishing and the non-feed draft save;
        // savingDraft picks the loading and success text.
        mSVPublishViewModel.publishResult.observe(this, result -> {
            if (result.isLoading()) {
                if (savingDraft) {
                    showLoadingDialog("正在保存...");
                } else {
                    showLoadingDialog("发布中...");
                }
            } else {
                dismissLoadingDialog();
                if (result.isSuccess()) {
                    if (savingDraft) {
                        ToastUtils.showLiveToast("保存草稿成功");
                    } else {
                        ToastUtils.showLiveToast("发布成功");
                        // The recorded file is removed only after a real publish, only when the
                        // caller asked for it, and only if it exists on disk.
                        if (needDelete && isLocalFileExist) {
                            FileUtils.delete(mFile);
                        }
                    }

                    // A draft that has been published or re-saved is removed from the local store
                    // on a work thread.
                    if (mDraft != null) {
                        ThreadManager.getInstance().runOnWorkThread(() -> {
                            mSVPublishViewModel.getShortVideoDao().delete(mDraft);
                        });
                    }
                    UserProfileActivity.start(getContext(), IMManager.getInstance().getCurrentId(), 1);
                    getActivity().finish();
                } else {
                    ToastUtils.showLiveToast(result.message);
                }
            }
        });

        // Result for feed-mode edits. Unlike publishResult, a successful publish here deletes any
        // existing local file without checking needDelete, and no stored draft is removed.
        mSVPublishViewModel.modifyDraftResult.observe(this, result -> {
            if (result.isLoading()) {
                if (savingDraft) {
                    showLoadingDialog("正在保存...");
                } else {
                    showLoadingDialog("发布中...");
                }
            } else {
                dismissLoadingDialog();
                if (result.isSuccess()) {
                    if (savingDraft) {
                        ToastUtils.showLiveToast("保存草稿成功");
                    } else {
                        ToastUtils.showLiveToast("发布成功");
                        if (isLocalFileExist) {
                            FileUtils.delete(mFile);
                        }
                    }
                    UserProfileActivity.start(getContext(), IMManager.getInstance().getCurrentId(), 1);
                    getActivity().finish();
                } else {
                    ToastUtils.showLiveToast(result.message);
                }
            }
        });

        // Any emission of the user's draft list while savingDraft is true is taken as the end of a
        // local draft save, so the dialog closes and the screen exits.
        mSVPublishViewModel.getShortVideoDao().getShortVideoDrafts(mSVPublishViewModel.getUserId())
                .observe(this, drafts -> {
                    if (savingDraft) {
                        dismissLoadingDialog();
                        ToastUtils.showLiveToast("保存草稿成功");
                        UserProfileActivity.start(getContext(), IMManager.getInstance().getCurrentId(), 1);
                        getActivity().finish();
                    }
                });

    }

    /**
     * Default entry that allows the URL shortcut in draft and feed modes.
     */
    private void initCover(long frameTimeMs) {
        initCover(false, frameTimeMs);
    }

    /**
     * Unless forced by a cover pick, draft and feed modes without a local file load the cover
     * through Glide instead of decoding a frame. Otherwise the frame is read off the main thread
     * from mPLMediaFile, which must be non-null, so this path needs a local file.
     */
    private void initCover(boolean forceCreateFrame, long frameTimeMs) {
        // Center crop with a rounded corner radius of 10, shared by the URL path and the
        // decoded-frame path.
        final RequestOptions options = new RequestOptions()
                .centerCrop()
                .transform(new GlideRoundTransformCenterCrop(10));
        // In feed mode mDraft is null, so the feed item's cover URL is used there and the
        // getFileUrl call below is not reached.
        if (!forceCreateFrame && isFromDraft && !isLocalFileExist) {
            if (mFeedItem != null) {
                Glide.with(this).load(mFeedItem.getVideoCoverUrl()).apply(options).into(ivCover);
            } else {
                // Glide's frame option takes microseconds, so 3000 ms becomes 3,000,000 µs.
                Glide.with(this).load(mDraft.getFileUrl()).apply(options.frame(frameTimeMs * 1000)).into(ivCover);
            }
            return;
        }
        ThreadManager.getInstance().runOnWorkThread(() -> {
            int rotation = 0;
            Bitmap bitmap = null;
            // A null frame leaves the current cover unchanged.
            PLVideoFrame frame = mPLMediaFile.getVideoFrameByTime(frameTimeMs, false);
            if (frame != null) {
                rotation = frame.getRotation();
                bitmap = frame.toBitmap();
                // If the fragment has been detached while decoding, the bitmap is recycled and the
                // cover is not updated.
                if (getActivity() == null) {
                    bitmap.recycle();
                    return;
                }
                int finalRotation = rotation;
                Bitmap finalBitmap = bitmap;
                getActivity().runOnUiThread(() -> {
                    Glide.with(this)
                            .load(finalBitmap)
                            .apply(options)
                            .into(ivCover);
                    // The frame's reported rotation is applied to the ImageView itself rather than
                    // to the bitmap.
                    ivCover.setRotation(finalRotation);
                });
            }
        });
    }

    /**
     * Creates a new selector each time and adds it over R.id.content with a back-stack entry, so
     * it appears on top of this screen.
     */
    private void showSelectCoverFragment() {
        mSelectCoverFragment = new SelectCoverFragment();
        FragmentTransaction transaction = getParentFragmentManager().beginTransaction();
        transaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN);
        transaction.add(R.id.content, mSelectCoverFragment);
        transaction.addToBackStack(null);
        transaction.commit();
    }

    /**
     * Does nothing when no selector is showing; clearing the reference means the next show builds
     * a new instance.
     */
    private void hideSelectCoverFragment() {
        if (mSelectCoverFragment == null) {
            return;
        }
        FragmentTransaction transaction = getParentFragmentManager().beginTransaction();
        transaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_CLOSE);
        transaction.remove(mSelectCoverFragment);
        transaction.commit();
        mSelectCoverFragment = null;
    }

    /**
     * A picked picture is shown as the cover straight away and kept in mCoverUri.
     */
    private void showSelectCoverDialog() {
        SelectPictureBottomDialog.Builder builder = new SelectPictureBottomDialog.Builder();
        builder.setOnSelectPictureListener(uri -> {
            Glide.with(this).load(uri).into(ivCover);
            mCoverUri = uri;
        });
        SelectPictureBottomDialog dialog = builder.build();
        dialog.setType(6002);
        dialog.show(getParentFragmentManager(), null);
    }


    /**
     * The title is taken from etDesc trimmed; an empty or whitespace-only title shows a toast and
     * blocks publishing.
     */
    private boolean build() {
        mSVPublishInfo.title = etDesc.getText().toString().trim();
        if (TextUtils.isEmpty(mSVPublishInfo.title)) {
            ToastUtils.showLiveToast("请填写视频标题");
            return false;
        }
        return true;
    }

    /**
     * ButterKnife routes the listed view ids here.
     */
    @OnClick({R.id.ivBack, R.id.ivPlay, R.id.tvSaveDraft, R.id.tvChangeCover, R.id.tvSVVisibility, R.id.tvSVLocation,
            R.id.tvPublish})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ivBack:
                showExitDialog();
                break;
            case R.id.ivPlay:
                PLVideoTextureView.start();
                ivPlay.setVisibility(View.INVISIBLE);
                break;
            case R.id.tvChangeCover:
                if (isLocalFileExist) {
                    showSelectCoverFragment();
                }
                break;
            case R.id.tvSVVisibility:
                SVPrivacyFragment.show(getActivity(), mSVPublishInfo.privacyStatus, privacyStatus -> {
                    mSVPublishInfo.privacyStatus = privacyStatus;
                    updatePrivacyText();
                });
                break;

            case R.id.tvSVLocation:
                openMap();
                break;

            // Saving a draft skips title validation. In feed mode it sends an SVPublishInfoDraft
            // whose flag is true; otherwise it calls publishShortVideo with isDraft set.
            case R.id.tvSaveDraft:
                mSVPublishInfo.title = etDesc.getText().toString().trim();
                if (mFeedItem != null) {
                    savingDraft = true;
                    SVPublishInfoDraft draft = new SVPublishInfoDraft(mFeedItem.getVideoId(),
                            mSVPublishInfo.title, mSVPublishInfo.privacyStatus, true, mSVPublishInfo.location);
                    mSVPublishViewModel.publishShortVideoDraft(draft);
                } else {
                    savingDraft = true;
                    mSVPublishInfo.isDraft = true;
                    mSVPublishViewModel.publishShortVideo(mSVPublishInfo);
                }
                break;
            // Publishing validates first, then uses the same two routes as saving a draft, with
            // the draft flag false.
            case R.id.tvPublish:
                if (!build()) {
                    return;
                }
                mSVPublishInfo.isDraft = false;
                if (mFeedItem != null) {
                    SVPublishInfoDraft draft = new SVPublishInfoDraft(mFeedItem.getVideoId(),
                            mSVPublishInfo.title, mSVPublishInfo.privacyStatus, false, mSVPublishInfo.location);
                    mSVPublishViewModel.publishShortVideoDraft(draft);
                } else {
                    mSVPublishViewModel.publishShortVideo(mSVPublishInfo);
                }
                break;
        }
    }

    /**
     * Codes 1, 2 and 3 map to labels; any other value, such as an unset 0, leaves the current text
     * unchanged.
     */
    private void updatePrivacyText() {
        switch (mSVPublishInfo.privacyStatus) {
            case 1:
                tvSVVisibility.setText("公开");
                break;
            case 2:
                tvSVVisibility.setText("好友可见");
                break;
            case 3:
                tvSVVisibility.setText("私密");
                break;
        }
    }

    /**
     * Only the positive button closes the activity; the negative button just dismisses the dialog.
     */
    private void showExitDialog() {
        CommonDialog.Builder builder = new CommonDialog.Builder();
        builder.setContentMessage("你确定要退出视频发布吗?");
        builder.setDialogButtonClickListener(new CommonDialog.OnDialogButtonClickListener() {

            @Override
            public void onPositiveClick(View view, Bundle bundle) {
                getActivity().finish();
            }

            @Override
            public void onNegativeClick(View view, Bundle bundle) {
            }
        });
        builder.build().show(getParentFragmentManager(), "dialog_close_confirm");
    }

    /**
     * The null check and the cleared field stop a second call from touching a player that has
     * already been stopped.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (PLVideoTextureView != null) {
            PLVideoTextureView.setOnInfoListener(null);
            PLVideoTextureView.stopPlayback();
            PLVideoTextureView = null;
        }
    }

    /**
     * Request code 1 matches openMap; a result without data, or with "isSelected" false, clears
     * the location.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK && requestCode == 1) {
            if (data != null) {
                boolean isSelected = data.getBooleanExtra("isSelected", false);
                if (isSelected) {
                    updateLocation(data);
                } else {
                    clearLocation();
                }
            } else {
                clearLocation();
            }

        }
    }

    private void clearLocation() {
        tvSVLocation.setText("");
        mSVPublishInfo.location = null;
    }

    /**
     * City is filled from the "position" extra, the same extra used for position; missing
     * coordinates default to 0.0, and the landmark is shown as the label.
     */
    private void updateLocation(Intent data) {
        mSVPublishInfo.location = new LocationData();
        mSVPublishInfo.location.setPosition(data.getStringExtra("position"));
        mSVPublishInfo.location.setLandmark(data.getStringExtra("landmark"));
        mSVPublishInfo.location.setAddress(data.getStringExtra("address"));
        mSVPublishInfo.location.setLatitude(data.getDoubleExtra("lat", 0.0));
        mSVPublishInfo.location.setLongitude(data.getDoubleExtra("lng", 0.0));
        mSVPublishInfo.location.setCity(data.getStringExtra("position"));
        mSVPublishInfo.location.setCounty(data.getStringExtra("region"));
        tvSVLocation.setText(mSVPublishInfo.location.getLandmark());
    }

    /**
     * Checks whether the displayed video is wider than it is tall after rotation: 1920x1080 at
     * rotation 0 is wide, the same file at rotation 90 is not, and 1080x1920 at rotation 90 is
     * wide.
     */
    private boolean isWideVideo() {
        boolean isWideVideo = mPLMediaFile.getVideoWidth() > mPLMediaFile.getVideoHeight();
        if (isWideVideo) {
            isWideVideo = (mPLMediaFile.getVideoRotation() == 0 || mPLMediaFile.getVideoRotation() == 180);
        } else {
            isWideVideo = (mPLMediaFile.getVideoRotation() == 90 || mPLMediaFile.getVideoRotation() == 270);
        }
        return isWideVideo;
    }

    /**
     * Opens the location picker with request code 1, and its result is handled in
     * onActivityResult.
     */
    private void openMap() {
        MomentsLocationActivity.selectLocation(this, 1);
    }


    /**
     * Builds a ShortVideoDraft from the current fields on a work thread and sets savingDraft, so
     * the drafts-list observer closes the dialog and exits once the save shows up.
     */
    private void saveDraft() {
        showLoadingDialog("保存为草稿...");
        ThreadManager.getInstance().runOnWorkThread(() -> {
            ShortVideoDraft draft = new ShortVideoDraft();
            draft.setUserId(mSVPublishViewModel.getUserId());
            draft.setMp4Path(mFilePath);
            draft.setFileUrl(mFileUrl);
            draft.setVideoDuration(mSVPublishInfo.videoDuration);
            draft.setVideoFileId(mSVPublishInfo.videoFileId);
            draft.setTitle(mSVPublishInfo.title);
            draft.setCoverOffset(mSVPublishInfo.coverOffset);
            draft.setPrivacyStatus(mSVPublishInfo.privacyStatus);
            savingDraft = true;
            mSVPublishViewModel.saveDraft(draft);
        });
    }
}
