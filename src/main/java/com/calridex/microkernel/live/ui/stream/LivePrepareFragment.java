/*
 * Drives the screen shown before a live stream starts, where the user sets a title, cover picture,
 * category and city, toggles beauty, mirror and camera, and taps start. Two activity-scoped view
 * models are shared with other screens: LiveMainViewModel holds the category list and the selected
 * category code, and LiveStreamViewModel holds camera and beauty flags, auth status, VIP info and
 * the apply call. initView wires observers, the category grid and click listeners. initViewModel
 * restores the cached title and cover and loads categories, and onResume re-fetches auth status
 * and VIP info. The start button goes through VIP state, then real-name auth status, then the form
 * checks in checkAndStartLive before applyLive is called.
 */
package com.calridex.microkernel.live.ui.stream;

import android.widget.Button;
import android.widget.ImageView;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;
import android.Manifest;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.res.ResourcesCompat;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.calridex.microkernel.R;
import com.calridex.microkernel.databinding.FragmentLivePrepareBinding;
import com.calridex.microkernel.financial.feature.authentication.AuthenticationActivity;
import com.calridex.microkernel.financial.feature.authentication.AuthenticationMessageActivity;
import com.calridex.microkernel.financial.model.api.auth.AuthStatus;
import com.calridex.microkernel.financial.ui.base.BasePermissionFragment;
import com.calridex.microkernel.financial.ui.utils.AreaPickUtil;
import com.calridex.microkernel.live.ui.main.LiveMainViewModel;
import com.calridex.microkernel.live.ui.main.model.LiveCategoryMenuModel_;
import com.calridex.microkernel.live.ui.pay.LiveVipActivity;
import com.calridex.microkernel.live.ui.stream.sheets.LiveCategoryFragment;
import com.calridex.microkernel.microkernel.model.api.live.LiveCategory;
import com.calridex.microkernel.microkernel.model.api.live.LiveVipInfo;
import com.calridex.microkernel.microkernel.utils.GlideRoundTransformCenterCrop;
import com.calridex.microkernel.microkernel.utils.ViewUtil;
import com.calridex.microkernel.sp.UserCache;
import com.calridex.microkernel.ui.adapter.decoration.GridSpacingItemDecoration;
import com.calridex.microkernel.ui.dialog.CommonDialog;
import com.calridex.microkernel.ui.dialog.SelectPictureBottomDialog;
import com.calridex.microkernel.utils.CheckPermissionUtils;
import com.calridex.microkernel.utils.ToastUtils;
import com.qiniu.pili.droid.streaming.CameraStreamingSetting;

import java.util.ArrayList;
import java.util.List;

public class LivePrepareFragment extends BasePermissionFragment<FragmentLivePrepareBinding> implements View.OnClickListener {
    // Views the older LivePrepareFragment_ViewBinding writes; its clicks go to onClick.
    TextView tvLocation, tvSwitchCamera, tvFaceBeauty, tvSwMirror;
    ImageButton ibClose;
    EditText etLiveTitle;
    ImageView ivLiveCover;
    Button btnStartLive;

    void onViewClicked(View view) {
        onClick(view);
    }


    /**
     * Categories with a non-empty code, in display order; only the first five appear in the grid,
     * so this order decides what is visible.
     */
    private List<LiveCategory> mLiveCategories = new ArrayList<>();

    LiveMainViewModel mLiveMainViewModel;
    LiveStreamViewModel mLiveStreamViewModel;
    private Uri mCoverUri;
    private String mCityName;
    /**
     * Auth status as the click handlers read it: 0 or -1 means not verified, 1 means pending and 2
     * means verified. It stays 0 until a successful auth status result arrives.
     */
    private int mAuthStatus = 0;

