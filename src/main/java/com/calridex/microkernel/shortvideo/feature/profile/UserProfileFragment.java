/*
 * Shows a short-video user's profile header (avatar, name, chat ID, counts, city and gender,
 * follow button and shop chip) above a child fragment that lists posts. initViewModel works out
 * whose profile this is, either from the host activity's intent or the current user, and wires
 * LiveData observers. refreshData then asks the view model for the profile, and updateUI caches
 * the result in mSVUserInfo, which most click handlers read and ignore while it is null. Follow
 * taps flip the local focus flag at once, and onFocusResult reconciles it by refetching and
 * broadcasting the change. EventBus registration in initViewModel is paired with unregistering in
 * onDestroyView.
 */
package com.calridex.microkernel.shortvideo.feature.profile;

import android.Manifest;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.View;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.widget.TextViewCompat;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.ViewModelProvider;

import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.google.android.material.appbar.AppBarLayout;
import com.calridex.microkernel.R;
import com.calridex.microkernel.databinding.FragmentSvUserProfileBinding;
import com.calridex.microkernel.db.model.UserInfo;
import com.calridex.microkernel.event.DeleteFriendEvent;
import com.calridex.microkernel.event.DeleteVideoEvent;
import com.calridex.microkernel.event.SVUserFocusChangedEvent;
import com.calridex.microkernel.event.UserInfoUpdateEvent;
import com.calridex.microkernel.financial.feature.me.MyAccountInfoActivity;
import com.calridex.microkernel.financial.ui.base.BasePermissionFragment;
import com.calridex.microkernel.im.IMManager;
import com.calridex.microkernel.microkernel.ui.memonts.MomentsAddActivity;
import com.calridex.microkernel.microkernel.utils.imageloader.GlideEngine;
import com.calridex.microkernel.model.Resource;
import com.calridex.microkernel.netshop.merchantshop.MerchantShopActivity;
import com.calridex.microkernel.netshop.photobrowse.PictureBrowseActivity;
import com.calridex.microkernel.shortvideo.feature.carelist.SVCareListActivity;
import com.calridex.microkernel.shortvideo.feature.friendlist.SVFriendListActivity;
import com.calridex.microkernel.shortvideo.feature.homepage.viewmodel.SVUserViewModel;
import com.calridex.microkernel.shortvideo.model.api.user.SVUserInfo;
import com.calridex.microkernel.shortvideo.model.api.userrelation.ShortVideoUser;
import com.calridex.microkernel.shortvideo.viewmodel.SVSharedViewModel;
import com.calridex.microkernel.ui.BaseActivity;
import com.calridex.microkernel.ui.activity.report.ReportActivity;
import com.calridex.microkernel.ui.dialog.SelectPictureBottomDialog;
import com.calridex.microkernel.utils.CheckPermissionUtils;
import com.calridex.microkernel.utils.StatusBarUtils;
import com.calridex.microkernel.utils.ToastUtils;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;

import io.rong.eventbus.EventBus;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import java.util.ArrayList;
import java.util.List;

/**
 * Implements View.OnClickListener so the count labels and the shop chip can share the single
 * onClick switch below.
 */
public class UserProfileFragment extends BasePermissionFragment<FragmentSvUserProfileBinding> implements View.OnClickListener {

    /**
     * Set in initViewModel; it decides whether the edit or follow button shows, whether follow
     * observers are attached, and whether follow-list privacy applies.
     */
    private boolean isUserMe = false;
    /**
     * Request code sent with the storage and camera permission request in choicePhotoWrapper and
     * matched in onRequestPermissionsResult.
     */
    private static final int PRC_PHOTO_PICKER = 1;
    /**
     * Request code sent with the permission request made before opening the moment publisher.
     */
    private static final int PRC_DYNAMIC_ADD = 1;
    /**
     * Request code passed to PictureSelector.forResult, so the picked image comes back under this
     * code.
     */
    private static final int RC_CHOOSE_PHOTO = 7;

