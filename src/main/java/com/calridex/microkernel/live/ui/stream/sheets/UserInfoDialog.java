/*
 * Shows one live-stream viewer's profile in a bottom sheet, opened through show with a LiveViewer
 * passed as an argument under the "user" key. onViewCreated first draws the header from that basic
 * record. It then asks the activity-scoped LiveStreamViewModel for the full detail and redraws
 * when a result for the same uid arrives. The cached detail gates the home page, message and
 * follow buttons. The view model's own profile, its owner and admin flags and its admin list
 * decide whether the follow, message and manage buttons show.
 */
package com.calridex.microkernel.live.ui.stream.sheets;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.calridex.microkernel.R;
import com.calridex.microkernel.live.ui.stream.LiveStreamViewModel;
import com.calridex.microkernel.microkernel.model.api.live.LiveMeProfile;
import com.calridex.microkernel.microkernel.model.api.live.LiveViewer;
import com.calridex.microkernel.microkernel.model.api.live.LiveViewerDetail;
import com.calridex.microkernel.shortvideo.feature.profile.UserProfileActivity;

public class UserInfoDialog extends BottomSheetDialogFragment {
    @BindView(R.id.tvManage)
    TextView tvManage;

    @BindView(R.id.ivClose)
    ImageView ivClose;
    @BindView(R.id.ivAvatar)
    ImageView ivAvatar;
    @BindView(R.id.ivSex)
    ImageView ivSex;
    @BindView(R.id.tvName)
    TextView tvName;
    @BindView(R.id.tvID)
    TextView tvID;
    @BindView(R.id.tvSubCount)
    TextView tvSubCount;
    @BindView(R.id.tvFans)
    TextView tvFans;
    @BindView(R.id.tvUserSign)
    TextView tvUserSign;
    @BindView(R.id.tvHomePage)
    TextView tvHomePage;
    @BindView(R.id.tvDM)
    TextView tvDM;
    @BindView(R.id.tvSub)
    TextView tvSub;


    /**
     * Basic record read from the arguments in onViewCreated; its uid is matched against incoming
     * detail, profile and admin results, and the manage action receives it.
     */
    private LiveViewer mLiveViewer;
    /**
     * Null until a detail result with this viewer's uid arrives; while null, the home page,
     * message and follow clicks do nothing.
     */
    private LiveViewerDetail mLiveViewerDetail;
    /**
     * Obtained with the activity as owner, so it is the same instance ViewerListFragment and other
     * screens of that activity get.
     */
    private LiveStreamViewModel mLiveStreamViewModel;

    /**
     * The viewer travels as a Parcelable argument, so it is kept with the fragment's saved state;
     * onViewCreated reads it back under the same key.
     */
    public static void show(FragmentActivity activity, LiveViewer user) {
        UserInfoDialog dialog = new UserInfoDialog();
        Bundle bundle = new Bundle();
        bundle.putParcelable("user", user);
        dialog.setArguments(bundle);
        dialog.show(activity.getSupportFragmentManager(), "UserInfoDialog");
    }

