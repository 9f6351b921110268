/*
 * Runs a name search through LiveTask and shows the matches in an Epoxy list. mResults is the
 * shared state: a successful search replaces it and asks the controller to rebuild, and
 * buildModels turns each entry into a SearchResultModel_. A follow tap calls LiveTask, flips the
 * entry's isAttention locally without waiting for a reply, and rebuilds so the button label
 * changes at once. onCreate must run before any search or tap, since it creates mLiveTask and the
 * bindings.
 */
package com.calridex.microkernel.live.ui.search;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.inputmethod.EditorInfo;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.airbnb.epoxy.EpoxyController;
import com.calridex.microkernel.databinding.ActivityLiveSearchBinding;
import com.calridex.microkernel.databinding.FragmentLiveSearchBinding;
import com.calridex.microkernel.live.ui.profile.LiveUserProfileActivity;
import com.calridex.microkernel.live.ui.search.model.SearchResultModel_;
import com.calridex.microkernel.microkernel.model.api.live.LiveUserSearchParam;
import com.calridex.microkernel.microkernel.model.api.live.LiveUserSearchResult;
import com.calridex.microkernel.task.live.LiveTask;

import java.util.ArrayList;
import java.util.List;

/**
 * Search of live users by name: the results list, each with follow / unfollow; a tap opens the
 * user's live profile.
 */
public class LiveSearchActivity extends AppCompatActivity {

    /**
     * Written only by search and read by buildModels on every build.
     */
    private final List<LiveUserSearchResult> mResults = new ArrayList<>();
    private LiveTask mLiveTask;
    private ActivityLiveSearchBinding mBinding;
    /**
     * Its adapter is attached in onCreate, and each requestModelBuild rebuilds the whole list from
     * mResults.
     */
    private final EpoxyController mController = new EpoxyController() {
        @Override
        protected void buildModels() {
            for (LiveUserSearchResult result : mResults) {
                // The uid keys the row, so toggling follow rebinds the same row instead of
                // replacing it. Equal uids in one response would produce equal model ids.
                new SearchResultModel_()
                        .id(result.uid)
                        .result(result)
                        .clickListener(v -> LiveUserProfileActivity.start(LiveSearchActivity.this, result))
                        .subClickListener(v -> {
                            // The request is chosen from the state before the toggle: a followed
                            // user is unfollowed. The reply is observed with an empty callback,
                            // and the toggle below neither waits for it nor reads it.
                            if (result.isAttention) {
                                mLiveTask.cancelSubUser(result.uid).observe(LiveSearchActivity.this, r -> { });
                            } else {
                                mLiveTask.subUser(result.uid).observe(LiveSearchActivity.this, r -> { });
                            }
                            // This mutates the shared entry in mResults, so the rebuild sees the
                            // new value and the row's label switches between follow and followed.
                            result.isAttention = !result.isAttention;
                            // This resolves to the enclosing EpoxyController, because the lambda
                            // is built inside buildModels.
                            requestModelBuild();
                        })
                        .addTo(this);
            }
        }
    };

    public static void start(Activity activity, String userId) {
        Intent intent = new Intent(activity, LiveSearchActivity.class);
        intent.putExtra("userId", userId);
        activity.startActivity(intent);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mLiveTask = new LiveTask(this);
        mBinding = ActivityLiveSearchBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());
        // Inflated directly into mBinding.content with attach set to true, so the list sits inside
        // the activity layout.
        FragmentLiveSearchBinding list = FragmentLiveSearchBinding.inflate(getLayoutInflater(), mBinding.content, true);
        list.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        list.recyclerView.setAdapter(mController.getAdapter());
        mBinding.tvCancel.setOnClickListener(v -> finish());
        mBinding.ivSearch.setOnClickListener(v -> search());
        // Only the keyboard's search action triggers search and consumes the event. Other actions
        // return false so default handling still runs.
        mBinding.etSearch.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                search();
                return true;
            }
            return false;
        });
    }

    private void search() {
        // Trimmed before the check, so input of spaces only counts as empty and sends no request.
        String keyword = mBinding.etSearch.getText().toString().trim();
        if (TextUtils.isEmpty(keyword)) {
            return;
        }
        LiveUserSearchParam param = new LiveUserSearchParam();
        // Always page 1: each search fetches the first page and replaces the list rather than
        // appending to it.
        param.pageIndex = 1;
        param.userName = keyword;
        mLiveTask.searchLiveUser(param).observe(this, result -> {
            // A failed response, or one with no data, leaves the previous results on screen. A
            // success whose value is null clears the list.
            if (result.isSuccess() && result.data != null) {
                mResults.clear();
                if (result.data.value != null) {
                    mResults.addAll(result.data.value);
                }
                mController.requestModelBuild();
            }
        });
    }
}