    /**
     * Taken from the activity's ViewModelProvider, so it lives as long as the host activity rather
     * than this fragment's view.
     */
    private SVUserViewModel mSVUserViewModel;
    /**
     * Obtained through BaseActivity's app-level provider; used here to post the starting tab index
     * and follow added or removed events.
     */
    private SVSharedViewModel mSVSharedViewModel;

    /**
     * User whose profile is shown; resolved in initViewModel before the first fetch and then used
     * for fetching, following and reporting.
     */
    private String mUserId;

    /**
     * Latest profile delivered to updateUI; null until the first successful load.
     */
    private SVUserInfo mSVUserInfo;

    /**
     * Chooses the publisher mode in openDynamicPublish: 0 opens image mode, 1 opens video mode,
     * any other value opens nothing.
     */
    private int lastRequestMode = 0;

    /**
     * Tracks the app bar state reported by the offset listener in initView.
     */
    private boolean isAppbarExpand = true;

    /**
     * initUI runs first so the child post fragment and click listeners exist before the app bar
     * listener starts restyling views.
     */
    @Override
    protected void initView(@NotNull View view, @Nullable Bundle savedInstanceState) {
        super.initView(view, savedInstanceState);

        initUI();

        // The bar counts as collapsed only when the absolute offset equals the total scroll range;
        // for a range of 300, an offset of -300 gives 0 and collapses, while -150 is still treated
        // as expanded.
        getBinding().appbarLayout.addOnOffsetChangedListener(
                (AppBarLayout.OnOffsetChangedListener) (appBarLayout, verticalOffset) -> {
                    // 折叠判定
                    if (Math.abs(verticalOffset) - appBarLayout.getTotalScrollRange() == 0) {
                        isAppbarExpand = false;
                        getBinding().ivBack.setImageResource(R.drawable.ic_back_black);
                        // When the user has a shop, the chip stays in view, so the title is left
                        // empty and the chip is recoloured dark text on a white tint to suit the
                        // collapsed light toolbar.
                        if (mSVUserInfo != null && mSVUserInfo.getShop() != null) {
                            getBinding().tvTitle.setText("");

                            getBinding().tvShopInfo.setTextColor(ContextCompat.getColor(getContext(), R.color.textColor333333));
                            getBinding().tvShopInfo.setBackgroundTintList(
                                    ContextCompat.getColorStateList(getContext(),
                                            R.color.color_user_profile_shop_info_bg_white));
                            TextViewCompat.setCompoundDrawableTintList(getBinding().tvShopInfo,
                                    ContextCompat.getColorStateList(getContext(), R.color.textColor333333));

                        } else {
                            // Without a shop the collapsed title shows the nickname, or nothing if
                            // the profile has not loaded yet.
                            getBinding().tvTitle.setText(mSVUserInfo != null ? mSVUserInfo.getNickName() : "");
                        }
                        // A light status bar gives dark status icons over the collapsed light
                        // toolbar; the expanded branch switches this back.
                        StatusBarUtils.setLightStatusBar(getActivity().getWindow(), true);
                    }
                    // 展开判定
                    else {
                        // Expanded: the name is visible in the header, so the title is cleared and
                        // the back icon and shop chip switch to light-on-dark.
                        isAppbarExpand = true;
                        getBinding().tvTitle.setText("");
                        getBinding().ivBack.setImageResource(R.drawable.ic_profile_back);
                        if (mSVUserInfo != null && mSVUserInfo.getShop() != null) {
                            getBinding().tvShopInfo.setTextColor(ContextCompat.getColor(getContext(), R.color.white));
                            getBinding().tvShopInfo.setBackgroundTintList(
                                    ContextCompat.getColorStateList(getContext(),
                                            R.color.color_user_profile_shop_info_bg_black));
                            TextViewCompat.setCompoundDrawableTintList(getBinding().tvShopInfo,
                                    ContextCompat.getColorStateList(getContext(), R.color.white));
                        }
                        StatusBarUtils.setLightStatusBar(getActivity().getWindow(), false);
                    }
                });
    }

