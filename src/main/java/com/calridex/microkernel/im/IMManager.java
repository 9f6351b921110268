package com.calridex.microkernel.im;

import android.content.Context;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;

import androidx.collection.ArrayMap;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import com.calridex.microkernel.common.ErrorCode;
import com.calridex.microkernel.common.ResultCallback;
import com.calridex.microkernel.common.ThreadManager;
import com.calridex.microkernel.db.DbManager;
import com.calridex.microkernel.db.model.GroupEntity;
import com.calridex.microkernel.db.model.MicroAppMessageInfo;
import com.calridex.microkernel.db.model.MomentInteract;
import com.calridex.microkernel.im.message.DTImageMessage;
import com.calridex.microkernel.im.message.DTStickerMessage;
import com.calridex.microkernel.im.provider.DTImageMessageItemProvider;
import com.calridex.microkernel.im.provider.DTStickerMessageItemProvider;
import com.calridex.microkernel.im.message.GroupApplyMessage;
import com.calridex.microkernel.im.message.MicroAppMessage;
import com.calridex.microkernel.im.message.MicroRedPacketMessage;
import com.calridex.microkernel.im.message.MicroRedPacketOpenedMessage;
import com.calridex.microkernel.im.message.MicroTransferAccountsMessage;
import com.calridex.microkernel.im.message.MicroWarnMessage;
import com.calridex.microkernel.im.message.MomentInteractMessage;
import com.calridex.microkernel.im.message.SealContactNotificationMessage;
import com.calridex.microkernel.im.message.live.AdminAddMsg;
import com.calridex.microkernel.im.message.live.AdminRemoveMsg;
import com.calridex.microkernel.im.message.live.GiftMsg;
import com.calridex.microkernel.im.message.live.LiveCloseMsg;
import com.calridex.microkernel.im.message.live.UserBlockMsg;
import com.calridex.microkernel.im.message.live.UserKickoutMsg;
import com.calridex.microkernel.im.message.live.UserMutedMsg;
import com.calridex.microkernel.im.message.live.UserUnMutedMsg;
import com.calridex.microkernel.im.message.live.ViewerEnterMsg;
import com.calridex.microkernel.im.message.live.ViewerOutMsg;
import com.calridex.microkernel.im.provider.GroupApplyMessageProvider;
import com.calridex.microkernel.im.provider.MicroLocationMessageProvider;
import com.calridex.microkernel.im.provider.MicroRedPacketMessageProvider;
import com.calridex.microkernel.im.provider.MicroRedPacketOpenedMessageProvider;
import com.calridex.microkernel.im.provider.MicroTransferAccountMessageProvider;
import com.calridex.microkernel.model.Resource;
import com.calridex.microkernel.model.Status;
import com.calridex.microkernel.model.UserOnlineStatus;
import com.calridex.microkernel.task.GroupTask;
import com.calridex.microkernel.task.UserTask;
import com.calridex.microkernel.utils.log.SLog;
import com.calridex.microkernel.utils.message.AppMessageDbManager;

import io.rong.imkit.DefaultExtensionModule;
import io.rong.imkit.IExtensionModule;
import io.rong.imkit.RongExtensionManager;
import io.rong.imkit.RongIM;
import io.rong.imkit.model.UIConversation;
import io.rong.imkit.model.UIMessage;
import io.rong.imkit.userInfoCache.RongUserInfoManager;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Group;
import io.rong.imlib.model.Message;
import io.rong.imlib.model.UserInfo;
import io.rong.message.LocationMessage;

import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * The app's side of the IM SDK: sets it up (the app's message types, their item providers, the
 * extension module), connects with the IM token the backend issued at login, and routes what
 * arrives: every message to messageRouter, chat-room messages to the live room, app messages into
 * the user's app-message database and appMessageRouter, moment interactions into the message
 * centre's table. A token the IM server no longer accepts logs the user out (KickOutUtil).
 */
public class IMManager {
    private static final String TAG = "IMManager";
    /** How long after sending a message its sender may still recall it. */
    private static final long RECALL_TIME_LIMIT = 2 * 60 * 1000;

    /** The backend URL setting (HttpClientManager.getBackendUrl): the IM server is the app's backend. */
    private static final String BACKEND_URL_PROPERTY = "microkernel.backend.url";
    private static final String DEFAULT_BACKEND_URL = "http://127.0.0.1:8180/";

    private static volatile IMManager instance;

    private Context context;

