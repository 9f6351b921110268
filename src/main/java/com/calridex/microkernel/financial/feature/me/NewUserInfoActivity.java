/*
 * Profile-completion screen that fills a UserInfo taken from the launching intent with avatar,
 * nickname, gender, birthday and city, and shows each choice in the form. The next button is
 * enabled only while nickname, birthday and city are non-empty. Pressing it first uploads a newly
 * picked avatar if there is one; the returned address goes into portraitUri and setNewUserInfo is
 * called, otherwise setNewUserInfo is called directly. On success the cached micro user info is
 * updated if it has arrived, and skip() routes to the main screen plus an optional follow-up
 * screen. The click handlers read mUserInfo and mUserInfoViewModel, which initViewModel assigns.
 */
package com.calridex.microkernel.financial.feature.me;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;

import androidx.lifecycle.ViewModelProvider;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.flyco.tablayoutold.listener.CustomTabEntity;
import com.calridex.microkernel.R;
import com.calridex.microkernel.databinding.ActivityNewUserInfoBinding;
import com.calridex.microkernel.financial.ui.base.BaseSettingToolbarActivity;
import com.calridex.microkernel.financial.ui.utils.AreaPickUtil;
import com.calridex.microkernel.microkernel.model.MicroUserCacheInfo;
import com.calridex.microkernel.model.UserInfo;
import com.calridex.microkernel.netshop.productlist.TabEntity;
import com.calridex.microkernel.shortvideo.utils.Utils;
import com.calridex.microkernel.ui.activity.InviterActivity;
import com.calridex.microkernel.ui.activity.LoginActivity;
import com.calridex.microkernel.ui.activity.MainActivity;
import com.calridex.microkernel.ui.dialog.CommentInputDialog;
import com.calridex.microkernel.ui.dialog.CommonDialog;
import com.calridex.microkernel.ui.dialog.SelectPictureBottomDialog;
import com.calridex.microkernel.utils.CheckPermissionUtils;
import com.calridex.microkernel.viewmodel.UserInfoViewModel;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;

public class NewUserInfoActivity extends BaseSettingToolbarActivity<ActivityNewUserInfoBinding> {
    /**
     * Request code for the storage permission check; onAllPermissionGranted does not look at it
     * and always opens the picture dialog.
     */
    private static final int PRC_PICK_PICTURE = 1;

    private UserInfoViewModel mUserInfoViewModel;
    private UserInfo mUserInfo;
    private MicroUserCacheInfo mMicroUserCacheInfo;
    /**
     * Set only by the birthday picker, so it stays null even when a birthday came in through the
     * intent, and the picker then opens at its fixed default.
     */
    private Date lastSelectDate;
    /**
     * A non-null value makes the next button upload the image before saving the profile.
     */
    private Uri mAvatarUri;

    /**
     * Cleared after the reminder dialog is shown, so a second emission of the micro user info in
     * the same activity does not show it again.
     */
    private boolean firstShowDialog = true;

    /**
     * Finishing after starting the login screen keeps this form off the back stack once logged
     * out.
     */
    private void logout() {
        mUserInfoViewModel.logout();
        sendLogoutNotify();
        startActivity(new Intent(this, LoginActivity.class));
        finish();
    }

    /**
     * Back presses are swallowed, so the screen is left only through skip, a successful save, the
     * reminder's negative button or logout.
     */
    @Override
    public void onBackPressed() {

    }

    private void onCityClick() {
        AreaPickUtil.INSTANCE.openAreaPickDialog(NewUserInfoActivity.this, (provinceCode, cityCode, districtCode, province, city, district) -> {
            // The label joins all three names, e.g. province A, city B, district C shows as
            // "A-B-C", while initViewModel shows only the city name for data passed in.
            binding.sivCity.setValue(String.format("%s-%s-%s",province, city, district));
            mUserInfo.cityCode = cityCode;
            mUserInfo.city = city;
            mUserInfo.province = province;
            mUserInfo.provinceCode = provinceCode;
            mUserInfo.districtCode = districtCode;
            mUserInfo.district = district;

            // Only the city name is checked by updateNextBtn, so picking any area can enable the
            // button.
            updateNextBtn();
        });
    }

