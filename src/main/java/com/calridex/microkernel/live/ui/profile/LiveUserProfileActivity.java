/*
 * Shows a live-streaming user's profile and lets the viewer follow or unfollow that user, open a
 * private chat, or open a menu that can block them. One of four static start methods puts a search
 * result, a viewer detail (with an optional fetch flag) or a bare uid into the intent. onCreate
 * renders whatever it received and asks the shared LiveStreamViewModel for fuller details. The
 * replies arrive through LiveData observers that call the two updateUI overloads, which also set
 * the uid, isAttention and showBlock fields that the click handler and the menu later read.
 */
package com.calridex.microkernel.live.ui.profile;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.calridex.microkernel.R;
import com.calridex.microkernel.live.ui.stream.LiveStreamViewModel;
import com.calridex.microkernel.microkernel.model.api.live.LiveMeProfile;
import com.calridex.microkernel.microkernel.model.api.live.LiveUserSearchResult;
import com.calridex.microkernel.microkernel.model.api.live.LiveViewerDetail;
import com.calridex.microkernel.model.Resource;
import com.calridex.microkernel.utils.ToastUtils;

import io.rong.imkit.RongIM;
import io.rong.imlib.model.Conversation;

public class LiveUserProfileActivity extends AppCompatActivity {

    @BindView(R.id.ivAvatarBg)
    ImageView ivAvatarBg;
    @BindView(R.id.ivAvatar)
    ImageView ivAvatar;
    @BindView(R.id.tvUsername)
    TextView tvUsername;
    @BindView(R.id.tvSub)
    TextView tvSub;
    @BindView(R.id.tvDM)
    TextView tvDM;
    @BindView(R.id.tvMyFollowCount)
    TextView tvMyFollowCount;
    @BindView(R.id.tvFansCount)
    TextView tvFansCount;
    @BindView(R.id.tvUserId)
    TextView tvUserId;
    @BindView(R.id.tvSexAge)
    TextView tvSexAge;
    @BindView(R.id.tvAuthState)
    TextView tvAuthState;
    @BindView(R.id.tvUserSign)
    TextView tvUserSign;
    @BindView(R.id.ivBack)
    ImageView ivBack;
    @BindView(R.id.ivMenu)
    ImageView ivMenu;
    @BindView(R.id.ivSex)
    ImageView ivSex;
    /**
     * Obtained from this activity's ViewModelProvider, which MenuFragment also uses, so both
     * screens share one instance.
     */
    private LiveStreamViewModel mLiveStreamViewModel;
    /**
     * Whether the viewed user is followed; it is set from each rendered detail and flipped locally
     * on each follow tap, before the server answers.
     */
    private boolean isAttention;
    /**
     * Uid of the profile owner, assigned only inside updateUI, so it stays null until some detail
     * has been rendered; follow, chat, menu and the own-profile check all read it.
     */
    private String uid;
    /**
     * Whether MenuFragment shows the block entry; it becomes true only on the viewer-detail launch
     * path and is reset to false whenever a search result is rendered.
     */
    private boolean showBlock;

    /**
     * Launch from a search result: the profile is drawn from it at once and then refreshed through
     * getViewerDetail.
     */
    public static void start(Activity activity, LiveUserSearchResult searchResult) {
        Intent intent = new Intent(activity, LiveUserProfileActivity.class);
        intent.putExtra("searchResult", searchResult);
        activity.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_live_user_profile);
        ButterKnife.bind(this);

        mLiveStreamViewModel = new ViewModelProvider(this).get(LiveStreamViewModel.class);

        // The start methods set at most one of the extras searchResult, liveViewer or uid, and the
        // branch below takes the first one present.
        LiveUserSearchResult searchResult = getIntent().getParcelableExtra("searchResult");
        // searchDetail carries a wrapper whose liveUser field is a search result, so only the
        // short profile form is refreshed from it.
        mLiveStreamViewModel.searchDetail.observe(this, result -> {
            if (result.isSuccess()) {
                updateUI(result.data.liveUser);
            } else if (result.isError()) {
                ToastUtils.showLiveToast(result.message);
            }
        });
        // viewerDetail carries a full LiveViewerDetail, which fills the age, sex, signature and
        // count views as well.
        mLiveStreamViewModel.viewerDetail.observe(this, result -> {
            if (result.isSuccess()) {
                updateUI(result.data);
            } else if (result.isError()) {
                ToastUtils.showLiveToast(result.message);
            }
        });

