/*
 * Draws the overlay for one short-video feed entry: author, caption, counts, follow and friend
 * labels, a live badge, and a container that holds an ad view in place of the video. setFeedItem
 * fills everything from a FeedItem and swaps in a one-shot friend-status observer. Taps go out
 * through OnVideoControllerListener. Gift animations share one SVGA view and play one at a time,
 * using a busy marker and a FIFO queue that the view's finish callback advances. Each like
 * animation gets its own SVGA view, added on the tap and removed afterwards.
 */
package com.calridex.microkernel.shortvideo.feature.homepage.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;

import com.calridex.microkernel.R;
import com.calridex.microkernel.databinding.ViewSvControllerBinding;
import com.calridex.microkernel.db.DbManager;
import com.calridex.microkernel.db.dao.UserDao;
import com.calridex.microkernel.im.IMManager;
import com.calridex.microkernel.kt.ext.ViewExtKt;
import com.calridex.microkernel.microkernel.model.api.dynamic.DynamicGiftItem;
import com.calridex.microkernel.microkernel.utils.CountUtil;
import com.calridex.microkernel.microkernel.utils.TimeUtil;
import com.calridex.microkernel.microkernel.utils.imageloader.ImageLoadManager;
import com.calridex.microkernel.shortvideo.model.api.feed.FeedItem;
import com.calridex.microkernel.utils.DimenUtils;
import com.opensource.svgaplayer.SVGACallback;
import com.opensource.svgaplayer.SVGADrawable;
import com.opensource.svgaplayer.SVGAImageView;
import com.opensource.svgaplayer.SVGAParser;
import com.opensource.svgaplayer.SVGAVideoEntity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import org.jetbrains.annotations.NotNull;

import java.net.MalformedURLException;
import java.net.URL;
import java.util.LinkedList;

public class ControllerView extends RelativeLayout implements View.OnClickListener {
    ViewSvControllerBinding binding;
    /**
     * This may be null; onClick then drops every tap, and the like handler skips its call.
     */
    private OnVideoControllerListener listener;

    // 上一次注册的好友状态监听
    private LiveData<Integer> lastLiveData;
    /**
     * This is paired with lastLiveData. The observer is registered with observeForever, which is
     * not tied to any lifecycle, so it stays until it is removed by hand on rebind or on detach.
     */
    private Observer<Integer> lastObserver;

    public ControllerView(Context context) {
        super(context);
        init();
    }