    private final MutableLiveData<RongIMClient.ConnectionStatusListener.ConnectionStatus> connectionStatus = new MutableLiveData<>();
    private final MutableLiveData<Boolean> kickedOffline = new MutableLiveData<>(false);
    private final MutableLiveData<Message> messageRouter = new MutableLiveData<>();
    private final MutableLiveData<Message> liveMessageRouter = new MutableLiveData<>();
    private final MutableLiveData<MicroAppMessageInfo> appMessageRouter = new MutableLiveData<>();
    /** A click in the conversation list of the live room's private-message sheet. */
    public final MutableLiveData<UIConversation> livePMClickDispatcher = new MutableLiveData<>();
    private final ArrayMap<String, UserOnlineStatus> userOnlineStatusArrayMap = new ArrayMap<>();

    /** The local databases are written in arrival order, off the main thread (Room refuses it). */
    private final ExecutorService dbExecutor = Executors.newSingleThreadExecutor();

    /** True while a user is connected; a lost token then means the user was logged out. */
    private volatile boolean loggedIn;

    private IMManager() {
    }

    public static IMManager getInstance() {
        if (instance == null) {
            synchronized (IMManager.class) {
                if (instance == null) {
                    instance = new IMManager();
                }
            }
        }
        return instance;
    }

    /**
     * Sets the IM SDK up for the application: the IM server is the app's backend, the app's
     * message types and item providers are registered, SealExtensionModule replaces the default
     * extension module, and the connection and receive listeners are set.
     */
    public void init(Context context) {
        this.context = context.getApplicationContext();
        RongIMClient.setServerInfo(System.getProperty(BACKEND_URL_PROPERTY, DEFAULT_BACKEND_URL), null);
        RongIM.init(this.context);
        loggedIn = false;

        initMessageAndTemplate();
        initExtensionModule();
        initConnectStateChangeListener();
        initOnReceiveMessage();
        initConversationList();
        initUserInfoProvider();
        initGroupInfoProvider();
    }

    /**
     * The kit shows a user by the info the app gives it: a user it has no info of yet is asked of the
     * backend (chat/user/userinfo) and refreshed into the kit's cache once it answers.
     */
    private void initUserInfoProvider() {
        Handler main = new Handler(Looper.getMainLooper());
        RongIM.setUserInfoProvider(userId -> {
            main.post(() -> {
                LiveData<Resource<com.calridex.microkernel.db.model.UserInfo>> info = new UserTask(context).getUserInfo(userId);
                info.observeForever(new Observer<Resource<com.calridex.microkernel.db.model.UserInfo>>() {
                    @Override
                    public void onChanged(Resource<com.calridex.microkernel.db.model.UserInfo> resource) {
                        if (resource.status == Status.LOADING) {
                            return;
                        }
                        info.removeObserver(this);
                        if (resource.isSuccessDataNonNull()) {
                            String portrait = resource.data.getPortraitUri();
                            RongIM.getInstance().refreshUserInfoCache(new UserInfo(userId, resource.data.getName(),
                                    TextUtils.isEmpty(portrait) ? null : Uri.parse(portrait)));
                        }
                    }
                });
            });
            return null;
        }, true);
    }

    /**
     * The kit shows a group by the info the app gives it: a group it has no info of yet is asked of
     * the backend (chat/group/groupinfo) and refreshed into the kit's cache once it answers.
     */
    private void initGroupInfoProvider() {
        Handler main = new Handler(Looper.getMainLooper());
        RongIM.setGroupInfoProvider(groupId -> {
            main.post(() -> {
                LiveData<Resource<GroupEntity>> info = new GroupTask(context).getGroupInfo(groupId);
                info.observeForever(new Observer<Resource<GroupEntity>>() {
                    @Override
                    public void onChanged(Resource<GroupEntity> resource) {
                        if (resource.status == Status.LOADING) {
                            return;
                        }
                        info.removeObserver(this);
                        if (resource.isSuccessDataNonNull()) {
                            String portrait = resource.data.getPortraitUri();
                            RongIM.getInstance().refreshGroupInfoCache(new Group(groupId, resource.data.getName(),
                                    TextUtils.isEmpty(portrait) ? null : Uri.parse(portrait)));
                        }
                    }
                });
            });
            return null;
        }, true);
    }

