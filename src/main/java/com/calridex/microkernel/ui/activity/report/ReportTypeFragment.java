/*
 * Lists the complaint types held in FeedbackViewModel's reportTypeResult and records the tapped
 * one in the shared ReportViewModel. This fragment does not request the types; it only observes
 * the result and rebuilds the Epoxy list on success. A tap stores the type's value in
 * reportParam.complaintype and posts both the value and the name, so other code observing
 * ReportViewModel can react.
 */
package com.calridex.microkernel.ui.activity.report;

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
import com.calridex.microkernel.financial.feature.me.viewmodel.FeedbackViewModel;
import com.calridex.microkernel.financial.model.api.me.ReportTypeResult;
import com.calridex.microkernel.ui.fragment.BaseFragment;
import com.calridex.microkernel.ui.view.epoxy.ReportHeaderModel_;
import com.calridex.microkernel.ui.view.epoxy.ReportTypeModel_;

public class ReportTypeFragment extends BaseFragment {


    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.ivBack)
    ImageView ivBack;

    /**
     * Null until a successful result arrives, and while null only the header is drawn.
     */
    private ReportTypeResult mReportTypeResult;
    private FeedbackViewModel mFeedbackViewModel;
    private ReportViewModel mReportViewModel;

    @Override
    protected void onInitView(Bundle savedInstanceState, Intent intent) {
        mFeedbackViewModel = new ViewModelProvider(getActivity()).get(FeedbackViewModel.class);
        mReportViewModel = new ViewModelProvider(getActivity()).get(ReportViewModel.class);

        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(mController.getAdapter());

        // Only success is handled; loading and error states leave the list as it was.
        mFeedbackViewModel.reportTypeResult().observe(this, resp -> {
            if (resp.isSuccess()) {
                mReportTypeResult = resp.data;
                mController.requestModelBuild();
            }
        });
    }

    @OnClick({R.id.ivBack})
    public void onViewClicked() {

        getActivity().onBackPressed();


    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_report_type;
    }

    /**
     * Created at field initialization, so onInitView can hand its adapter to the RecyclerView.
     */
    Controller mController = new Controller();

    class Controller extends EpoxyController {
        @Override
        protected void buildModels() {
            new ReportHeaderModel_()
                    .id("header")
                    .text("请选择具体举报内容场景，可有效提升举报成功率")
                    .addTo(this);
            if (mReportTypeResult != null) {
                // One row per complaint type, in the order the result lists them, each keyed by
                // its value.
                for (ReportTypeResult.ComplainTypeBean complainTypeBean : mReportTypeResult.complainType) {
                    new ReportTypeModel_()
                            .id(complainTypeBean.value)
                            .text(complainTypeBean.name)
                            .clickListener((model, holder, view, position) -> {
                                // position 0 is the header, so the list index is one less
                                mReportViewModel.reportParam.complaintype = mReportTypeResult.complainType.get(position - 1).value;
                                // The value is posted before the name, and both come from the same
                                // list entry, so the two always match.
                                mReportViewModel.reportType.postValue(mReportViewModel.reportParam.complaintype);
                                mReportViewModel.reportTypeName.postValue(mReportTypeResult.complainType.get(position - 1).name);
                            })
                            .addTo(this);
                }
            }
        }
    }
}