        LiveViewerDetail liveViewerDetail = getIntent().getParcelableExtra("liveViewer");
        if (searchResult != null) {
            updateUI(searchResult);
            String uid = searchResult.uid;
            mLiveStreamViewModel.getViewerDetail(uid);
        } else if (liveViewerDetail != null) {
            showBlock = true;
            updateUI(liveViewerDetail);
            // fetch defaults to false, so a launch through the two-argument start shows only the
            // passed detail and makes no network refresh.
            boolean fetch = getIntent().getBooleanExtra("fetch", false);
            if (fetch) {
                String uid = liveViewerDetail.uid;
                mLiveStreamViewModel.getViewerDetail(uid);
            }
        } else {
            // Fallback path: nothing is drawn until getViewerDetail answers, and getStringExtra
            // gives null here if no uid extra was supplied.
            String uid = getIntent().getStringExtra("uid");
            mLiveStreamViewModel.getViewerDetail(uid);
        }

        // Follow and unfollow share one handler, which chooses its message from isAttention.
        mLiveStreamViewModel.subLiveOwnerResult.observe(this, this::onSubResult);
        mLiveStreamViewModel.cancelLiveOwnerResult.observe(this, this::onSubResult);
        // blockViewer is started from MenuFragment on this same ViewModel instance, so its outcome
        // is reported here.
        mLiveStreamViewModel.blockViewer.observe(this, listResource -> {
            if (listResource.isSuccess()) {
                ToastUtils.showLiveToast(getString(R.string.live_profile_blocked));
            } else if (listResource.isError()) {
                ToastUtils.showLiveToast(listResource.message);
            }
        });