    /**
     * Order matters here: mUserId and isUserMe must be settled before observers are attached and
     * before refreshData sends the first request.
     */
    @Override
    protected void initViewModel() {
        super.initViewModel();
        mSVUserViewModel = new ViewModelProvider(getActivity()).get(SVUserViewModel.class);

        mSVSharedViewModel = ((BaseActivity) getActivity()).getAppViewModelProvider().get(SVSharedViewModel.class);

        // Inside UserProfileActivity the id comes from the intent, trying the parcelable "user"
        // first, then "userId", then "target_id"; any other host shows the current user's own
        // profile.
        if (getActivity() instanceof UserProfileActivity) {
            ShortVideoUser user = getActivity().getIntent().getParcelableExtra("user");
            if (user != null) {
                mUserId = user.getUserId();
                // Fills the header straight from the parcelable so name and avatar appear before
                // the network result arrives.
                updateUI(user);
            } else {
                mUserId = getActivity().getIntent().getStringExtra("userId");
                if (TextUtils.isEmpty(mUserId)) {
                    mUserId = getActivity().getIntent().getStringExtra("target_id");
                }
            }
            // TextUtils.equals tolerates null, so a missing id just means "not me"; opening one's
            // own id through the activity still counts as me.
            isUserMe = TextUtils.equals(mUserId, IMManager.getInstance().getCurrentId());
        } else {
            isUserMe = true;
            mUserId = mSVUserViewModel.getUserIdMe();
        }

        // Observers are bound to the view lifecycle, so they are dropped when the view is
        // destroyed; the first feeds the profile, the second feeds the badges.
        mSVUserViewModel.mUserInfoResult.observe(getViewLifecycleOwner(), this::updateUI);
        mSVUserViewModel.userInfoResult.observe(getViewLifecycleOwner(),this::updateUIUser);
        mSVUserViewModel.setUserCoverResult.observe(getViewLifecycleOwner(), stringResource -> {
            if (stringResource.isSuccess()) {
                ToastUtils.showLiveToast("设置背景图成功");
            } else {
                ToastUtils.showLiveToast(stringResource.message);
            }
        });
        // Follow results are only observed for other users, matching the follow button being
        // hidden on one's own profile.
        if (!isUserMe) {
            mSVUserViewModel.addFocusResult.observe(getViewLifecycleOwner(), this::onFocusResult);
            mSVUserViewModel.cancelFocusResult.observe(getViewLifecycleOwner(), this::onFocusResult);
        }

        getBinding().tvEditProfile.setVisibility(isUserMe ? View.VISIBLE : View.GONE);
        getBinding().tvCare.setVisibility(!isUserMe ? View.VISIBLE : View.GONE);

        // A tabIndex extra above 0 is posted to the shared view model for listeners to select that
        // tab; 0 or a missing extra leaves the default.
        int index = getActivity().getIntent().getIntExtra("tabIndex", 0);
        if (index > 0) {
            mSVSharedViewModel.getTabIndexEvent().postValue(index);
        }

        // Tapping the avatar opens the picture browser with a one-item list at position 0; taps
        // before the profile loads do nothing.
        getBinding().ivAvatar.setOnClickListener(v -> {
            if (mSVUserInfo != null) {
                ArrayList<String> picList = new ArrayList<>();
                picList.add(mSVUserInfo.getPortraitUri());
                PictureBrowseActivity.goToPictureBrowseActivity(getActivity(), picList, 0);
            }
        });

        getBinding().tvShopInfo.setOnClickListener(this);

        refreshData();

        // Registration lets the onEventMainThread handlers below trigger reloads; onDestroyView
        // removes it.
        EventBus.getDefault().register(this);
    }