    public ControllerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public ControllerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    public ControllerView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init();
    }

    private void init() {
        LayoutInflater inflate = LayoutInflater.from(getContext());
        // attachToRoot is true, so the inflated children are added directly into this
        // RelativeLayout.
        binding = ViewSvControllerBinding.inflate(inflate, this, true);

        mUserDao = DbManager.getInstance(getContext().getApplicationContext()).getUserDao();

        // 注册点击事件
        binding.ivHead.setOnClickListener(this);
        binding.ivReward.setOnClickListener(this);
        binding.ivComment.setOnClickListener(this);
        binding.ivShare.setOnClickListener(this);
        // The like button goes through clickWithDebounce with 600 ms rather than through onClick,
        // which is why iv_like has no case in the switch.
        ViewExtKt.clickWithDebounce(binding.ivLike, 600L, new Function0<Unit>() {
            @Override
            public Unit invoke() {
                if (listener != null) {
                    listener.onLikeClick();
                }
                // A Java body for a Kotlin Function0<Unit> returns null in place of Unit.
                return null;
            }
        });
        binding.tvNickname.setOnClickListener(this);
        binding.ivAddCare.setOnClickListener(this);

        // 注册礼物动画回调
        binding.svgaImageView.setCallback(new SVGACallback() {
            @Override
            public void onPause() {

            }

            @Override
            public void onFinished() {
                // Clearing the busy marker before polling lets playGiftAnimate start the next gift
                // instead of queueing it again. For example, with A playing and B and C queued,
                // A's finish plays B, and B's finish plays C.
                mAnimatingGiftItem = null;
                if (mAnimateGiftItemList != null && !mAnimateGiftItemList.isEmpty()) {
                    playGiftAnimate(mAnimateGiftItemList.poll());
                }
            }

            @Override
            public void onStep(int frame, double percentage) {

            }

            @Override
            public void onRepeat() {

            }
        });
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // 移除好友状态监听
        if (lastLiveData != null && lastLiveData.hasObservers()) {
            // The observer would otherwise keep receiving friend-status changes after this view
            // has left the window.
            lastLiveData.removeObserver(lastObserver);
        }
    }

    /**
     * A null item leaves the view unchanged. For an ad, only the container is updated and view is
     * the ad view to show. Otherwise view is ignored and every label is rebound from feedItem.
     */
    public void setFeedItem(final FeedItem feedItem, View view) {
        // 防错
        if (feedItem == null) {
            return;
        }

        // 广告处理
        if (feedItem.isAd()) {
            binding.videoContainer.setBackgroundResource(R.color.black);
            // If this ad view is already the shown child, the method returns without detaching and
            // re-adding it.
            if (binding.videoContainer.getChildCount() > 0 && binding.videoContainer.getChildAt(0) == view) {
                return;
            }

            // 清空所有
            if (binding.videoContainer.getChildCount() > 0) {
                binding.videoContainer.removeAllViews();
            }

            // 尝试从父亲移除
            if (view != null && view.getParent() != null) {
                ((ViewGroup) view.getParent()).removeView(view);
            }

            // 添加广告view
            if (view != null) {
                // addView throws if the child still has a parent, which is why it is detached
                // first. The background becomes transparent only once an ad view is actually
                // added, so a null view leaves it black.
                binding.videoContainer.addView(view);
                binding.videoContainer.setBackgroundResource(R.color.transparent);
            }
            // The ad path returns before any text or icon is set, so labels from the previously
            // bound item stay as they were.
            return;
        }

        binding.videoContainer.setBackgroundResource(R.color.transparent);
        // This removes any ad view left over from an earlier ad binding of this same view.
        binding.videoContainer.removeAllViews();
        binding.tvSvViewCount.setText(CountUtil.getCountString(feedItem.getPlayNum()));
        ImageLoadManager.INSTANCE.loadPortrait(binding.ivHead, feedItem.getPortraitUri());
        binding.tvNickname.setText("@" + feedItem.getNickName());
        binding.tvContent.setText(feedItem.getTitle());
        binding.tvLikeCount.setText(CountUtil.getCountString((int) feedItem.getLikeNum()));
        binding.tvCommentCount.setText(CountUtil.getCountString((int) feedItem.getCommentNum()));
        // A missing gift count is shown as "0".
        if (feedItem.getGift3008Num() == null) {
            binding.tvRewardCount.setText("0");
        } else {
            binding.tvRewardCount.setText(feedItem.getGift3008Num());
        }

        // 是否显示关注
        if (feedItem.isFocus()) {
            binding.ivAddCare.setVisibility(GONE);
        } else {
            // 不是自己才显示关注
            if (!IMManager.getInstance().getCurrentId().contentEquals(feedItem.getUserId())) {
                binding.ivAddCare.setVisibility(VISIBLE);
            } else {
                binding.ivAddCare.setVisibility(GONE);
            }
        }

        // 是否喜欢
        if (feedItem.isLike()) {
            binding.ivLike.setImageResource(R.drawable.ic_sv_like_selected);
        } else {
            binding.ivLike.setImageResource(R.drawable.ic_sv_like_unselect);
        }

        // 自己不能拥有分享和打赏
        if (IMManager.getInstance().getCurrentId().contentEquals(feedItem.getUserId())) {
            // When the item is the current user's own, the share count and reward controls are
            // hidden. showReward can later change the reward visibility again.
            binding.tvShareCount.setVisibility(GONE);
            binding.ivReward.setVisibility(GONE);
            binding.tvRewardCount.setVisibility(GONE);
        } else {
            binding.tvShareCount.setVisibility(VISIBLE);
            binding.ivReward.setVisibility(VISIBLE);
            binding.tvRewardCount.setVisibility(VISIBLE);
        }

        // 位置是否显示
        if (feedItem.getCity() == null || feedItem.getCity().isEmpty()) {
            binding.tvLocation.setVisibility(GONE);
        } else {
            binding.tvLocation.setVisibility(VISIBLE);
            binding.tvLocation.setText(feedItem.getCity());
        }

        // 发布时间
        if (feedItem.isShowCreateTime()) {
            binding.tvCreateTime.setVisibility(VISIBLE);
            // Only the date is shown, in yyyy-MM-dd form, with no time of day.
            String createTime = TimeUtil.dateToString(feedItem.getCreateTimeAt(), "yyyy-MM-dd");
            binding.tvCreateTime.setText(createTime);
        } else {
            binding.tvCreateTime.setVisibility(GONE);
        }

        // 显示好友icon
        showFriendIcon(feedItem);

        // 移除上一个好友状态监听
        if (lastLiveData != null && lastLiveData.hasObservers()) {
            // Without this removal, each rebind would leave another permanent observer, and it
            // would keep updating this view from an older item.
            lastLiveData.removeObserver(lastObserver);
        }

        // 是否在直播中
        if (feedItem.isLive()) {
            binding.ivStreaming.setVisibility(VISIBLE);
            // The old drawable is cleared before the GIF load starts.
            binding.ivStreaming.setImageDrawable(null);
            ImageLoadManager.INSTANCE.loadImage(binding.ivStreaming, R.raw.gif_streaming);
        } else {
            binding.ivStreaming.setVisibility(GONE);
        }

        if (mUserDao == null) {
            // The DAO lookup is retried here in case init did not get one.
            mUserDao = DbManager.getInstance(getContext().getApplicationContext()).getUserDao();
        }
        // 注册新的
        if (mUserDao != null) {
            // The status LiveData comes from the DAO and is keyed by the item's user id.
            lastLiveData = mUserDao.getFriendStatusByUserId(feedItem.getUserId());
            // The observer removes itself on its first value, so it handles a single status. It
            // writes that status into feedItem and redraws the friend label. Removal uses the
            // fields, which point at the latest registration.
            lastObserver = new Observer<Integer>() {
                @Override
                public void onChanged(Integer friendStatus) {
                    // 移除上一个观察者
                    lastLiveData.removeObserver(lastObserver);

                    // 更新好友数值
                    feedItem.updateIsFriend(friendStatus);

                    // 显示好友
                    showFriendIcon(feedItem);
                }
            };
            lastLiveData.observeForever(lastObserver);
        }
    }

    /**
     * There are four cases: friend and followed shows both labels joined by a slash, friend only
     * and followed only each show their one label, and neither hides the label.
     */
    private void showFriendIcon(FeedItem feedItem) {
        // 是否显示关注
        if (feedItem.isFriend() && feedItem.isFocus()) {
            binding.tvFriend.setVisibility(VISIBLE);
            binding.tvFriend.setText("微核好友/你的关注");
        } else if (feedItem.isFriend()) {
            binding.tvFriend.setVisibility(VISIBLE);
            binding.tvFriend.setText("微核好友");
        } else if (feedItem.isFocus()) {
            binding.tvFriend.setVisibility(VISIBLE);
            binding.tvFriend.setText("你的关注");
        } else {
            binding.tvFriend.setVisibility(GONE);
        }
    }

    public OnVideoControllerListener getListener() {
        return listener;
    }

    public void setListener(OnVideoControllerListener listener) {
        this.listener = listener;
    }

    @Override
    public void onClick(View v) {
        // With no listener set, every tap is ignored.
        if (listener == null) {
            return;
        }

        switch (v.getId()) {
            case R.id.iv_head:
            case R.id.tv_nickname:
                if (listener != null) {
                    listener.onHeadClick();
                }
                break;
            case R.id.iv_add_care:
                if (listener != null) {
                    listener.onAddCareClick();
                }
                break;
            case R.id.iv_reward:
                if (listener != null) {
                    listener.onRewardClick();
                }
                break;
            case R.id.iv_comment:
                if (listener != null) {
                    listener.onCommentClick();
                }
                break;
            case R.id.iv_share:
                if (listener != null) {
                    listener.onShareClick();
                }
                break;
        }
    }

    /**
     * (x, y) is a point in this layout's coordinates. Each call adds a new SVGAImageView, and
     * parses the asset again with a new parser.
     */
    public void showLikeAnim(int x, int y) {

        // 添加点赞动画
        SVGAImageView view = new SVGAImageView(getContext());

        int wh = DimenUtils.dp2px(getContext(), 260);
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(wh, wh);
        // The square's bottom edge sits at y and it starts a quarter of its width left of x. If
        // 260dp is 780px, a tap at (500, 1200) gives a left margin of 305 and a top margin of 420.
        int startX = x - wh / 4;
        int startY = y - wh;
        // The right and bottom margins are -wh, where wh is the square's side in pixels.
        params.setMargins(startX, startY, -wh, -wh);
        addView(view, params);

        SVGAParser parser = new SVGAParser(getContext());
        // On a parse error the empty view is left in the layout.
        parser.decodeFromAssets("short_video_like_anim.svga", new SVGAParser.ParseCompletion() {
            @Override
            public void onComplete(@NonNull SVGAVideoEntity videoItem) {
                // 绑定回调
                view.setCallback(new SVGACallback() {
                    @Override
                    public void onFinished() {

                    }

                    @Override
                    public void onPause() {

                    }

                    @Override
                    public void onStep(int frame, double percentage) {

                    }

                    @Override
                    public void onRepeat() {
                        // 删除
                        view.stopAnimation();
                        view.clear();
                        // The view is removed when the animation first reports a repeat;
                        // onFinished does nothing.
                        ControllerView.this.removeView(view);
                    }
                });
                view.setVideoItem(videoItem);
                view.startAnimation();
            }

            @Override
            public void onError() {
            }
        });
    }

    /**
     * This parser is created lazily on the first gift and reused for all later gift downloads.
     */
    private SVGAParser mSVGAParser;
    /**
     * A null item is ignored. If a gift is downloading or playing, the new item is queued.
     * Otherwise its maxIcon URL is downloaded and played on svgaImageView. The next queued gift
     * starts from svgaImageView's onFinished, or from onError if the download fails.
     */
    public void playGiftAnimate(final DynamicGiftItem item) {
        if (item == null) {
            return;
        }

        if (mSVGAParser == null) {
            mSVGAParser = new SVGAParser(getContext());
            mSVGAParser.init(getContext());
        }

        if (mAnimatingGiftItem != null) {
            // 把礼物加入队列
            if (mAnimateGiftItemList == null) {
                // The queue is created lazily, so it stays null until the first time a gift
                // arrives while another is busy.
                mAnimateGiftItemList = new LinkedList<>();
            }
            mAnimateGiftItemList.offer(item);
            return;
        }
        try {
            // mAnimatingGiftItem is set before the download starts, so gifts arriving while a
            // download is in progress are queued.
            mAnimatingGiftItem = item;
            mSVGAParser.decodeFromURL(new URL(item.maxIcon), new SVGAParser.ParseCompletion() {

                @Override
                public void onError() {
                    // A failed download frees the busy marker and moves straight on to the next
                    // queued gift, so one bad URL does not stall the queue.
                    mAnimatingGiftItem = null;
                    if (mAnimateGiftItemList != null && !mAnimateGiftItemList.isEmpty()) {
                        playGiftAnimate(mAnimateGiftItemList.poll());
                    }
                }

                @Override
                public void onComplete(@NotNull final SVGAVideoEntity svgaVideoEntity) {
                    // The gift plays on the shared svgaImageView. Its onFinished callback,
                    // registered in init, moves the queue on.
                    SVGADrawable drawable = new SVGADrawable(svgaVideoEntity);
                    binding.svgaImageView.setImageDrawable(drawable);
                    binding.svgaImageView.startAnimation();
                    mAnimatingGiftItem = item;
                }
            });
        } catch (MalformedURLException e) {
            e.printStackTrace();
            // A malformed URL clears the busy marker, but it does not poll the queue here.
            mAnimatingGiftItem = null;
        }
    }

    /**
     * This is a FIFO of gifts waiting for the busy one to finish; offer adds at the tail and poll
     * takes from the head.
     */
    private LinkedList<DynamicGiftItem> mAnimateGiftItemList;
    /**
     * When non-null, a gift is downloading or playing, and new gifts are queued instead of
     * started.
     */
    private DynamicGiftItem mAnimatingGiftItem;

    /**
     * Shows or hides both the reward icon and its count; this overrides the visibility setFeedItem
     * chose.
     */
    public void showReward(boolean isFollow) {
        binding.ivReward.setVisibility(isFollow ? VISIBLE : GONE);
        binding.tvRewardCount.setVisibility(isFollow ? VISIBLE : GONE);
    }

    /**
     * Hides the view count and the right-side bar, and shows the error frame with reason as its
     * text.
     */
    public void showNoPass(String reason) {
        binding.tvSvViewCount.setVisibility(GONE);
        binding.llSvRightBar.setVisibility(GONE);
        binding.flErrorView.setVisibility(VISIBLE);
        binding.tvErrorTimeCountDown.setText(reason);
    }

    /**
     * Restores the views that showNoPass hid; the error text is left in place.
     */
    public void hideNoPass() {
        binding.tvSvViewCount.setVisibility(VISIBLE);
        binding.llSvRightBar.setVisibility(VISIBLE);
        binding.flErrorView.setVisibility(GONE);
    }

    /**
     * The DAO is set in init, and setFeedItem fetches it again if it is null.
     */
    private UserDao mUserDao;
}