        // The request is sent before the observer is attached; LiveData hands its latest value to
        // an observer once it becomes active, so an early reply still arrives.
        mLiveStreamViewModel.getMyProfileData();
        mLiveStreamViewModel.myProfileData.observe(this, profileResource -> {
            if (profileResource.isSuccess()) {
                LiveMeProfile data = profileResource.data;
                String accountId = data.uid;
                // Compares the signed-in account with the uid field (not the locals declared
                // above); on a match the follow and chat buttons are hidden. If no detail has been
                // rendered yet, the field is null and the comparison fails.
                if (TextUtils.equals(accountId, this.uid)) {
                    tvSub.setVisibility(View.GONE);
                    tvDM.setVisibility(View.GONE);
                } else {
                    tvSub.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    @OnClick({R.id.ivBack, R.id.ivMenu, R.id.tvSub, R.id.tvDM})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ivBack:
                finish();
                break;
            case R.id.ivMenu:
                MenuFragment.show(this, showBlock, uid);
                break;
            case R.id.tvSub:
                // The flag and the label flip immediately, without waiting for the request, so
                // when onSubResult later reads isAttention, true means a follow was just sent.
                if (isAttention) {
                    mLiveStreamViewModel.cancelSubLiveOwner(uid);
                } else {
                    mLiveStreamViewModel.subLiveOwner(uid);
                }
                isAttention = !isAttention;
                updateSubBtn(isAttention);
                break;
            case R.id.tvDM:
                // With no uid there is no conversation target, so the tap is ignored.
                if (TextUtils.isEmpty(uid)) {
                    return;
                }
                // Opens a private conversation keyed by uid and titled with the name currently
                // displayed.
                RongIM.getInstance().startConversation(this
                        , Conversation.ConversationType.PRIVATE
                        , uid
                        , tvUsername.getText().toString()
                        , null);
                break;
        }
    }

    /**
     * Shows the followed text when flag is true and the follow text otherwise.
     */
    public void updateSubBtn(boolean flag) {
        tvSub.setText(getString(flag ? R.string.live_followed : R.string.live_follow));
    }

    /**
     * Shows a viewer detail without fetching it again.
     */
    public static void start(Activity activity, LiveViewerDetail viewerDetail) {
        start(activity, viewerDetail, false);
    }

    /**
     * Viewer-detail launch; this path enables the block menu entry, and fetch=true also requests
     * fresh details for viewerDetail.uid.
     */
    public static void start(Activity activity, LiveViewerDetail viewerDetail, boolean fetch) {
        Intent intent = new Intent(activity, LiveUserProfileActivity.class);
        intent.putExtra("liveViewer", viewerDetail);
        intent.putExtra("fetch", fetch);
        activity.startActivity(intent);
    }

    /**
     * Launch with only a uid; the screen stays empty until the detail request returns.
     */
    public static void start(Activity activity, String uid) {
        Intent intent = new Intent(activity, LiveUserProfileActivity.class);
        intent.putExtra("uid", uid);
        activity.startActivity(intent);
    }

    /**
     * Errors show the server message; on success, isAttention (already flipped by the tap) chooses
     * between the follow and unfollow messages.
     */
    private void onSubResult(Resource<Void> result) {
        if (result.isError()) {
            ToastUtils.showToast(result.message);
        } else if (result.isSuccess()) {
            ToastUtils.showToast(
                    getString(isAttention ? R.string.live_streaming_sub_success : R.string.live_streaming_cancel_sub_success));
        }
    }

    /**
     * Renders the short search-result form, taking the shown id from userName; resetting showBlock
     * means a later searchDetail emission also hides the block entry.
     */
    private void updateUI(LiveUserSearchResult viewerDetail) {
        isAttention = viewerDetail.isAttention;
        uid = viewerDetail.uid;
        showBlock = false;
        Glide.with(this)
                .load(viewerDetail.avatar)
                .placeholder(R.drawable.common_default_portrait)
                .into(ivAvatar);
        Glide.with(this)
                .load(viewerDetail.avatar)
                .into(ivAvatarBg);
        tvUsername.setText(viewerDetail.nickName);
        tvUserId.setText(getString(R.string.live_search_result_user_id, viewerDetail.userName));
        tvSub.setText(viewerDetail.isAttention ? R.string.live_followed : R.string.live_follow);
    }

    /**
     * Renders the full viewer form; unlike the search overload it leaves showBlock unchanged and
     * takes the shown id from chatID.
     */
    private void updateUI(LiveViewerDetail viewerDetail) {
        isAttention = viewerDetail.isAttention;
        uid = viewerDetail.uid;
        Glide.with(this)
                .load(viewerDetail.avatar)
                .placeholder(R.drawable.common_default_portrait)
                .into(ivAvatar);
        Glide.with(this)
                .load(viewerDetail.avatar)
                .into(ivAvatarBg);
        tvUsername.setText(viewerDetail.nickName);
        tvSub.setText(viewerDetail.isAttention ? R.string.live_followed : R.string.live_follow);
        tvUserId.setText(getString(R.string.live_search_result_user_id, viewerDetail.chatID));
        tvAuthState.setText("认证：" + (viewerDetail.isAuthentication ? getString(R.string.micro_me_auth_successful)
                : getString(R.string.micro_me_no_auth)));
        // Example: age 25 with an empty sex shows the age plus a suffix; a non-empty sex with age
        // 0 shows only the sex; when both are empty the view is hidden.
        if (viewerDetail.age > 0) {
            if (TextUtils.isEmpty(viewerDetail.sex)) {
                tvSexAge.setText(viewerDetail.age + "岁");
            } else {
                tvSexAge.setText(viewerDetail.sex + " / " + viewerDetail.age + "岁");
            }
        } else {
            if (TextUtils.isEmpty(viewerDetail.sex)) {
                tvSexAge.setVisibility(View.GONE);
            } else {
                tvSexAge.setText(viewerDetail.sex);
            }
        }
        tvUserSign.setText(viewerDetail.signature);
        ivSex.setVisibility(TextUtils.isEmpty(viewerDetail.sex) ? View.GONE : View.VISIBLE);
        // Only a sex equal to the literal compared here gets the male icon; any other non-empty
        // value gets the female icon, and an empty sex has already hidden the icon above.
        ivSex.setImageResource(
                TextUtils.equals("男", viewerDetail.sex) ? R.drawable.ic_live_profile_male : R.drawable.ic_live_profile_female);
        tvMyFollowCount.setText(getString(R.string.live_profile_follow_count, viewerDetail.attentionCount));
        tvFansCount.setText(getString(R.string.live_profile_fans_count, viewerDetail.fanCount));
    }
}