    private void initUI() {
        // Outside UserProfileActivity there is nothing to go back to, so the button is hidden but
        // INVISIBLE keeps its layout space.
        getBinding().ivBack.setVisibility(getActivity() instanceof UserProfileActivity ? View.VISIBLE : View.INVISIBLE);
        getBinding().ivBack.setOnClickListener(view -> {
            getActivity().finish();
        });

        // Reporting needs the nickname, so it waits for the profile to load.
        getBinding().ivReport.setOnClickListener(view -> {
            if (mSVUserInfo != null) {
                ReportActivity.start(getActivity(), mUserId, mSVUserInfo.getNickName());
            }
        });
        getBinding().tvEditProfile.setOnClickListener(
                view -> startActivity(new Intent(getContext(), MyAccountInfoActivity.class)));

        // The request is chosen from the current focus state, then the local flag is flipped and
        // the label updated at once; for a followed user this sends cancelFocus and the label
        // becomes live_follow, and onFocusResult later refetches the server state.
        getBinding().tvCare.setOnClickListener(
                view -> {
                    if (mSVUserInfo != null) {
                        if (mSVUserInfo.getFocusStatus().isFocus()) {
                            mSVUserViewModel.cancelFocus(mUserId);
                        } else {
                            mSVUserViewModel.addFocus(mUserId);
                        }
                        mSVUserInfo.getFocusStatus().changeFocusState();
                        getBinding().tvCare.setText(mSVUserInfo.getFocusStatus().isFocus() ? R.string.live_followed : R.string.live_follow);
                    }
                });
        // All eight count views route to onClick; the like count and its title have no case there
        // and fall through to default.
        getBinding().tvFansNum.setOnClickListener(this);
        getBinding().tvFansNumTitle.setOnClickListener(this);
        getBinding().tvCaresNum.setOnClickListener(this);
        getBinding().tvCaresNumTitle.setOnClickListener(this);
        getBinding().tvLikeNum.setOnClickListener(this);
        getBinding().tvLikeNumTitle.setOnClickListener(this);
        getBinding().tvFriendsNum.setOnClickListener(this);
        getBinding().tvFriendsNumTitle.setOnClickListener(this);

        // replace leaves exactly one post fragment in container_content even when initView runs
        // again; commit applies the change asynchronously.
        FragmentTransaction ft = getChildFragmentManager().beginTransaction();
        ft.replace(R.id.container_content, new UserProfilePostFragment());
        ft.commit();
    }

    /**
     * An error refetches the profile so the server's state replaces the flipped local flag. A
     * success also refetches, posts SVUserFocusChangedEvent and chooses the shared add or remove
     * event from the local flag, which the click handler already flipped, so a new follow posts
     * the add event. Loading states fall through both branches.
     */
    private void onFocusResult(Resource<Void> res) {
        if (res.isError()) {
            mSVUserViewModel.fetchProfileUser(mUserId);
            dismissLoadingDialog();
            ToastUtils.showLiveToast(res.message);
        } else if (res.isSuccess()) {
            if (isUserMe) {
                mSVUserViewModel.fetchProfileMe();
            } else {
                mSVUserViewModel.fetchProfileUser(mUserId);
            }
            ToastUtils.showLiveToast(res.message);
            dismissLoadingDialog();
            EventBus.getDefault().post(new SVUserFocusChangedEvent(mUserId, 4));
            if (mSVUserInfo.getFocusStatus().isFocus()) {
                mSVSharedViewModel.getCareAddEvent().postValue(mUserId);
            } else {
                mSVSharedViewModel.getCareRemoveEvent().postValue(mUserId);
            }
        }
    }

    /**
     * Single reload entry point; results arrive through the LiveData observed in initViewModel.
     */
    private void refreshData() {
        mSVUserViewModel.getUserInfo(mUserId);
    }

    /**
     * Follow and fan lists open SVCareListActivity with mode 0 for follows and 1 for fans. For
     * other users, an ffListStatus of 1 blocks both with a toast, while the owner can always open
     * them.
     */
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tvEditProfile:
                startActivity(new Intent(getContext(), MyAccountInfoActivity.class));
                break;
            case R.id.tvCaresNum:
            case R.id.tvCaresNumTitle:
                if (mSVUserInfo == null) {
                    return;
                }
                if (!isUserMe && mSVUserInfo.getPrivacySet().ffListStatus == 1) {
                    ToastUtils.showToast("由于该用户隐私设置，关注列表不可见");
                    return;
                }
                SVCareListActivity.start(getActivity(), mSVUserInfo, 0);
                break;
            case R.id.tvFansNum:
            case R.id.tvFansNumTitle:
                if (mSVUserInfo == null) {
                    return;
                }
                if (!isUserMe && mSVUserInfo.getPrivacySet().ffListStatus == 1) {
                    ToastUtils.showToast("由于该用户隐私设置，粉丝列表不可见");
                    return;
                }
                SVCareListActivity.start(getActivity(), mSVUserInfo, 1);
                break;
            case R.id.tvFriendsNum:
            case R.id.tvFriendsNumTitle:
                SVFriendListActivity.start(getActivity());
                break;