    @Override
    protected void initView(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.initView(view, savedInstanceState);
        // Both view models are scoped to the activity rather than the fragment, so the category
        // sheet and the streaming screen see the same selection and flags.
        mLiveMainViewModel = new ViewModelProvider(getActivity()).get(LiveMainViewModel.class);
        mLiveStreamViewModel = new ViewModelProvider(getActivity()).get(LiveStreamViewModel.class);

        mLiveStreamViewModel.cityName.observe(this, s -> {
            getBinding().tvLocation.setText(s);
        });

        // The value is a level rather than a flag: tvSticker writes 2 and tvFaceBeauty writes 1,
        // and any level above 0 shows the open icon.
        mLiveStreamViewModel.isFaceBeautyOpen.observe(this, level -> {
            getBinding().tvFaceBeauty.setCompoundDrawablesWithIntrinsicBounds(null,
                    ResourcesCompat.getDrawable(getResources(),
                            level > 0 ? R.drawable.ic_live_beauty : R.drawable.ic_live_beauty_closed, null), null, null);
        });

        // The start button is enabled only from here, so it can't be used before a successful auth
        // status reply; a failed reply leaves mAuthStatus unchanged.
        mLiveStreamViewModel.getAuthStatusResult().observe(this, res -> {
            if (res.isSuccess()) {
                getBinding().btnStartLive.setEnabled(true);
                AuthStatus authStatus = res.data;
                mAuthStatus = authStatus.authStatus;
            }
        });

        // When the selected code is found at index 5 or later, it is moved to the front so the
        // chosen category is among the five tiles shown. For example, a match at index 7 is
        // removed and reinserted at 0, and the entries that were at 0 to 6 shift to 1 to 7. An
        // unknown code changes nothing, but the grid is still rebuilt so the selection highlight
        // moves.
        mLiveMainViewModel.categoryCode.observe(this, s -> {
            LiveCategory liveCategory = null;
            for (LiveCategory category : mLiveCategories) {
                if (category.categorycode.equals(s)) {
                    liveCategory = category;
                    break;
                }
            }
            if (liveCategory != null) {
                //选中的分类不在前五个时移到最前
                if (mLiveCategories.indexOf(liveCategory) >= 5) {
                    mLiveCategories.remove(liveCategory);
                    mLiveCategories.add(0, liveCategory);
                }
            }
            getBinding().rvCategory.requestModelBuild();
        });

        // This placeholder is written only to the label; mCityName stays empty until the picker
        // sets it, so checkAndStartLive still asks for a city.
        mLiveStreamViewModel.cityName.postValue("选择城市");

        // The expiry reminder is considered only on the first VIP result, while mLiveVipInfo is
        // still null, so resuming the screen does not show it again. It fires when liveState is 1
        // and the expiry time is less than 3 * 24 * 3600 * 1000 = 259,200,000 ms (three days)
        // away, including times already past.
        mLiveStreamViewModel.liveVipInfoResult.observe(this, res -> {
            if (res.isSuccessDataNonNull()) {
                boolean isNotified = false;
                if (mLiveVipInfo == null) {
                    LiveVipInfo info = res.data;
                    if (info.liveState == 1 && info.liveExpireTimeStamp - System.currentTimeMillis() < 3 * 24 * 3600 * 1000L) {
                        isNotified = true;
                    }
                }
                mLiveVipInfo = res.data;
                if (!TextUtils.isEmpty(mLiveVipInfo.liveStateDesc)) {
                    getBinding().tvVipInfo.setVisibility(View.VISIBLE);
                    getBinding().tvVipInfo.setText(mLiveVipInfo.liveStateDesc);
                } else {
                    getBinding().tvVipInfo.setVisibility(View.INVISIBLE);
                }
                // The label follows liveState: 1 means start, 0 means open live access and 2 means
                // renew. Any other value keeps the previous text.
                if (mLiveVipInfo.liveState == 1) {
                    getBinding().btnStartLive.setText("开始直播");
                } else if (mLiveVipInfo.liveState == 0) {
                    getBinding().btnStartLive.setText("立即开通直播");
                } else if (mLiveVipInfo.liveState == 2) {
                    getBinding().btnStartLive.setText("立即续费直播");
                }

                if (isNotified) {
                    CommonDialog.Builder builder = new CommonDialog.Builder();
                    builder.setTitleText(R.string.dialog_btn_live_vip_title);
                    builder.setContentMessage(String.format("%s请您及时充值续费哦！", mLiveVipInfo.liveStateDesc));
                    builder.setButtonText(R.string.dialog_btn_live_vip_recharge, R.string.dialog_btn_live_vip_cancel);
                    builder.setDialogButtonClickListener(new CommonDialog.OnDialogButtonClickListener() {
                        @Override
                        public void onPositiveClick(View view, Bundle data) {
                            LiveVipActivity.start(getActivity());
                        }

                        @Override
                        public void onNegativeClick(View view, Bundle data) {

                        }
                    });
                    builder.build().show(getActivity().getSupportFragmentManager(), "CommonDialog");
                }
            }
        });

        getBinding().rvCategory.setLayoutManager(new GridLayoutManager(getContext(), 3));
        getBinding().rvCategory.addItemDecoration(new GridSpacingItemDecoration(3, ViewUtil.dpToPxInt(getContext(), 8), true));
        // Builds up to five category tiles followed by a fixed tile that opens the full category
        // sheet. The selection check calls equals on categoryCode's current value, so that value
        // must be non-null whenever models build.
        getBinding().rvCategory.withModels(epoxyController -> {
            if (mLiveCategories != null) {
                int i = 0;
                for (LiveCategory category : mLiveCategories) {
                    if (category.categorycode.isEmpty()) continue;
                    new LiveCategoryMenuModel_()
                            .id(category.categorycode)
                            .category(category)
                            .normalBackground(R.drawable.bg_live_category_menu_prepare)
                            .normalTextColor(R.color.white)
                            .select(mLiveMainViewModel.categoryCode.getValue().equals(category.categorycode))
                            .clickListener((model, parentView, clickedView, position) -> {
                                mLiveMainViewModel.categoryCode.setValue(model.category.categorycode);
                                mLiveMainViewModel.categoryName.setValue(model.category.title);
                            })
                            .addTo(epoxyController);
                    // The counter rises only for tiles actually added, so skipped empty codes
                    // don't use one of the five slots.
                    if (++i == 5) break;
                }
                LiveCategory category = new LiveCategory();
                category.title = "\ua537\ua537\ua537";
                new LiveCategoryMenuModel_()
                        .id("more...")
                        .category(category)
                        .select(false)
                        .normalBackground(R.drawable.bg_live_category_menu_prepare)
                        .normalTextColor(R.color.white)
                        .clickListener((model, parentView, clickedView, position) -> {
                            new LiveCategoryFragment().show(getParentFragmentManager(), "LiveCategoryFragment");
                        })
                        .addTo(epoxyController);
            }
            return null;
        });

        getBinding().tvSticker.setOnClickListener(this);
        getBinding().tvLocation.setOnClickListener(this);
        getBinding().tvSwitchCamera.setOnClickListener(this);
        getBinding().tvFaceBeauty.setOnClickListener(this);
        getBinding().ibClose.setOnClickListener(this);
        getBinding().ivLiveCover.setOnClickListener(this);
        getBinding().btnStartLive.setOnClickListener(this);
        getBinding().tvSwMirror.setOnClickListener(this);
    }

