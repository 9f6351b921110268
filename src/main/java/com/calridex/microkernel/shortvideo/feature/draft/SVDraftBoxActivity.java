/*
 * Screen listing the current user's video drafts in one scrolling list. Local drafts come from the
 * short-video DAO, and server-side draft posts are fetched 20 at a time through SVUserViewModel.
 * Both lists feed DraftController, which shows an empty-state row when both are empty and
 * otherwise one SVDraftModel_ per item, local drafts first. Tapping an item opens
 * SVPublishActivity with it, and the delete button asks for confirmation before removing the item.
 * Binding the second-to-last row requests the next page until a short page marks the end.
 */
package com.calridex.microkernel.shortvideo.feature.draft;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.airbnb.epoxy.EpoxyController;
import com.calridex.microkernel.R;
import com.calridex.microkernel.common.ThreadManager;
import com.calridex.microkernel.databinding.ActivitySvDraftBoxBinding;
import com.calridex.microkernel.db.model.ShortVideoDraft;
import com.calridex.microkernel.financial.ui.base.BaseSettingToolbarActivity;
import com.calridex.microkernel.im.IMManager;
import com.calridex.microkernel.microkernel.ui.base.epoxy.BaseEmptyDataModel_;
import com.calridex.microkernel.shortvideo.feature.draft.model.SVDraftModel_;
import com.calridex.microkernel.shortvideo.feature.homepage.viewmodel.SVUserViewModel;
import com.calridex.microkernel.shortvideo.feature.publish.SVPublishActivity;
import com.calridex.microkernel.shortvideo.model.api.feed.FeedItem;
import com.calridex.microkernel.ui.dialog.CommonDialog;
import com.calridex.microkernel.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

public class SVDraftBoxActivity extends BaseSettingToolbarActivity<ActivitySvDraftBoxBinding> {

    /**
     * Builds its rows from mShortVideoDrafts and mFeedItems; each change to those lists is
     * followed by requestModelBuild.
     */
    private DraftController mController = new DraftController();

    private SVUserViewModel mSVUserViewModel;
    /**
     * Server draft posts, gathered across all loaded pages in arrival order.
     */
    private List<FeedItem> mFeedItems = new ArrayList<>();
    private List<ShortVideoDraft> mShortVideoDrafts = new ArrayList<>();
    /**
     * Next page index for the server request; -1 means the last page has arrived and no more
     * requests are made.
     */
    private int page = 1;

    /**
     * True while a server page request is outstanding, so rebinding does not request again.
     */
    private boolean mPageLoading;

    /**
     * Result the view model already held when this activity was created; it is not appended again.
     */
    private Object mStaleDraftResult;

    private String mUserId;

    /**
     * Deletes the local draft on a worker thread after confirmation. The list is not changed here,
     * so any update has to come through the drafts observer registered in initView.
     */
    private void showDeleteDraftDialog(ShortVideoDraft draft) {
        CommonDialog.Builder builder = new CommonDialog.Builder();
        CommonDialog dialog = builder.setContentMessage("删除此草稿")
                .setDialogButtonClickListener(new CommonDialog.OnDialogButtonClickListener() {
                    @Override
                    public void onPositiveClick(View view, Bundle bundle) {
                        ThreadManager.getInstance()
                                .runOnWorkThread(() -> mSVUserViewModel.getShortVideoDao().delete(draft));
                    }

                    @Override
                    public void onNegativeClick(View view, Bundle bundle) {

                    }
                }).build();
        dialog.show(getSupportFragmentManager(), "DeleteShortVideoDialog");
    }

    private void showDeleteShortVideoDialog(FeedItem feedItem) {
        mSVUserViewModel.deleteShortVideoResult.removeObservers(this);
        CommonDialog.Builder builder = new CommonDialog.Builder();
        CommonDialog dialog = builder.setContentMessage("删除此草稿")
                .setDialogButtonClickListener(new CommonDialog.OnDialogButtonClickListener() {
                    @Override
                    public void onPositiveClick(View view, Bundle bundle) {
                        mSVUserViewModel.deleteShortVideoResult.removeObservers(SVDraftBoxActivity.this);
                        // On success the item is removed from mFeedItems by equality and the list
                        // is rebuilt. The loading state shows the spinner, which both success and
                        // error dismiss.
                        mSVUserViewModel.deleteShortVideo(feedItem.getVideoId())
                                .observe(SVDraftBoxActivity.this, resource -> {
                                    if (resource.isSuccess()) {
                                        dismissLoadingDialog();
                                        ToastUtils.showLiveToast(getString(R.string.seal_group_manager_toast_remove_manager_success));
                                        mFeedItems.remove(feedItem);
                                        mController.requestModelBuild();
                                    } else if (resource.isError()) {
                                        dismissLoadingDialog();
                                        ToastUtils.showLiveToast(resource.message);
                                    } else if (resource.isLoading()) {
                                        showLoadingDialog("");
                                    }
                                });
                    }

                    @Override
                    public void onNegativeClick(View view, Bundle bundle) {

                    }
                }).build();
        dialog.show(getSupportFragmentManager(), "DeleteShortVideoDialog");
    }