    /**
     * Fills only what the basic record carries: avatar, name, the ID line built from userName, and
     * the sex icon; counts, signature and follow label are left untouched.
     */
    private void updatedUI(LiveViewer user) {
        // A null or empty avatar skips Glide, so whatever image the view already shows stays.
        if (!TextUtils.isEmpty(user.avatar))
            Glide.with(this).load(user.avatar).into(ivAvatar);
        tvName.setText(user.nickName);
        tvID.setText(getString(R.string.live_me_id, user.userName));
        // Only an exact match with the literal picks the male icon; any other value, null
        // included, shows the female one.
        ivSex.setImageResource(TextUtils.equals("男", user.sex) ?
                R.drawable.ic_live_profile_male : R.drawable.ic_live_profile_female);

    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Set in onCreate because setStyle must run before the dialog is created.
        setStyle(STYLE_NORMAL, R.style.TransBottomSheetDialogStyleOnlyBG);

    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_live_user_info, container, false);
        // Fills every @BindView field and wires the click handler; all later lifecycle code relies
        // on these views being set.
        ButterKnife.bind(this, view);
        return view;
    }

    @OnClick({R.id.ivClose, R.id.tvHomePage, R.id.tvDM, R.id.tvSub, R.id.tvManage})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ivClose:
                dismiss();
                break;
            case R.id.tvHomePage:
                // The profile screen is opened with the detail's uid, so nothing happens before
                // detail has loaded.
                if (mLiveViewerDetail != null)
                    UserProfileActivity.start(getActivity(), mLiveViewerDetail.uid, 0);
                break;
            case R.id.tvDM:
                if (mLiveViewerDetail == null)
                    return;
                // Opens the message sheet and closes this one; a click before detail loads returns
                // without closing.
                PMListFragment.show(getActivity(), mLiveViewerDetail.uid, mLiveViewerDetail.nickName);
                dismiss();
                break;
            case R.id.tvSub:
                if (mLiveViewerDetail == null)
                    return;
                // The request is chosen from the current flag, then flag and label flip at once;
                // nothing here waits for or reacts to the request's outcome.
                if (mLiveViewerDetail.isAttention) {
                    mLiveStreamViewModel.cancelSubViewer(mLiveViewerDetail.uid);
                } else {
                    mLiveStreamViewModel.subViewer(mLiveViewerDetail.uid);
                }
                mLiveViewerDetail.isAttention = !mLiveViewerDetail.isAttention;
                tvSub.setText(mLiveViewerDetail.isAttention ? R.string.live_followed : R.string.live_follow);
                break;
            case R.id.tvManage:
                // Uses the basic record, so this works even before detail has loaded.
                ManagerActionsFragment.show(getActivity(), mLiveViewer);
                dismiss();
                break;
        }
    }


    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mLiveStreamViewModel = new ViewModelProvider(getActivity()).get(LiveStreamViewModel.class);
        mLiveViewer = this.getArguments().getParcelable("user");
        // Draws the basic record right away so the sheet is not blank while detail loads.
        updatedUI(mLiveViewer);
        // viewerDetail is shared. If it already holds a result for an earlier viewer, that result
        // is ignored; only a detail for this viewer's uid is rendered and cached.
        mLiveStreamViewModel.viewerDetail.observe(this, result -> {
                    // A failed or empty result leaves the basic record on screen.
                    if (result.isSuccess() && result.data != null
                            && TextUtils.equals(result.data.uid, mLiveViewer.uid)) {
                        mLiveViewerDetail = result.data;
                        updatedUI(result.data);
                    }
                }
        );
        // When the viewer's uid equals the uid in myProfileData, the follow, message and manage
        // buttons are hidden.
        mLiveStreamViewModel.myProfileData.observe(this, result -> {
            if (result.isSuccess()) {
                LiveMeProfile mine = result.data;
                if (TextUtils.equals(mine.uid, mLiveViewer.uid)) {
                    tvSub.setVisibility(View.GONE);
                    tvDM.setVisibility(View.GONE);
                    tvManage.setVisibility(View.GONE);
                }
            }
        });
        // Owners get the manage button for anyone; admins get it only for viewers not in
        // adminList; otherwise tvManage is not changed here.
        if (mLiveStreamViewModel.isOwner) {
            tvManage.setVisibility(View.VISIBLE);
        } else if (mLiveStreamViewModel.isAdmin) {
            mLiveStreamViewModel.adminList.observe(this, result -> {
                if (result.isSuccess()) {
                    // Example: adminList holds uids A and B; for viewer B the loop hides manage
                    // and returns, for viewer C it runs through and shows it.
                    for (LiveViewer admin : result.data.value) {
                        if (TextUtils.equals(admin.uid, mLiveViewer.uid)) {
                            tvManage.setVisibility(View.GONE);
                            return;
                        }
                    }
                    tvManage.setVisibility(View.VISIBLE);
                }
            });
        }
        // Requested after all observers are registered; the result comes back through
        // viewerDetail.
        mLiveStreamViewModel.getViewerDetail(mLiveViewer.uid);
    }

    /**
     * Overload for the full record: besides the header it fills follow and fan counts, the
     * signature and the follow label; the ID line uses chatID where the basic overload uses
     * userName.
     */
    private void updatedUI(LiveViewerDetail liveViewerDetail) {
        if (!TextUtils.isEmpty(liveViewerDetail.avatar))
            Glide.with(this).load(liveViewerDetail.avatar).into(ivAvatar);
        tvName.setText(liveViewerDetail.nickName);
        tvID.setText(getString(R.string.live_me_id, liveViewerDetail.chatID));
        ivSex.setImageResource(TextUtils.equals("男", liveViewerDetail.sex) ?
                R.drawable.ic_live_profile_male : R.drawable.ic_live_profile_female);
        tvSubCount.setText(getString(R.string.live_profile_follow_count, liveViewerDetail.attentionCount));
        tvFans.setText(getString(R.string.live_profile_fans_count, liveViewerDetail.fanCount));
        tvUserSign.setText(liveViewerDetail.signature);
        tvSub.setText(liveViewerDetail.isAttention ? R.string.live_followed : R.string.live_follow);
    }
}
