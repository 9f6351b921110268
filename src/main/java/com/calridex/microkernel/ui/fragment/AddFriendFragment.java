/*
 * Presents the add-friend screen: it shows the user's own ID and turns each tapped row into either
 * a new screen or a dialog. All six clickable views route to one onClick, which dispatches on view
 * id. The two contact flows share one pattern: a permission check runs under a request code, and
 * onAllPermissionGranted maps that code back to the same method, so a later grant re-runs it and
 * opens the contact screen. The contact-add path starts only after the user confirms a consent
 * dialog.
 */
package com.calridex.microkernel.ui.fragment;

import android.Manifest;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.calridex.microkernel.R;
import com.calridex.microkernel.databinding.FragmentAddFriendBinding;
import com.calridex.microkernel.financial.feature.financial.RankingUserActivity;
import com.calridex.microkernel.financial.ui.base.BasePermissionFragment;
import com.calridex.microkernel.microkernel.sp.MicroUserCache;
import com.calridex.microkernel.microkernel.ui.nearly.NearlyActivity;
import com.calridex.microkernel.model.qrcode.QrCodeDisplayType;
import com.calridex.microkernel.ui.activity.AddFriendFromContactActivity;
import com.calridex.microkernel.ui.activity.InviteFriendFromContactActivity;
import com.calridex.microkernel.ui.activity.QrCodeDisplayWindowActivity;
import com.calridex.microkernel.ui.activity.RequestContactPermissionActivity;
import com.calridex.microkernel.ui.activity.ScanActivity;
import com.calridex.microkernel.ui.activity.SearchFriendActivity;
import com.calridex.microkernel.ui.dialog.CommonDialog;
import com.calridex.microkernel.ui.dialog.OriginCommonDialog;
import com.calridex.microkernel.utils.CheckPermissionUtils;
import com.calridex.microkernel.wx.WXManager;

import io.rong.imkit.RongIM;

/**
 * @describe:添加好友界面
 **/
public class AddFriendFragment extends BasePermissionFragment<FragmentAddFriendBinding> implements View.OnClickListener {
    /**
     * Request codes tie a permission result to its flow: 2001 resumes addFriendFromContact and
     * 2002 resumes inviteFromContact in onAllPermissionGranted, so the two values must stay
     * distinct.
     */
    private static final int REQUEST_PERMISSION_ADD_CONTACT_FREIND = 2001;
    private static final int REQUEST_PERMISSION_INVITE_CONTACT_FRIEND = 2002;

    @Override
    protected void initView(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.initView(view, savedInstanceState);
        initView();
    }
    private void initView(){
        // The label uses the chat id from the local user cache, while showMyQRCode takes its id
        // from RongIM; if getChatId returns null, string concatenation shows the text null.
        String microNum = new MicroUserCache(requireContext()).getMicroUserCache().getChatId();
        getBinding().addFriendTvMyQrcode.setText("我的微核号："+microNum);
        // Each row registers this fragment as its listener, and onClick tells them apart by view
        // id.
        getBinding().addFriendLlScan.setOnClickListener(this);
        getBinding().addFriendTvMyQrcode.setOnClickListener(this);
        getBinding().addFriendLlFind.setOnClickListener(this);
        getBinding().addFriendFromRankingWind.setOnClickListener(this);
        getBinding().addFriendLlAddFromContact.setOnClickListener(this);
        getBinding().addFriendTvSearchFriend.setOnClickListener(this);
    }

    @Override
    protected void initViewModel() {
        super.initViewModel();
    }

    /**
     * 通过手机联系人添加好友
     */
    private void addFriendFromContact() {
        String permission = Manifest.permission.READ_CONTACTS;
        // When the check returns true, the contacts screen opens at once. When it returns false,
        // nothing opens here, and a later grant reaches onAllPermissionGranted with code 2001,
        // which calls this method again.
        if (CheckPermissionUtils.requestPermissions(this, new String[]{permission}, REQUEST_PERMISSION_ADD_CONTACT_FREIND,
                false)) {
            Intent intent = new Intent(requireContext(), AddFriendFromContactActivity.class);
            startActivity(intent);
        }
    }