    public static void start(Activity activity) {
        Intent intent = new Intent();
        intent.setClass(activity, SVDraftBoxActivity.class);
        activity.startActivity(intent);
    }

    /**
     * The order matters: the observers are attached and the stale result is captured before page 1
     * is requested, so the fresh response is not mistaken for the old one.
     */
    @Override
    protected void initView(@Nullable Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        mSVUserViewModel = new ViewModelProvider(this).get(SVUserViewModel.class);
        getBinding().recyclerView.setLayoutManager(new LinearLayoutManager(this));
        getBinding().recyclerView.setAdapter(mController.getAdapter());
        mUserId = IMManager.getInstance().getCurrentId();
        mSVUserViewModel.getShortVideoDao().getShortVideoDrafts(mUserId)
                .observe(this, shortVideoDrafts -> {
                    mShortVideoDrafts = shortVideoDrafts;
                    if (mShortVideoDrafts == null) {
                        mShortVideoDrafts = new ArrayList<>();
                    }
                    mController.requestModelBuild();
                });
        // LiveData hands its current value to a newly attached observer, so this snapshot lets the
        // observer below drop that replay by identity instead of appending old items.
        mStaleDraftResult = mSVUserViewModel.draftVideosResult.getValue();
        mSVUserViewModel.draftVideosResult.observe(this, resource -> {
            if (resource == mStaleDraftResult) {
                mStaleDraftResult = null;
                return;
            }
            if (!resource.isLoading()) {
                mPageLoading = false;
                if (resource.isSuccess()) {
                    dismissLoadingDialog();
                    if (resource.data != null) {
                        // A page with fewer than 20 items is the last one. For example, 20 items
                        // keeps paging on, while 7 items sets page to -1.
                        if (resource.data.size() < 20) {
                            page = -1;
                        }
                        mFeedItems.addAll(resource.data);
                    }
                    mController.requestModelBuild();
                } else if (resource.isError()) {
                    dismissLoadingDialog();
                    ToastUtils.showToast(resource.message);
                }
            }
        });
        // The flag is set before the first request so that an early row bind cannot start a second
        // one.
        showLoadingDialog("");
        mPageLoading = true;
        mSVUserViewModel.getMyDraftVideos(1, 20);
        setTitleText("草稿箱");
    }

    /**
     * Shows a single empty-state row when both lists are empty; otherwise it lists local drafts
     * first, keyed by videoFileId, and then server posts, keyed by video id.
     */
    class DraftController extends EpoxyController{

        @Override
        protected void buildModels() {

            if (mShortVideoDrafts.isEmpty() && mFeedItems.isEmpty()) {
                new BaseEmptyDataModel_()
                        .id("empty")
                        .addTo(this);
                return;
            }

            for (ShortVideoDraft draft : mShortVideoDrafts) {
                new SVDraftModel_()
                        .id(draft.videoFileId)
                        .draft(draft)
                        .clickListener((model, parentView, clickedView, position) -> {
                            SVPublishActivity.start(SVDraftBoxActivity.this, model.draft());
                        })
                        .deleteClickListener((model, parentView, clickedView, position) -> {
                            showDeleteDraftDialog(model.draft());
                        })
                        .addTo(this);
            }

            for (FeedItem item : mFeedItems) {
                new SVDraftModel_()
                        .id(item.getVideoId())
                        .post(item)
                        .clickListener((model, parentView, clickedView, position) -> {
                            SVPublishActivity.start(SVDraftBoxActivity.this, model.post());
                        })
                        .deleteClickListener((model, parentView, clickedView, position) -> {
                            showDeleteShortVideoDialog(model.post());
                        })
                        .onBind((model, holder, position) -> {
                            // Load the next page when the second-to-last item is bound
                            if (page != -1 && !mPageLoading
                                    && position == mShortVideoDrafts.size() + mFeedItems.size() - 2) {
                                mPageLoading = true;
                                mSVUserViewModel.getMyDraftVideos(++page, 20);
                            }
                        })
                        .addTo(this);
            }
        }
    }
}