    private void initMessageAndTemplate() {
        RongIM.registerMessageType(SealContactNotificationMessage.class);
        RongIM.registerMessageType(GroupApplyMessage.class);
        RongIM.registerMessageType(MicroAppMessage.class);
        RongIM.registerMessageType(MicroWarnMessage.class);
        RongIM.registerMessageType(MomentInteractMessage.class);
        RongIM.registerMessageType(DTImageMessage.class);
        RongIM.registerMessageType(DTStickerMessage.class);
        RongIM.registerMessageType(MicroRedPacketMessage.class);
        RongIM.registerMessageType(MicroRedPacketOpenedMessage.class);
        RongIM.registerMessageType(MicroTransferAccountsMessage.class);
        RongIM.registerMessageType(LocationMessage.class);

        // The live room's messages.
        RongIM.registerMessageType(ViewerEnterMsg.class);
        RongIM.registerMessageType(ViewerOutMsg.class);
        RongIM.registerMessageType(GiftMsg.class);
        RongIM.registerMessageType(LiveCloseMsg.class);
        RongIM.registerMessageType(AdminAddMsg.class);
        RongIM.registerMessageType(AdminRemoveMsg.class);
        RongIM.registerMessageType(UserMutedMsg.class);
        RongIM.registerMessageType(UserUnMutedMsg.class);
        RongIM.registerMessageType(UserBlockMsg.class);
        RongIM.registerMessageType(UserKickoutMsg.class);

        RongIM.registerMessageTemplate(new DTImageMessageItemProvider());
        RongIM.registerMessageTemplate(new DTStickerMessageItemProvider());
        RongIM.registerMessageTemplate(new MicroRedPacketMessageProvider());
        RongIM.registerMessageTemplate(new MicroRedPacketOpenedMessageProvider());
        RongIM.registerMessageTemplate(new MicroTransferAccountMessageProvider());
        RongIM.registerMessageTemplate(new MicroLocationMessageProvider());
        RongIM.getInstance().registerConversationTemplate(new GroupApplyMessageProvider());
    }

    /** SealExtensionModule takes the place of the default extension module. */
    private void initExtensionModule() {
        for (IExtensionModule module : RongExtensionManager.getInstance().getExtensionModules()) {
            if (module instanceof DefaultExtensionModule) {
                RongExtensionManager.getInstance().unregisterExtensionModule(module);
            }
        }
        RongExtensionManager.getInstance().registerExtensionModule(new SealExtensionModule(context));
    }

    private void initConnectStateChangeListener() {
        RongIM.setConnectionStatusListener(status -> {
            SLog.d(TAG, "ConnectionStatus onChanged = " + status.getMessage());
            if (status == RongIMClient.ConnectionStatusListener.ConnectionStatus.CONNECTED) {
                // told after connectIM's callback (queued before it on dbExecutor), which keeps the new session's caches
                dbExecutor.execute(() -> setValue(connectionStatus, status));
            } else {
                setValue(connectionStatus, status);
            }
            if (status == RongIMClient.ConnectionStatusListener.ConnectionStatus.CONNECTED) {
                loggedIn = true;
            } else if (loggedIn && (status == RongIMClient.ConnectionStatusListener.ConnectionStatus.KICKED_OFFLINE_BY_OTHER_CLIENT
                    || status == RongIMClient.ConnectionStatusListener.ConnectionStatus.TOKEN_INCORRECT
                    || status == RongIMClient.ConnectionStatusListener.ConnectionStatus.CONN_USER_BLOCKED)) {
                loggedIn = false;
                setValue(kickedOffline, true);
            }
        });
    }

    private void initOnReceiveMessage() {
        RongIM.setOnReceiveMessageListener((message, left) -> {
            if (message.getConversationType() == Conversation.ConversationType.CHATROOM) {
                setValue(liveMessageRouter, message);
            } else if (message.getContent() instanceof MicroAppMessage) {
                MicroAppMessageInfo info = new MicroAppMessageInfo((MicroAppMessage) message.getContent(),
                        messageKey(message), String.valueOf(message.getSentTime()));
                dbExecutor.execute(() -> AppMessageDbManager.INSTANCE.insertAppMessage(info));
                setValue(appMessageRouter, info);
            } else if (message.getContent() instanceof MomentInteractMessage) {
                MomentInteract interact = new MomentInteract((MomentInteractMessage) message.getContent(), messageKey(message));
                Context c = context;
                dbExecutor.execute(() -> DbManager.getInstance(c).getMomentInteractDao().insert(interact));
            }
            setValue(messageRouter, message);
            return false;
        });
    }