    @Override
    protected void onAllPermissionGranted(int requestCode, @NonNull String[] permissions) {
        super.onAllPermissionGranted(requestCode, permissions);
        // Only the two contact request codes are handled; any other code does nothing beyond the
        // base class call.
        if(requestCode == REQUEST_PERMISSION_ADD_CONTACT_FREIND){
            addFriendFromContact();
        }else if(requestCode == REQUEST_PERMISSION_INVITE_CONTACT_FRIEND){
            inviteFromContact();
        }
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        // The contact flow is gated behind a consent dialog that explains why contact access is
        // needed; only the positive button starts addFriendFromContact, and cancelling leaves the
        // screen unchanged.
        if(id == R.id.add_friend_ll_add_from_contact){
            // 从手机联系人中添加好友
            new OriginCommonDialog.Builder()
                    .setContentMessage("")
                    .setTitleText(R.string.common_tips)
                    .setTitleTextSize(18)
                    .setContentMessage("使用该功能时，我们需要访问您的通讯录权限，以便用于向您展示通讯录中使用微核服务的用户。"+
                            "通讯录信息属于个人敏感信息，不授权仅会使您无法使用该功能，但不影响您正常使用微核及相关服务的其他功能。")
                    .setContentTextColor(getResources().getColor(R.color.text_tab_color))
                    .setButtonText(R.string.seal_group_manager_confirm, R.string.common_cancel)
                    .setContentTextSize(15)
                    .setDialogButtonClickListener(new OriginCommonDialog.OnDialogButtonClickListener() {
                        @Override
                        public void onPositiveClick(View view, Bundle bundle) {
                            addFriendFromContact();
                        }

                        @Override
                        public void onNegativeClick(View view, Bundle bundle) {

                        }
                    })
                    .build()
                    .show(getChildFragmentManager(), "");
        }else if(id == R.id.add_friend_tv_my_qrcode){
            // 显示我的二维码
            showMyQRCode();
        }else if(id == R.id.add_friend_tv_search_friend){
            // 搜索好友
            toSearchFriend();
        }else if(id == R.id.add_friend_ll_scan){
            // 扫一扫
            toScanQRCode();
        }else if(id == R.id.add_friend_ll_find){
            // Nearby is shown through a companion helper that takes the host activity, rather than
            // by starting an activity from here.
            NearlyActivity.Companion.showNearlyDialog(requireActivity());
        }else if(id == R.id.add_friend_from_ranking_wind){
            Intent i = new Intent(requireContext(), RankingUserActivity.class);
            startActivity(i);
        }
    }

    /**
     * 跳转至请求通讯录权限页面
     */
    private void toRequestContactPermission() {
        Intent intent = new Intent(requireContext(), RequestContactPermissionActivity.class);
        startActivity(intent);
    }

    /**
     * 扫码界面
     */
    private void toScanQRCode() {
        Intent intent = new Intent(requireContext(), ScanActivity.class);
        startActivity(intent);
    }

    /**
     * 显示我的二维码名片界面
     */
    private void showMyQRCode() {
        Intent intent = new Intent(requireContext(), QrCodeDisplayWindowActivity.class);
        // The QR screen receives the signed-in user's id from the RongIM client, with PRIVATE as
        // the display type.
        intent.putExtra("target_id", RongIM.getInstance().getCurrentUserId());
        intent.putExtra("qrcode_display", QrCodeDisplayType.PRIVATE);
        startActivity(intent);
    }

    /**
     * 搜索好友
     */
    private void toSearchFriend() {
        Intent intent = new Intent(requireContext(), SearchFriendActivity.class);
        startActivity(intent);
    }

    private void inviteFromContact() {
        String[] permissions = new String[]{Manifest.permission.READ_CONTACTS};
        // Same check-then-open pattern as addFriendFromContact, but without the trailing false
        // argument; a grant under code 2002 re-enters here through onAllPermissionGranted.
        if (CheckPermissionUtils.requestPermissions(this, permissions, REQUEST_PERMISSION_INVITE_CONTACT_FRIEND)) {
            Intent intent = new Intent(requireContext(), InviteFriendFromContactActivity.class);
            startActivity(intent);
        }
    }

    private void inviteWechatFriend() {
        CommonDialog commonDialog = new CommonDialog.Builder()
                .setTitleText(R.string.new_friend_invite_wechat_friend)
                .setContentMessage(getString(R.string.new_friend_invite_wechat_friend_dialog_content))
                .setDialogButtonClickListener(new CommonDialog.OnDialogButtonClickListener() {
                    @Override
                    public void onPositiveClick(View view, Bundle bundle) {
                        // Confirming hands off to the WXManager singleton to send the invite;
                        // cancelling does nothing.
                        WXManager.getInstance().inviteToSealTalk();
                    }

                    @Override
                    public void onNegativeClick(View view, Bundle bundle) {

                    }
                })
                .build();
        commonDialog.show(getChildFragmentManager(), null);
    }
}
