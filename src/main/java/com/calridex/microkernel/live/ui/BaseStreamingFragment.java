/*
 * Drives the shared overlay of a live-stream screen: the bottom action bar, the chat list, the row
 * of viewer avatars and the gift animations. Its data comes from a LiveStreamViewModel scoped to
 * the host activity and from live IM messages. onInitViewModel subscribes to the view model's
 * result streams and requests the gift list and the user's own profile. A non-empty stream key
 * then triggers loading of the room info, viewers and admins, and each successful room info load
 * joins the chat room named by the first key. Incoming messages append ChatItems to mChatMsgs and
 * rebuild ChatController; gift messages also queue SVGA animations that play one at a time.
 */
package com.calridex.microkernel.live.ui;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Chronometer;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.airbnb.epoxy.EpoxyController;
import com.bumptech.glide.Glide;
import com.calridex.microkernel.R;
import com.calridex.microkernel.im.IMManager;
import com.calridex.microkernel.im.message.live.AdminAddMsg;
import com.calridex.microkernel.im.message.live.AdminRemoveMsg;
import com.calridex.microkernel.im.message.live.GiftMsg;
import com.calridex.microkernel.im.message.live.LiveBaseMsg;
import com.calridex.microkernel.im.message.live.LiveCloseMsg;
import com.calridex.microkernel.im.message.live.UserBlockMsg;
import com.calridex.microkernel.im.message.live.UserKickoutMsg;
import com.calridex.microkernel.im.message.live.UserMutedMsg;
import com.calridex.microkernel.im.message.live.UserUnMutedMsg;
import com.calridex.microkernel.im.message.live.ViewerEnterMsg;
import com.calridex.microkernel.im.message.live.ViewerOutMsg;
import com.calridex.microkernel.live.ui.stream.LiveStreamViewModel;
import com.calridex.microkernel.live.ui.stream.model.ChatMsgModel_;
import com.calridex.microkernel.live.ui.stream.model.SmallViewerModel_;
import com.calridex.microkernel.live.ui.stream.sheets.LiveShareFragment;
import com.calridex.microkernel.live.ui.stream.sheets.UserInfoDialog;
import com.calridex.microkernel.live.ui.stream.sheets.ViewerListFragment;
import com.calridex.microkernel.live.ui.viewing.LiveViewingActivity;
import com.calridex.microkernel.microkernel.model.api.LivePageData;
import com.calridex.microkernel.microkernel.model.api.live.ChatItem;
import com.calridex.microkernel.microkernel.model.api.live.GiftItem;
import com.calridex.microkernel.microkernel.model.api.live.LiveMeProfile;
import com.calridex.microkernel.microkernel.model.api.live.LiveMsgUser;
import com.calridex.microkernel.microkernel.model.api.live.LiveRoomInfo;
import com.calridex.microkernel.microkernel.model.api.live.LiveViewer;
import com.calridex.microkernel.microkernel.model.api.live.ViewerRanking;
import com.calridex.microkernel.microkernel.utils.CountUtil;
import com.calridex.microkernel.microkernel.utils.KeyboardHeightProvider;
import com.calridex.microkernel.microkernel.utils.KeyboardUtils;
import com.calridex.microkernel.microkernel.utils.ToolUtil;
import com.calridex.microkernel.model.Resource;
import com.calridex.microkernel.ui.fragment.BaseFragment;
import com.calridex.microkernel.utils.ImageLoaderUtils;
import com.calridex.microkernel.utils.ToastUtils;
import com.calridex.microkernel.utils.log.SLog;
import com.opensource.svgaplayer.SVGACallback;
import com.opensource.svgaplayer.SVGADrawable;
import com.opensource.svgaplayer.SVGAImageView;
import com.opensource.svgaplayer.SVGAParser;
import com.opensource.svgaplayer.SVGAVideoEntity;

import io.rong.imkit.RongIM;
import io.rong.imlib.IRongCallback;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;
import io.rong.imlib.model.MessageContent;
import io.rong.imlib.model.UserInfo;
import io.rong.message.TextMessage;

import java.net.MalformedURLException;
import java.net.URL;
import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

/**
 * 底部操作栏、聊天列表、礼物动画
 */
public class BaseStreamingFragment extends BaseFragment {

    private static final String TAG = "BaseStreamingFragment";

    @BindView(R.id.llActions)
    LinearLayout llActions;
    @BindView(R.id.svgaImageView)
    SVGAImageView svgaImageView;
    @BindView(R.id.tvSend)
    TextView tvSend;

    /**
     * Holds the text that sendChatMsg sends; it is cleared only after the IM library reports a
     * successful send.
     */
    @BindView(R.id.etInput)
    EditText etInput;

    /**
     * Input bar that is shown while the soft keyboard is open and lifted above it through its
     * translationY.
     */
    @BindView(R.id.llInput)
    LinearLayout llInput;

    @BindView(R.id.ivUnread)
    View ivUnread;

    /// top
    @BindView(R.id.ivAvatar)
    public ImageView ivAvatar;
    @BindView(R.id.tvUsername)
    public TextView tvUsername;
    @BindView(R.id.tvId)
    public TextView tvId;
    @BindView(R.id.tvSub)
    public TextView tvSub;
    @BindView(R.id.ivSubed)
    public ImageView ivSubed;
    @BindView(R.id.tvTime)
    public Chronometer tvTime;

    @BindView(R.id.tvViewerCount)
    public TextView tvViewerCount;

    @BindView(R.id.rvViewer)
    public RecyclerView rvViewer;

    /// activity share switchCamera
    @BindView(R.id.ivShare)
    public ImageView ivShare;
    @BindView(R.id.ivClose)
    public ImageView ivClose;
    @BindView(R.id.tvSwitchCamera)
    public TextView tvSwitchCamera;
    @BindView(R.id.tvFaceBeauty)
    public TextView tvFaceBeauty;

