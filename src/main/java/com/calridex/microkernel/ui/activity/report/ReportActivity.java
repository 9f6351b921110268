/*
 * Runs a multi-step report flow. The fragments write their choices into an activity-scoped
 * ReportViewModel, and this activity reacts to those changes by pushing the next step. The start
 * overloads put the reported user into the intent, plus either a feed item or a reason kind.
 * onCreate copies the user id and reason kind into reportParam, then observes the chosen type, the
 * chosen video urls and the post result. On recreation each observer skips the value LiveData
 * replays, so restored fragments are not stacked a second time.
 */
package com.calridex.microkernel.ui.activity.report;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;

import com.calridex.microkernel.financial.feature.me.viewmodel.FeedbackViewModel;
import com.calridex.microkernel.ui.BaseActivity;
import com.calridex.microkernel.utils.ToastUtils;

/**
 * 举报：类型（ReportTypeFragment）→ 短视频举报时先选视频（ReportShortVideoFragment）→ 填写理由并提交
 * （ReportSubmitFragment）。被举报人 userId / userName 由 intent 传入，各步共享 ReportViewModel。
 */
public class ReportActivity extends BaseActivity {
    /**
     * These intent extra keys are written by intent() and the start overloads and read back in
     * onCreate.
     */
    private static final String EXTRA_USER_ID = "userId";
    private static final String EXTRA_USER_NAME = "userName";
    private static final String EXTRA_FEED_ITEM = "feedItem";
    private static final String EXTRA_REASON_KIND = "reasonKind";

    /**
     * A plain report has no feed item and no reason kind, so reasonkind stays 0 and a chosen type
     * goes straight to the submit step.
     */
    public static void start(Context context, String userId, String userName) {
        context.startActivity(intent(context, userId, userName));
    }

    /**
     * 举报一条短视频：选完类型后先从该用户的视频里选出要举报的
     */
    public static void start(Context context, String userId, String userName, Parcelable feedItem) {
        Intent intent = intent(context, userId, userName);
        // onCreate only checks that this extra exists; its presence sends a chosen type through
        // ReportShortVideoFragment.
        intent.putExtra(EXTRA_FEED_ITEM, feedItem);
        context.startActivity(intent);
    }

    /**
     * reasonKind: 理由分类（评论举报传 3）
     */
    public static void start(Context context, String userId, String userName, int reasonKind) {
        Intent intent = intent(context, userId, userName);
        intent.putExtra(EXTRA_REASON_KIND, reasonKind);
        context.startActivity(intent);
    }

    private static Intent intent(Context context, String userId, String userName) {
        Intent intent = new Intent(context, ReportActivity.class);
        intent.putExtra(EXTRA_USER_ID, userId);
        intent.putExtra(EXTRA_USER_NAME, userName);
        // Starting an activity from a non-Activity context, such as the application context, needs
        // FLAG_ACTIVITY_NEW_TASK because there is no task to join.
        if (!(context instanceof android.app.Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        return intent;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Both ViewModels are scoped to this activity, so reportParam and the LiveData values
        // outlive a configuration change.
        ReportViewModel reportViewModel = new ViewModelProvider(this).get(ReportViewModel.class);
        FeedbackViewModel feedbackViewModel = new ViewModelProvider(this).get(FeedbackViewModel.class);
        Intent intent = getIntent();
        String userId = intent.getStringExtra(EXTRA_USER_ID);
        // A missing or non-numeric id makes parseInt throw NumberFormatException (null included),
        // so the reported id falls back to 0; for example "12a" gives 0.
        try {
            reportViewModel.reportParam.complaineduserid = Integer.parseInt(userId);
        } catch (NumberFormatException e) {
            reportViewModel.reportParam.complaineduserid = 0;
        }
        reportViewModel.reportParam.reasonkind = intent.getIntExtra(EXTRA_REASON_KIND, 0);
        boolean reportVideo = intent.hasExtra(EXTRA_FEED_ITEM);

        // The type's display name is copied into reportReason each time it changes.
        reportViewModel.reportTypeName.observe(this, name -> reportViewModel.reportReason.setValue(name));
        // 重建时 LiveData 会重发上次的值，对应的页面已由系统恢复，跳过这一次
        final boolean[] typeReplay = {savedInstanceState != null && reportViewModel.reportType.getValue() != null};
        // The flags are one-element arrays so the lambdas can clear them. After rotation with type
        // 2 already set, the first delivery of 2 only clears the flag and adds nothing.
        final boolean[] urlsReplay = {savedInstanceState != null && reportViewModel.reportVideoUrls.getValue() != null};
        reportViewModel.reportType.observe(this, type -> {
            if (type == null) return;
            if (typeReplay[0]) {
                typeReplay[0] = false;
                return;
            }
            // With a feed item, a chosen type opens the video picker; without one it opens the
            // reason form directly.
            addFragment(reportVideo ? new ReportShortVideoFragment() : new ReportSubmitFragment(), true);
        });
        reportViewModel.reportVideoUrls.observe(this, urls -> {
            if (urls == null) return;
            if (urlsReplay[0]) {
                urlsReplay[0] = false;
                return;
            }
            // The chosen urls go into reportParam before the submit step is pushed.
            reportViewModel.reportParam.reasonvideourls = urls;
            addFragment(new ReportSubmitFragment(), true);
        });
        // While loading, a dialog is shown. Success hides it, toasts and closes the whole flow.
        // Any other state hides it and shows the resource's message.
        feedbackViewModel.getPostReportResult().observe(this, resource -> {
            if (resource.isLoading()) {
                showLoadingDialog("");
            } else if (resource.isSuccess()) {
                dismissLoadingDialog();
                ToastUtils.showToast("举报成功");
                finish();
            } else {
                dismissLoadingDialog();
                ToastUtils.showToast(resource.message);
            }
        });
        // On recreation the system restores the fragment stack, so the first step is added only on
        // a fresh start.
        if (savedInstanceState == null) {
            addFragment(new ReportTypeFragment(), false, false);
        }
    }
}
