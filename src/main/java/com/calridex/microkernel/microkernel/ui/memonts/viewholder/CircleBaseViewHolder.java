/*
 * Abstract base holder for moment rows, binding the parts every moment type shares: author, text,
 * location, time, rewards, likes, comments, privacy and delete controls. The constructor first
 * lets the subclass find its own views through onFindView, then fills each still-null common
 * field. onBindData stores the current item and position in fields, binds the shared views, then
 * hands off to the subclass's onBindDataToView for type-specific content. Click and long-press
 * handlers read those fields when they fire, so they act on whatever item the recycled holder
 * currently shows. Every user action goes to the MomentsPresenter given through setPresenter.
 */
package com.calridex.microkernel.microkernel.ui.memonts.viewholder;

import android.annotation.SuppressLint;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleOwner;

import com.calridex.microkernel.R;
import com.calridex.microkernel.im.IMManager;
import com.calridex.microkernel.kt.ext.BigDecimalExtKt;
import com.calridex.microkernel.microkernel.model.api.moments.MomentsItemData;
import com.calridex.microkernel.microkernel.model.api.moments.data.MomentsComment;
import com.calridex.microkernel.microkernel.model.api.moments.data.MomentsUserData;
import com.calridex.microkernel.microkernel.model.api.moments.publish.LocationData;
import com.calridex.microkernel.microkernel.mvp.moments.impl.MomentsPresenter;
import com.calridex.microkernel.microkernel.ui.base.adapter.BaseMultiRecyclerViewHolder;
import com.calridex.microkernel.microkernel.ui.memonts.MomentPrivacyDetailActivity;
import com.calridex.microkernel.microkernel.ui.memonts.location.AMapLocationViewActivity;
import com.calridex.microkernel.microkernel.utils.MomentsUtil;
import com.calridex.microkernel.microkernel.utils.PayUtils;
import com.calridex.microkernel.microkernel.utils.StringUtil;
import com.calridex.microkernel.microkernel.utils.TimeUtil;
import com.calridex.microkernel.microkernel.utils.ToolUtil;
import com.calridex.microkernel.microkernel.utils.ViewUtil;
import com.calridex.microkernel.microkernel.utils.interfaces.OnItemClickPopupMenuListener;
import com.calridex.microkernel.microkernel.widget.commentwidget.CommentContentsLayout;
import com.calridex.microkernel.microkernel.widget.commentwidget.CommentWidget;
import com.calridex.microkernel.microkernel.widget.commentwidget.IComment;
import com.calridex.microkernel.microkernel.widget.common.ClickShowMoreLayout;
import com.calridex.microkernel.microkernel.widget.imageview.RoundedImageView;
import com.calridex.microkernel.microkernel.widget.praisewidget.PraiseWidget;
import com.calridex.microkernel.shortvideo.feature.homepage.dialog.SVRewardDialog;
import com.calridex.microkernel.shortvideo.model.api.reward.RewardInfo;
import com.calridex.microkernel.ui.BaseActivity;
import com.calridex.microkernel.ui.activity.UserDetailActivity;
import com.calridex.microkernel.utils.ImageLoaderUtils;
import com.calridex.microkernel.utils.ToastUtils;

import io.rong.imkit.utilities.OptionsPopupDialog;

import java.util.List;

public abstract class CircleBaseViewHolder extends BaseMultiRecyclerViewHolder<MomentsItemData> implements BaseMomentVH<MomentsItemData> {

    /**
     * Written only by onBindData; the listener fields read it when they fire rather than capturing
     * it, so recycling the holder retargets them without re-creating them.
     */
    private MomentsItemData mMomentsItemData;
    /**
     * Adapter position of the bound item, passed to every presenter call and added to the
     * show-more state key.
     */
    private int itemPosition;
    /**
     * Every click path dereferences this without a check, so setPresenter has to run before the
     * row can receive clicks.
     */
    private MomentsPresenter mMomentsPresenter;
    /**
     * Wall-clock time in milliseconds of the last accepted like or unlike tap; 0 means no tap has
     * been accepted yet.
     */
    private long mLastLikeTipTime = 0;
    /**
     * Created on first use and then re-shown, so repeated self-reward taps reuse one Toast
     * instance.
     */
    private Toast rewardTips;
    protected RoundedImageView avatar;
    protected TextView nick;
    protected ClickShowMoreLayout userText;
    protected TextView locationText;
    protected TextView createTime;
    protected TextView rewardCount;
    protected TextView likeCount;
    protected TextView commentCount;
    protected ImageView privacyIcon;
    protected TextView deleteMoments;
    protected TextView rewardScoreboard;
    protected LinearLayout commentAndPraiseLayout;
    protected PraiseWidget praiseWidget;
    protected View line;
    protected CommentContentsLayout commentLayout;
    protected LinearLayout contentLayout;

