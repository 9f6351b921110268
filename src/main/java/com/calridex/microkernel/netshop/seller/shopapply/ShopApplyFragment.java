/*
 * Collects a seller's shop-opening application (name, area, address, phone, member number,
 * description and three image groups), validates it and submits it through MerchantShopViewModel.
 * When the hosting activity's intent carries applyNew=false, the earlier application is fetched
 * and pre-filled, including any refusal reason. Submitting runs a fixed chain: validate without
 * posting, require a licence image, upload the licence, then the logo, then the other local
 * images, and finally validate again and post. The shared mShopApplyParam collects the results
 * along the way. The loading dialog opened before the licence upload is closed by any upload error
 * or by the post result, and a successful post finishes the activity.
 */
package com.calridex.microkernel.netshop.seller.shopapply;

import android.Manifest;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.calridex.microkernel.R;
import com.calridex.microkernel.financial.ui.utils.AreaPickUtil;
import com.calridex.microkernel.microkernel.model.api.shop.ShopApplyParam;
import com.calridex.microkernel.microkernel.model.api.shop.ShopInfoBean;
import com.calridex.microkernel.microkernel.ui.memonts.adapter.GridImageAdapter;
import com.calridex.microkernel.microkernel.ui.memonts.adapter.manager.FullyGridLayoutManager;
import com.calridex.microkernel.microkernel.utils.KeyboardUtils;
import com.calridex.microkernel.microkernel.widget.commentwidget.RegexTextWatcher;
import com.calridex.microkernel.model.TermsUrl;
import com.calridex.microkernel.netshop.seller.productedit.ProductEditActivity;
import com.calridex.microkernel.netshop.utils.PickerUtil;
import com.calridex.microkernel.ui.activity.WebViewActivity;
import com.calridex.microkernel.ui.fragment.BaseFragment;
import com.calridex.microkernel.utils.CheckPermissionUtils;
import com.calridex.microkernel.utils.ToastUtils;
import com.calridex.microkernel.viewmodel.AppViewModel;
import com.calridex.microkernel.viewmodel.shopviewmodel.MerchantShopViewModel;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.decoration.GridSpacingItemDecoration;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.listener.OnResultCallbackListener;
import com.luck.picture.lib.tools.ScreenUtils;

import java.util.ArrayList;
import java.util.List;

public class ShopApplyFragment extends BaseFragment {
    /**
     * Request code passed with the storage and camera permission request that guards the image
     * picker.
     */
    private static final int PRC_PHOTO_PICKER = 1005;
    /**
     * Per-group image limits: they cap the picker selection, the adapter's add slot and the
     * "n/max" counter labels.
     */
    private static final int MAX_NUM_LICENSE = 1;
    private static final int MAX_NUM_LOGO = 1;
    private static final int MAX_NUM_OTHER = 3;
    @BindView(R.id.etShopName)
    EditText etShopName;
    @BindView(R.id.tvCity)
    TextView tvCity;
    @BindView(R.id.etAddress)
    EditText etAddress;
    @BindView(R.id.etPhone)
    EditText etPhone;
    @BindView(R.id.etChuMiNumber)
    EditText etChuMiNumber;
    @BindView(R.id.rvLicenseImage)
    RecyclerView rvLicenseImage;
    @BindView(R.id.rvShopLogo)
    RecyclerView rvShopLogo;
    @BindView(R.id.rvOtherImage)
    RecyclerView rvOtherImage;
    @BindView(R.id.etShopDesc)
    EditText etShopDesc;
    @BindView(R.id.tvApply)
    TextView tvApply;
    @BindView(R.id.tvRefuseReason)
    TextView tvRefuseReason;
    @BindView(R.id.llRefuseReason)
    LinearLayout llRefuseReason;
    @BindView(R.id.tvLicenseImageCount)
    TextView tvLicenseImageCount;
    @BindView(R.id.tvShopLogoCount)
    TextView tvShopLogoCount;
    @BindView(R.id.tvOtherImageCount)
    TextView tvOtherImageCount;
    @BindView(R.id.cbAgreeTerms)
    CheckBox cbAgreeTerms;
    @BindView(R.id.tvShowTerms)
    TextView tvShowTerms;