    @BindView(R.id.ivPresent)
    public ImageView ivPresent;
    @BindView(R.id.ivMenu)
    public ImageView ivMenu;
    @BindView(R.id.tvSwMirror)
    public TextView tvSwMirror;
    @BindView(R.id.ivDropDown)
    public ImageView ivDropDown;


    /**
     * Entry view the user taps to open the input bar; while the user is muted it is disabled and
     * its text replaced.
     */
    @BindView(R.id.etChat)
    public TextView tvChat;
    @BindView(R.id.rvChat)
    public RecyclerView rvChat;
    @BindView(R.id.ivHideChat)
    ImageView ivHideChat;

    /**
     * Created lazily by the first showGiftAnimation call and reused for every later gift.
     */
    private SVGAParser mSVGAParser;
    private LiveStreamViewModel mLiveStreamViewModel;

    /**
     * Accumulates pages of viewers and is cleared whenever page 1 arrives. Its size decides
     * whether a refresh reloads the list or only the count, and SmallViewerController reads it to
     * pick avatars.
     */
    private List<LiveViewer> mViewerList = new ArrayList<>();
    /**
     * Same paging rule as mViewerList; only the first three rankings are used, to give rank badges
     * in the avatar row.
     */
    private List<ViewerRanking> mViewerRankings = new ArrayList<>();

    /**
     * Null until the gift list loads; gift messages that arrive before then add no chat entry and
     * play no animation.
     */
    private List<GiftItem> mGiftItems;

    private SmallViewerController mViewerController = new SmallViewerController();

    private ChatController mChatController = new ChatController();

    /**
     * Set from the first non-empty stream key and never replaced, so joining, sending, filtering
     * text messages and quitting all use the same room.
     */
    private String mChatRoomId;

    /**
     * Backing list for ChatController; entries are only appended, never removed, so each entry's
     * index can serve as its model id.
     */
    private List<ChatItem> mChatMsgs = new ArrayList<>();

    /**
     * The user's own identity, built once from the first successful profile load. sendChatMsg
     * needs it, and isMessageUserMe needs it to recognise messages about this user.
     */
    private LiveMsgUser mLiveMsgUser;

    /**
     * Null until room info loads successfully; handleLiveMsg ignores every message until then
     * because it compares senders against the room owner's userId.
     */
    private LiveRoomInfo mLiveRoomInfo;
    private KeyboardHeightProvider mKeyboardHeightProvider;

    /**
     * Replaced as a whole on each successful admin list; used to flag chat entries from admins.
     */
    private List<String> adminUids = new ArrayList<>();

    /**
     * True while the chat list is scrolled to its bottom, so new messages only pull the list down
     * when the user is not reading older ones.
     */
    private boolean autoScrollChatList = true;

    /**
     * connectChatRoom runs on every successful room info load, so this flag keeps the greeting
     * entries and the ranking request to the first successful join.
     */
    private boolean isFirstConnect = true;

    // same instance for observeForever and removeObserver
    private final Observer<Resource<Void>> liveCloseObserver = result -> onLiveClosed(result);

    /**
     * Joins the chat room for mChatRoomId. Each success schedules a debounced viewer count
     * refresh, and only the first success adds the greeting entries. A failed join is only logged
     * and is not retried here.
     */
    private void connectChatRoom() {
        RongIM.getInstance().joinChatRoom(mChatRoomId, -1, new RongIMClient.OperationCallback() {
            @Override
            public void onSuccess() {
                SLog.i(TAG, "加入直播聊天室成功");
                updateViewerCount();
                if (isFirstConnect) {
                    isFirstConnect = false;
                    ChatItem chatItem = ChatItem.buildManagerMsg(getString(R.string.live_manager_message));
                    mChatMsgs.add(chatItem);
                    mLiveStreamViewModel.getViewerRankingList(true);
                    // The owner gets a start notice. A viewer gets a msgType 4 arrival entry under
                    // their own name, the same type used for ViewerEnterMsg entries from others.
                    if (mLiveStreamViewModel.isOwner) {
                        mChatMsgs.add(ChatItem.buildManagerMsg("开播成功"));
                    } else {
                        // Without a loaded profile this returns before the rebuild; the manager
                        // message already appended stays in mChatMsgs and appears at the next
                        // rebuild.
                        if (mLiveMsgUser == null) {
                            return;
                        }

                        ChatItem item = ChatItem.build(mLiveMsgUser.nickName, "来了", false, mLiveStreamViewModel.isAdmin);
                        item.msgType = 4;
                        mChatMsgs.add(item);
                    }
                    mChatController.requestModelBuild();
                }
            }

            @Override
            public void onError(RongIMClient.ErrorCode errorCode) {
                SLog.e(TAG, "加入聊天室失败" + errorCode);
            }
        });
    }

    /**
     * Above 30 loaded viewers only the count is fetched, for example 31 entries calls
     * getViewerCount. At 30 or fewer, page 1 of the list is reloaded; onViewerListUpdated then
     * resets mViewerList and also sets the count.
     */
    private void doUpdateViewerCount() {
        if (mViewerList != null && mViewerList.size() > 30) {
            mLiveStreamViewModel.getViewerCount(mLiveStreamViewModel.streamKey.getValue());
        } else {
            mLiveStreamViewModel.getViewerList(true, mLiveStreamViewModel.streamKey.getValue());
        }
    }