    /**
     * Returns the given view unchanged when it is already non-null, for example when a subclass
     * assigned it in onFindView. Otherwise it looks up the id in itemView. An id of 0 or less
     * skips the lookup and returns the given view, which may be null.
     */
    protected final View findView(View view, int id) {
        if (id > 0 && itemView != null && view == null) {
            view = itemView.findViewById(id);
        }
        return view;
    }

    public CircleBaseViewHolder(@NonNull View item, int viewType) {
        super(item, viewType);
        // Runs before the common lookups so that views a subclass assigns here are kept by
        // findView. It runs inside this constructor, before the subclass's own field initializers
        // have executed.
        onFindView(item);
        avatar = (RoundedImageView) findView(avatar, R.id.avatar);
        nick = (TextView) findView(nick, R.id.nick);
        userText = (ClickShowMoreLayout) findView(userText, R.id.item_text_field);
        // itemPosition is read each time a key is generated, so it reflects the latest bind. For
        // example, an original key of 100 at position 3 becomes 103, giving each row its own state
        // key.
        userText.setOnStateKeyGenerateListener(new ClickShowMoreLayout.OnStateKeyGenerateListener() {
            @Override
            public int onStateKeyGenerated(int originalKey) {
                return originalKey + itemPosition;
            }
        });
        locationText = (TextView) findView(locationText, R.id.tv_location);
        createTime = (TextView) findView(createTime, R.id.create_time);
        rewardCount = (TextView) findView(rewardCount, R.id.tv_reward);
        likeCount = (TextView) findView(likeCount, R.id.tv_like);
        commentCount = (TextView) findView(commentCount, R.id.tv_comment);
        privacyIcon = (ImageView) findView(privacyIcon, R.id.iv_privacy_icon);
        deleteMoments = (TextView) findView(deleteMoments, R.id.tv_delete_moment);
        rewardScoreboard = (TextView) findView(rewardScoreboard, R.id.tv_reward_scoreboard);
        commentAndPraiseLayout = (LinearLayout) findView(commentAndPraiseLayout, R.id.comment_praise_layout);
        praiseWidget = (PraiseWidget) findView(praiseWidget, R.id.praise);
        line = findView(line, R.id.divider);
        commentLayout = (CommentContentsLayout) findView(commentLayout, R.id.comment_layout);
        commentLayout.setMode(0);
        // The three listener fields are declared below, but Java runs field initializers before
        // the constructor body, so they are already non-null here.
        commentLayout.setOnCommentItemClickListener(onCommentItemClickListener);
        commentLayout.setOnCommentItemLongClickListener(onCommentItemLongClickListener);
        commentLayout.setOnCommentWidgetItemClickListener(onCommentWidgetItemClickListener);
        contentLayout = (LinearLayout) findView(contentLayout, R.id.content);
    }


    /**
     * Returns false and leaves praiseWidget untouched when ToolUtil.isListEmpty reports no likes.
     * The caller uses the result to decide the praise section's visibility.
     */
    private boolean addLikes(List<MomentsUserData> likes) {
        if (ToolUtil.isListEmpty(likes)) {
            return false;
        }
        praiseWidget.setDatas(likes);
        return true;
    }

    /**
     * subUserId is the tapped name text inside a comment. It is compared first with the comment
     * author's name, then with the recipient's. If both names match, the author's profile opens;
     * if neither matches, nothing happens.
     */
    private CommentContentsLayout.OnCommentWidgetItemClickListener onCommentWidgetItemClickListener = new CommentContentsLayout.OnCommentWidgetItemClickListener() {
        @Override
        public void onCommentItemClicked(@NonNull IComment comment, CharSequence subUserId) {
            MomentsComment info = comment instanceof MomentsComment ? (MomentsComment) comment : null;
            if (info != null) {
                if (info.getUser() != null && info.getUser().getUserName().contentEquals(subUserId)) {
                    openFriendDetail(info.getUser().getUserId());
                } else if (info.getToUser() != null && info.getToUser().getUserName().contentEquals(subUserId)) {
                    openFriendDetail(info.getToUser().getUserId());
                }
            }
        }
    };

