/*
 * Shows one moment, fetched by the id passed in the launching Intent: its text, optional location,
 * and images or a video. The viewer can like it, comment on it, reply to comments, delete their
 * own comments, reward the author, or delete the moment if they wrote it. onCreate reads the
 * extras and looks up the views, then initViewModel registers observers and requests the detail;
 * the detail observer stores the result in mMomentsItemData and binds it. Later like, comment,
 * reward and comment-delete results change that shared object in place and redraw through
 * updateLikeAndCommentLayout, so the screen and the cached model match without a refetch. A
 * successful moment delete returns RESULT_OK with the list position to the caller.
 */
package com.calridex.microkernel.microkernel.ui.memonts;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.calridex.microkernel.R;
import com.calridex.microkernel.im.IMManager;
import com.calridex.microkernel.kt.ext.BigDecimalExtKt;
import com.calridex.microkernel.microkernel.model.MicroUserInfo;
import com.calridex.microkernel.microkernel.model.api.moments.MomentsItemData;
import com.calridex.microkernel.microkernel.model.api.moments.data.MomentsComment;
import com.calridex.microkernel.microkernel.model.api.moments.data.MomentsUserData;
import com.calridex.microkernel.microkernel.model.api.moments.publish.LocationData;
import com.calridex.microkernel.microkernel.model.entity.moments.PhotoBrowseInfo;
import com.calridex.microkernel.microkernel.ui.memonts.location.AMapLocationViewActivity;
import com.calridex.microkernel.microkernel.ui.memonts.viewholder.MultiImageMomentsVH;
import com.calridex.microkernel.microkernel.utils.MomentsUtil;
import com.calridex.microkernel.microkernel.utils.PayUtils;
import com.calridex.microkernel.microkernel.utils.StringUtil;
import com.calridex.microkernel.microkernel.utils.TimeUtil;
import com.calridex.microkernel.microkernel.utils.ToolUtil;
import com.calridex.microkernel.microkernel.utils.ViewUtil;
import com.calridex.microkernel.microkernel.utils.imageloader.ImageLoadManager;
import com.calridex.microkernel.microkernel.utils.interfaces.OnItemClickPopupMenuListener;
import com.calridex.microkernel.microkernel.viewmodel.moments.FriendMomentsViewModel;
import com.calridex.microkernel.microkernel.viewmodel.moments.MomentDetailViewModel;
import com.calridex.microkernel.microkernel.widget.commentwidget.CommentContentsLayout;
import com.calridex.microkernel.microkernel.widget.commentwidget.CommentWidget;
import com.calridex.microkernel.microkernel.widget.commentwidget.IComment;
import com.calridex.microkernel.microkernel.widget.common.ClickShowMoreLayout;
import com.calridex.microkernel.microkernel.widget.imageview.RoundedImageView;
import com.calridex.microkernel.microkernel.widget.praisewidget.PraiseWidget;
import com.calridex.microkernel.model.Resource;
import com.calridex.microkernel.model.Result;
import com.calridex.microkernel.model.Status;
import com.calridex.microkernel.shortvideo.feature.homepage.dialog.SVRewardDialog;
import com.calridex.microkernel.shortvideo.model.api.reward.RewardInfo;
import com.calridex.microkernel.ui.BaseActivity;
import com.calridex.microkernel.ui.activity.UserDetailActivity;
import com.calridex.microkernel.ui.dialog.CommentInputDialog;
import com.calridex.microkernel.utils.ImageLoaderUtils;
import com.calridex.microkernel.utils.StatusBarUtils;
import com.calridex.microkernel.utils.ToastUtils;
import com.calridex.microkernel.utils.log.SLog;
import com.calridex.microkernel.videoview.FullScreenActivity;

import io.rong.imkit.utilities.OptionsPopupDialog;

import org.jetbrains.annotations.NotNull;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import razerdp.github.com.widget.PhotoContents;

/**
 * 朋友圈详情页
 */
@Deprecated
public class MomentDetailActivity extends BaseActivity {

    /**
     * Request code used only by the position overload of showMomentDetail; after a successful
     * delete the caller's onActivityResult gets it with RESULT_OK and a "position" extra.
     */
    public static final int REQUEST_DELETE = 1002;

    /**
     * Plain start with only the id. No result is requested and position falls back to -1 in
     * onCreate.
     */
    public static void showMomentDetail(Context context, String momentsId) {
        Intent intent = new Intent(context, MomentDetailActivity.class);
        intent.putExtra("momentsId", momentsId);
        context.startActivity(intent);
    }

    /**
     * Starts for a result so the list that opened it can drop the row at position when the moment
     * is deleted; the same position is put back into the result Intent.
     */
    public static void showMomentDetail(Activity activity, String momentsId, int position) {
        Intent intent = new Intent(activity, MomentDetailActivity.class);
        intent.putExtra("momentsId", momentsId);
        intent.putExtra("position", position);
        activity.startActivityForResult(intent, REQUEST_DELETE);
    }

