/*
 * Collects an appeal for the order whose id was passed to start and submits it through
 * AppealViewModel. The appeal is a reason chosen from server-supplied radio buttons, a written
 * explanation and one to three proof images. initViewModel stores the orderId in
 * mAppealSubmitParam, requests the reason list and observes both results. The reason observer
 * builds the radio buttons, and their change listener, set in initView, copies the chosen reason
 * into compType. Images live in mPictureAdapter, which the picker and the remove listener keep in
 * step with the "n/3" label; a successful submit closes the screen, while an error leaves the form
 * open for another try.
 */
package com.calridex.microkernel.financial.feature.payment;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;

import com.calridex.microkernel.R;
import com.calridex.microkernel.databinding.ActivityAppealSubmitBinding;
import com.calridex.microkernel.financial.feature.payment.viewmodel.AppealViewModel;
import com.calridex.microkernel.financial.model.api.appeal.AppealSubmitParam;
import com.calridex.microkernel.financial.model.api.payment.AppealReason;
import com.calridex.microkernel.financial.ui.base.BaseSettingToolbarActivity;
import com.calridex.microkernel.microkernel.ui.memonts.adapter.GridImageAdapter;
import com.calridex.microkernel.microkernel.ui.memonts.adapter.manager.FullyGridLayoutManager;
import com.calridex.microkernel.microkernel.utils.ViewUtil;
import com.calridex.microkernel.netshop.utils.PickerUtil;
import com.calridex.microkernel.utils.CheckPermissionUtils;
import com.calridex.microkernel.utils.ToastUtils;
import com.luck.picture.lib.decoration.GridSpacingItemDecoration;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.listener.OnResultCallbackListener;
import com.luck.picture.lib.tools.ScreenUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 申诉
 */
public class AppealSubmitActivity extends BaseSettingToolbarActivity<ActivityAppealSubmitBinding> {

    /**
     * Request code sent with the storage-permission request in choicePhotoWrapper.
     */
    private static final int PRC_PHOTO_PICKER = 1000;
    /**
     * This limit caps the picker selection, the adapter and the count label; with 2 images picked,
     * the label reads "2/3".
     */
    private static final int MAX_NUM_IMAGES = 3;

    private AppealSubmitParam mAppealSubmitParam = new AppealSubmitParam();
    private GridImageAdapter mPictureAdapter;
    /**
     * Keeps the count label in step after an image is removed from the grid.
     */
    private GridImageAdapter.onRemovePicClickListener mOnRemovePicClickListener = position -> updatePictureCount();
    private GridImageAdapter.onAddPicClickListener onAddMainPicClickListener = this::choicePhotoWrapper;
    private AppealViewModel mAppealViewModel;
    private AppealReason mAppealReason;

    /**
     * The current adapter data is given to the picker as the existing selection, and the picked
     * list replaces it completely, so removals made in the picker also apply. Cancelling leaves
     * the list unchanged.
     */
    private void choicePhoto() {
        PickerUtil.openPicturePicker(AppealSubmitActivity.this, mPictureAdapter.getData(), MAX_NUM_IMAGES, false, new OnResultCallbackListener<LocalMedia>() {
            @Override
            public void onResult(List<LocalMedia> result) {
                binding.tvAppealImage.setText(String.format("%d/%d", result.size(), MAX_NUM_IMAGES));
                mPictureAdapter.setList(result);
                mPictureAdapter.notifyDataSetChanged();
            }

            @Override
            public void onCancel() {
            }
        });
    }

    /**
     * The picker opens only when requestPermissions reports the permission as held; otherwise this
     * call just sends the request with PRC_PHOTO_PICKER and does not open the picker.
     */
    private void choicePhotoWrapper() {
        String[] perms = {Manifest.permission.WRITE_EXTERNAL_STORAGE};
        // Have permission, do the thing!
        if (CheckPermissionUtils.requestPermissions(this, perms, PRC_PHOTO_PICKER)) {
            choicePhoto();
        }
    }

