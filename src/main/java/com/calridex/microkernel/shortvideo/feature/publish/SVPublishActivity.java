/*
 * Hosts the short video publishing screen. Three start overloads open it with one of three inputs,
 * each passed as intent extras: a local recording (file id, mp4 path, file url and delete flag),
 * an existing feed item, or a saved draft. onCreate fetches an activity-scoped view model and, on
 * a fresh start only, places SVPublishFragment into R.id.content. A back press either pops a
 * stacked fragment or, when none is stacked, asks for confirmation before finishing.
 */
package com.calridex.microkernel.shortvideo.feature.publish;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.ViewModelProvider;

import com.calridex.microkernel.R;
import com.calridex.microkernel.db.model.ShortVideoDraft;
import com.calridex.microkernel.shortvideo.model.api.feed.FeedItem;
import com.calridex.microkernel.ui.BaseActivity;
import com.calridex.microkernel.ui.dialog.CommonDialog;

/**
 * 发布短视频页面
 */
public class SVPublishActivity extends BaseActivity {

    /**
     * Obtained from the activity's ViewModelProvider, so the same instance is kept across
     * configuration changes.
     */
    SVPublishViewModel mSVPublishViewModel;

    /**
     * Each overload writes its own set of extras, so a launch carries only the keys of the
     * overload it used. For example, the draft launch sets only draft.
     */
    public static void start(Activity activity, String videoFileId, String mp4Path, String fileUrl, boolean needDelete) {
        Intent starter = new Intent(activity, SVPublishActivity.class);
        starter.putExtra("videoFileId", videoFileId);
        starter.putExtra("mp4Path", mp4Path);
        starter.putExtra("fileUrl", fileUrl);
        starter.putExtra("needDelete", needDelete);
        activity.startActivity(starter);
    }

    public static void start(Activity activity, FeedItem feedItem) {
        Intent starter = new Intent(activity, SVPublishActivity.class);
        starter.putExtra("feedItem", feedItem);
        activity.startActivity(starter);
    }

    public static void start(Activity activity, ShortVideoDraft shortVideoDraft) {
        Intent starter = new Intent(activity, SVPublishActivity.class);
        starter.putExtra("draft", shortVideoDraft);
        activity.startActivity(starter);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sv_publish);
        mSVPublishViewModel = new ViewModelProvider(this).get(SVPublishViewModel.class);
        // A non-null bundle means the activity is being recreated, so initView is skipped to avoid
        // adding a second fragment.
        if (savedInstanceState == null) {
            initView();
        }
    }

    @Override
    public void onBackPressed() {
        // With nothing on the back stack, the default behaviour would close the activity, so the
        // exit dialog is shown instead. Otherwise the default pops the top entry.
        if (getSupportFragmentManager().getBackStackEntryCount() == 0) {
            showExitDialog();
        } else {
            super.onBackPressed();
        }
    }

    private void initView() {
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction ft = fragmentManager.beginTransaction();
        SVPublishFragment addressListFragment = new SVPublishFragment();
        // This runs only on first creation; on recreation the restored fragment in
        // R.id.content is kept.
        ft.replace(R.id.content, addressListFragment);
        // Allows the commit even after state has been saved, without throwing.
        ft.commitAllowingStateLoss();
    }

    private void showExitDialog() {
        CommonDialog.Builder builder = new CommonDialog.Builder();
        builder.setContentMessage("你确定要退出视频发布吗?");
        builder.setDialogButtonClickListener(new CommonDialog.OnDialogButtonClickListener() {
            @Override
            public void onPositiveClick(View v, Bundle bundle) {
                // Only the positive button finishes the activity; the negative handler does
                // nothing.
                finish();
            }

            @Override
            public void onNegativeClick(View v, Bundle bundle) {

            }
        });
        builder.build().show(getSupportFragmentManager(), "dialog_close_confirm");
    }
}