    /**
     * Sets the "donShowDelete" extra, which hides the delete button in bindCommonData even when
     * the current user wrote the moment.
     */
    public static void showMomentDetailDontShowDelete(Context context, String momentsId) {
        Intent intent = new Intent(context, MomentDetailActivity.class);
        intent.putExtra("momentsId", momentsId);
        intent.putExtra("donShowDelete", true);
        context.startActivity(intent);
    }

    /**
     * View references are looked up once by initView; bindCommonData fills them after the detail
     * result arrives.
     */
    protected RoundedImageView avatar;
    protected TextView nick;
    protected ClickShowMoreLayout userText;
    protected TextView locationText;
    protected TextView createTime;
    protected TextView rewardScoreboard;
    protected TextView rewardCount;
    protected TextView likeCount;
    protected TextView commentCount;
    protected ImageView privacyIcon;
    protected TextView deleteMoments;

    protected LinearLayout commentAndPraiseLayout;
    protected PraiseWidget praiseWidget;
    protected CommentContentsLayout commentLayout;
    protected View line;

    protected LinearLayout contentLayout;
    /**
     * Cached moment from the last detail result, null until it arrives. The like, comment and
     * reward observers change it in place, so later clicks (like toggle, reward totals) read the
     * updated state.
     */
    private MomentsItemData mMomentsItemData;
    /**
     * Owns the detail request and its LiveData; that observer is the only place mMomentsItemData
     * is assigned.
     */
    private FriendMomentsViewModel mFriendMomentsViewModel;
    /**
     * Runs the like, comment, reward and delete calls. Like, comment and reward results are
     * observed once in initViewModel. deleteMoment, deleteComment and getRewardInfo return
     * LiveData that are observed on each action.
     */
    private MomentDetailViewModel mMomentDetailViewModel;