    /**
     * Handles each message delivered by the IM live message router. It turns text, entry and gift
     * messages into chat entries and reacts to close, admin, block, kick and mute messages.
     */
    private void handleLiveMsg(Message message) {
        if (mLiveRoomInfo == null) {
            return;
        }

        SLog.i(TAG, message.getContent().toString());

        if (message.getContent() instanceof TextMessage) {
            // Text messages for any other conversation are dropped. The custom live messages in
            // the else branch are not filtered by target id.
            if (!TextUtils.equals(message.getTargetId(), mChatRoomId)) {
                return;
            }

            TextMessage textMessage = (TextMessage) message.getContent();
            // The third argument marks the sender as the room owner by comparing ids with the
            // room's userId; the fourth marks the sender as an admin through adminUids.
            mChatMsgs.add(ChatItem.build(
                    textMessage.getUserInfo().getName(),
                    textMessage.getContent(),
                    TextUtils.equals(mLiveRoomInfo.userId, textMessage.getUserInfo().getUserId()),
                    adminUids.contains(textMessage.getUserInfo().getUserId())
            ));
            mChatController.requestModelBuild();
        } else {
            // Every content that is not a TextMessage is handled as a LiveBaseMsg, and only the
            // subclasses tested below have any effect.
            LiveBaseMsg liveMsg = (LiveBaseMsg) message.getContent();
            if (liveMsg instanceof ViewerEnterMsg) {
                LiveMsgUser msgUser = liveMsg.user;
                ChatItem item = ChatItem.build(msgUser.nickName,
                        "来了",
                        TextUtils.equals(mLiveRoomInfo.userId, msgUser.userId),
                        adminUids.contains(liveMsg.user.userId));
                item.msgType = 4;
                mChatMsgs.add(item);

                mChatController.requestModelBuild();
                updateViewerCount();
            } else if (liveMsg instanceof ViewerOutMsg) {
                updateViewerCount();
            } else if (liveMsg instanceof GiftMsg) {
                // The user's own gifts are skipped because onSendGiftResult already adds the chat
                // entry and animation for them, which would otherwise appear twice.
                if (isMessageUserMe(liveMsg)) {
                    return;
                }

                if (mGiftItems == null) {
                    return;
                }
                // The message's imageUri is matched against gift ids. Each matching catalogue
                // entry adds a msgType 2 entry with the cached mini icon and prefixed gift name,
                // and queues its animation.
                for (GiftItem giftItem : mGiftItems) {
                    if (TextUtils.equals(giftItem.id, liveMsg.imageUri)) {
                        LiveMsgUser msgUser = liveMsg.user;
                        ChatItem item = ChatItem.build(msgUser.nickName,
                                "送了",
                                TextUtils.equals(mLiveRoomInfo.userId, msgUser.userId),
                                adminUids.contains(liveMsg.user.userId));
                        item.msgType = 2;
                        item.giftImage = ToolUtil.getCache2File(getContext(), giftItem.miniIcon);
                        item.giftName = "1个" + giftItem.giftName;
                        mChatMsgs.add(item);

                        mChatController.requestModelBuild();

                        showGiftAnimation(giftItem);
                    }
                }
                // Rankings reload after every gift message from another user, even when no gift in
                // the catalogue matched.
                mLiveStreamViewModel.getViewerRankingList(true);
            } else if (liveMsg instanceof LiveCloseMsg) {
                // Posting success into liveCloseResult sends a remote close through onLiveClosed,
                // the same path as any other close result.
                mLiveStreamViewModel.liveCloseResult.postValue(Resource.success(null));
            } else if (liveMsg instanceof AdminAddMsg) {
                if (isMessageUserMe(liveMsg)) {
                    ToastUtils.showLiveToast("你已被任命为管理员");
                }
                // The admin list is refetched for every recipient, not just the affected user,
                // because adminUids flags all later chat entries.
                mLiveStreamViewModel.getAdminList();
            } else if (liveMsg instanceof UserBlockMsg) {
                if (isMessageUserMe(liveMsg)) {
                    ToastUtils.showLiveToast("你已被拉黑");
                    // A blocked or kicked user leaves by finishing the host activity; a kick of
                    // someone else only refreshes the viewer count.
                    getActivity().finish();
                }
            } else if (liveMsg instanceof UserKickoutMsg) {
                if (isMessageUserMe(liveMsg)) {
                    ToastUtils.showLiveToast("你已被踢出直播间");
                    getActivity().finish();
                } else {
                    updateViewerCount();
                }
            } else if (liveMsg instanceof UserMutedMsg) {
                if (isMessageUserMe(liveMsg)) {
                    ToastUtils.showLiveToast("你已被禁言");

                    onUserMuted();
                }
            } else if (liveMsg instanceof AdminRemoveMsg) {
                if (isMessageUserMe(liveMsg)) {
                    ToastUtils.showLiveToast("你被主播取消了管理员身份");
                }
                mLiveStreamViewModel.getAdminList();
            } else if (liveMsg instanceof UserUnMutedMsg) {
                if (isMessageUserMe(liveMsg)) {
                    ToastUtils.showLiveToast("你不再被禁言了");

                    onUserUnMuted();
                }
            }
        }
    }

