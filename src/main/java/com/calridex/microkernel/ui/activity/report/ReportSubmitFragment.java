/*
 * The final step of a report: collects a free-text reason and up to three images, then submits
 * them together with the fields earlier steps stored in the shared ReportViewModel's reportParam.
 * Adding an image first goes through a permission request before the picker opens, and each picker
 * result replaces the adapter's list and the image counter. Submitting trims the text, refuses an
 * empty reason, turns each picked media into an upload path, and passes everything to
 * FeedbackViewModel.postReport.
 */
package com.calridex.microkernel.ui.activity.report;

import android.Manifest;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.calridex.microkernel.R;
import com.calridex.microkernel.financial.feature.me.viewmodel.FeedbackViewModel;
import com.calridex.microkernel.financial.model.api.me.ReportParam;
import com.calridex.microkernel.microkernel.ui.memonts.adapter.GridImageAdapter;
import com.calridex.microkernel.microkernel.ui.memonts.adapter.manager.FullyGridLayoutManager;
import com.calridex.microkernel.netshop.utils.PickerUtil;
import com.calridex.microkernel.ui.fragment.BaseFragment;
import com.calridex.microkernel.utils.CheckPermissionUtils;
import com.calridex.microkernel.utils.ToastUtils;
import com.luck.picture.lib.decoration.GridSpacingItemDecoration;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.listener.OnResultCallbackListener;
import com.luck.picture.lib.tools.ScreenUtils;

import java.util.ArrayList;
import java.util.List;

public class ReportSubmitFragment extends BaseFragment {


    @BindView(R.id.tvReason)
    TextView tvReason;
    @BindView(R.id.etReasonDetail)
    EditText etReasonDetail;
    @BindView(R.id.tvReasonCount)
    TextView tvReasonCount;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.tvImageCount)
    TextView tvImageCount;
    @BindView(R.id.tvSubmit)
    TextView tvSubmit;
    @BindView(R.id.ivBack)
    ImageView ivBack;
    @BindView(R.id.tvTitle)
    TextView tvTitle;

    private ReportViewModel mReportViewModel;
    private FeedbackViewModel mFeedbackViewModel;
    private GridImageAdapter mPictureAdapter;
    /**
     * Request code handed to the permission helper to tag this fragment's photo permission
     * request.
     */
    private static final int PRC_PHOTO_PICKER = 1000;

    @Override
    protected void onInitView(Bundle savedInstanceState, Intent intent) {

        mFeedbackViewModel = new ViewModelProvider(getActivity()).get(FeedbackViewModel.class);
        mReportViewModel = new ViewModelProvider(getActivity()).get(ReportViewModel.class);

        // Three columns with 10dp spacing, matching the three-image limit set on the adapter.
        FullyGridLayoutManager manager = new FullyGridLayoutManager(getContext(), 3, GridLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(manager);
        recyclerView.addItemDecoration(new GridSpacingItemDecoration(3, ScreenUtils.dip2px(getContext(), 10), false));
        mPictureAdapter = new GridImageAdapter(getContext(), onAddMainPicClickListener);

        // The grid starts empty with a limit of three, which matches the initial "0/3" counter.
        List<LocalMedia> mainImageList = new ArrayList<>();
        mPictureAdapter.setSelectMax(3);
        mPictureAdapter.setList(mainImageList);
        mPictureAdapter.notifyDataSetChanged();
        recyclerView.setAdapter(mPictureAdapter);

        // Observing keeps the label current if the reason in the shared view model changes while
        // this screen is shown.
        mReportViewModel.reportReason.observe(this, s -> tvReason.setText("举报理由   " + s));

        etReasonDetail.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Counts the characters in the current text, e.g. 12 typed characters show
                // "12/200".
                tvReasonCount.setText(String.format("%d/200", s.toString().length()));

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        tvImageCount.setText("0/3");
        tvTitle.setText(mReportViewModel.reportTypeName.getValue());

    }

    /**
     * A tap on the add cell goes through the permission wrapper rather than opening the picker
     * directly.
     */
    private GridImageAdapter.onAddPicClickListener onAddMainPicClickListener = () -> choicePhotoWrapper();

    private void choicePhoto() {
        // Passes the adapter's current list and the limit 3; onResult replaces the whole list, so
        // the counter equals the result size, e.g. two images show "2/3".
        PickerUtil.openPicturePicker(getActivity(), mPictureAdapter.getData(), 3, false, new OnResultCallbackListener<LocalMedia>() {
            @Override
            public void onResult(List<LocalMedia> result) {
                tvImageCount.setText(String.format("%d/%d", result.size(), 3));
                mPictureAdapter.setList(result);
                mPictureAdapter.notifyDataSetChanged();
            }

            @Override
            public void onCancel() {

            }
        });
    }

    private void choicePhotoWrapper() {
        String[] perms = {Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA};
        // The picker opens only when the helper returns true; when it returns false, this method
        // does nothing more.
        if (CheckPermissionUtils.requestPermissions(this, perms, PRC_PHOTO_PICKER)) {
            choicePhoto();
        }
    }


    @OnClick({R.id.ivBack})
    public void onBackClicked() {
        getActivity().onBackPressed();
    }

    @OnClick({R.id.tvSubmit})
    public void onViewClicked() {
        ReportParam reportParam = mReportViewModel.reportParam;
        String reason = etReasonDetail.getText().toString().trim();
        // The reason is written to reportParam before the empty check, so even a blank entry is
        // stored.
        reportParam.reason = reason;
        // Because of the trim, a reason of only spaces counts as empty and stops the submission.
        if (TextUtils.isEmpty(reason)) {
            ToastUtils.showLiveToast("请填写举报理由");
            return;
        }
        List<LocalMedia> data = mPictureAdapter.getData();
        List<String> strings = new ArrayList<>();
        // Upload paths keep the grid's order, and no images gives an empty list.
        for (LocalMedia media : data) {
            String uploadPath = PickerUtil.getUploadPath(media);
            strings.add(uploadPath);
        }

        // eventtime, complaineduserid and reasonkind are not set in this fragment; they are read
        // from the shared reportParam as other code left them, and reasonvideourls is the list the
        // video step assigned.
        mFeedbackViewModel.postReport(
                reportParam.reason,
                reportParam.eventtime,
                reportParam.complaineduserid,
                reportParam.complaintype,
                reportParam.reasonkind,
                strings,
                reportParam.reasonvideourls
                );
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_report_submit;
    }
}