    private void showNickNameInputDialog() {
        CommentInputDialog dialog = new CommentInputDialog();
        dialog.setConfirmText("确定");
        dialog.setInputHint("设置昵称");
        // The prefill is cut to 10 characters to match the LengthFilter below; a 12-character
        // value is shown as its first 10.
        if (binding.sivNickname.getValue().length() <= 10) {
            dialog.setContentText(binding.sivNickname.getValue());
        } else {
            dialog.setContentText(binding.sivNickname.getValue().substring(0, 10));
        }
        dialog.setInputFilter(new InputFilter[]{new InputFilter.LengthFilter(10)});

        dialog.setInputDialogListener(text -> {
            mUserInfo.nickName = text.getText().toString();
            // Confirming an empty input puts the hint text back as the label and leaves nickName
            // empty, which disables the next button.
            if (TextUtils.isEmpty(mUserInfo.nickName)) {
                binding.sivNickname.setValue("设置昵称");
            } else {
                binding.sivNickname.setValue(mUserInfo.nickName);
            }

            updateNextBtn();
            return true;
        });
        dialog.show(getSupportFragmentManager(), null);
    }

    private void showSelectBirthdayDialog() {
        Calendar selectedDate = Calendar.getInstance();
        if (lastSelectDate != null) {
            selectedDate.setTime(lastSelectDate);
        } else {
            // Calendar months are zero-based, so month 1 here opens the picker at 1 February 1990.
            selectedDate.set(1990, 1, 1);
        }
        Calendar startDate = Calendar.getInstance();
        // Left at the current time, so the latest selectable date is today.
        Calendar endDate = Calendar.getInstance();
        startDate.set(1900, 0, 1);

        // Date-only picker (year, month, day) ranging from 1900-01-01 up to today
        new TimePickerBuilder(this, (date, v) -> {
            lastSelectDate = date;
            // The pattern pads month and day, e.g. 5 March 1992 becomes "1992-03-05", the same
            // format initViewModel uses for its default.
            mUserInfo.birthday = new SimpleDateFormat("yyyy-MM-dd").format(date);
            binding.sivBirthday.setValue(mUserInfo.birthday);

            updateNextBtn();
        })
                .setType(new boolean[]{true, true, true, false, false, false})
                .setCancelText("取消")
                .setSubmitText("确定")
                .setTitleSize(20)
                .setTitleText("")
                .setOutSideCancelable(true)
                .isCyclic(false)
                .setTitleColor(0xff999999)
                .setSubmitColor(0xff108ee9)
                .setCancelColor(0xff999999)
                .setDate(selectedDate)
                .setRangDate(startDate, endDate)
                .setLabel("年", "月", "日", "时", "分", "秒")
                .isCenterLabel(false)
                .build()
                .show();
    }

    private void showSelectPortraitDialog() {
        SelectPictureBottomDialog.Builder builder = new SelectPictureBottomDialog.Builder();
        builder.setOnSelectPictureListener(uri -> {
            binding.ivAvatar.setScaleType(ImageView.ScaleType.CENTER_CROP);

            RequestOptions options = new RequestOptions();
            // With both memory and disk caching off, each picked image is decoded afresh from its
            // URI.
            options.skipMemoryCache(true);
            options.diskCacheStrategy(DiskCacheStrategy.NONE);
            Glide.with(this).load(uri).apply(options).into(binding.ivAvatar);

            // Only the URI is kept here; the upload happens when the next button is pressed.
            mAvatarUri = uri;

            updateNextBtn();
        });

        SelectPictureBottomDialog dialog = builder.build();
        dialog.setType(2);
        dialog.show(getSupportFragmentManager(), null);
    }

    /**
     * Main is started first so a password or inviter screen opens above it; the password screen
     * wins when both flags are set and receives goSetInviter.
     */
    final void skip() {
        boolean goSetInviter = getIntent().getBooleanExtra("goSetInviter", false);
        boolean goSetPwd = getIntent().getBooleanExtra("goSetPwd", false);
        toMain(mUserInfo.userId);
        if (goSetPwd) {
            FirstSetLoginPwdActivity.start(this, goSetInviter);
        } else if (goSetInviter) {
            InviterActivity.start(this);
        }
        finish();
    }

