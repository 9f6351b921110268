/*
 * Shows a bottom-sheet grid of live categories and writes the picked category back into the
 * activity-scoped LiveMainViewModel. onInitView sets up a four-column Epoxy grid whose model build
 * reads mLiveCategories and marks the entry whose code equals the view model's categoryCode as
 * selected. A successful liveCategoryResult replaces that list and triggers a rebuild. If the view
 * model holds no successful non-null data yet, it is asked to load the categories.
 */
package com.calridex.microkernel.live.ui.stream.sheets;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.calridex.microkernel.R;
import com.calridex.microkernel.live.ui.BaseBottomSheetDialogFragment;
import com.calridex.microkernel.live.ui.main.LiveMainViewModel;
import com.calridex.microkernel.live.ui.main.model.LiveCategoryMenuModel_;
import com.calridex.microkernel.microkernel.model.api.live.LiveCategory;
import com.calridex.microkernel.microkernel.utils.ViewUtil;
import com.calridex.microkernel.ui.adapter.decoration.GridSpacingItemDecoration;

import java.util.ArrayList;
import java.util.List;

public class LiveCategoryFragment extends BaseBottomSheetDialogFragment {

    private EpoxyRecyclerView rvCategory;

    /**
     * Starts empty, so a model build that runs before any result arrives draws nothing.
     */
    private List<LiveCategory> mLiveCategories = new ArrayList<>();

    private LiveMainViewModel mLiveMainViewModel;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(DialogFragment.STYLE_NORMAL, R.style.TransBottomSheetDialogStyleOnlyBG);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_live_category;
    }

    @Override
    public void onInitView(@NonNull View view, @Nullable Bundle savedInstanceState) {
        rvCategory = view.findViewById(R.id.recyclerView);

        view.findViewById(R.id.ivBack).setOnClickListener(v -> dismiss());
        // Scoped to the activity, so the categoryCode and categoryName set here are seen by every
        // other user of the same activity's LiveMainViewModel.
        mLiveMainViewModel =
            new ViewModelProvider(getActivity()).get(LiveMainViewModel.class);
        rvCategory.setLayoutManager(new GridLayoutManager(getContext(), 4));
        rvCategory
            .addItemDecoration(
                new GridSpacingItemDecoration(4, ViewUtil.dpToPxInt(getContext(), 10), true));

        rvCategory.withModels(epoxyController -> {
            if (mLiveCategories != null) {
                for (LiveCategory category : mLiveCategories) {
                    // Entries with an empty code are skipped; the code is also the Epoxy model id,
                    // so each shown entry needs its own code.
                    if (category.categorycode.isEmpty()) continue;
                    LiveCategoryMenuModel_ liveCategoryMenuModel = new LiveCategoryMenuModel_();
                    // categoryCode must already hold a value, because getValue() is dereferenced
                    // for every entry to decide which single cell is drawn as selected.
                    liveCategoryMenuModel.id(category.categorycode).category(category)
                        .select(mLiveMainViewModel.categoryCode
                            .getValue().equals(category.categorycode))
                        .clickListener((model, holder, clickedView, position) -> {
                            // Code and title are both set before the sheet closes, so observers
                            // see a matching pair.
                            mLiveMainViewModel.categoryCode
                                .setValue(model.category.categorycode);
                            mLiveMainViewModel.categoryName.setValue(model.category.title);
                            dismiss();
                        })
                        .addTo(epoxyController);
                }
            }
            // The builder lambda has no result to hand back to Epoxy.
            return null;
        });
        mLiveMainViewModel.liveCategoryResult
            .observe(getViewLifecycleOwner(), liveCategoryResult -> {
                // A failed result leaves the previous list and grid unchanged.
                if (liveCategoryResult.isSuccess()) {
                    mLiveCategories = liveCategoryResult.data;
                    rvCategory.requestModelBuild();
                }
            });
        // liveCategoryResult must hold a value here, or this dereference fails; a cached
        // successful list skips the reload.
        if (!mLiveMainViewModel.liveCategoryResult.getValue().isSuccessDataNonNull()) {
            mLiveMainViewModel.liveCategory();
        }
    }
}