            case R.id.tvShopInfo:
                // The shop chip is only visible with a shop, but the null checks still guard taps
                // before data arrives.
                if (mSVUserInfo != null && mSVUserInfo.getShop() != null) {
                    MerchantShopActivity.goToMerchantShopActivity(getContext(), mSVUserInfo.getShop().getShopId());
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Undoes the registration from initViewModel, so a fragment whose view is gone, for
        // example on the back stack, stops reloading on events.
        EventBus.getDefault().unregister(this);
    }

    /**
     * Only ivBack has behaviour here; it finishes the activity only when hosted by
     * UserProfileActivity.
     */
    @OnClick({R.id.ivBack, R.id.tvTitle, R.id.ivReport})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ivBack:
                if (getActivity() instanceof UserProfileActivity) {
                    getActivity().finish();
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }


    /**
     * Profile edits change what the header shows, so the profile is fetched again; EventBus
     * delivers onEventMainThread handlers on the main thread.
     */
    public void onEventMainThread(UserInfoUpdateEvent event) {
        refreshData();
    }

    /**
     * Removing a friend changes the friend and follow counts, hence the reload.
     */
    public void onEventMainThread(DeleteFriendEvent event) {
        refreshData();
    }

    /**
     * Deleting a video can change the counts, hence the reload.
     */
    public void onEventMainThread(DeleteVideoEvent event) {
        refreshData();
    }

    /**
     * A successful load with no data, an empty user id or no focus status is treated as an
     * unavailable account: the logoff fragment is added and the header is left untouched.
     */
    private void updateUI(Resource<SVUserInfo> res) {
        if (res.isSuccess()) {
            mSVUserInfo = res.data;
            if (mSVUserInfo == null || TextUtils.isEmpty(mUserId) || mSVUserInfo.getFocusStatus() == null) {
                if (getActivity() instanceof BaseActivity) {
                    ((BaseActivity) getActivity()).addFragment(new UserProfileFragmentLogoff(), false, false);
                }
                return;
            }
            Glide.with(this).load(mSVUserInfo.getPortraitUri())
                    .placeholder(R.drawable.common_default_portrait)
                    .into(getBinding().ivAvatar);
            getBinding().tvName.setText(mSVUserInfo.getNickName());
            // The chat ID is formatted into the live_search_result_user_id string resource.
            getBinding().tvID.setText(getString(R.string.live_search_result_user_id, mSVUserInfo.getChatId()));

            getBinding().tvCaresNum.setText(mSVUserInfo.getFocusCount());
            getBinding().tvFansNum.setText(mSVUserInfo.getFansCount());
            getBinding().tvLikeNum.setText(mSVUserInfo.getLikeCount());
            getBinding().tvFriendsNum.setText(mSVUserInfo.mutualFocusCount);

            if (!isUserMe) {
                getBinding().tvCare.setText(
                        mSVUserInfo.getFocusStatus().isFocus() ? R.string.live_followed : R.string.live_follow);
            }

            // City text uses profile_user_city with province and city; with no city the view is
            // cleared, so the gender suffix below can stand alone.
            if (!TextUtils.isEmpty(mSVUserInfo.city)) {
                getBinding().tvCity.setText(
                        getString(R.string.profile_user_city, mSVUserInfo.province, mSVUserInfo.city));
            } else {
                getBinding().tvCity.setText("");
            }
            // Gender is appended after the city; with no city it stands alone.
            if ("男".equals(mSVUserInfo.gender)) {
                getBinding().tvCity.append("/ 男");
            } else if ("女".equals(mSVUserInfo.gender)) {
                getBinding().tvCity.append("/ 女");
            }

            // The friend count is only shown on one's own profile.
            getBinding().tvFriendsNum.setVisibility(isUserMe ? View.VISIBLE : View.GONE);

            if (mSVUserInfo.getShop() != null) {
                getBinding().tvShopInfo.setVisibility(View.VISIBLE);
                getBinding().tvShopInfo.setText(mSVUserInfo.getShop().getShopName());
            } else {
                getBinding().tvShopInfo.setVisibility(View.GONE);
            }
        } else if (res.isError()) {
            ToastUtils.showLiveToast(res.message);
        }
    }