    private GridImageAdapter mLicensePictureAdapter;
    private GridImageAdapter mLogoPictureAdapter;
    private GridImageAdapter mOtherPictureAdapter;
    /**
     * Request body filled in step by step by the text watchers, the area picker, the fetched
     * application and the upload chain, then posted by buildShopInfo(true).
     */
    private ShopApplyParam mShopApplyParam;
    private MerchantShopViewModel mMerchantShopViewModel;
    private AppViewModel mAppViewModel;
    /**
     * Read from the hosting activity's intent with a default of true; only false triggers fetching
     * and pre-filling an existing application.
     */
    private boolean applyNew;
    /**
     * Default terms page and title for the terms link, replaced when the terms list returns an
     * entry flagged as the shop-opening agreement.
     */
    private String shopOpenTerms = "https://api.shop.example/site/agrt/shop_open_agrt.html";
    private String shopOpenTermsTitle = "申请开店协议与规则";

    /**
     * Checks the fields in on-screen order and stops at the first failure, showing a toast and an
     * inline error so only one problem is reported at a time. Each value that passes is trimmed
     * and stored in mShopApplyParam. Images are not checked here. With applyShop false it only
     * validates; true is passed at the end of the upload chain, so the form is checked again right
     * before postApplyShop.
     */
    private boolean buildShopInfo(boolean applyShop) {
        if (TextUtils.isEmpty(etShopName.getText().toString().trim())) {
            ToastUtils.showToast("请填写店铺名称");
            etShopName.setError("此项必填");
            return false;
        }
        mShopApplyParam.shopName = etShopName.getText().toString().trim();
        // Length applies to the trimmed name: "A" fails, "AB" passes, and a 17-character name
        // fails.
        if (mShopApplyParam.shopName.length() < 2 || mShopApplyParam.shopName.length() > 16) {
            ToastUtils.showToast("店铺名称应在 2-16 字之间");
            etShopName.setError("店铺名称应在 2-16 字之间");
            return false;
        }

        // cityCode is set only by the area picker or the fetched application, so a missing code
        // opens the picker straight away instead of marking a field.
        if (TextUtils.isEmpty(mShopApplyParam.cityCode)) {
            ToastUtils.showToast("请选择所在地区");
            onCityClick();
            return false;
        }

        if (TextUtils.isEmpty(etAddress.getText().toString().trim())) {
            ToastUtils.showToast("请填写详细地址");
            etAddress.setError("此项必填");
            return false;
        }
        mShopApplyParam.address = etAddress.getText().toString().trim();

        if (TextUtils.isEmpty(etPhone.getText().toString().trim())) {
            ToastUtils.showToast("请填写的手机号码");
            etPhone.setError("此项必填");
            return false;
        }
        // Eleven digits: a leading 1, a second digit from 3 to 9, then nine more, so 13812345678
        // passes and 12812345678 fails.
        String regex = "^1(3|4|5|6|7|8|9)\\d{9}$";
        String input = etPhone.getText().toString();
        if (!input.matches(regex)) {
            ToastUtils.showToast("请填写正确的手机号码");
            etPhone.setError("请填写正确的手机号码");
            return false;
        }
        mShopApplyParam.phone = etPhone.getText().toString().trim();

        if (TextUtils.isEmpty(etChuMiNumber.getText().toString().trim())) {
            ToastUtils.showToast("请填写会员编号");
            etChuMiNumber.setError("此项必填");
            return false;
        }
        mShopApplyParam.thirdcode = etChuMiNumber.getText().toString().trim();

        if (TextUtils.isEmpty(etShopDesc.getText().toString().trim())) {
            ToastUtils.showToast("请填写店铺简介");
            etShopDesc.setError("此项必填");
            return false;
        }
        mShopApplyParam.shopDesc = etShopDesc.getText().toString().trim();
        // Trimmed description must be 10 to 500 characters; a 9-character text is rejected even
        // though it is non-empty.
        if (mShopApplyParam.shopDesc.length() < 10 || mShopApplyParam.shopDesc.length() > 500) {
            ToastUtils.showToast("店铺简介应在 10-500 字之间");
            etShopDesc.setError("店铺简介应在 10-500 字之间");
            return false;
        }

        if (applyShop) {
            mMerchantShopViewModel.postApplyShop(mShopApplyParam);
        }
        return true;
    }