    @Override
    protected void initViewModel() {
        super.initViewModel();
        mLiveStreamViewModel.getAuthStatus();
        // Relies on mLiveStreamViewModel already being set by initView.
        mUserCache = mLiveStreamViewModel.userCache;
        if (mUserCache.getLastLiveCover() != null) {
            RequestOptions options = new RequestOptions().centerCrop()
                    .transform(new GlideRoundTransformCenterCrop(4));
            Glide.with(this)
                    .load(mUserCache.getLastLiveCover())
                    .apply(options)
                    .into(getBinding().ivLiveCover);
            // Marks that the displayed cover comes from the cached URL, so applyLive is given that
            // URL instead of a new local picture.
            useCacheCoverUrl = true;
        }
        if (mUserCache.getLastLiveTitle() != null) {
            getBinding().etLiveTitle.setText(mUserCache.getLastLiveTitle());
        }

        mLiveStreamViewModel.getMyProfileData();

        // Replaces the list on every successful result and skips entries with empty codes. A null
        // data list clears the grid.
        mLiveMainViewModel.liveCategoryResult.observe(getViewLifecycleOwner(), listResource -> {
            if (listResource.isSuccess()) {
                mLiveCategories.clear();
                for (LiveCategory category : listResource.data != null ? listResource.data : new ArrayList<LiveCategory>()) {
                    if (category.categorycode.isEmpty()) continue;
                    mLiveCategories.add(category);
                }
                getBinding().rvCategory.requestModelBuild();
            }
        });
        mLiveMainViewModel.liveCategory();
    }