    /**
     * Quick prefill from the intent parcelable; it does not set mSVUserInfo, so click handlers
     * still wait for the full profile.
     */
    private void updateUI(ShortVideoUser user) {
        Glide.with(this).load(user.getPortraitUri())
                .centerCrop()
                .into(getBinding().ivAvatar);
        getBinding().tvName.setText(user.getNickName());
        getBinding().tvID.setText(getString(R.string.live_search_result_user_id, user.getChatId()));
    }
    /**
     * Badges are only ever switched on here, so a VIP or pretty-ID sign stays visible across later
     * refreshes of the same view; null data is ignored. Auth status 2 shows the verified icon and
     * any other value shows the unverified one.
     */
    private void updateUIUser(Resource<UserInfo> resource) {
        if (resource.data != null) {
            UserInfo user = resource.data;
            if (user.isPrettyChatID()) {
                getBinding().ivPrettyIDSign.setVisibility(View.VISIBLE);

            }
            if (user.getVipStatus() == 1) {
                getBinding().ivVipSign.setVisibility(View.VISIBLE);
                getBinding().tvName.setTextColor(getResources().getColor(R.color.textColorVip));
            }
            if (user.getAuthStatus() == 2) {
                getBinding().ivAuthStatus.setImageResource(R.drawable.ic_profile_auth_true);
            }else{
                getBinding().ivAuthStatus.setImageResource(R.drawable.ic_profile_auth_false);
            }
        }
    }

    /**
     * Two steps: each call observes the LiveData returned by uploadUserCover with the fragment as
     * owner, and on success passes the uploaded data to setUserCover, whose outcome is shown by
     * the setUserCoverResult observer.
     */
    private void setCoverUrl(Uri data) {
        mSVUserViewModel.uploadUserCover(data).observe(this, res -> {
            if (res.isSuccess()) {
                mSVUserViewModel.setUserCover(res.data);
            } else {
                ToastUtils.showLiveToast(res.message);

            }
        });
    }

