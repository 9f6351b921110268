/*
 * Shows a paged list of profit exchange records, held in a local list and drawn by an Epoxy
 * controller. On init it observes the activity-scoped LiveMainViewModel's profitRecord data,
 * requests the first page and shows a loading dialog. Each successful response dismisses the
 * dialog. A response for page 1 clears the list, and any non-empty page is appended before the
 * models are rebuilt. Binding the second-to-last row asks the ViewModel for more, and errors
 * dismiss the dialog and show a toast.
 */
package com.calridex.microkernel.live.ui.main.profit;

import android.content.Intent;
import android.os.Bundle;
import android.widget.ImageView;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.airbnb.epoxy.EpoxyController;
import com.calridex.microkernel.R;
import com.calridex.microkernel.live.ui.main.LiveMainViewModel;
import com.calridex.microkernel.live.ui.main.profit.model.ProfitRecordModel_;
import com.calridex.microkernel.microkernel.model.api.LivePageData;
import com.calridex.microkernel.microkernel.model.api.live.ProfitRecord;
import com.calridex.microkernel.microkernel.ui.base.epoxy.BaseEmptyModel_;
import com.calridex.microkernel.netshop.widget.decoration.RecycleViewDivider;
import com.calridex.microkernel.ui.fragment.BaseFragment;
import com.calridex.microkernel.utils.DimenUtils;
import com.calridex.microkernel.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

public class ProfitRecordListFragment extends BaseFragment {
    @BindView(R.id.ivBack)
    ImageView ivBack;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;

    /**
     * Taken from the activity's ViewModelStore, so the record data and paging state are shared
     * with other screens of the same activity.
     */
    private LiveMainViewModel mLiveMainViewModel;


    /**
     * Backing data for buildModels; the observer mutates it and then calls requestModelBuild.
     */
    private List<ProfitRecord> mProfitRecordList = new ArrayList<>();
    private ProfitRecordController mController = new ProfitRecordController();


    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_profit_record_list;
    }

    @Override
    protected void onInitView(Bundle savedInstanceState, Intent launchIntent) {
        mLiveMainViewModel = new ViewModelProvider(getActivity()).get(LiveMainViewModel.class);

        // The fragment itself is the lifecycle owner here, not its view lifecycle.
        mLiveMainViewModel.profitRecord.observe(this, resource -> {
            if (resource.isSuccess()) {
                dismissLoadingDialog();
                LivePageData<ProfitRecord> pageData = resource.data;
                // Page index 1 marks a fresh load: old rows are dropped and a rebuild is
                // requested, so an empty first page shows the placeholder.
                if (pageData.currentPageIndex == 1) {
                    mProfitRecordList.clear();
                    mController.requestModelBuild();
                }
                // An empty later page triggers no rebuild; a fresh load is rebuilt above even when
                // it returns nothing, so the placeholder replaces the previous rows.
                if (!pageData.value.isEmpty()) {
                    mProfitRecordList.addAll(pageData.value);
                    mController.requestModelBuild();
                }

            } else if (resource.isError()) {
                dismissLoadingDialog();
                ToastUtils.showLiveToast(resource.message);
            }
        });

        // The initial request passes true, while the row-bind callback passes false; in both cases
        // the result arrives through the observer above.
        mLiveMainViewModel.getProfitRecord(true);
        // Dismissed by the observer on either success or error.
        showLoadingDialog("");


        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(mController.getAdapter());
        //表格分割线
        int space = DimenUtils.dp2px(getContext(), 1);
        recyclerView.addItemDecoration(new RecycleViewDivider(
                getContext(), LinearLayoutManager.VERTICAL, space, getResources().getColor(R.color.color_f7f7f7)));
    }

    /**
     * Inner class so buildModels can read the fragment's list and ViewModel directly.
     */
    private class ProfitRecordController extends EpoxyController {

        @Override
        protected void buildModels() {
            // An empty list yields a single placeholder model with the fixed id "empty" instead of
            // record rows.
            if (mProfitRecordList.isEmpty()) {
                new BaseEmptyModel_()
                        .id("empty")
                        .hint("暂无兑换提现记录")
                        .addTo(this);
            } else {
                for (ProfitRecord profitRecord : mProfitRecordList) {
                    new ProfitRecordModel_()
                            .id(profitRecord.id)
                            .record(profitRecord)
                            .onBind((model, holder, position) -> {
                                // Prefetch trigger: with 20 rows loaded, binding position 18
                                // requests more, before the user reaches the last row.
                                if (position == mProfitRecordList.size() - 2) {
                                    mLiveMainViewModel.getProfitRecord(false);
                                }
                            })
                            .addTo(this);
                }
            }

        }
    }

    @OnClick(R.id.ivBack)
    public void onViewClicked() {
        // Back arrow delegates to the activity's back handling.
        getActivity().onBackPressed();
    }
}