    /**
     * True while the cover shown is the cached one; choosing a new picture sets it to false.
     */
    private boolean useCacheCoverUrl;
    private UserCache mUserCache;

    /**
     * Uses the district unless it is empty or the 市辖区 entry, in which case the city is used. Any
     * name containing 香港 or 澳门 is shortened to just that name, and the result is the value
     * checkAndStartLive later requires.
     */
    private void onCityClick() {
        AreaPickUtil.INSTANCE.openCityPickDialog((AppCompatActivity) getActivity(), (cityCode, province, city, district) -> {
            if (!TextUtils.isEmpty(district) && !TextUtils.equals("市辖区", district)) {
                mCityName = district;
            } else {
                mCityName = city;
            }
            if (mCityName.contains("香港")) {
                mCityName = "香港";
            }
            if (mCityName.contains("澳门")) {
                mCityName = "澳门";
            }
            getBinding().tvLocation.setText(mCityName);
        });
    }

    /**************************************
     * 权限检查
     **************************************/
    @Override
    protected void onAllPermissionGranted(int requestCode, @NonNull String[] permissions) {
        super.onAllPermissionGranted(requestCode, permissions);
        // Called back after the permissions requested with code 1 are granted, and re-enters
        // showSelectPortraitDialog so the picture dialog opens.
        showSelectPortraitDialog();
    }

    private void showSelectPortraitDialog() {
        String[] neededPermissions = {
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.CAMERA
        };
        // The picture dialog opens only when this call returns true; otherwise the base class's
        // onAllPermissionGranted calls this method again later.
        if (CheckPermissionUtils.requestPermissions(this, neededPermissions, 1)) {
            SelectPictureBottomDialog.Builder builder = new SelectPictureBottomDialog.Builder();
            builder.setOnSelectPictureListener(uri -> {
                getBinding().ivLiveCover.setImageURI(uri);
                mCoverUri = uri;
                // A newly picked picture replaces the cached cover, so applyLive receives the new
                // Uri and no cached URL.
                useCacheCoverUrl = false;
            });
            builder.build().show(getParentFragmentManager(), null);
        }
    }