    /**
     * The checks run in order (reason, explanation, images) and stop at the first failure with a
     * toast, so nothing is sent until all three are present.
     */
    private void onSubmitClick() {
        int checkedRadioButtonId = getBinding().radioGroup.getCheckedRadioButtonId();
        if (checkedRadioButtonId == -1) {
            ToastUtils.showLiveToast("请选择申诉原因");
            return;
        }

        // The text is trimmed so that an explanation made only of spaces counts as empty.
        mAppealSubmitParam.explain = binding.etReason.getText().toString().trim();

        if (TextUtils.isEmpty(mAppealSubmitParam.explain)) {
            ToastUtils.showLiveToast("请填写申诉详细原因");
            return;
        }

        List<String> uploadFiles = new ArrayList<>();
        for (LocalMedia localMedia : mPictureAdapter.getData()) {
            uploadFiles.add(PickerUtil.getUploadPath(localMedia));
        }

        if (uploadFiles.isEmpty()) {
            ToastUtils.showLiveToast("请上传申诉凭证图片");
            return;
        }

        // The submitAppealResult observer dismisses this dialog on success or error.
        showLoadingDialog("");
        mAppealViewModel.submitAppeal(mAppealSubmitParam, uploadFiles);
    }

    public static void start(Activity activity, String orderId) {
        Intent intent = new Intent();
        intent.putExtra("orderId", orderId);
        intent.setClass(activity, AppealSubmitActivity.class);
        activity.startActivity(intent);
    }

    private void updatePictureCount() {
        binding.tvAppealImage.setText(String.format("%d/%d", mPictureAdapter.getData().size(), MAX_NUM_IMAGES));
    }

    @Override
    protected void initView(@Nullable Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        setTitleText("申诉");

        FullyGridLayoutManager manager = new FullyGridLayoutManager(this, 3, GridLayoutManager.VERTICAL, false);
        binding.rvAppealImage.setLayoutManager(manager);
        binding.rvAppealImage.addItemDecoration(new GridSpacingItemDecoration(3, ScreenUtils.dip2px(this, 10), false));
        mPictureAdapter = new GridImageAdapter(this, onAddMainPicClickListener);
        mPictureAdapter.setOnRemovePicClickListener(mOnRemovePicClickListener);
        List<LocalMedia> mainImages = new ArrayList<>();
        mPictureAdapter.setList(mainImages);
        mPictureAdapter.setSelectMax(MAX_NUM_IMAGES);
        mPictureAdapter.notifyDataSetChanged();
        binding.rvAppealImage.setAdapter(mPictureAdapter);

        // This is only a starting value: submitting requires a checked radio button, and checking
        // one overwrites compType with that button's tag.
        mAppealSubmitParam.compType = 1;
        binding.radioGroup.setOnCheckedChangeListener((group, checkedId) -> {
            // Button ids equal the reason values set in the reason observer, so the checked id
            // finds the button and its Integer tag gives compType.
            RadioButton radioButton = findViewById(checkedId);
            if (radioButton != null) {
                mAppealSubmitParam.compType = (Integer) radioButton.getTag();
            }
        });

        binding.tvSubmit.setOnClickListener(v -> onSubmitClick());

    }

    @Override
    protected void initViewModel() {
        super.initViewModel();
        mAppealViewModel = new ViewModelProvider(this).get(AppealViewModel.class);
        mAppealSubmitParam.orderId = getIntent().getStringExtra("orderId");

        mAppealViewModel.submitAppealResult.observe(this, listResource -> {
            if (listResource.isSuccess()) {
                dismissLoadingDialog();
                ToastUtils.showToast("提交成功");
                finish();
            }

            if (listResource.isError()) {
                dismissLoadingDialog();
                ToastUtils.showToast(listResource.message);
            }
        });

        mAppealViewModel.appealReasonResult.observe(this, listResource -> {
            if (listResource.isSuccess()) {
                dismissLoadingDialog();
                mAppealReason = listResource.data;

                AppealReason.Reason reason;
                RadioGroup.LayoutParams layoutParams = new RadioGroup.LayoutParams(RadioGroup.LayoutParams.MATCH_PARENT, ViewUtil.dpToPxInt(this, 52));
                // Each reason becomes a full-width, 52dp-high radio button whose id and tag are
                // both the reason value, which the change listener in initView relies on.
                for (int i = 0; i < mAppealReason.dealComplaintComplaintType.size(); i++) {
                    reason = mAppealReason.dealComplaintComplaintType.get(i);
                    RadioButton radioButton = (RadioButton) View.inflate(this, R.layout.widget_appeal_radio_button, null);
                    radioButton.setText(reason.name);
                    radioButton.setTag(reason.value);
                    radioButton.setId(reason.value);
                    binding.radioGroup.addView(radioButton, layoutParams);
                }
            }

            if (listResource.isError()) {
                dismissLoadingDialog();
            }

            if (listResource.isLoading()) {
                showLoadingDialog("");
            }
        });

        // 获取申请原因
        mAppealViewModel.getAppealReason();
    }

}