    /**
     * Launch extras read in onCreate: position is -1 unless the result-based starter supplied one,
     * and donShowDelete defaults to false.
     */
    private String momentsId;
    private int position;
    private boolean donShowDelete;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The layout must be set before initView looks up views, and the extras must be read
        // before initViewModel, which sends the detail request with momentsId.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_moment_detail);
        momentsId = getIntent().getStringExtra("momentsId");
        position = getIntent().getIntExtra("position", -1);
        donShowDelete = getIntent().getBooleanExtra("donShowDelete", false);
        initView();
        initViewModel();
    }

    private void initView() {
        StatusBarUtils.setStatusBarColor(this, getResources().getColor(R.color.white), true);
        avatar = findViewById(R.id.avatar);
        nick = findViewById(R.id.nick);
        userText = findViewById(R.id.item_text_field);
        // Returns the item id unchanged as the state key requested by ClickShowMoreLayout.
        userText.setOnStateKeyGenerateListener(new ClickShowMoreLayout.OnStateKeyGenerateListener() {
            @Override
            public int onStateKeyGenerated(int itemId) {
                return itemId;
            }
        });
        locationText = findViewById(R.id.tv_location);
        createTime = findViewById(R.id.create_time);
        rewardCount = findViewById(R.id.tv_reward);
        likeCount = findViewById(R.id.tv_like);
        commentCount = findViewById(R.id.tv_comment);
        privacyIcon = findViewById(R.id.iv_privacy_icon);
        deleteMoments = findViewById(R.id.tv_delete_moment);
        commentAndPraiseLayout = findViewById(R.id.comment_praise_layout);
        praiseWidget = findViewById(R.id.praise);
        line = findViewById(R.id.divider);
        rewardScoreboard = findViewById(R.id.tv_reward_scoreboard);
        commentLayout = findViewById(R.id.comment_layout);
        commentLayout.setMode(0);
        // Three comment listeners: tapping a row opens a reply dialog, a long press on your own
        // comment offers delete, and tapping a name inside a row opens that user's profile.
        commentLayout.setOnCommentItemClickListener(onCommentItemClickListener);
        commentLayout.setOnCommentItemLongClickListener(onCommentItemLongClickListener);
        commentLayout.setOnCommentWidgetItemClickListener(onCommentWidgetItemClickListener);
        // bindCommonData later sets a different click handler on this same view, which shows the
        // delete confirmation.
        deleteMoments.setOnClickListener(onDeleteMomentClickListener);
        contentLayout = findViewById(R.id.content);

        // The back arrow only finishes. No result is set, so a caller waiting on REQUEST_DELETE
        // receives RESULT_CANCELED.
        findViewById(R.id.toolbar_im_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        avatar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // mMomentsItemData is only set after the detail request returns, so a tap on the
                // avatar before that is ignored.
                if (mMomentsItemData == null) {
                    return;
                }
                UserDetailActivity.openFriendDetail(MomentDetailActivity.this, mMomentsItemData.getFromUserId(), 8);
            }
        });
    }

    private void initViewModel() {
        // Scoped to this activity; each observer below is tied to its lifecycle and stops
        // receiving values once it is destroyed.
        mFriendMomentsViewModel = new ViewModelProvider(this).get(FriendMomentsViewModel.class);
        mFriendMomentsViewModel.getFriendMomentDetailResult().observe(this, new Observer<Resource<MomentsItemData>>() {
            @Override
            public void onChanged(Resource<MomentsItemData> resource) {
                // LOADING shows the dialog. Every other status, success or error, dismisses it
                // before the data is examined.
                if (resource.status == Status.LOADING) {
                    showLoadingDialog("加载中");
                } else {
                    dismissLoadingDialog();
                }
                // Data is bound whenever a non-loading result carries it, even one marked ERROR;
                // only an error without data shows a toast with its message.
                if (resource.status != Status.LOADING && resource.data != null) {
                    mMomentsItemData = resource.data;
                    // Common fields are bound for every item type. The media part below depends on
                    // the type, and any type other than 1 or 2 gets no media binding.
                    bindCommonData(mMomentsItemData);
                    // item type 2: video, 1: images
                    if (mMomentsItemData.getItemType() == 2) {
                        bindVideoData(mMomentsItemData);
                    } else if (mMomentsItemData.getItemType() == 1) {
                        bindImageData(mMomentsItemData);
                    }
                } else if (resource.status == Status.ERROR) {
                    showToast(resource.message);
                }
            }
        });
        // Sent after the observer is registered, so the observer is already attached when the
        // LOADING and final states are posted.
        mFriendMomentsViewModel.getFriendMomentDetail(momentsId);

        mMomentDetailViewModel = new ViewModelProvider(this).get(MomentDetailViewModel.class);
        mMomentDetailViewModel.getAddLikeResult().observe(this, new Observer<Resource<Void>>() {
            @Override
            public void onChanged(Resource<Void> resource) {
                // On success the like list is rebuilt locally rather than refetched. The current
                // user is appended once if missing, then the icon, the praise/comment block and
                // mMomentsItemData (flag, count, users) are updated. Example: users [A, B] with
                // current user C become [A, B, C] with count 3; if C was already present the size
                // stays 2.
                if (resource.status == Status.SUCCESS) {
                    List<MomentsUserData> list = mMomentsItemData.getLikeData().getUsers();
                    // New list built from the old users, so setUsers below swaps in a new list
                    // rather than adding to the one the model already holds.
                    List<MomentsUserData> likes = new ArrayList<MomentsUserData>();
                    if (!ToolUtil.isListEmpty(list)) {
                        likes.addAll(list);
                    }
                    String userId = IMManager.getInstance().getCurrentId();
                    // The appended entry gets its display name from the user info cached in the
                    // view model; only id and name are filled.
                    MicroUserInfo userInfo = mMomentDetailViewModel.getUserCache();
                    int likeInfoPos = findLikeInfoPosByUserId(likes, userId);
                    // Prevents a second entry for the current user when the list already contains
                    // them.
                    boolean existedLike = likeInfoPos > -1;
                    if (!existedLike) {
                        MomentsUserData momentsLike = new MomentsUserData();
                        momentsLike.setUserId(userId);
                        momentsLike.setUserName(userInfo.getNickName());
                        likes.add(momentsLike);
                    }
                    // The UI is redrawn from the new list before the model is written; both use
                    // the same likes instance.
                    updateLike(true);
                    updateLikeAndCommentLayout(mMomentsItemData.getCommentData().getComments(), likes);
                    mMomentsItemData.setLike(true);
                    mMomentsItemData.getLikeData().setCount(likes.size());
                    mMomentsItemData.getLikeData().setUsers(likes);
                }
            }
        });
        mMomentDetailViewModel.getRemoveLikeResult().observe(this, new Observer<Resource<Void>>() {
            @Override
            public void onChanged(Resource<Void> resource) {
                // Same shape as the add path. The current user's entry is removed from a copy if
                // found; if it is absent the list is unchanged, but the icon and liked flag are
                // still cleared. Example: [A, C, B] with current user C becomes [A, B] with count
                // 2.
                if (resource.status == Status.SUCCESS) {
                    List<MomentsUserData> list = mMomentsItemData.getLikeData().getUsers();
                    List<MomentsUserData> likes = new ArrayList<MomentsUserData>();
                    if (!ToolUtil.isListEmpty(list)) {
                        likes.addAll(list);
                    }
                    String userId = IMManager.getInstance().getCurrentId();
                    int index = findLikeInfoPosByUserId(likes, userId);
                    if (index > -1) {
                        likes.remove(index);
                    }
                    updateLike(false);
                    updateLikeAndCommentLayout(mMomentsItemData.getCommentData().getComments(), likes);
                    mMomentsItemData.setLike(false);
                    mMomentsItemData.getLikeData().setCount(likes.size());
                    mMomentsItemData.getLikeData().setUsers(likes);
                }
            }
        });
        mMomentDetailViewModel.getAddCommentResult().observe(this, new Observer<Resource<MomentsComment>>() {
            @Override
            public void onChanged(Resource<MomentsComment> resource) {
                if (resource.status != Status.LOADING) {
                    // The created comment from the response is appended to a copy of the list, and
                    // count is set to the new local size. Example: 3 comments plus the new one
                    // gives count 4.
                    if (resource.status == Status.SUCCESS && resource.data != null) {
                        List<MomentsComment> list = mMomentsItemData.getCommentData().getComments();
                        List<MomentsComment> momentsComments = new ArrayList<>();
                        if (!ToolUtil.isListEmpty(list)) {
                            momentsComments.addAll(list);
                        }
                        momentsComments.add(resource.data);
                        mMomentsItemData.getCommentData().setCount(momentsComments.size());
                        mMomentsItemData.getCommentData().setComments(momentsComments);
                        updateLikeAndCommentLayout(momentsComments, mMomentsItemData.getLikeData().getUsers());
                    } else if (resource.status == Status.ERROR) {
                        ToastUtils.showToast("评论失败");
                    }
                }
            }
        });
        mMomentDetailViewModel.getRewardResult().observe(this, new Observer<Resource<BigDecimal>>() {
            @Override
            public void onChanged(Resource<BigDecimal> result) {
                // Any final status dismisses the paying dialog shown on LOADING. On success the
                // amount from the response is added to totalMoney and the count goes up by one.
                // Example: 2 rewards totalling 10.00 plus a reward of 5.00 show 3 rewards and
                // 15.00.
                if (result.status != Status.LOADING) {
                    dismissLoadingDialog();
                    if (result.status == Status.SUCCESS && result.data != null) {
                        BigDecimal totalMoney = mMomentsItemData.getRewardData().getTotalMoney().add(result.data);
                        mMomentsItemData.getRewardData().setCount(mMomentsItemData.getRewardData().getCount() + 1);
                        mMomentsItemData.getRewardData().setTotalMoney(totalMoney);
                        // After the increment the count is at least 1 whenever it was not negative
                        // before, so this branch shows the scoreboard in that case.
                        if (mMomentsItemData.getRewardData().getCount() > 0) {
                            rewardScoreboard.setVisibility(View.VISIBLE);
                            rewardScoreboard.setText(String.format(getResources().getString(R.string.circle_reward_format),
                                    mMomentsItemData.getRewardData().getCount(),
                                    BigDecimalExtKt.getPrice2DecimalPlacesNormal(mMomentsItemData.getRewardData().getTotalMoney())));
                        } else {
                            rewardScoreboard.setVisibility(View.GONE);
                        }
                        ToastUtils.showToast("打赏成功");
                    } else if (result.status == Status.ERROR) {
                        ToastUtils.showToast(result.message);
                    }
                } else {
                    // The password path also calls showLoadingDialog just before reward, so the
                    // dialog can be requested twice for one payment.
                    showLoadingDialog("支付中");
                }
            }
        });
    }

    /**
     * Profile opener used by the comment name-tap listener, passing the same 8 as the avatar
     * click.
     */
    private void openFriendDetail(String userId) {
        UserDetailActivity.openFriendDetail(this, userId, 8);
    }

    /**
     * One Toast is created lazily and reused for the self-reward warning, so repeated taps show
     * that same toast again.
     */
    private Toast rewardTips;

    /**
     * Fills the header, text, location, time, reward scoreboard, delete button and privacy icon,
     * attaches the delete, reward, like and comment handlers, and draws the like and comment
     * block. It reads both data and mMomentsItemData; the detail observer assigns the field just
     * before calling this, so both refer to the same object. Running it again on a new result
     * replaces every listener it sets.
     */
    private void bindCommonData(final MomentsItemData data) {
        ImageLoaderUtils.displayUserPortraitImage(data.getPortraitUri(), avatar);
        nick.setText(data.getFromUserName());

        userText.setText(data.getContent());
        // A long press opens a copy menu and copies the content of the data bound here; returning
        // true consumes the press.
        userText.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                MomentsUtil.showPopupMenu(MomentDetailActivity.this, new OnItemClickPopupMenuListener() {

                    @Override
                    public void onItemClickCopy() {
                        MomentsUtil.putTextIntoClip(MomentDetailActivity.this, data.getContent());
                        ToastUtils.showToast("已复制");
                    }

                }, userText);
                return true;
            }
        });
        // The text view is hidden when StringUtil.noEmpty reports no content.
        ViewUtil.setViewsVisible((StringUtil.noEmpty(data.getContent())) ? View.VISIBLE : View.GONE, userText);

        // The location row appears only when the position string is non-null and non-empty. It
        // shows position and landmark joined by a middle dot, and a tap opens the map at the
        // stored coordinates, labelled with the landmark.
        if (data.getLocation() != null && data.getLocation().getPosition() != null && !TextUtils.isEmpty(data.getLocation().getPosition())) {
            final LocationData locationData = data.getLocation();
            locationText.setVisibility(View.VISIBLE);
            locationText.setText(locationData.getPosition() + "·" + locationData.getLandmark());
            locationText.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    AMapLocationViewActivity.openMap(MomentDetailActivity.this, locationData.getLatitude(), locationData.getLongitude(),
                            locationData.getLandmark());
                }
            });
        } else {
            locationText.setVisibility(View.GONE);
        }

        createTime.setText(TimeUtil.getTimeString(data.getTimestamp()));

        // The scoreboard shows count and formatted total only when at least one reward exists; a
        // count of zero hides it.
        if (mMomentsItemData.getRewardData().getCount() > 0) {
            rewardScoreboard.setVisibility(View.VISIBLE);
            rewardScoreboard.setText(String.format(getResources().getString(R.string.circle_reward_format),
                    mMomentsItemData.getRewardData().getCount(), BigDecimalExtKt.getPrice2DecimalPlacesNormal(mMomentsItemData.getRewardData().getTotalMoney())));
        } else {
            rewardScoreboard.setVisibility(View.GONE);
        }

        // Delete is offered only when the author id matches the logged-in id and the launcher did
        // not ask to hide it. TextUtils.equals counts two nulls as equal.
        final boolean deleteMomentVisible = TextUtils.equals(mMomentsItemData.getFromUserId(), IMManager.getInstance().getCurrentId()) && !donShowDelete;

        ViewUtil.setViewsVisible(deleteMomentVisible ? View.VISIBLE : View.GONE, deleteMoments);

        // The privacy icon is handled only for the author's own moments; for other viewers it
        // keeps the state the layout gives it.
        if (IMManager.getInstance().getCurrentId().contentEquals(mMomentsItemData.getFromUserId())) {
            // privacy kind: 1 all, 2 private, 3/4 visible to chosen users
            switch (mMomentsItemData.getKind()) {
                // Kind 1 hides the icon and clears any earlier listener, since this method can run
                // again on a new result.
                case 1:
                    privacyIcon.setVisibility(View.GONE);
                    privacyIcon.setOnClickListener(null);
                    break;

                // Kind 2 shows the private icon, which does nothing when tapped.
                case 2:
                    privacyIcon.setVisibility(View.VISIBLE);
                    privacyIcon.setImageResource(R.drawable.ic_privacy_setting_private);
                    privacyIcon.setOnClickListener(null);
                    break;

                // Kinds 3 and 4 show the restricted icon, and a tap opens the page listing who may
                // see this moment, looked up by its id.
                case 3:
                case 4:
                    privacyIcon.setVisibility(View.VISIBLE);
                    privacyIcon.setImageResource(R.drawable.ic_privacy_setting_whom);
                    privacyIcon.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            MomentPrivacyDetailActivity.Companion.openPrivacyDetail(MomentDetailActivity.this, mMomentsItemData.getId());
                        }
                    });
                    break;
                // Any other kind leaves the icon exactly as the previous bind left it.
                default:
                    break;
            }
        }

        // Asks for confirmation first. Only the positive button sends the delete, and the LiveData
        // from deleteMoment is observed again on each confirm.
        deleteMoments.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                new AlertDialog.Builder(MomentDetailActivity.this)
                        .setTitle("删除动态")
                        .setMessage("确定删除吗？")
                        .setNegativeButton("取消", null)
                        .setPositiveButton("删除", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialogInterface, int which) {
                                dialogInterface.dismiss();
                                mMomentDetailViewModel.deleteMoment(momentsId).observe(MomentDetailActivity.this, new Observer<Resource<Result<Void>>>() {
                                    @Override
                                    public void onChanged(Resource<Result<Void>> resource) {
                                        // On success, the position given at launch (or -1) is
                                        // returned with RESULT_OK before finishing so the list can
                                        // drop that row. On failure the page stays open and shows
                                        // a toast.
                                        if (resource.status != Status.LOADING) {
                                            if (resource.status == Status.SUCCESS) {
                                                ToastUtils.showToast("删除成功");
                                                Intent intent = new Intent();
                                                intent.putExtra("position", position);
                                                setResult(Activity.RESULT_OK, intent);
                                                finish();
                                            } else if (resource.status == Status.ERROR) {
                                                ToastUtils.showToast("删除动态失败");
                                            }
                                        }
                                    }
                                });
                            }
                        }).show();
            }
        });

        rewardCount.setOnClickListener(new View.OnClickListener() {
            @Override
            @SuppressLint("ShowToast")
            public void onClick(View view) {
                // The author cannot reward themselves and gets the reused tip toast instead. Other
                // users fetch the reward options first; the dialog opens only once a response
                // carries data, and each tap adds another observer.
                if (IMManager.getInstance().getCurrentId().contentEquals(data.getFromUserId())) {
                    if (rewardTips == null) {
                        rewardTips = Toast.makeText(MomentDetailActivity.this, "不能给自己打赏", Toast.LENGTH_SHORT);
                    }
                    rewardTips.show();
                } else {
                    mMomentDetailViewModel.getRewardInfo().observe(MomentDetailActivity.this, new Observer<Resource<RewardInfo>>() {
                        @Override
                        public void onChanged(Resource<RewardInfo> rewardInfoResource) {
                            if (rewardInfoResource.data != null) {
                                SVRewardDialog dialog = new SVRewardDialog(rewardInfoResource.data, data.getPortraitUri());
                                dialog.setOnSvRewardClickListener(new SVRewardDialog.OnSVRewardClickListener() {
                                    @Override
                                    public void onRewardClick(@NotNull BigDecimal rewardMoney, boolean balancePay) {
                                        // Balance payment calls reward directly with an empty
                                        // password. The other method first asks for the trade
                                        // password, then calls reward with it. Either way the
                                        // outcome reaches the reward observer registered in
                                        // initViewModel.
                                        if (balancePay) {
                                            mMomentDetailViewModel.reward(momentsId, rewardMoney, "", true);
                                        } else {
                                            PayUtils.openPayPassDialog(MomentDetailActivity.this,
                                                    "现金钱包", "¥" + BigDecimalExtKt.getPrice2DecimalPlacesNormal(rewardMoney), "打赏给" + data.getFromUserName(), new PayUtils.OnTradePasswordInputListener() {
                                                        @Override
                                                        public void onPassFinish(String pass) {
                                                            showLoadingDialog("支付中");
                                                            mMomentDetailViewModel.reward(momentsId, rewardMoney, pass, false);
                                                        }
                                                    });
                                        }

                                    }
                                });
                                dialog.show(getSupportFragmentManager(), "");
                            }
                        }
                    });
                }
            }
        });

        likeCount.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A tap within 500 ms of the last accepted tap is refused with a toast. Example: a
                // tap at 1300 ms after one at 1000 ms is rejected, while one at 1600 ms goes
                // through. The first tap always passes because the stored time is still 0.
                if (mLastLikeTipTime > 0 && System.currentTimeMillis() - mLastLikeTipTime < 500) {
                    ToastUtils.showToast("不要点击太快");
                    return;
                }
                // Chooses the request from the cached isLike flag, which changes only when the
                // matching like observer sees SUCCESS.
                if (!mMomentsItemData.isLike()) {
                    mMomentDetailViewModel.addLike(mMomentsItemData.getId());
                } else {
                    mMomentDetailViewModel.removeLike(mMomentsItemData.getId());
                }
                // Stored only for accepted taps, so refused taps do not extend the wait.
                mLastLikeTipTime = System.currentTimeMillis();
            }
        });

        commentCount.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The comment count opens a dialog with no target widget, so it posts a top-level
                // comment, not a reply.
                showCommentDialog(mMomentsItemData.getId(), null);
            }
        });

        // The like icon and the like and comment block are drawn from the data just bound.
        updateLike(data.isLike());

        updateLikeAndCommentLayout(data.getCommentData().getComments(), data.getLikeData().getUsers());

    }

    /**
     * Time of the last accepted like tap in milliseconds since the epoch; 0 means no tap has been
     * accepted yet.
     */
    private long mLastLikeTipTime = 0;

    private void bindImageData(final MomentsItemData data) {
        // The click listener and adapter are created only on the first bind. Later results reuse
        // the adapter and pass it the new image list, so listeners do not pile up.
        imageContainer = (PhotoContents) findViewById(R.id.circle_image_container);
        if (imageContainer.getmOnItemClickListener() == null) {
            imageContainer.setmOnItemClickListener(new PhotoContents.OnItemClickListener() {
                @Override
                public void onItemClick(ImageView clickedView, int position) {
                    // Browse info is built from the adapter's original URLs, the on-screen rects
                    // of the thumbnails and the tapped index, so the browser opens at the tapped
                    // photo.
                    PhotoBrowseInfo info = PhotoBrowseInfo.create(adapter.getPhotoOriginalUrls(), imageContainer.getContentViewsDrawableRects(), position);
                    PhotoBrowseActivity.startToPhotoBrowseActivity(MomentDetailActivity.this, info);
                }
            });
        }

        if (adapter == null) {
            adapter = new MultiImageMomentsVH.InnerContainerAdapter(this, data.getImageData().getImages());
            imageContainer.setAdapter(adapter);
        } else {
            SLog.i("update image", data.getFromUserName() + "     :  " + data.getImageData().getCount());
            adapter.updateData(data.getImageData().getImages());
        }
    }

    /**
     * Looked up on each video bind; the container is shown only for video moments.
     */
    private FrameLayout mVideoLayout;
    private ImageView mSampleCoverVideo;

    /**
     * Loads the cover into the preview and opens the full-screen player on tap. The player title
     * is the source chat id when one is set, otherwise the author's name.
     */
    private void bindVideoData(final MomentsItemData momentsItemData) {
        mVideoLayout = findViewById(R.id.fl_video_layout);
        mSampleCoverVideo = findViewById(R.id.video_item_player);
        mVideoLayout.setVisibility(View.VISIBLE);
        ImageLoadManager.INSTANCE.loadImage(mSampleCoverVideo, momentsItemData.getVideoData().getCoverUrl());
        mVideoLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String name;
                if (momentsItemData.getFromChatId() == null) {
                    name = momentsItemData.getFromUserName();
                } else {
                    name = momentsItemData.getFromChatId();
                }
                FullScreenActivity.openFullScreenVideo(MomentDetailActivity.this, momentsItemData.getVideoData().getUrl(), name);
            }
        });
    }

    /**
     * Swaps the left compound drawable between the liked and unliked icons. setBounds to the
     * minimum size is required because setCompoundDrawables, unlike the WithIntrinsicBounds
     * variant, uses the bounds already set on the drawable.
     */
    private void updateLike(boolean liked) {
        if (liked) {
            Drawable dl = getResources().getDrawable(R.mipmap.ic_like_hit);
            dl.setBounds(0, 0, dl.getMinimumWidth(), dl.getMinimumHeight());
            likeCount.setCompoundDrawables(dl, null, null, null);
        } else {
            Drawable dl = getResources().getDrawable(R.mipmap.ic_like);
            dl.setBounds(0, 0, dl.getMinimumWidth(), dl.getMinimumHeight());
            likeCount.setCompoundDrawables(dl, null, null, null);
        }
    }

    /**
     * Sends the users to the praise widget only when ToolUtil.isListEmpty reports a non-empty
     * list, and returns whether it did. For an empty list the widget keeps its old data and the
     * caller hides it.
     */
    private boolean addLikes(List<MomentsUserData> likeList) {
        if (!ToolUtil.isListEmpty(likeList)) {
            praiseWidget.setDatas(likeList);
            return true;
        } else {
            return false;
        }
    }

    /**
     * Sets the hint and send action for either a top-level comment or a reply. The hint names the
     * author of the tapped comment only when that comment has an author other than the current
     * user; in every other case it is the plain comment prompt.
     */
    private void showCommentDialog(final String momentId, final CommentWidget commentWidget) {
        String theHint;
        if (commentWidget == null || commentWidget.getData() == null || !(commentWidget.getData() instanceof MomentsComment)) {
            theHint = "输入评论";
        } else {
            MomentsComment data = (MomentsComment) commentWidget.getData();
            if (data.getUser() == null || IMManager.getInstance().getCurrentId().equals(data.getUser().getUserId())) {
                theHint = "输入评论";
            } else {
                theHint = "回复：" + data.getUser().getUserName();
            }
        }
        CommentInputDialog inputDialog = new CommentInputDialog();
        inputDialog.setInputHint(theHint);

        inputDialog.setInputDialogListener(new CommentInputDialog.InputDialogListener() {
            @Override
            public boolean onConfirmClicked(EditText editText) {
                // Empty input only shows a toast. With no widget or no widget data, the comment is
                // top-level with an empty target id. With a tapped comment it targets that
                // comment's author, including when the author is the current user; a comment
                // without an author sends nothing.
                String content = editText.getText().toString();
                if (content.isEmpty()) {
                    ToastUtils.showToast("评论不能为空");
                    return true;
                } else if (commentWidget == null || commentWidget.getData() == null) {
                    mMomentDetailViewModel.addComment(momentId, "", content);
                } else if (commentWidget.getData() instanceof MomentsComment) {
                    MomentsComment commentInfo = (MomentsComment) commentWidget.getData();
                    if (commentInfo.getUser() != null) {
                        mMomentDetailViewModel.addComment(momentId, commentInfo.getUser().getUserId(), content);
                    }
                }
                return true;
            }
        });
        inputDialog.show(getSupportFragmentManager(), null);
    }

    /**
     * Handles taps on a name inside a comment. The clicked text is checked against the author's
     * name first, then the reply target's name, and the first match opens that profile; if both
     * names are equal, the author wins.
     */
    private CommentContentsLayout.OnCommentWidgetItemClickListener onCommentWidgetItemClickListener = new CommentContentsLayout.OnCommentWidgetItemClickListener() {
        @Override
        public void onCommentItemClicked(@NonNull IComment comment, CharSequence clickedText) {
            if (comment instanceof MomentsComment) {
                MomentsComment commentInfo = (MomentsComment) comment;
                if (commentInfo.getUser() != null && commentInfo.getUser().getUserName().contentEquals(clickedText)) {
                    openFriendDetail(commentInfo.getUser().getUserId());
                } else if (commentInfo.getToUser() != null && commentInfo.getToUser().getUserName().contentEquals(clickedText)) {
                    openFriendDetail(commentInfo.getToUser().getUserId());
                }
            }
        }
    };

    /**
     * Tapping a comment row opens the reply dialog for that comment; rows whose data is not a
     * MomentsComment are ignored.
     */
    private CommentContentsLayout.OnCommentItemClickListener onCommentItemClickListener = new CommentContentsLayout.OnCommentItemClickListener() {
        @Override
        public void onCommentWidgetClick(@NonNull CommentWidget commentWidget) {
            MomentsComment commentInfo = null;
            IComment baseComment = commentWidget.getData();
            if (baseComment instanceof MomentsComment) {
                commentInfo = (MomentsComment) baseComment;
            }
            if (commentInfo == null) {
                return;
            }
            showCommentDialog(mMomentsItemData.getId(), commentWidget);
        }
    };

    private CommentContentsLayout.OnCommentItemLongClickListener onCommentItemLongClickListener = new CommentContentsLayout.OnCommentItemLongClickListener() {
        @Override
        public boolean onCommentWidgetLongClick(@NonNull CommentWidget commentWidget) {
            IComment baseComment = commentWidget.getData();
            if (baseComment instanceof MomentsComment) {
                MomentsComment commentInfo = (MomentsComment) baseComment;
                // Only the current user's own comments offer delete; returning false otherwise
                // lets the long press fall through. A comment without an author falls through too.
                if (commentInfo.getUser() != null && IMManager.getInstance().getCurrentId().equals(commentInfo.getUser().getUserId())) {
                    OptionsPopupDialog.newInstance(MomentDetailActivity.this,
                            new String[]{getString(R.string.delete_comment)}).setOptionsPopupDialogListener(new OptionsPopupDialog.OnOptionsItemClickedListener() {
                        @Override
                        public void onOptionsItemClicked(int which) {
                            // The popup has a single option, so index 0 is the delete entry.
                            if (which == 0) {
                                final String commentId = commentInfo.getCommentId();
                                mMomentDetailViewModel.deleteComment(commentId).observe(MomentDetailActivity.this, new Observer<Resource<Result<Void>>>() {
                                    @Override
                                    public void onChanged(Resource<Result<Void>> result) {
                                        if (result.status != Status.LOADING) {
                                            if (result.status == Status.SUCCESS) {
                                                // A comment without an id cannot be matched locally,
                                                // so the list is left unchanged even though the
                                                // server reported success.
                                                if (TextUtils.isEmpty(commentId)) {
                                                    return;
                                                }

                                                List<MomentsComment> momentsComments = mMomentsItemData.getCommentData().getComments();
                                                List<MomentsComment> localCommentList = new ArrayList<>();
                                                if (!ToolUtil.isListEmpty(momentsComments)) {
                                                    localCommentList.addAll(momentsComments);
                                                }

                                                // Removes only the first comment with a matching id,
                                                // then resets the count from what remains. Example:
                                                // 4 comments with one match leave 3.
                                                for (Iterator<MomentsComment> iterator = localCommentList.iterator(); iterator.hasNext(); ) {
                                                    MomentsComment momentsComment = iterator.next();
                                                    if (TextUtils.equals(momentsComment.getCommentId(), commentId)) {
                                                        iterator.remove();
                                                        break;
                                                    }
                                                }
                                                mMomentsItemData.getCommentData().setCount(localCommentList.size());
                                                mMomentsItemData.getCommentData().setComments(localCommentList);

                                                updateLikeAndCommentLayout(localCommentList, mMomentsItemData.getLikeData().getUsers());
                                            } else if (result.status == Status.ERROR) {
                                                ToastUtils.showToast("删除评论失败");
                                            }
                                        }
                                    }
                                });
                            }
                        }
                    }).show();
                    return true;
                }
            }
            return false;
        }
    };

    /**
     * Redraws both lists and sets four visibilities: the praise widget when there are likes, the
     * comments when there are comments, the divider only when both exist, and the outer block when
     * either exists. Example: likes but no comments shows the praise widget and the block, and
     * hides the comments and divider.
     */
    private void updateLikeAndCommentLayout(List<MomentsComment> commentList, List<MomentsUserData> likeList) {
        boolean hasComments = commentLayout.addComments(commentList);
        boolean hasLikes = addLikes(likeList);
        praiseWidget.setVisibility(hasLikes ? View.VISIBLE : View.GONE);
        commentLayout.setVisibility(hasComments ? View.VISIBLE : View.GONE);
        line.setVisibility(hasLikes && hasComments ? View.VISIBLE : View.GONE);
        commentAndPraiseLayout.setVisibility(hasComments || hasLikes ? View.VISIBLE : View.GONE);
    }

    /**
     * Linear scan for the first index whose user id equals userId by TextUtils.equals. It returns
     * -1 when there is no match or the list is empty, and callers treat any index above -1 as
     * found.
     */
    private int findLikeInfoPosByUserId(List<MomentsUserData> likes, String userId) {
        int likePos = -1;
        if (ToolUtil.isListEmpty(likes))
            return likePos;

        for (int pos = 0; pos < likes.size(); pos++) {
            if (TextUtils.equals(likes.get(pos).getUserId(), userId)) {
                likePos = pos;
                break;
            }
        }

        return likePos;
    }

    /**
     * Has an empty body; bindCommonData sets another click handler on the same view once data
     * arrives.
     */
    private View.OnClickListener onDeleteMomentClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
        }
    };
    /**
     * Set on the first image bind; a non-null adapter is what makes later binds update data
     * instead of creating a new adapter.
     */
    private PhotoContents imageContainer;
    private MultiImageMomentsVH.InnerContainerAdapter adapter;

}