    /**************************************
     * 按钮点击
     **************************************/
    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.ibClose) {
            getActivity().finish();
        } else if (id == R.id.tvSticker) {
            // Both buttons share the level LiveData: a tap turns it off if it is on, and otherwise
            // turns it on at that button's level. getValue() is unboxed here, so it must hold a
            // value.
            mLiveStreamViewModel.isFaceBeautyOpen.postValue(mLiveStreamViewModel.isFaceBeautyOpen.getValue() > 0 ? 0 : 2);
        } else if (id == R.id.tvFaceBeauty) {
            mLiveStreamViewModel.isFaceBeautyOpen.postValue(mLiveStreamViewModel.isFaceBeautyOpen.getValue() > 0 ? 0 : 1);
        } else if (id == R.id.tvSwitchCamera) {
            Integer camIndex = mLiveStreamViewModel.currentCamFacingIndex.getValue();
            if (camIndex == null) {
                camIndex = 0;
            }
            // The index cycles through the device's cameras. With 2 cameras it goes 0 to 1 and
            // then 1 to 0, and an unset value counts as 0, so it becomes 1.
            mLiveStreamViewModel.currentCamFacingIndex.postValue((camIndex + 1) % CameraStreamingSetting.getNumberOfCameras());
        } else if (id == R.id.ivLiveCover) {
            showSelectPortraitDialog();
        } else if (id == R.id.tvLocation) {
            onCityClick();
        } else if (id == R.id.btnStartLive) {
            // Taps are ignored until the first VIP info result has arrived.
            if (mLiveVipInfo == null) {
                return;
            }
            // Only an active VIP (liveState 1) goes on to start; otherwise a verified user is sent
            // to buy VIP and an unverified user is asked to verify first.
            if (mLiveVipInfo.liveState == 1) {
                onStartLiveClick();
            } else {
                if (mAuthStatus == 0 || mAuthStatus == -1) {
                    new CommonDialog.Builder()
                            .setButtonText(R.string.micro_auth_title, R.string.common_cancel)
                            .setContentMessage("您还没有实名认证")
                            .setDialogButtonClickListener(new CommonDialog.OnDialogButtonClickListener() {
                                @Override
                                public void onPositiveClick(View view, Bundle data) {
                                    startActivity(new Intent(getActivity(), AuthenticationActivity.class));
                                }

                                @Override
                                public void onNegativeClick(View view, Bundle data) {

                                }
                            }).build().show(getParentFragmentManager(), "");
                } else if (mAuthStatus == 1) {
                    ToastUtils.showLiveToast("请等待实名认证结果");
                } else if (mAuthStatus == 2) {
                    LiveVipActivity.start(getActivity());
                }
            }
        } else if (id == R.id.tvSwMirror) {
            // Unboxes the current value, so isMirror must already hold one.
            mLiveStreamViewModel.isMirror.postValue(!mLiveStreamViewModel.isMirror.getValue());
        }
    }

    private void onStartLiveClick() {
        // Unverified users are sent to the auth message screen and pending users get a toast; any
        // status other than 2 stops here.
        if (mAuthStatus == 0 || mAuthStatus == -1) {
            AuthenticationMessageActivity.Companion.start(getActivity(), getString(R.string.live_welcome_to_use), getString(R.string.live_need_certification_msg));
            return;
        } else if (mAuthStatus == 1) {
            ToastUtils.showLiveToast("请等待实名认证结果");
            return;
        } else if (mAuthStatus != 2) {
            return;
        }

        checkAndStartLive();
    }

    /**
     * The checks run in a fixed order of title, cover, category and city. The first one that fails
     * shows a toast, opens the matching input and returns, so only one problem is reported per
     * tap.
     */
    private void checkAndStartLive() {
        String title = getBinding().etLiveTitle.getText().toString();
        if (TextUtils.isEmpty(title.trim())) {
            ToastUtils.showLiveToast("请填写直播标题");
            getBinding().etLiveTitle.requestFocus();
            return;
        }

        // A cover counts as present if a picture was picked now or a cached cover URL exists.
        if ((mCoverUri == null) && TextUtils.isEmpty(mUserCache.getLastLiveCover())) {
            ToastUtils.showLiveToast("请添加直播封面");
            showSelectPortraitDialog();
            return;
        }

        if (TextUtils.isEmpty(mLiveMainViewModel.categoryCode.getValue())) {
            ToastUtils.showLiveToast("请选择直播分类");
            new LiveCategoryFragment().show(getParentFragmentManager(), "LiveCategoryFragment");
            return;
        }

        if (TextUtils.isEmpty(mCityName)) {
            ToastUtils.showLiveToast("定位失败，请手动选择城市");
            onCityClick();
            return;
        }

        // Stores the untrimmed title; the trim is used only for the emptiness check.
        mLiveStreamViewModel.roomTitle = title;
        mLiveStreamViewModel.applyLive(getBinding().etLiveTitle.getText().toString(), mCityName, mCoverUri, useCacheCoverUrl ? mUserCache.getLastLiveCover() : null,
                mLiveMainViewModel.categoryCode.getValue());
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * Null until the first successful VIP result; both the start button and the one-time expiry
     * reminder depend on it.
     */
    private LiveVipInfo mLiveVipInfo;

    @Override
    public void onResume() {
        super.onResume();
        // Refreshed on every resume, so returning from the auth or VIP screens updates the button
        // text and auth state.
        mLiveStreamViewModel.getAuthStatus();
        mLiveStreamViewModel.getLiveVipBuyInfo();
    }
}