    /**
     * The extra keys written here must match those read in skip and initViewModel.
     */
    public static void start(Activity activity, boolean goSetInviter, boolean goSetPwd, UserInfo userInfo) {
        Intent intent = new Intent();
        intent.setClass(activity, NewUserInfoActivity.class);
        intent.putExtra("goSetInviter", goSetInviter);
        intent.putExtra("goSetPwd", goSetPwd);
        intent.putExtra("userInfo", userInfo);

        activity.startActivity(intent);
    }

    private void toMain(String userId) {
        Intent intent = new Intent(this, MainActivity.class);
        intent.putExtra("userId", userId);
        startActivity(intent);
    }

    /**
     * Birthday is always filled by initViewModel or the picker, so in practice nickname and city
     * decide the state; gender and avatar are never required.
     */
    private void updateNextBtn() {
        binding.btnNext.setEnabled(!TextUtils.isEmpty(mUserInfo.nickName)
                && !TextUtils.isEmpty(mUserInfo.birthday)
                && !TextUtils.isEmpty(mUserInfo.city));
    }

    @Override
    protected void initView(@Nullable Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        setTitleText("完善个人资料");

        // Tab order matters: the select listener maps position 0 to "男" and any other position to
        // "女".
        ArrayList<CustomTabEntity> mTabEntities = new ArrayList<>();
        mTabEntities.add(new TabEntity("男性", 0, 0));
        mTabEntities.add(new TabEntity("女性", 0, 0));

        setLeftImageRes(0);
        // The left toolbar action does nothing, in line with the swallowed back press.
        setLeftImageOnClickListener(v -> {

        });

        getRightText().setText("跳过");
        getRightText().setTextColor(getResources().getColor(R.color.textColor333333));
        getRightText().setOnClickListener(v -> {
            skip();
        });

        binding.tlSex.setTabData(mTabEntities);
        // Gender changes only on a tab switch; reselecting the current tab leaves it as is.
        binding.tlSex.setOnTabSelectListener(new com.flyco.tablayoutold.listener.OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                if (position == 0) {
                    mUserInfo.gender = "男";
                } else {
                    mUserInfo.gender = "女";
                }
            }

            @Override
            public void onTabReselect(int position) {

            }
        });

        binding.ivAvatar.setOnClickListener(v -> {
            String[] permissions = new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE};
            // When the check returns true the dialog opens at once; otherwise it opens from
            // onAllPermissionGranted once the grant arrives.
            if (CheckPermissionUtils.requestPermissions(this, permissions, PRC_PICK_PICTURE)) {
                showSelectPortraitDialog();
            }
        });
        binding.sivCity.setOnClickListener(v -> {
            onCityClick();
        });
        binding.sivBirthday.setOnClickListener(v -> showSelectBirthdayDialog());
        binding.sivNickname.setOnClickListener(v -> showNickNameInputDialog());
        // With an avatar the save is chained through the upload observer, which calls
        // setNewUserInfo after portraitUri is replaced.
        binding.btnNext.setOnClickListener(v -> {
            if (mAvatarUri != null) {
                mUserInfoViewModel.uploadPortrait(mAvatarUri);
            } else {
                mUserInfoViewModel.setNewUserInfo(mUserInfo);
            }
        });

        binding.btnLogout.setOnClickListener(v -> logout());
    }

    @Override
    protected void initViewModel() {
        super.initViewModel();

        mUserInfo = getIntent().getParcelableExtra("userInfo");
        if (mUserInfo == null) {
            mUserInfo = new UserInfo();
        }
        // The sex tabs offer only two choices and start on tab 0, so an empty or "保密" gender is
        // set to "男" to match what the form shows.
        if (TextUtils.isEmpty(mUserInfo.gender) || mUserInfo.gender.equals("保密")) {
            mUserInfo.gender = "男";
        }
        // A birthday passed in is kept; without one the form starts at today's date.
        if (TextUtils.isEmpty(mUserInfo.birthday)) {
            mUserInfo.birthday = new SimpleDateFormat("yyyy-MM-dd").format(new Date());
        }
        // A null or failing portraitUri leaves the default portrait placeholder in place.
        Glide.with(this).load(mUserInfo.portraitUri).placeholder(R.drawable.common_default_portrait).into(binding.ivAvatar);

        if (!TextUtils.isEmpty(mUserInfo.nickName)) {
            binding.sivNickname.setValue(mUserInfo.nickName);
        }
        if (!TextUtils.isEmpty(mUserInfo.city)) {
            binding.sivCity.setValue(mUserInfo.city);
        }
        // Always true after the birthday default above, so the label always shows a date.
        if (!TextUtils.isEmpty(mUserInfo.birthday)) {
            binding.sivBirthday.setValue(mUserInfo.birthday);
        }
        // Only "女" moves the tabs; every other value keeps the first tab, which matches the
        // defaulting above.
        if (TextUtils.equals("女", mUserInfo.gender)) {
            binding.tlSex.setCurrentTab(1);
        }

        mUserInfoViewModel = new ViewModelProvider(this).get(UserInfoViewModel.class);

        // Loading is tested first, so the dialog opened during an avatar upload stays up until
        // this save finishes or fails.
        mUserInfoViewModel.setNewUserInfoResult.observe(this, result -> {
            if (result.isLoading()) {
                showLoadingDialog("");
            } else if (result.isSuccess()) {
                dismissLoadingDialog();
                // The cache is updated only if getMicroUserInfo has already delivered; otherwise
                // the save still proceeds to skip without it.
                if (mMicroUserCacheInfo != null) {
                    mMicroUserCacheInfo.setPortraitUri(mUserInfo.portraitUri);
                    mMicroUserCacheInfo.setNickName(mUserInfo.nickName);
                    mMicroUserCacheInfo.setGender(mUserInfo.gender);
                    mUserInfoViewModel.updateMicroUserInfo(mMicroUserCacheInfo);
                }
                skip();
            } else if (result.isError()) {
                dismissLoadingDialog();
                showToast(result.message);
            }
        });

        mUserInfoViewModel.getUploadPortraitResult().observe(this, result -> {
            if (result.isSuccess()) {
                // The returned data replaces the portrait address before the profile is saved, so
                // the saved profile and the cache both get the uploaded address.
                mUserInfo.portraitUri = result.data;
                mUserInfoViewModel.setNewUserInfo(mUserInfo);
            } else if (result.isError()) {
                showToast(result.message);
                dismissLoadingDialog();
            } else if (result.isLoading()) {
                showLoadingDialog("");
            }
        });

        mUserInfoViewModel.getMicroUserInfo().observe(this, result -> {
            if (result.isSuccess()) {
                mMicroUserCacheInfo = result.data;
                // The reminder needs a non-empty phone, which is shown through
                // Utils.getDisplayPhoneNumber.
                if (firstShowDialog && !TextUtils.isEmpty(mMicroUserCacheInfo.getPhone())) {
                    CommonDialog dialog = new CommonDialog.Builder()
                            .setTitleText("温馨提示")
                            .setContentMessage(String.format("继续完善资料，可以给您使用微核带来更好的体验哦~\n已绑定手机号%s", Utils.getDisplayPhoneNumber(mMicroUserCacheInfo.getPhone())))
                            .setButtonText(R.string.dialog_btn_continue_fill, R.string.common_ignore)
                            .setContentGravity(Gravity.START)
                            .setDialogButtonClickListener(new CommonDialog.OnDialogButtonClickListener() {
                                @Override
                                public void onNegativeClick(View view, Bundle params) {
                                    // The negative button leaves the form without saving, the same
                                    // as the toolbar skip.
                                    skip();
                                }

                                @Override
                                public void onPositiveClick(View view, Bundle params) {

                                }
                            })
                            .build();
                    dialog.show(getSupportFragmentManager(), null);

                    firstShowDialog = false;
                }
            }
        });

        // Sets the initial button state from the data passed in, before any user edit.
        updateNextBtn();
    }

    @Override
    protected void onAllPermissionGranted(int requestCode, @NotNull String[] permissions) {
        super.onAllPermissionGranted(requestCode, permissions);
        // Only PRC_PICK_PICTURE is requested in this class, so any grant here comes from the
        // avatar click.
        showSelectPortraitDialog();
    }
}
