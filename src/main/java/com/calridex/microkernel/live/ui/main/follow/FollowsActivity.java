/*
 * Shows the followed users as an Epoxy list built from mUsers. The view model's follow list and
 * its search results both land in onUsers, which refreshes or extends mUsers and asks the
 * controller to rebuild. The search icon picks between a full reload and a keyword search, and
 * tapping a row opens that user's live profile.
 */
package com.calridex.microkernel.live.ui.main.follow;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.airbnb.epoxy.EpoxyController;
import com.calridex.microkernel.databinding.FragmentFollowerSearchBinding;
import com.calridex.microkernel.live.ui.main.LiveMainViewModel;
import com.calridex.microkernel.live.ui.main.follow.model.FollowerModel_;
import com.calridex.microkernel.live.ui.profile.LiveUserProfileActivity;
import com.calridex.microkernel.microkernel.model.api.LivePageData;
import com.calridex.microkernel.microkernel.model.api.live.LiveViewerDetail;
import com.calridex.microkernel.model.Resource;

import java.util.ArrayList;
import java.util.List;

/**
 * The live users I follow, searchable by name; a tap opens the user's live profile.
 */
public class FollowsActivity extends AppCompatActivity {

    /**
     * Shared by onUsers, which fills it, and buildModels, which reads it on each rebuild.
     */
    private final List<LiveViewerDetail> mUsers = new ArrayList<>();
    private LiveMainViewModel mLiveMainViewModel;
    private FragmentFollowerSearchBinding mBinding;
    private final EpoxyController mController = new EpoxyController() {
        @Override
        protected void buildModels() {
            for (LiveViewerDetail user : mUsers) {
                // The uid is the model id, so rows are matched across rebuilds by user.
                new FollowerModel_()
                        .id(user.uid)
                        .user(user)
                        .clickListener(v -> LiveUserProfileActivity.start(FollowsActivity.this, user))
                        .addTo(this);
            }
        }
    };

    public static void start(Activity activity) {
        activity.startActivity(new Intent(activity, FollowsActivity.class));
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = FragmentFollowerSearchBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());
        mBinding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        mBinding.recyclerView.setAdapter(mController.getAdapter());
        mBinding.tvCancel.setOnClickListener(v -> finish());
        mBinding.ivSearch.setOnClickListener(v -> search());

        mLiveMainViewModel = new ViewModelProvider(this).get(LiveMainViewModel.class);
        // Both sources feed one list, so whichever result arrives last decides what is shown.
        mLiveMainViewModel.myFollowUsers.observe(this, this::onUsers);
        mLiveMainViewModel.myFollowerSearchResult.observe(this, this::onUsers);
        mLiveMainViewModel.getMyFollowUsers(true);
    }

    private void search() {
        String keyword = mBinding.etSearch.getText().toString().trim();
        // A keyword of only spaces trims to empty and reloads the whole list instead of searching.
        if (TextUtils.isEmpty(keyword)) {
            mLiveMainViewModel.getMyFollowUsers(true);
        } else {
            mLiveMainViewModel.searchMyFollowUsers(true, keyword);
        }
    }

    private void onUsers(Resource<LivePageData<LiveViewerDetail>> result) {
        // Failed or empty results are dropped, and the current rows stay.
        if (result == null || !result.isSuccess() || result.data == null) {
            return;
        }
        // A refresh replaces the rows. Otherwise the page is appended, so 20 rows plus a next page
        // of 20 give 40.
        if (result.data.isRefresh()) {
            mUsers.clear();
        }
        if (result.data.value != null) {
            mUsers.addAll(result.data.value);
        }
        // Rebuilds even when the page had no value, so the list always reflects mUsers.
        mController.requestModelBuild();
    }
}
