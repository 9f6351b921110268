/*
 * Shows the pretty-ID catalogue as a three-column grid and lets the user look up a single ID by
 * text. A nested Epoxy controller turns the loaded group list into a full-width header, a
 * full-width title per group and one-column ID cells. Group loads and searches are started on an
 * activity-scoped PrettyIDViewModel, and the fragment observes their results to drive the loading
 * dialog, rebuild the grid or show a toast. Clicks and successful searches go out only as posts to
 * the ViewModel's selectGroupIndex and showDetailPrettyID, so any observer sharing that ViewModel
 * can react.
 */
package com.calridex.microkernel.ui.activity.prettyid;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.SimpleEpoxyModel;
import com.calridex.microkernel.R;
import com.calridex.microkernel.microkernel.model.api.activies.PrettyID;
import com.calridex.microkernel.microkernel.model.api.activies.PrettyIDGroup;
import com.calridex.microkernel.ui.activity.prettyid.model.PrettyIDGroupTitleModel_;
import com.calridex.microkernel.ui.activity.prettyid.model.PrettyIDModel_;
import com.calridex.microkernel.ui.fragment.BaseFragment;
import com.calridex.microkernel.utils.ToastUtils;

import java.util.List;

public class PrettyIDMainFragment extends BaseFragment {

    @BindView(R.id.ivBack)
    ImageView ivBack;
    @BindView(R.id.etSearch)
    EditText etSearch;
    @BindView(R.id.tvSearch)
    TextView tvSearch;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    private PrettyIDViewModel mPrettyIDViewModel;
    private List<PrettyIDGroup> mPrettyIDGroups;

    private Controller mController = new Controller();

    /**
     * Rebuilt each time requestModelBuild is called, reading mPrettyIDGroups at build time.
     */
    class Controller extends EpoxyController {

        @Override
        protected void buildModels() {
            // 标题
            new SimpleEpoxyModel(R.layout.rv_item_pretty_id_main_header)
                    .id("header")
                    .spanSizeOverride((totalSpanCount, position, itemCount) -> 3)
                    .addTo(this);
            // Before the first successful load, the grid holds only the header.
            if (mPrettyIDGroups == null) {
                return;
            }

            for (PrettyIDGroup prettyIDGroup : mPrettyIDGroups) {
                // Epoxy ids must be unique within one build, so groupID values must not repeat
                // across groups.
                new PrettyIDGroupTitleModel_()
                        .id(prettyIDGroup.groupID)
                        .item(prettyIDGroup)
                        .clickListener((model, holder, clickedView, position) -> {
                            // The index comes from an equals lookup in the current list, so it is
                            // -1 if the group is not found in it. postValue keeps only the last
                            // value when several posts come before dispatch.
                            mPrettyIDViewModel.selectGroupIndex.postValue(mPrettyIDGroups.indexOf(model.item()));
                        })
                        .spanSizeOverride((totalSpanCount, position, itemCount) -> 3)
                        .addTo(this);

                for (PrettyID prettyID : prettyIDGroup.list) {
                    // No span override, so each ID cell takes one of the three spans and three
                    // cells share a row.
                    new PrettyIDModel_()
                            .id(prettyID.prettyId)
                            .item(prettyID)
                            .clickListener((model, holder, clickedView, position) -> {
                                mPrettyIDViewModel.showDetailPrettyID.postValue(model.item());
                            })
                            .addTo(this);
                }
            }


        }
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_pretty_id_main;
    }

    @Override
    protected void onInitView(Bundle savedInstanceState, Intent intent) {
        // Scoping the ViewModel to the activity lets other fragments of that activity see the same
        // LiveData.
        mPrettyIDViewModel = new ViewModelProvider(getActivity()).get(PrettyIDViewModel.class);

        GridLayoutManager layoutManager = new GridLayoutManager(getContext(), 3);
        // The controller's span count must match the layout manager's 3, or the override callbacks
        // and the lookup would disagree with the grid.
        mController.setSpanCount(3);
        layoutManager.setSpanSizeLookup(mController.getSpanSizeLookup());
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(mController.getAdapter());

        mPrettyIDViewModel.prettyIDGroupsResult.observe(this, resource -> {
            if (resource.isSuccess()) {
                mPrettyIDGroups = resource.data;
                mController.requestModelBuild();
                dismissLoadingDialog();
            } else if (resource.isLoading()) {
                showLoadingDialog("");
            } else {
                // On failure, the old list stays on screen; only the dialog is closed.
                dismissLoadingDialog();
            }
        });

        mPrettyIDViewModel.prettyIDSearchResult.observe(this, resource -> {
            // A success whose data is null falls through to the else branch and is reported like a
            // failure.
            if (resource.isSuccess() && resource.data != null) {
                mPrettyIDViewModel.showDetailPrettyID.postValue(resource.data);
                dismissLoadingDialog();
            } else if (resource.isLoading()) {
                showLoadingDialog("");
            } else {
                // With no server message, a fixed text is shown instead.
                if (TextUtils.isEmpty(resource.message)) {
                    ToastUtils.showLiveToast("您搜索的靓号尚未开放购买");
                } else {
                    ToastUtils.showLiveToast(resource.message);
                }
                dismissLoadingDialog();
            }
        });

        etSearch.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                doSearch();
            }
            // Returning false leaves the editor action to the default IME handling as well.
            return false;
        });


        mPrettyIDViewModel.getPrettyIDGroups();

        // Builds the header right away, so the page is not blank while groups load.
        mController.requestModelBuild();
    }

    @OnClick({R.id.ivBack, R.id.tvSearch})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ivBack:
                getActivity().onBackPressed();
                break;
            case R.id.tvSearch:
                doSearch();
                break;
        }
    }

    /**
     * Trims the input, and empty input only shows a toast without any request. The on-screen
     * search button and the keyboard search action both end up here.
     */
    private void doSearch() {
        String prettyIDStr = etSearch.getText().toString().trim();
        if (TextUtils.isEmpty(prettyIDStr)) {
            ToastUtils.showToast("请输入微核靓号ID");
            return;
        }
        mPrettyIDViewModel.searchPrettyID(prettyIDStr);
    }
}