    /**
     * Sets up the chat list and fills the header from the "roomInfo" intent extra so it shows
     * before the server room info arrives; onLiveRoomInfoUpdated later overwrites the same views.
     */
    private void initView() {
        LinearLayoutManager manager = new LinearLayoutManager(getContext());
        rvChat.setLayoutManager(manager);
        rvChat.setAdapter(mChatController.getAdapter());
        // After each model build the list jumps to the last entry, but only when the user was
        // already at the bottom.
        mChatController.addModelBuildListener(result -> {
            if (autoScrollChatList) {
                manager.scrollToPositionWithOffset(mChatController.getAdapter().getItemCount() - 1, -500);
            }
        });

        rvChat.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // canScrollVertically(1) is false only at the bottom edge, so auto-scroll resumes
                // as soon as the user scrolls back to the newest message.
                autoScrollChatList = !rvChat.canScrollVertically(1);
            }
        });

        LiveRoomInfo roomInfo = getActivity().getIntent().getParcelableExtra("roomInfo");
        if (roomInfo != null) {
            // user info
            ImageLoaderUtils.displayUserPortraitImage(roomInfo.liveUser.avatar, ivAvatar);
            if (!TextUtils.isEmpty(roomInfo.liveUser.nickName)) {
                tvUsername.setText(roomInfo.liveUser.nickName);
            } else {
                tvUsername.setText(roomInfo.liveUser.userName);
            }
            tvId.setText(String.format("ID. %s", roomInfo.liveUser.chatID));
        }
    }

    /**
     * Returns false until mLiveMsgUser is set by the first successful profile load.
     */
    private boolean isMessageUserMe(LiveBaseMsg baseMsg) {
        return mLiveMsgUser != null && TextUtils.equals(baseMsg.user.userId, mLiveMsgUser.userId);
    }

    /**
     * Rebuilds adminUids from scratch and sets isAdmin when myUid appears in the list. If the
     * profile has not set myUid yet, isAdmin ends up false.
     */
    private void onAdminListUpdated(Resource<LivePageData<LiveViewer>> result) {
        if (result.isSuccess()) {
            boolean admin = false;
            adminUids.clear();
            for (LiveViewer viewer : result.data.value) {
                if (TextUtils.equals(viewer.uid, mLiveStreamViewModel.myUid)) {
                    admin = true;
                }

                adminUids.add(viewer.uid);
            }
            mLiveStreamViewModel.isAdmin = admin;
        }
    }

    /**
     * A successful block removes a viewer, so the count refresh is scheduled through the 3 second
     * debounce.
     */
    private void onBlockViewerResult(Resource<Void> result) {

        if (result.isSuccess()) {
            ToastUtils.showLiveToast(getString(R.string.live_profile_blocked));
            updateViewerCount();
        } else if (result.isError()) {
            ToastUtils.showLiveToast(result.message);
        }
    }

    private void onCancelAdminResult(Resource<Void> result) {
        if (result.isSuccess()) {
            ToastUtils.showLiveToast(getString(R.string.live_streaming_cancel_admin_success));
            mLiveStreamViewModel.getAdminList();
        } else if (result.isError()) {
            ToastUtils.showLiveToast(result.message);
        }
    }

    /**
     * Errors here use the plain toast rather than the live-styled toast used by most other
     * handlers.
     */
    private void onCancelSubResult(Resource<Void> result) {
        if (result.isError()) {
            ToastUtils.showToast(result.message);
        } else if (result.isSuccess()) {
            ToastUtils.showLiveToast(getString(R.string.live_streaming_cancel_sub_success));
        }
    }

    /**
     * Stores the gift catalogue and starts a Glide preload of each mini icon. A success with a
     * null value keeps the previous catalogue.
     */
    private void onGiftListGet(Resource<LivePageData<GiftItem>> result) {
        if (result.isSuccess()) {
            if (result.data.value != null) {
                mGiftItems = result.data.value;
                for (GiftItem giftItem : mGiftItems) {
                    Glide.with(this)
                            .load(giftItem.miniIcon)
                            .preload();
                }
            }
        }
    }

    /**
     * Only a true result changes the chat entry; false leaves it enabled as it is.
     */
    private void onIsMuted(Resource<Boolean> result) {
        if (result.isSuccess()) {
            if (result.data) {
                onUserMuted();
            }
        }
    }

    /**
     * Height 0 hides the input bar and resets its offset. A non-zero height shows the bar and
     * lifts it by that height only when the offset is still 0, so repeated reports while open do
     * not stack: a report of 800 moves it to -800 and a second report of 800 is ignored.
     */
    private void onKeyboardHeightChanged(int height) {
        if (height == 0) {
            llInput.setVisibility(View.INVISIBLE);
            llInput.setTranslationY(0);
        } else {
            llInput.setVisibility(View.VISIBLE);
            if (llInput.getTranslationY() == 0) {
                llInput.animate()
                        .translationYBy(-height)
                        .setDuration(100)
                        .start();
            }
        }
    }

    /**
     * The 1000 ms delay comes before updateViewerCount's own 3000 ms debounce, so the count is
     * fetched about 4 seconds after the kick succeeds.
     */
    private void onKickoutUserResult(Resource<Void> result) {
        if (result.isSuccess()) {
            ToastUtils.showLiveToast(getString(R.string.live_profile_kickouted));
            tvViewerCount.postDelayed(this::updateViewerCount, 1000);
        } else if (result.isError()) {
            ToastUtils.showLiveToast(result.message);
        }
    }

    /**
     * Loading states are ignored. Success shows a toast, and both success and error finish the
     * activity. Because this observer is registered with observeForever, it can run while the
     * fragment is not started, hence the null check on the activity.
     */
    private void onLiveClosed(Resource<Void> result) {
        if (result.isLoading()) {
            return;
        }
        if (result.isSuccess()) {
            ToastUtils.showLiveToast(getString(R.string.live_live_closed));
        }
        if (getActivity() != null) {
            getActivity().finish();
        }
    }

    /**
     * After a successful mute, page 1 of the muted user list is reloaded.
     */
    private void onMuteUserResult(Resource<Void> result) {
        if (result.isSuccess()) {
            ToastUtils.showLiveToast(getString(R.string.live_profile_muted));
            mLiveStreamViewModel.getMutedUserList(true);
        } else if (result.isError()) {
            ToastUtils.showLiveToast(result.message);
        }
    }

    /**
     * myUid is updated on every success, but mLiveMsgUser is built only once, so later profile
     * changes do not reach the name used in chat.
     */
    private void onProfileDataUpdated(Resource<LiveMeProfile> result) {
        if (result.isSuccess()) {

            mLiveStreamViewModel.myUid = result.data.uid;

            if (mLiveMsgUser == null) {
                mLiveMsgUser = new LiveMsgUser();

                mLiveMsgUser.chatId = result.data.chatID;
                mLiveMsgUser.nickName = result.data.nickName;
                mLiveMsgUser.userId = result.data.uid;
                mLiveMsgUser.portrait = result.data.avatar;
            }

        } else if (result.isError()) {
            ToastUtils.showLiveToast(result.message);
        }
    }

    /**
     * On success the profile and ranking are refetched, and a local chat entry and animation are
     * added for lastSendGift. The name falls back to an empty string if the profile has not
     * loaded, and the owner flag is always false.
     */
    private void onSendGiftResult(Resource<Void> result) {
        if (result.isError()) {
            ToastUtils.showLiveToast(result.message);
        } else if (result.isSuccess()) {
            ToastUtils.showLiveToast("赠送成功");
            mLiveStreamViewModel.getMyProfileData();
            mLiveStreamViewModel.getViewerRankingList(true);
            GiftItem giftItem = mLiveStreamViewModel.lastSendGift.getValue();
            ChatItem item = ChatItem.build(mLiveMsgUser != null ? mLiveMsgUser.nickName : "", "送了", false, mLiveStreamViewModel.isAdmin);
            item.msgType = 2;
            item.giftImage = ToolUtil.getCache2File(getContext(), giftItem.miniIcon);
            item.giftName = "1个" + giftItem.giftName;
            mChatMsgs.add(item);
            mChatController.requestModelBuild();

            showGiftAnimation(giftItem);
        }
    }

    private void onFaceBeautyChanged(int level) {

    }

    private void sendUserMutedChatRoomMsg() {

    }

    private void onSetAdminResult(Resource<Void> result) {
        if (result.isSuccess()) {
            ToastUtils.showLiveToast(getString(R.string.live_streaming_set_admin_success));
            mLiveStreamViewModel.getAdminList();
        } else if (result.isError()) {
            ToastUtils.showLiveToast(result.message);
        }
    }

    /**
     * Null or empty keys are ignored. The room info, first viewer page and admin list are
     * requested for every new key, and the muted state is checked only when hosted by
     * LiveViewingActivity.
     */
    private void onStreamKeyChanged(String streamKey) {
        if (!TextUtils.isEmpty(streamKey)) {
            mLiveStreamViewModel.getLiveRoomInfo(streamKey);
            mLiveStreamViewModel.getViewerList(true, streamKey);

            if (mChatRoomId == null) {
                mChatRoomId = streamKey;
            }

            mLiveStreamViewModel.getAdminList();

            if (getActivity() instanceof LiveViewingActivity) {
                mLiveStreamViewModel.getIsMuted();
            }
        }
    }

    private void onSubResult(Resource<Void> result) {
        if (result.isError()) {
            ToastUtils.showToast(result.message);
        } else if (result.isSuccess()) {
            ToastUtils.showLiveToast(getString(R.string.live_streaming_sub_success));
        }
    }

    /**
     * Handles both follow and unfollow results for the room owner. On success isAttention is
     * flipped locally rather than reloaded, and the toast and button follow the new state. On
     * error the button is redrawn from the unchanged state. Both outcomes re-enable tvSub and
     * ivSubed; a loading result leaves them as they are.
     */
    private void onSubResultLiveOwner(Resource<Void> result) {
        if (result.isError()) {
            ToastUtils.showToast(result.message);
            updateSubBtn(getLiveRoomInfo().liveUser.isAttention);
            tvSub.setEnabled(true);
            ivSubed.setEnabled(true);
        } else if (result.isSuccess()) {
            getLiveRoomInfo().liveUser.isAttention = !getLiveRoomInfo().liveUser.isAttention;

            ToastUtils.showLiveToast(getString(getLiveRoomInfo().liveUser.isAttention ?
                    R.string.live_streaming_sub_success : R.string.live_streaming_cancel_sub_success));

            updateSubBtn(getLiveRoomInfo().liveUser.isAttention);

            tvSub.setEnabled(true);
            ivSubed.setEnabled(true);
        }
    }

    private void onUnBlockUserResult(Resource<Void> result) {
        if (result.isSuccess()) {
            ToastUtils.showLiveToast(getString(R.string.live_profile_unblocked));
        } else if (result.isError()) {
            ToastUtils.showLiveToast(result.message);
        }
    }

    private void onUnMuteUserResult(Resource<Void> result) {
        if (result.isSuccess()) {
            ToastUtils.showLiveToast(getString(R.string.live_profile_unmuted));
        } else if (result.isError()) {
            ToastUtils.showLiveToast(result.message);
        }
    }

    private void onUserUnMuted() {
        tvChat.setEnabled(true);
        tvChat.setText(R.string.live_lets_chat);
    }

    private void onUserMuted() {
        tvChat.setEnabled(false);
        tvChat.setText("你已被禁言");
    }

    /**
     * A count-only result, requested by doUpdateViewerCount once more than 30 viewers are loaded.
     */
    private void onViewerCountUpdate(Resource<LivePageData<LiveViewer>> result) {
        if (result.isSuccess()) {
            tvViewerCount.setText(CountUtil.getCountString(result.data.totalItemCount));
        }
    }

    /**
     * Page 1 replaces the list and later pages append to it. The avatar row is rebuilt and the
     * header count is taken from the server's totalItemCount, not from the list size.
     */
    private void onViewerListUpdated(Resource<LivePageData<LiveViewer>> result) {
        if (result.isSuccess()) {
            if (result.data.currentPageIndex == 1) {
                mViewerList.clear();
            }
            mViewerList.addAll(result.data.value);
            mViewerController.requestModelBuild();

            tvViewerCount.setText(CountUtil.getCountString(result.data.totalItemCount));
        }
    }

    private void onViewerRankingListUpdated(Resource<LivePageData<ViewerRanking>> result) {
        if (result.isSuccess()) {
            if (result.data.currentPageIndex == 1) {
                mViewerRankings.clear();
            }
            mViewerRankings.addAll(result.data.value);
            mViewerController.requestModelBuild();
        }
    }

    /**
     * Sends the trimmed input as a chat-room TextMessage with the user's own info attached;
     * handleLiveMsg on receivers reads that info for the sender's name. An empty portrait becomes
     * a null Uri. Nothing is sent before the profile has loaded.
     */
    private void sendChatMsg() {
        if (mLiveMsgUser == null) {
            return;
        }
        String text = etInput.getText().toString().trim();
        MessageContent content = TextMessage.obtain(text);
        content.setUserInfo(new UserInfo(mLiveMsgUser.userId,
                mLiveMsgUser.nickName,
                TextUtils.isEmpty(mLiveMsgUser.portrait) ? null : Uri.parse(mLiveMsgUser.portrait)));
        RongIMClient.getInstance().sendMessage(
                Conversation.ConversationType.CHATROOM,
                mChatRoomId,
                content,
                null,
                null,
                new IRongCallback.ISendMessageCallback() {
                    @Override
                    public void onAttached(Message message) {
                    }

                    @Override
                    public void onSuccess(Message message) {
                        etInput.setText("");
                        // The local copy is added only on success. The owner flag comes from
                        // isOwner directly instead of an id comparison.
                        mChatMsgs.add(ChatItem.build(mLiveMsgUser.nickName, text, mLiveStreamViewModel.isOwner, mLiveStreamViewModel.isAdmin));
                        mChatController.requestModelBuild();
                    }

                    @Override
                    public void onError(Message message, RongIMClient.ErrorCode e) {
                        SLog.i(TAG, "sendChatMsg onError" + e.getMessage());
                    }
                });
    }

    /**
     * Non-null while a gift animation is downloading or playing; mAnimateGiftItemList is the FIFO
     * queue of gifts waiting for it, created on first use.
     */
    private GiftItem mAnimatingGiftItem;
    private LinkedList<GiftItem> mAnimateGiftItemList;

    /**
     * Plays one gift animation at a time. Gifts arriving while one is active are queued, and the
     * SVGA callback's onFinished or the parse onError clears mAnimatingGiftItem and starts the
     * next queued gift.
     */
    private void showGiftAnimation(GiftItem item) {
        if (item == null) {
            return;
        }

        if (mSVGAParser == null) {
            mSVGAParser = new SVGAParser(getContext());
            mSVGAParser.init(getContext());
        }

        if (mAnimatingGiftItem != null) {
            if (mAnimateGiftItemList == null) {
                mAnimateGiftItemList = new LinkedList<>();
            }
            mAnimateGiftItemList.offer(item);
            return;
        }

        try {
            // The gift is marked as animating before the download starts, so gifts arriving while
            // it is still downloading are queued.
            mAnimatingGiftItem = item;
            // The full-size animation is downloaded from maxIcon, while chat entries use miniIcon.
            mSVGAParser.decodeFromURL(new URL(item.maxIcon), new SVGAParser.ParseCompletion() {
                @Override
                public void onComplete(@NonNull SVGAVideoEntity svgaVideoEntity) {
                    SVGADrawable drawable = new SVGADrawable(svgaVideoEntity);
                    svgaImageView.setImageDrawable(drawable);
                    svgaImageView.startAnimation();
                }

                @Override
                public void onError() {
                    mAnimatingGiftItem = null;
                    if (mAnimateGiftItemList != null && !mAnimateGiftItemList.isEmpty()) {
                        showGiftAnimation(mAnimateGiftItemList.poll());
                    }
                }
            });
        } catch (MalformedURLException e) {
            e.printStackTrace();
            // Clearing the marker lets the next gift that arrives start at once instead of being
            // queued.
            mAnimatingGiftItem = null;
        }
    }

    /**
     * Debounces count refreshes: each call cancels the pending run and reposts it for 3000 ms
     * later. For example, enter messages at 0 s, 1 s and 2 s lead to a single fetch at about 5 s.
     */
    private void updateViewerCount() {
        tvViewerCount.removeCallbacks(updateViewerCountAction);
        tvViewerCount.postDelayed(updateViewerCountAction, 3000);
    }

    /**
     * A single Runnable instance, so removeCallbacks in updateViewerCount matches the one posted
     * earlier.
     */
    private Runnable updateViewerCountAction = this::doUpdateViewerCount;

    public LiveRoomInfo getLiveRoomInfo() {
        return mLiveRoomInfo;
    }

    public LiveStreamViewModel getLiveStreamViewModel() {
        return mLiveStreamViewModel;
    }

    /**
     * observeForever registrations are not tied to the fragment's lifecycle, so liveCloseObserver
     * is removed here. The chat room is quit only if a stream key ever set mChatRoomId.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (mKeyboardHeightProvider != null) {
            mKeyboardHeightProvider.dismiss();
        }

        if (mChatRoomId != null) {
            RongIM.getInstance().quitChatRoom(mChatRoomId, null);
        }

        if (mLiveStreamViewModel != null) {
            mLiveStreamViewModel.liveCloseResult.removeObserver(liveCloseObserver);
        }
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_live_streaming;
    }

    /**
     * The viewer row is horizontal and stacked from its end. The initial build of the chat
     * controller renders whatever mChatMsgs already holds.
     */
    @Override
    protected void onInitView(Bundle savedInstanceState, Intent intent) {
        mKeyboardHeightProvider = new KeyboardHeightProvider(getActivity());
        mKeyboardHeightProvider.init()
                .setHeightListener(height -> onKeyboardHeightChanged(height));

        rvViewer.setAdapter(mViewerController.getAdapter());
        LinearLayoutManager manager = new LinearLayoutManager(getContext(), RecyclerView.HORIZONTAL, false);
        manager.setStackFromEnd(true);
        rvViewer.setLayoutManager(manager);

        initView();
        mChatController.requestModelBuild();
    }

    /**
     * The view model comes from the activity's provider, so it is shared with anything else that
     * asks the same activity for it. Every stream except liveCloseResult is observed with this
     * fragment's lifecycle.
     */
    @Override
    protected void onInitViewModel() {
        super.onInitViewModel();
        mLiveStreamViewModel = new ViewModelProvider(getActivity()).get(LiveStreamViewModel.class);

        mLiveStreamViewModel.liveRoomInfo.observe(this, this::onLiveRoomInfoUpdated);
        mLiveStreamViewModel.streamKey.observe(this, (s) -> onStreamKeyChanged(s));
        mLiveStreamViewModel.viewerList.observe(this, (result -> onViewerListUpdated(result)));
        mLiveStreamViewModel.subLiveOwnerResult.observe(this, result -> onSubResultLiveOwner(result));
        mLiveStreamViewModel.cancelLiveOwnerResult.observe(this, result -> onSubResultLiveOwner(result));
        mLiveStreamViewModel.subLiveUserResult.observe(this, result -> onSubResult(result));
        mLiveStreamViewModel.cancelLiveUserResult.observe(this, result -> onCancelSubResult(result));
        mLiveStreamViewModel.adminList.observe(this, result -> onAdminListUpdated(result));
        mLiveStreamViewModel.myProfileData.observe(this, result -> onProfileDataUpdated(result));
        mLiveStreamViewModel.setAdmin.observe(this, result -> onSetAdminResult(result));
        mLiveStreamViewModel.blockViewer.observe(this, result -> onBlockViewerResult(result));
        mLiveStreamViewModel.muteUser.observe(this, result -> onMuteUserResult(result));
        mLiveStreamViewModel.unmuteUser.observe(this, result -> onUnMuteUserResult(result));
        mLiveStreamViewModel.unblockUser.observe(this, result -> onUnBlockUserResult(result));
        mLiveStreamViewModel.kickoutUser.observe(this, result -> onKickoutUserResult(result));
        mLiveStreamViewModel.sendGiftResult.observe(this, result -> onSendGiftResult(result));
        mLiveStreamViewModel.giftList.observe(this, result -> onGiftListGet(result));
        mLiveStreamViewModel.viewerCountResult.observe(this, result -> onViewerCountUpdate(result));
        mLiveStreamViewModel.liveCloseResult.observeForever(liveCloseObserver);
        mLiveStreamViewModel.isMuted.observe(this, result -> onIsMuted(result));
        mLiveStreamViewModel.isFaceBeautyOpen.observe(this, f -> onFaceBeautyChanged((int) f));
        // Live IM messages reach handleLiveMsg only while this fragment's lifecycle is active.
        IMManager.getInstance().getLiveMessageRouter().observe(this, msg -> handleLiveMsg(msg));
        mLiveStreamViewModel.cancelAdmin.observe(this, msg -> onCancelAdminResult(msg));
        mLiveStreamViewModel.viewerRankingList.observe(this, msg -> onViewerRankingListUpdated(msg));

        mLiveStreamViewModel.getGiftList();
        mLiveStreamViewModel.getMyProfileData();


        // The owner sees neither the share button nor the gift button.
        ivShare.setVisibility(mLiveStreamViewModel.isOwner ? View.GONE : View.VISIBLE);
        ivPresent.setVisibility(!mLiveStreamViewModel.isOwner ? View.VISIBLE : View.GONE);

        svgaImageView.setCallback(new SVGACallback() {
            @Override
            public void onPause() {

            }

            @Override
            public void onFinished() {
                mAnimatingGiftItem = null;
                if (mAnimateGiftItemList != null && !mAnimateGiftItemList.isEmpty()) {
                    showGiftAnimation(mAnimateGiftItemList.poll());
                }
            }

            @Override
            public void onRepeat() {

            }

            @Override
            public void onStep(int frame, double percentage) {

            }
        });
    }

    /**
     * Each successful load stores the room info, redraws the header and follow button, and calls
     * connectChatRoom again; isFirstConnect keeps the greeting to the first join.
     */
    public void onLiveRoomInfoUpdated(Resource<LiveRoomInfo> result) {
        if (result.isSuccess()) {
            mLiveRoomInfo = result.data;

            // user info
            ImageLoaderUtils.displayUserPortraitImage(mLiveRoomInfo.liveUser.avatar, ivAvatar);
            if (!TextUtils.isEmpty(mLiveRoomInfo.liveUser.nickName)) {
                tvUsername.setText(mLiveRoomInfo.liveUser.nickName);
            } else {
                tvUsername.setText(mLiveRoomInfo.liveUser.userName);
            }
            tvId.setText(String.format("ID. %s", mLiveRoomInfo.liveUser.chatID));

            // sub
            updateSubBtn(mLiveRoomInfo.liveUser.isAttention);

            connectChatRoom();
        }
    }

    /**
     * Builds at most three avatars. Ranked viewers among the top three rankings who are also in
     * the loaded viewer list come first with badges 1 to 3, and the rest are filled in viewer list
     * order with rank 0. For example, rankings A, B, C and viewers B, D, E, F give B with rank 2,
     * then D and E.
     */
    class SmallViewerController extends EpoxyController {

        @Override
        protected void buildModels() {
            // Collects uids already shown so the fill-in loop never adds the same viewer twice.
            List<String> usedUid = new ArrayList<>();
            for (int i = 0; i < 3; i++) {
                if (i >= mViewerRankings.size()) {
                    break;
                }

                ViewerRanking viewer = mViewerRankings.get(i);
                boolean isViewerEnter = false;
                for (int j = 0; j < mViewerList.size(); j++) {
                    if (TextUtils.equals(viewer.uid, mViewerList.get(j).uid)) {
                        isViewerEnter = true;
                        break;
                    }
                }

                if (!isViewerEnter) {
                    continue;
                }

                usedUid.add(viewer.uid);
                new SmallViewerModel_()
                        .id(viewer.uid)
                        .avatarUrl(viewer.avatar)
                        .viewerRank(i + 1)
                        .clickListener((model, parentView, clickedView, position) -> {
                            // The clicked viewer is looked up in mViewerList at click time, and
                            // the dialog opens only if that viewer is still in the list.
                            String userUid = viewer.uid;
                            LiveViewer userInfo = null;
                            for (LiveViewer liveViewer : mViewerList) {
                                if (liveViewer.uid.equals(userUid)) {
                                    userInfo = liveViewer;
                                    break;
                                }
                            }

                            if (userInfo != null) {
                                UserInfoDialog.show(getActivity(), userInfo);
                            }
                        })
                        .addTo(this);
            }

            if (usedUid.size() >= 3) {
                return;
            }

            for (int i = 0; i < mViewerList.size(); i++) {
                LiveViewer viewer = mViewerList.get(i);
                if (usedUid.contains(viewer.uid)) {
                    continue;
                } else {
                    new SmallViewerModel_()
                            .id(viewer.uid)
                            .avatarUrl(viewer.avatar)
                            .viewerRank(0)
                            .clickListener((model, parentView, clickedView, position) -> {
                                UserInfoDialog.show(getActivity(), viewer);
                            })
                            .addTo(this);
                    usedUid.add(viewer.uid);
                    if (usedUid.size() >= 3) {
                        return;
                    }
                }
            }
        }
    }

    /**
     * One model per chat entry, keyed by its index, which stays stable because mChatMsgs is only
     * appended to.
     */
    class ChatController extends EpoxyController {
        @Override
        protected void buildModels() {
            for (int i = 0; i < mChatMsgs.size(); i++) {
                new ChatMsgModel_()
                        .id(i)
                        .chatItem(mChatMsgs.get(i))
                        .addTo(this);
            }
        }
    }

    @OnClick({R.id.etChat, R.id.ivAvatar, R.id.tvUsername, R.id.ivShare, R.id.tvSend, R.id.ivHideChat, R.id.tvViewerCount})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // Shows the input bar, then focuses it and opens the keyboard in a posted task, after
            // the visibility change has been handled.
            case R.id.etChat:
                llInput.setVisibility(View.VISIBLE);
                etInput.postDelayed(() -> {
                    etInput.requestFocus();
                    KeyboardUtils.showSoftInput(etInput);
                }, 0);
                break;
            case R.id.ivAvatar:
            case R.id.tvUsername:
                if (mLiveRoomInfo == null) {
                    return;
                }
                // Builds a LiveViewer for the room owner so the same user dialog can show them;
                // realName and nickName both take the owner's nickname.
                LiveViewer viewer = new LiveViewer();
                viewer.uid = mLiveRoomInfo.liveUser.uid;
                viewer.id = mLiveRoomInfo.liveUserId;
                viewer.liveSn = mLiveRoomInfo.streamKey;
                viewer.avatar = mLiveRoomInfo.liveUser.avatar;
                viewer.userName = mLiveRoomInfo.liveUser.userName;
                viewer.realName = viewer.nickName = mLiveRoomInfo.liveUser.nickName;
                viewer.chatID = mLiveRoomInfo.liveUser.chatID;
                UserInfoDialog.show(getActivity(), viewer);
                break;
            case R.id.ivHideChat:
                if (rvChat.getVisibility() == View.VISIBLE) {
                    rvChat.setVisibility(View.GONE);
                } else {
                    rvChat.setVisibility(View.VISIBLE);
                }
                break;
            case R.id.ivShare:
                LiveShareFragment.show(getActivity(), mLiveRoomInfo);
                break;
            case R.id.tvSend:
                // Whitespace-only input is not sent: the hint shows a warning for 1000 ms and then
                // goes back to the chat hint. Otherwise the message is sent and the keyboard is
                // hidden at once, before the send result is known.
                if (TextUtils.isEmpty(etInput.getText().toString().trim())) {
                    etInput.setHint("聊天消息不能为空");
                    etInput.postDelayed(() -> {
                        etInput.setHint(R.string.live_lets_chat);
                    }, 1000);
                } else {
                    sendChatMsg();
                    KeyboardUtils.hideSoftInput(getActivity());
                }
                break;
            case R.id.tvViewerCount:
                ViewerListFragment.show(getActivity());
                break;
        }
    }

    /**
     * The owner never sees follow controls. For others, exactly one of the text button or the
     * followed icon is visible, and the text button's label matches the state.
     */
    public void updateSubBtn(boolean isSub) {
        if (mLiveStreamViewModel.isOwner) {
            tvSub.setVisibility(View.GONE);
            ivSubed.setVisibility(View.GONE);
            return;
        }

        if (isSub) {
            tvSub.setVisibility(View.GONE);
            ivSubed.setVisibility(View.VISIBLE);
        } else {
            tvSub.setVisibility(View.VISIBLE);
            ivSubed.setVisibility(View.GONE);
        }
        tvSub.setText(getString(isSub ? R.string.live_followed : R.string.live_follow));
    }
}