    @Override
    public void onRequestPermissionsResult(int requestCode,
                                           @NotNull String[] permissions,
                                           @NotNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        // 没有同意所需要权限.
        if (requestCode == PRC_PHOTO_PICKER && !CheckPermissionUtils.allPermissionGranted(grantResults)) {
            // Permissions that were denied but still allow a rationale are left out, so an empty
            // list means the user can simply be asked again.
            List<String> notGrantedPermissions = new ArrayList<>();
            for (String permission : permissions) {
                if (!ActivityCompat.shouldShowRequestPermissionRationale(getActivity(), permission)) {
                    // 只有选择禁止再次询问时，list才会有内容
                    notGrantedPermissions.add(permission);
                }
            }
            // At least one permission was permanently denied, so a dialog lists them and offers to
            // open the app's settings page; otherwise a failure toast is enough.
            if (notGrantedPermissions.size() > 0) {
                // 弹出dialog提示是否需要去应用的设置赋予权限界面
                DialogInterface.OnClickListener listener = new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        if (which == DialogInterface.BUTTON_POSITIVE) {
                            // 打开应用的权限设置页面.
                            Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                            Uri uri = Uri.fromParts("package", getContext().getPackageName(), null);
                            intent.setData(uri);
                            // The settings screen is opened with the same request code that
                            // triggered this result.
                            startActivityForResult(intent, requestCode);
                        }
                    }
                };

                CheckPermissionUtils.showPermissionAlert(getContext(),
                        getResources().getString(R.string.seal_grant_permissions) + CheckPermissionUtils.getNotGrantedPermissionMsg(getContext(),
                                notGrantedPermissions),
                        listener);
            } else {
                ToastUtils.showToast(getString(R.string.seal_grant_permissions_fail));
            }
        } else if (requestCode == PRC_PHOTO_PICKER && CheckPermissionUtils.allPermissionGranted(grantResults)) {
            // With every permission granted, the wrapper checks again and then opens the gallery.
            choicePhotoWrapper();

        } else if (requestCode == PRC_DYNAMIC_ADD && CheckPermissionUtils.allPermissionGranted(grantResults)) {
            openDynamicPublishWrapper();
        }
    }

    private void choicePhotoWrapper() {
        // The gallery opens only when the helper returns true; otherwise flow resumes in
        // onRequestPermissionsResult under PRC_PHOTO_PICKER.
        boolean isCanMedia = requestPermissionsUseUtils(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.CAMERA}, PRC_PHOTO_PICKER);
        if (isCanMedia) {
            // 调用相册
            choicePhoto();
        }
    }

    /**
     * 动态发布
     */
    private void openDynamicPublishWrapper() {
        // Same pattern as choicePhotoWrapper, but the publisher opens once the permissions are in
        // place.
        boolean isCanMedia = requestPermissionsUseUtils(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.CAMERA}, PRC_DYNAMIC_ADD);
        if (isCanMedia) {
            openDynamicPublish();
        }
    }

    private void choicePhoto() {
        // Single image with camera entry, an 18:13 crop and compression, so the result is one
        // cropped picture delivered under RC_CHOOSE_PHOTO.
        PictureSelector.create(this)
                .openGallery(PictureMimeType.ofImage()) //全部."PictureMimeType.ofAll()"、图片.ofImage()、视频.ofVideo()、音频.ofAudio()
                .imageEngine(GlideEngine.createGlideEngine())
                .isCamera(true)
                .isPreviewImage(true)
                .selectionMode(PictureConfig.SINGLE) //多选 or 单选 PictureConfig.MULTIPLE : PictureConfig.SINGLE
                .imageSpanCount(3)// 每行显示个数 int
                .isWeChatStyle(true) //true 时为微信风格
                .isCompress(true)
                .compressQuality(100)// 图片压缩后输出质量 0~ 100
                .synOrAsy(true)//同步true或异步false 压缩 默认同步
                .isEnableCrop(true)
                .withAspectRatio(18, 13)
                .cutOutQuality(100) // 裁剪输出质量 默认100
                .isGif(false)
                .minimumCompressSize(100)// 小于100kb的图片不压缩
                .forResult(RC_CHOOSE_PHOTO);

    }

    private void openDynamicPublish() {
        // Dispatches on lastRequestMode; with its default of 0 this opens image mode.
        if (lastRequestMode == 0) {
            MomentsAddActivity.sendMomentActivity(this, MomentsAddActivity.REQUEST_PUBLISH, MomentsAddActivity.MODE_IMAGE);
        } else if (lastRequestMode == 1) {
            MomentsAddActivity.sendMomentActivity(this, MomentsAddActivity.REQUEST_PUBLISH, MomentsAddActivity.MODE_VIDEO);
        }
    }

    private void showSelectCoverDialog() {
        SelectPictureBottomDialog.Builder builder = new SelectPictureBottomDialog.Builder();

        // The chosen picture is drawn into the background view immediately, before the upload in
        // setCoverUrl finishes, so a failed upload only shows a toast and leaves the preview in
        // place.
        builder.setOnSelectPictureListener(data -> {
            RequestOptions options = new RequestOptions()
                    .centerCrop();
            Glide.with(this).load(data).apply(options).into(getBinding().ivAvatarBg);
            setCoverUrl(data);
        });
        SelectPictureBottomDialog selectPictureBottomDialog = builder.build();
        selectPictureBottomDialog.setType(6002);
        // Shown through the parent fragment manager with a null tag.
        selectPictureBottomDialog.show(getParentFragmentManager(), null);
    }

}