    /**
     * Tapping a comment body opens the comment box with that comment's widget as the anchor. Data
     * that is not a MomentsComment is ignored.
     */
    private CommentContentsLayout.OnCommentItemClickListener onCommentItemClickListener = new CommentContentsLayout.OnCommentItemClickListener() {
        @Override
        public void onCommentWidgetClick(@NonNull CommentWidget widget) {
            IComment data = widget.getData();
            MomentsComment info = data instanceof MomentsComment ? (MomentsComment) data : null;
            if (info == null) {
                return;
            } else {
                mMomentsPresenter.showCommentBox(null, itemPosition, mMomentsItemData.getId(), widget);
                return;
            }

        }
    };

    /**
     * A long press offers a single delete option, and only on comments written by the current
     * user. Returning true consumes the press; returning false lets it propagate. The option index
     * 0 is that delete entry, and the item's live comment list is handed to the presenter.
     */
    private CommentContentsLayout.OnCommentItemLongClickListener onCommentItemLongClickListener = new CommentContentsLayout.OnCommentItemLongClickListener() {
        @Override
        public boolean onCommentWidgetLongClick(@NonNull CommentWidget widget) {
            IComment data = widget.getData();
            MomentsComment commentInfo = data instanceof MomentsComment ? (MomentsComment) data : null;
            if (commentInfo == null) {
                return false;   //no action.
            } else if (commentInfo.getUser() != null && IMManager.getInstance().getCurrentId().equals(commentInfo.getUser().getUserId())) {
                String[] items = new String[]{
                        getContext().getString(R.string.delete_comment)
                };
                OptionsPopupDialog
                        .newInstance(getContext(), items)
                        .setOptionsPopupDialogListener(new OptionsPopupDialog.OnOptionsItemClickedListener() {
                            @Override
                            public void onOptionsItemClicked(int which) {
                                if (which == 0) {
                                    mMomentsPresenter.deleteComment(itemPosition, commentInfo.getCommentId(), mMomentsItemData.getCommentData()
                                            .getComments());
                                }
                            }
                        }).show();
                return true;
            } else {
                return false;
            }
        }
    };
    /**
     * Reads mMomentsItemData when clicked, so the one shared instance always deletes the currently
     * bound moment.
     */
    private View.OnClickListener onDeleteMomentClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            mMomentsPresenter.deleteMoments(v.getContext(), mMomentsItemData);
        }
    };

    /**
     * Every view's visibility and listener is set on each bind, in both branches where there is a
     * choice, because a recycled holder still carries the state from its previous item.
     */
    private void onBindMutualDataToViews(MomentsItemData data) {
        ImageLoaderUtils.displayUserPortraitImage(data.getPortraitUri(), avatar);
        nick.setText(data.getFromUserName());
        userText.setText(data.getContent());
        // This listener captures this bind's data for the copy action; each bind replaces it with
        // a new one.
        userText.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                MomentsUtil.showPopupMenu(getContext(), new OnItemClickPopupMenuListener() {
                    @Override
                    public void onItemClickCopy() {
                        MomentsUtil.putTextIntoClip(getContext(), data.getContent());
                        ToastUtils.showToast("已复制");
                    }
                }, userText);
                return true;
            }
        });
        ViewUtil.setViewsVisible(StringUtil.noEmpty(data.getContent()) ? View.VISIBLE : View.GONE, userText);
        nick.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openFriendDetail(data.getFromUserId());
            }
        });
        avatar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openFriendDetail(data.getFromUserId());
            }
        });
        // Location text is shown only when the position is non-empty, formatted as
        // position·landmark, for example "City·Park". A tap opens the map at the stored
        // coordinates.
        if (data.getLocation() == null || data.getLocation().getPosition() == null || data.getLocation().getPosition().isEmpty()) {
            locationText.setVisibility(View.GONE);
        } else {
            LocationData locationData = data.getLocation();
            locationText.setVisibility(View.VISIBLE);
            locationText.setText(locationData.getPosition() + "·" + locationData.getLandmark());
            locationText.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    AMapLocationViewActivity.openMap(getContext(), locationData.getLatitude(), locationData.getLongitude(), locationData.getLandmark());
                }
            });
        }
        createTime.setText(TimeUtil.getTimeString(data.getTimestamp()));
        // The scoreboard appears only when at least one reward exists. It is filled from
        // circle_reward_format with the reward count and the total passed through
        // getPrice2DecimalPlacesNormal.
        if (data.getRewardData().getCount() > 0) {
            rewardScoreboard.setVisibility(View.VISIBLE);
            rewardScoreboard.setText(String.format(getContext().getResources().getString(R.string.circle_reward_format), data.getRewardData().getCount(), BigDecimalExtKt.getPrice2DecimalPlacesNormal(data.getRewardData().getTotalMoney())));
        } else {
            rewardScoreboard.setVisibility(View.GONE);
        }
        // TextUtils.equals treats two nulls as equal and one null as unequal, so a missing author
        // id hides the delete button as long as the current id is present.
        ViewUtil.setViewsVisible(TextUtils.equals(mMomentsItemData.getFromUserId(), IMManager.getInstance().getCurrentId()) ? View.VISIBLE : View.GONE, deleteMoments);
        // The privacy icon appears only on the current user's own moments; for everyone else it is
        // hidden in the else branch.
        if (IMManager.getInstance().getCurrentId().contentEquals(mMomentsItemData.getFromUserId())) {
            // kind 2: private; kinds 3 and 4: visible only to chosen users
            switch (mMomentsItemData.getKind()) {
                case 2: {
                    privacyIcon.setVisibility(View.VISIBLE);
                    privacyIcon.setImageResource(R.drawable.ic_privacy_setting_private);
                    // The listener is cleared because a recycled holder may still carry the
                    // detail-opening listener from a kind 3 or 4 item.
                    privacyIcon.setOnClickListener(null);
                    break;
                }
                case 3:
                case 4: {
                    privacyIcon.setVisibility(View.VISIBLE);
                    privacyIcon.setImageResource(R.drawable.ic_privacy_setting_whom);
                    privacyIcon.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            MomentPrivacyDetailActivity.Companion.openPrivacyDetail(getContext(), mMomentsItemData.getId());
                        }
                    });
                    break;
                }
                default: {
                    privacyIcon.setVisibility(View.GONE);
                    privacyIcon.setOnClickListener(null);
                    break;
                }
            }
        } else {
            privacyIcon.setVisibility(View.GONE);
        }
        if (mMomentsItemData.isLike()) {
            Drawable drawable = getContext().getResources().getDrawable(R.mipmap.ic_like_hit);
            // setCompoundDrawables draws using the drawable's own bounds, so the bounds are set to
            // its minimum size; without this the icon would not appear.
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            likeCount.setCompoundDrawables(drawable, null, null, null);
        } else {
            Drawable drawable = getContext().getResources().getDrawable(R.mipmap.ic_like);
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            likeCount.setCompoundDrawables(drawable, null, null, null);
        }
        rewardCount.setOnClickListener(new View.OnClickListener() {
            @SuppressLint("ShowToast")
            @Override
            public void onClick(View v) {
                // Authors cannot reward their own moment; a toast is shown and no reward data is
                // requested.
                if (IMManager.getInstance().getCurrentId().contentEquals(data.getFromUserId())) {
                    if (rewardTips == null) {
                        rewardTips = Toast.makeText(getContext(), "不能给自己打赏", Toast.LENGTH_SHORT);
                    }
                    rewardTips.show();
                    return;
                }
                // Casts the context to LifecycleOwner here, and later to FragmentActivity and
                // BaseActivity, so the host context has to be all three. The dialog opens only
                // when the returned resource has data.
                mMomentsPresenter.getRewardInfo().observe((LifecycleOwner) getContext(), resource -> {
                    if (resource.data != null) {
                        RewardInfo rewardInfo = (RewardInfo) resource.data;
                        // A random amount between the reward's minimum and maximum is preset
                        // before the dialog is shown.
                        rewardInfo.setRandomMoney(SVRewardDialog.Companion.getRandom(rewardInfo.getMinMoney().doubleValue(), rewardInfo.getMaxMoney().doubleValue()));
                        SVRewardDialog dialog = new SVRewardDialog(rewardInfo, data.getPortraitUri());
                        dialog.setOnSvRewardClickListener((money, isBalancePay) -> {
                            // Balance payments go straight to rewardMoments with an empty password
                            // and true. Otherwise a pay-password dialog collects the input, shows
                            // a loading dialog, and passes that input with false.
                            if (isBalancePay) {
                                mMomentsPresenter.rewardMoments(((BaseActivity) getContext()), itemPosition, mMomentsItemData.getId(), money, "", true);
                            } else {
                                PayUtils.openPayPassDialog(getContext(), "现金钱包", "¥" + BigDecimalExtKt.getPrice2DecimalPlacesNormal(money), "打赏给" + data.getFromUserName(), userInput -> {
                                    ((BaseActivity) getContext()).showLoadingDialog("支付中");
                                    mMomentsPresenter.rewardMoments(((BaseActivity) getContext()), itemPosition, mMomentsItemData.getId(), money, userInput, false);
                                });
                            }
                        });
                        dialog.show(((FragmentActivity) (getContext())).getSupportFragmentManager(), "");
                    }
                });
            }
        });
        likeCount.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Throttles like taps. With an accepted tap at 10000 ms, a tap at 10300 gives 300
                // < 500 and is rejected with a toast, while a tap at 10600 is accepted. The
                // timestamp updates only on accepted taps.
                if (mLastLikeTipTime > 0) {
                    if (System.currentTimeMillis() - mLastLikeTipTime < 500) {
                        ToastUtils.showToast("不要点击太快");
                        return;
                    }
                }

                // Toggles based on the item's current isLike flag and passes the current likes
                // list to the presenter.
                if (!mMomentsItemData.isLike()) {
                    mMomentsPresenter.addLike(itemPosition, mMomentsItemData.getId(), mMomentsItemData.getLikeData().getUsers());
                } else {
                    mMomentsPresenter.unLike(itemPosition, mMomentsItemData.getId(), mMomentsItemData.getLikeData().getUsers());
                }
                mLastLikeTipTime = System.currentTimeMillis();
            }
        });
        commentCount.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A null anchor opens the box for commenting on the moment itself, unlike a
                // comment tap, which passes the tapped widget.
                mMomentsPresenter.showCommentBox(null, itemPosition, mMomentsItemData.getId(), null);
            }
        });
        // Each section shows only when it has entries. The divider needs both sections; the outer
        // container hides only when both are empty. For example, likes with no comments shows the
        // praise widget and the container, but not the divider.
        boolean addLikes = addLikes(data.getLikeData().getUsers());
        boolean addCommets = commentLayout.addComments(data.getCommentData().getComments());
        praiseWidget.setVisibility(addLikes ? View.VISIBLE : View.GONE);
        commentLayout.setVisibility(addCommets ? View.VISIBLE : View.GONE);
        line.setVisibility(addLikes && addCommets ? View.VISIBLE : View.GONE);
        commentAndPraiseLayout.setVisibility((addCommets || addLikes) ? View.VISIBLE : View.GONE);


    }

    private void openFriendDetail(String userId) {
        UserDetailActivity.openFriendDetail(getContext(), userId, 8);
    }

    public MomentsPresenter getPresenter() {
        return mMomentsPresenter;
    }

    public void setPresenter(MomentsPresenter mMomentsPresenter) {
        this.mMomentsPresenter = mMomentsPresenter;
    }

    @Override
    public void onBindData(MomentsItemData mMomentsItemData, int itemPosition) {
        // With null data, only a placeholder text is set and the method returns early. The fields
        // keep the previous item and onBindDataToView is not called.
        if (mMomentsItemData == null) {
            findView(userText, R.id.item_text_field);
            userText.setText("这个动态的数据是空的。。。。OMG");
            return;
        } else {
            this.mMomentsItemData = mMomentsItemData;
            this.itemPosition = itemPosition;
            onBindMutualDataToViews(mMomentsItemData);
            // The delete listener is attached only after the item is stored, since it reads
            // mMomentsItemData on click.
            deleteMoments.setOnClickListener(onDeleteMomentClickListener);
        }
        // Subclass binding runs last, after the shared views are set, and receives the holder's
        // view type.
        onBindDataToView(mMomentsItemData, itemPosition, getViewType());
    }

}