    /** While the live room's private-message sheet listens, its list's clicks open the chat inside the sheet. */
    private void initConversationList() {
        RongIM.setConversationListBehaviorListener(new RongIM.ConversationListBehaviorListener() {
            @Override
            public boolean onConversationPortraitClick(Context context, Conversation.ConversationType conversationType, String targetId) {
                return false;
            }

            @Override
            public boolean onConversationPortraitLongClick(Context context, Conversation.ConversationType conversationType, String targetId) {
                return false;
            }

            @Override
            public boolean onConversationLongClick(Context context, View view, UIConversation conversation) {
                return false;
            }

            @Override
            public boolean onConversationClick(Context context, View view, UIConversation conversation) {
                if (livePMClickDispatcher.hasActiveObservers()) {
                    livePMClickDispatcher.setValue(conversation);
                    return true;
                }
                return false;
            }
        });
    }

    /**
     * Connects to the IM server with the token the backend issued at login. On success the user's
     * app-message database is opened. autoConnect: the connection is the automatic one at start-up.
     */
    public void connectIM(String token, boolean autoConnect, ResultCallback<String> callback) {
        if (TextUtils.isEmpty(token)) {
            if (callback != null) {
                callback.onFail(ErrorCode.TOKEN_INVALID.getCode());
            }
            return;
        }
        RongIM.connect(token, new RongIMClient.ConnectCallback() {
            @Override
            public void onSuccess(String userId) {
                SLog.d(TAG, "connect success, autoConnect = " + autoConnect);
                loggedIn = true;
                // The user's app-message database is open before the login counts as done.
                Context c = context;
                dbExecutor.execute(() -> {
                    AppMessageDbManager.INSTANCE.openDb(c, md5(userId));
                    if (callback != null) {
                        callback.onSuccess(userId); // off the UI thread: callers post or switch back themselves
                    }
                });
            }

            @Override
            public void onError(RongIMClient.ErrorCode e) {
                SLog.e(TAG, "connect error = " + e);
                if (callback != null) {
                    callback.onFail(e.getValue());
                }
            }

            @Override
            public void onTokenIncorrect() {
                SLog.e(TAG, "connect: token incorrect");
                if (callback != null) {
                    callback.onFail(ErrorCode.TOKEN_INVALID.getCode());
                }
            }
        });
    }

    public String getCurrentId() {
        return RongIMClient.getInstance().getCurrentUserId();
    }

    public LiveData<RongIMClient.ConnectionStatusListener.ConnectionStatus> getConnectionStatus() {
        return connectionStatus;
    }

    public LiveData<Boolean> getKickedOffline() {
        return kickedOffline;
    }

    public void resetKickedOfflineState() {
        setValue(kickedOffline, false);
    }

    /** Leaves the IM server and closes the user's app-message database. */
    public void logout() {
        loggedIn = false;
        RongIM.getInstance().logout();
        dbExecutor.execute(AppMessageDbManager.INSTANCE::closeDb);
    }

    public LiveData<Message> getMessageRouter() {
        return messageRouter;
    }

    public LiveData<Message> getLiveMessageRouter() {
        return liveMessageRouter;
    }

    public LiveData<MicroAppMessageInfo> getAppMessageRouter() {
        return appMessageRouter;
    }

    public ArrayMap<String, UserOnlineStatus> getUserOnlineStatusArrayMap() {
        return userOnlineStatusArrayMap;
    }

    public void recallMessage(UIMessage uiMessage) {
        RongIM.getInstance().recallMessage(uiMessage.getMessage(), null);
    }

    /** Only the sender may recall a message it sent, and only within the recall time. */
    public static boolean canShowRecall(UIMessage uiMessage) {
        Message message = uiMessage.getMessage();
        return message.getMessageDirection() == Message.MessageDirection.SEND
                && message.getSentStatus() == Message.SentStatus.SENT
                && System.currentTimeMillis() - message.getSentTime() <= RECALL_TIME_LIMIT;
    }

    /** Opens a private chat with a user, e.g. the other side of an order, titled with the name known for them. */
    public static void startCustomerPrivateChat(Context context, String userId) {
        if (TextUtils.isEmpty(userId)) {
            return;
        }
        UserInfo userInfo = RongUserInfoManager.getInstance().getUserInfo(userId);
        String title = userInfo != null && !TextUtils.isEmpty(userInfo.getName()) ? userInfo.getName() : userId;
        RongIM.getInstance().startPrivateChat(context, userId, title);
    }

    private static String messageKey(Message message) {
        return !TextUtils.isEmpty(message.getUId()) ? message.getUId() : String.valueOf(message.getMessageId());
    }

    private static <T> void setValue(MutableLiveData<T> liveData, T value) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            liveData.setValue(value);
        } else {
            liveData.postValue(value);
        }
    }

    /** The app-message database is named after the MD5 (lower-case hex) of the user id. */
    private static String md5(String text) {
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8));
            return String.format("%032x", new BigInteger(1, digest));
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