    /**
     * type selects the group: 0 licence, 1 logo, 2 other. Any other value falls back to a limit of
     * 1, and getData then uses the other-images list. The group's current list goes to the picker
     * as its starting selection, and the boolean argument is true only for the logo.
     */
    private void choicePhoto(int type) {
        int maxCount = 1;
        if (type == 0) {
            maxCount = MAX_NUM_LICENSE;
        } else if (type == 1) {
            maxCount = MAX_NUM_LOGO;
        } else if (type == 2) {
            maxCount = MAX_NUM_OTHER;
        }
        PickerUtil.openPicturePicker(getActivity(), getData(type),
                maxCount, type == 1, new OnResultCallbackListener<LocalMedia>() {
                    @Override
                    public void onResult(List<LocalMedia> result) {
                        // The picker result replaces the group's whole list, so images deselected
                        // in the picker are dropped, and then the counters are refreshed.
                        if (type == 0) {
                            mLicensePictureAdapter.setList(result);
                            mLicensePictureAdapter.notifyDataSetChanged();
                        } else if (type == 1) {
                            mLogoPictureAdapter.setList(result);
                            mLogoPictureAdapter.notifyDataSetChanged();
                        } else if (type == 2) {
                            mOtherPictureAdapter.setList(result);
                            mOtherPictureAdapter.notifyDataSetChanged();
                        }
                        updatePictureCount();
                    }

                    @Override
                    public void onCancel() {
                    }
                });
    }

    /**
     * The picker opens only when requestPermissions returns true for both storage and camera; on
     * false this call does nothing further.
     */
    private void choicePhotoWrapper(int type) {
        String[] methodRequiresPermission = {
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.CAMERA};
        if (CheckPermissionUtils.requestPermissions(this, methodRequiresPermission, PRC_PHOTO_PICKER)) {
            choicePhoto(type);
        }
    }

    private List<LocalMedia> getData(int type) {
        if (type == 0) {
            return mLicensePictureAdapter.getData();
        } else if (type == 1) {
            return mLogoPictureAdapter.getData();
        } else {
            return mOtherPictureAdapter.getData();
        }
    }

    private String getLocalMediaPath(LocalMedia media) {
        return PickerUtil.getUploadPath(media);
    }


    /**
     * Keeps only items whose path PictureMimeType.isHasHttp does not treat as remote, mapped to
     * their upload path via PickerUtil, in adapter order. The upload methods depend on this order
     * when they merge the returned URLs. An empty result means every image is already remote and
     * the upload can be skipped.
     */
    private List<String> getNeedUploadImage(@NonNull List<LocalMedia> selectList) {
        List<String> uploadPaths = new ArrayList<>();
        for (LocalMedia media : selectList) {
            if (!PictureMimeType.isHasHttp(media.getPath())) {
                uploadPaths.add(getLocalMediaPath(media));
            }
        }
        return uploadPaths;
    }

    /**
     * Shared by all three adapters; removing an image only needs the counter labels refreshed.
     */
    private GridImageAdapter.onRemovePicClickListener mOnRemovePicClickListener = position -> updatePictureCount();
    /**
     * Each add slot carries its group's type code into the permission check and picker.
     */
    private GridImageAdapter.onAddPicClickListener onAddLicensePictureListener = () -> choicePhotoWrapper(0);

    private GridImageAdapter.onAddPicClickListener onAddLogoPicClickListener = () -> choicePhotoWrapper(1);

    private GridImageAdapter.onAddPicClickListener onAddOtherPicClickListener = () -> choicePhotoWrapper(2);

