/*
 * Shows the videos a reported user has posted and lets the reporter tick the ones the report
 * concerns. onInitView fetches the user's posts through SVUserViewModel, and the observed result
 * fills mFeedItemList and asks the Epoxy controller to rebuild the list. Each tap or checkbox
 * change toggles a play URL in mSelectFeedItemList, mirrors that list into the activity-scoped
 * ReportViewModel's reportParam, and shows the Next button only while something is selected.
 * Pressing Next posts the selection to reportVideoUrls for whatever observes the shared
 * ReportViewModel.
 */
package com.calridex.microkernel.ui.activity.report;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.airbnb.epoxy.EpoxyController;
import com.calridex.microkernel.R;
import com.calridex.microkernel.microkernel.ui.base.epoxy.BaseEmptyDataModel_;
import com.calridex.microkernel.shortvideo.feature.homepage.viewmodel.SVUserViewModel;
import com.calridex.microkernel.shortvideo.model.api.feed.FeedItem;
import com.calridex.microkernel.ui.fragment.BaseFragment;
import com.calridex.microkernel.ui.view.epoxy.ReportHeaderModel_;
import com.calridex.microkernel.ui.view.epoxy.ReportShortVideoModel_;

import java.util.ArrayList;
import java.util.List;

public class ReportShortVideoFragment extends BaseFragment {


    @BindView(R.id.ivBack)
    ImageView ivBack;
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.tvNext)
    TextView tvNext;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    private SVUserViewModel mShortVideoViewModel;
    /**
     * Stays null until a fetch succeeds, and is reset to null when a new fetch starts loading;
     * buildModels draws only the headers while it is null.
     */
    private List<FeedItem> mFeedItemList;
    private ReportViewModel mReportViewModel;
    /**
     * Holds play URLs, not video ids; reportParam.reasonvideourls is assigned this same list
     * object, not a copy, so later toggles show through it too.
     */
    private List<String> mSelectFeedItemList = new ArrayList<>();
    private String userName;

    @Override
    protected void onInitView(Bundle savedInstanceState, Intent intent) {
        // Both view models come from the activity's provider, so every report fragment in that
        // activity shares one ReportViewModel and sees the others' writes to reportParam.
        mShortVideoViewModel = new ViewModelProvider(getActivity()).get(SVUserViewModel.class);
        mReportViewModel = new ViewModelProvider(getActivity()).get(ReportViewModel.class);

        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(mController.getAdapter());

        // A loading state clears both the list and the selection, so choices from an earlier fetch
        // cannot carry over; the list is only rebuilt on success.
        mShortVideoViewModel.userPostVideosResult.observe(this, feedItemBaseResult -> {
            if (feedItemBaseResult.isLoading()) {
                mFeedItemList = null;
                mSelectFeedItemList.clear();
                showLoadingDialog("");
            } else if (feedItemBaseResult.isSuccess()) {
                dismissLoadingDialog();
                mFeedItemList = feedItemBaseResult.data;
                mController.requestModelBuild();
            } else if (feedItemBaseResult.isError()) {
                dismissLoadingDialog();
            }
        });
        // Read from the hosting activity's intent and used in the first header's text when models
        // are built.
        userName = getActivity().getIntent().getStringExtra("userName");
        // The user id also comes from the activity's intent; this single call, with 1 and 100
        // passed as given, is the only fetch this fragment makes.
        mShortVideoViewModel.getUserPostVideos(
                getActivity().getIntent().getStringExtra("userId"),
                1,
                100
        );
        // Read once with getValue, so a later change to reportTypeName does not update the title,
        // and the title gets null if nothing was set before.
        tvTitle.setText(mReportViewModel.reportTypeName.getValue());
    }

    @OnClick({R.id.ivBack})
    public void onViewClicked() {
        getActivity().onBackPressed();
    }

    @OnClick({R.id.tvNext})
    public void onNextClicked() {
        // Posts the same list object the listeners keep editing; Next only becomes visible once at
        // least one video is selected.
        mReportViewModel.reportVideoUrls.postValue(mSelectFeedItemList);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_report_short_video;
    }

    /**
     * Created at field initialization, so its adapter already exists when onInitView attaches it
     * to the RecyclerView.
     */
    Controller mController = new Controller();

    class Controller extends EpoxyController {
        @Override
        protected void buildModels() {
            // Both headers are added on every build, ahead of the videos or the empty hint.
            new ReportHeaderModel_()
                    .id("header1")
                    .textSize(16)
                    .textColor(ContextCompat.getColor(getContext(),R.color.color_333333))
                    .text(userName + "的作品")
                    .addTo(this);
            new ReportHeaderModel_()
                    .id("header2")
                    .text("请选择具体举报内容场景，可有效提升举报成功率")
                    .addTo(this);

            // A null list (still loading or failed) adds nothing below the headers, while an empty
            // successful result shows the empty-data hint instead.
            if (mFeedItemList != null) {
                if (!mFeedItemList.isEmpty()) {
                    for (FeedItem item : mFeedItemList) {
                        // Each row is keyed by its video id, and its check state is recomputed
                        // from the selection on every build.
                        new ReportShortVideoModel_()
                                .id(item.getVideoId())
                                .svItem(item)
                                .check(mSelectFeedItemList.contains(item.getVideoPlayUrl()))
                                .checkChangeListener((model, holder, button, isChecked, position) -> {
                                    String videoPlayUrl = model.svItem().getVideoPlayUrl();
                                    if (isChecked && !mSelectFeedItemList.contains(videoPlayUrl)) {
                                        mSelectFeedItemList.add(videoPlayUrl);
                                    } else {
                                        mSelectFeedItemList.remove(videoPlayUrl);
                                    }
                                    mReportViewModel.reportParam.reasonvideourls = mSelectFeedItemList;
                                    tvNext.setVisibility(
                                            mSelectFeedItemList.isEmpty() ? View.INVISIBLE : View.VISIBLE
                                    );
                                    // Rebuilding makes every row re-read its check state from
                                    // mSelectFeedItemList.
                                    requestModelBuild();
                                })
                                .clickListener((model, holder, view, position) -> {
                                    String videoPlayUrl = model.svItem().getVideoPlayUrl();
                                    if (mSelectFeedItemList.contains(videoPlayUrl)) {
                                        mSelectFeedItemList.remove(videoPlayUrl);
                                    } else {
                                        mSelectFeedItemList.add(videoPlayUrl);
                                    }
                                    mReportViewModel.reportParam.reasonvideourls = mSelectFeedItemList;
                                    tvNext.setVisibility(
                                            mSelectFeedItemList.isEmpty() ? View.INVISIBLE : View.VISIBLE
                                    );
                                    requestModelBuild();
                                })
                                .addTo(this);
                    }
                } else {
                    new BaseEmptyDataModel_()
                            .id("empty")
                            .hint("此用户没有发布过任何小视频")
                            .addTo(this);
                }
            }
        }
    }
}