    /**
     * Mirrors edits into mShopApplyParam as they happen. The address and name watchers also clear
     * the inline error set by buildShopInfo. The phone and description watchers leave it in place
     * until the next validation. The RegexTextWatcher instances are attached before the mirroring
     * watchers on the same fields.
     */
    private void initTextWatcher() {
        etAddress.addTextChangedListener(new RegexTextWatcher(etAddress));
        etShopName.addTextChangedListener(new RegexTextWatcher(etShopName));
        etAddress.addTextChangedListener(new ProductEditActivity.BTextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                mShopApplyParam.address = s.toString().trim();
                etAddress.setError(null);
            }
        });

        etShopDesc.addTextChangedListener(new ProductEditActivity.BTextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                mShopApplyParam.shopDesc = s.toString().trim();
            }
        });

        etPhone.addTextChangedListener(new ProductEditActivity.BTextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                mShopApplyParam.phone = s.toString().trim();
            }
        });

        etShopName.addTextChangedListener(new ProductEditActivity.BTextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                mShopApplyParam.shopName = s.toString().trim();
                etShopName.setError(null);
            }
        });

        etChuMiNumber.addTextChangedListener(new ProductEditActivity.BTextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Enforces an "S" prefix: typing "12" into an empty field becomes "S12". setText
                // fires this watcher again, and that second pass sees the prefix and stores the
                // value. Clearing the field refills it with "S". Text set by updateUI goes through
                // the same path, and the cursor is moved to the end after the rewrite.
                if (!s.toString().startsWith("S")) {
                    etChuMiNumber.setText("S" + s);
                    etChuMiNumber.setSelection(etChuMiNumber.getText().length());
                } else {
                    mShopApplyParam.thirdcode = s.toString().trim();
                }
            }
        });
    }

    /**
     * Sets up the three image grids with the same three-column layout and spacing, each with its
     * own add listener and limit, then attaches the text watchers. It runs before the fetched
     * application can arrive, so updateUI's setText calls also reach the watchers.
     */
    private void initView() {
        mLicensePictureAdapter = new GridImageAdapter(getContext(), onAddLicensePictureListener);
        mLogoPictureAdapter = new GridImageAdapter(getContext(), onAddLogoPicClickListener);
        mOtherPictureAdapter = new GridImageAdapter(getContext(), onAddOtherPicClickListener);
        mLicensePictureAdapter.setOnRemovePicClickListener(mOnRemovePicClickListener);
        mLogoPictureAdapter.setOnRemovePicClickListener(mOnRemovePicClickListener);
        mOtherPictureAdapter.setOnRemovePicClickListener(mOnRemovePicClickListener);
        mLicensePictureAdapter.setSelectMax(MAX_NUM_LICENSE);
        mLogoPictureAdapter.setSelectMax(MAX_NUM_LOGO);
        mOtherPictureAdapter.setSelectMax(MAX_NUM_OTHER);

        FullyGridLayoutManager licenseManager = new FullyGridLayoutManager(getContext(), 3, GridLayoutManager.VERTICAL, false);
        FullyGridLayoutManager logoManager = new FullyGridLayoutManager(getContext(), 3, GridLayoutManager.VERTICAL, false);
        FullyGridLayoutManager otherManager = new FullyGridLayoutManager(getContext(), 3, GridLayoutManager.VERTICAL, false);
        rvLicenseImage.setLayoutManager(licenseManager);
        rvShopLogo.setLayoutManager(logoManager);
        rvOtherImage.setLayoutManager(otherManager);
        // 15dp is converted to pixels for the current screen; the final true also applies the
        // spacing to the grid's outer edges.
        rvLicenseImage.addItemDecoration(new GridSpacingItemDecoration(3, ScreenUtils.dip2px(getContext(), 15), true));
        rvShopLogo.addItemDecoration(new GridSpacingItemDecoration(3, ScreenUtils.dip2px(getContext(), 15), true));
        rvOtherImage.addItemDecoration(new GridSpacingItemDecoration(3, ScreenUtils.dip2px(getContext(), 15), true));
        rvLicenseImage.setAdapter(mLicensePictureAdapter);
        rvShopLogo.setAdapter(mLogoPictureAdapter);
        rvOtherImage.setAdapter(mOtherPictureAdapter);
        initTextWatcher();
    }

    /**
     * Order of checks: terms agreement, then the text fields (validation only), then at least one
     * licence image. Logo and other images are optional. Only then does the upload chain start,
     * with buildShopInfo(true) at its end doing the actual post.
     */
    private void onApplyClick() {
        if (!cbAgreeTerms.isChecked()) {
            ToastUtils.showToast("请同意店铺协议与规则");
            return;
        }

        if (buildShopInfo(false)) {
            if (mLicensePictureAdapter.getData().isEmpty()) {
                ToastUtils.showToast("请上传您的营业执照");
                return;
            }
            uploadLicensePicture();
        }
    }

    /**
     * The picker callback stores the province, city and district codes used by validation and
     * shows the three names joined without separators. It then focuses the address field with the
     * keyboard open as the next input.
     */
    private void onCityClick() {
        AreaPickUtil.INSTANCE.openAreaPickDialog((AppCompatActivity) getActivity(), (province, city, region, province_name, city_name, region_name) -> {
            mShopApplyParam.provinceCode = province;
            mShopApplyParam.cityCode = city;
            mShopApplyParam.districtCode = region;
            tvCity.setText(province_name + city_name + region_name);
            etAddress.requestFocus();
            KeyboardUtils.showSoftInput(etAddress);
        });
    }

    /**
     * Shows each group as "count/max", e.g. two of three other images gives "2/3".
     */
    private void updatePictureCount() {
        tvLicenseImageCount.setText(String.format("%d/%d", mLicensePictureAdapter.getData().size(), MAX_NUM_LICENSE));
        tvShopLogoCount.setText(String.format("%d/%d", mLogoPictureAdapter.getData().size(), MAX_NUM_LOGO));
        tvOtherImageCount.setText(String.format("%d/%d", mOtherPictureAdapter.getData().size(), MAX_NUM_OTHER));
    }

    /**
     * Turns the fetched application's image URLs into LocalMedia items whose path and real path
     * are the URL itself. isHasHttp then recognises them, so resubmitting keeps them without a new
     * upload. Empty licence or logo URLs and a null other-URL list leave that group empty. It then
     * fills the text fields.
     */
    private void updateUI(ShopInfoBean infoBean) {
        List<LocalMedia> licenseIMgList = new ArrayList<>();
        List<LocalMedia> logoList = new ArrayList<>();
        List<LocalMedia> otherImgList = new ArrayList<>();
        LocalMedia localMedia = new LocalMedia();
        // 营业执照
        if (!TextUtils.isEmpty(infoBean.getLicenseImgUrl())) {
            localMedia.setPath(infoBean.getLicenseImgUrl());
            localMedia.setRealPath(infoBean.getLicenseImgUrl());
            localMedia.setChooseModel(PictureMimeType.ofImage());
            localMedia.setMimeType("image/*");
            licenseIMgList.add(localMedia);
        }

        // LOGO
        if (!TextUtils.isEmpty(infoBean.getLogoUrl())) {
            localMedia = new LocalMedia();
            localMedia.setPath(infoBean.getLogoUrl());
            localMedia.setRealPath(infoBean.getLogoUrl());
            localMedia.setChooseModel(PictureMimeType.ofImage());
            localMedia.setMimeType("image/*");
            logoList.add(localMedia);
        }

        // 其他图片
        if (infoBean.getOtherImgUrls() != null) {
            for (String imgUrl : infoBean.getOtherImgUrls()) {
                localMedia = new LocalMedia();
                localMedia.setPath(imgUrl);
                localMedia.setRealPath(imgUrl);
                localMedia.setPosition(0);
                localMedia.setChooseModel(PictureMimeType.ofImage());
                localMedia.setMimeType("image/*");
                otherImgList.add(localMedia);
            }
        }

        mLicensePictureAdapter.setList(licenseIMgList);
        mLogoPictureAdapter.setList(logoList);
        mLicensePictureAdapter.notifyDataSetChanged();
        mLogoPictureAdapter.notifyDataSetChanged();
        mOtherPictureAdapter.setList(otherImgList);
        mOtherPictureAdapter.notifyDataSetChanged();
        updatePictureCount();

        etShopName.setText(infoBean.getShopName());
        tvCity.setText(infoBean.getProvince() + infoBean.getCity() + infoBean.getDistrict());
        etAddress.setText(infoBean.getAddress());
        etPhone.setText(infoBean.getPhone());
        etChuMiNumber.setText(infoBean.getThirdCode());
        etShopDesc.setText(infoBean.getShopDesc());
        // Agreed with an earlier application (one always has its shop name), not for a user who never applied.
        cbAgreeTerms.setChecked(!TextUtils.isEmpty(infoBean.getShopName()));
    }

    /**
     * First step of the submit chain, and the one that opens the loading dialog. If the licence is
     * a new local image it is uploaded first; otherwise the existing path is used as is. Either
     * way the chain continues to the logo. An upload error closes the dialog, shows the message
     * and stops the chain.
     */
    private void uploadLicensePicture() {
        showLoadingDialog("");
        List<String> imgList = getNeedUploadImage(mLicensePictureAdapter.getData());

        if (!imgList.isEmpty()) {
            List<String> licenseImgUrls = new ArrayList<>();
            mMerchantShopViewModel.uploadOpenShopImages(imgList).observe(this, resource -> {
                if (resource.isSuccess()) {
                    // Rebuilds the list in adapter order: remote paths are kept and each local
                    // item takes the next uploaded URL from the front of resource.data. Only the
                    // first entry is stored, since the licence group holds at most one image.
                    for (int i = 0; i < mLicensePictureAdapter.getData().size(); i++) {
                        LocalMedia localMedia = mLicensePictureAdapter.getData().get(i);
                        if (PictureMimeType.isHasHttp(localMedia.getPath())) {
                            licenseImgUrls.add(localMedia.getPath());
                        } else {
                            licenseImgUrls.add(resource.data.get(0));
                            resource.data.remove(0);
                        }
                        mShopApplyParam.licenseImgUrl = licenseImgUrls.get(0);
                    }
                    uploadLogoPicture();
                } else if (resource.isError()) {
                    dismissLoadingDialog();
                    ToastUtils.showToast(resource.message);
                }
            });
        } else {
            for (int i = 0; i < mLicensePictureAdapter.getData().size(); i++) {
                LocalMedia localMedia = mLicensePictureAdapter.getData().get(0);
                mShopApplyParam.licenseImgUrl = localMedia.getPath();
            }
            uploadLogoPicture();
        }
    }

    /**
     * Second step of the chain, with the same merge rule as the licence upload. Only the first
     * resulting URL becomes logoUrl. When the logo group is empty, nothing is uploaded and logoUrl
     * is left untouched before moving on.
     */
    private void uploadLogoPicture() {
        List<String> imgList = getNeedUploadImage(mLogoPictureAdapter.getData());
        if (!imgList.isEmpty()) {
            List<String> logoImgUrls = new ArrayList<>();
            mMerchantShopViewModel.uploadOpenShopImages(imgList).observe(this, resource -> {
                if (resource.isSuccess()) {
                    for (int i = 0; i < mLogoPictureAdapter.getData().size(); i++) {
                        LocalMedia localMedia = mLogoPictureAdapter.getData().get(i);
                        if (PictureMimeType.isHasHttp(localMedia.getPath())) {
                            logoImgUrls.add(localMedia.getPath());
                        } else {
                            logoImgUrls.add(resource.data.get(0));
                            resource.data.remove(0);
                        }
                        mShopApplyParam.logoUrl = logoImgUrls.get(0);
                    }
                    uploadOtherImages();
                } else if (resource.isError()) {
                    dismissLoadingDialog();
                    ToastUtils.showToast(resource.message);
                }
            });
        } else {
            for (int i = 0; i < mLogoPictureAdapter.getData().size(); i++) {
                LocalMedia localMedia = mLogoPictureAdapter.getData().get(0);
                mShopApplyParam.logoUrl = localMedia.getPath();
            }
            uploadOtherImages();
        }
    }

    /**
     * Last upload step; afterwards buildShopInfo(true) re-validates the text fields and posts the
     * application. Example: [remote A, local B, local C] uploads B and C. A result of [u1, u2]
     * becomes otherImgUrls [A, u1, u2], preserving the on-screen order.
     */
    private void uploadOtherImages() {
        List<String> imgList = getNeedUploadImage(mOtherPictureAdapter.getData());
        List<String> otherImgUrls = new ArrayList<>();

        if (!imgList.isEmpty()) {
            mMerchantShopViewModel.uploadOpenShopImages(imgList).observe(this, resource -> {
                if (resource.isSuccess()) {
                    for (int i = 0; i < mOtherPictureAdapter.getData().size(); i++) {
                        LocalMedia localMedia = mOtherPictureAdapter.getData().get(i);
                        if (PictureMimeType.isHasHttp(localMedia.getPath())) {
                            otherImgUrls.add(localMedia.getPath());
                        } else {
                            otherImgUrls.add(resource.data.get(0));
                            resource.data.remove(0);
                        }
                        mShopApplyParam.otherImgUrls = otherImgUrls;
                    }
                    buildShopInfo(true);
                } else if (resource.isError()) {
                    dismissLoadingDialog();
                    ToastUtils.showToast(resource.message);
                }
            });
        } else {
            // No local images: every path is already remote and is sent unchanged. An empty group
            // leaves otherImgUrls as previously set.
            for (int i = 0; i < mOtherPictureAdapter.getData().size(); i++) {
                LocalMedia localMedia = mOtherPictureAdapter.getData().get(i);
                otherImgUrls.add(localMedia.getPath());
                mShopApplyParam.otherImgUrls = otherImgUrls;
            }
            buildShopInfo(true);
        }
    }

    /**
     * The ViewModel is taken from the activity's provider and shared with other users of that
     * activity. Observers are registered before getApplyShopInfo and getTermsUrl are called so
     * their results are handled here. The post-result observer is tied to the view lifecycle,
     * while the other observers use the fragment itself.
     */
    @Override
    protected void onInitView(Bundle savedInstanceState, Intent arguments) {
        mShopApplyParam = new ShopApplyParam();
        mMerchantShopViewModel = new ViewModelProvider(getActivity()).get(MerchantShopViewModel.class);
        mAppViewModel = getAppViewModelProvider().get(AppViewModel.class);
        applyNew = getActivity().getIntent().getBooleanExtra("applyNew", true);
        initView();

        // Both outcomes close the loading dialog opened by uploadLicensePicture. Success also ends
        // the activity, so the form is not left open after submission.
        mMerchantShopViewModel.postApplyShopResult.observe(getViewLifecycleOwner(), resource -> {
            if (resource.isError()) {
                dismissLoadingDialog();
                ToastUtils.showToast(resource.message);
            } else if (resource.isSuccess()) {
                dismissLoadingDialog();
                ToastUtils.showToast("申请已提交，请等待审核");
                getActivity().finish();
            }
        });

        // Area codes are copied into the request here because updateUI only fills the display
        // name. Without them a re-submission would fail the city check. The refusal row is shown
        // only when a reason is present.
        mMerchantShopViewModel.getApplyShopInfoResult.observe(this, resource -> {
            if (resource.isSuccess() && resource.data != null) {
                mShopApplyParam.cityCode = resource.data.getCityCode();
                mShopApplyParam.provinceCode = resource.data.getProvinceCode();
                mShopApplyParam.districtCode = resource.data.getDistrictCode();
                updateUI(resource.data);
                llRefuseReason.setVisibility(TextUtils.isEmpty(resource.data.getRefuseReason()) ? View.GONE : View.VISIBLE);
                tvRefuseReason.setText(resource.data.getRefuseReason());
            }
        });

        if (!applyNew) {
            mMerchantShopViewModel.getApplyShopInfo();
        }

        mAppViewModel.getTermsUrlResult().observe(this, resource -> {
            if(resource.isSuccess()){
                // Each entry flagged as the shop-opening agreement overwrites the link, so with
                // several matches the last one wins. A failed request keeps the defaults.
                for (TermsUrl termsUrl : resource.data){
                    if (termsUrl.isShopOpenAgreement()){
                        shopOpenTerms = termsUrl.url;
                        shopOpenTermsTitle = termsUrl.name;
                    }
                }
            }
        });

        mAppViewModel.getTermsUrl();
    }

    /**
     * The terms link opens WebViewActivity with the current title and URL, either the defaults or
     * the values from the terms list.
     */
    @OnClick({R.id.tvApply, R.id.tvCity, R.id.tvShowTerms})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tvCity:
                onCityClick();
                break;
            case R.id.tvApply:
                onApplyClick();
                break;
            case R.id.tvShowTerms:
                Intent intent = new Intent(getActivity(), WebViewActivity.class);
                intent.putExtra("title", shopOpenTermsTitle);
                intent.putExtra("url", shopOpenTerms);
                getActivity().startActivity(intent);
                break;
        }
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_apply_shop;
    }
}
