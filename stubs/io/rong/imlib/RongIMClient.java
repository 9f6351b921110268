/*
 * Stand-in for io.rong.imlib.RongIMClient of the RongCloud IMLib (not served). A working IM client
 * over the stand-in backend (standin.backend.ImRoutes) on loopback:
 *  - init(context, appKey), then setServerInfo(backendBaseUrl, ...) names the backend;
 *  - connect(token, callback) asks the backend whose token it is (the token the backend issued at
 *    login); the user's local store (conversations and messages, in memory) is opened and a
 *    long-poll loop fetches the user's pending messages;
 *  - sending encodes the content (encode() bytes) and posts it with its @MessageTag object name;
 *    the backend forwards it to the target user, a group's members or a chat room's members;
 *  - received messages are decoded with the class registered for their object name (its byte[]
 *    constructor), stored per their tag's flag (persisted / counted as unread), then handed to the
 *    receive listener on the main thread;
 *  - a received burn-after-reading message is deleted its burn time after it is read;
 *  - the backend declaring the token invalid gives ConnectionStatus.TOKEN_INCORRECT.
 * Callbacks run on the main thread.
 */
package io.rong.imlib;

import android.content.Context;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.util.Base64;

import io.rong.common.RLog;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;
import io.rong.imlib.model.MessageContent;
import io.rong.imlib.model.TypingStatus;
import io.rong.message.ContactNotificationMessage;
import io.rong.message.HQVoiceMessage;
import io.rong.message.ImageMessage;
import io.rong.message.LocationMessage;
import io.rong.message.MediaMessageContent;
import io.rong.message.RecallCommandMessage;
import io.rong.message.RecallNotificationMessage;
import io.rong.message.RichContentMessage;
import io.rong.message.SightMessage;
import io.rong.message.TextMessage;
import io.rong.message.TypingStatusMessage;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Constructor;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class RongIMClient {

    private static final String TAG = "RongIMClient";
    private static final RongIMClient INSTANCE = new RongIMClient();
    /** How long the backend may hold a pull open, in ms. */
    private static final int POLL_WAIT_MS = 8000;

    // ---------------------------------------------------------------- callbacks and listeners

    public enum ErrorCode {
        UNKNOWN(-1, "unknown"),
        IPC_DISCONNECT(-2, "not connected"),
        RC_NET_CHANNEL_INVALID(30001, "no server to connect to"),
        RC_NET_UNAVAILABLE(30002, "network unavailable"),
        RC_MSG_RESP_TIMEOUT(30003, "no answer from the server"),
        RC_CONN_USER_OR_PASSWD_ERROR(31004, "token incorrect"),
        NOT_IN_DISCUSSION(21406, "not in the discussion"),
        NOT_IN_GROUP(22406, "not in the group"),
        FORBIDDEN_IN_GROUP(22408, "forbidden in the group"),
        NOT_IN_CHATROOM(23406, "not in the chat room"),
        FORBIDDEN_IN_CHATROOM(23408, "forbidden in the chat room"),
        PARAMETER_ERROR(33003, "parameter error"),
        RC_MSG_NOT_REGISTERED(33004, "message type not registered"),
        RC_MEDIA_EXCEPTION(34011, "media upload failed"),
        RC_RECALL_PARAMETER_INVALID(25101, "the message cannot be recalled");

        private final int code;
        private final String msg;

        ErrorCode(int code, String msg) {
            this.code = code;
            this.msg = msg;
        }

        public int getValue() {
            return code;
        }

        public String getMessage() {
            return msg;
        }

        public static ErrorCode valueOf(int code) {
            for (ErrorCode c : values()) {
                if (c.code == code) {
                    return c;
                }
            }
            return UNKNOWN;
        }
    }

    public enum PushLanguage {
        EN_US("en_us"),
        ZH_CN("zh_cn");

        private final String msg;

        PushLanguage(String msg) {
            this.msg = msg;
        }

        public String getMsg() {
            return msg;
        }
    }

    public abstract static class ResultCallback<T> {
        public abstract void onSuccess(T t);

        public abstract void onError(ErrorCode e);
    }

    /** How searchPublicService matches the keyword. */
    public enum SearchType {
        EXACT, FUZZY
    }

    /**
     * The public service accounts the client knows (the stand-in has no server list of its own: the
     * profiles cached in RongUserInfoManager), answered on the main thread.
     */
    public void getPublicServiceList(ResultCallback<io.rong.imlib.model.PublicServiceProfileList> callback) {
        searchPublicService(SearchType.FUZZY, "", callback);
    }

    /** The known public service accounts whose name holds the keyword (EXACT: whose name is it). */
    public void searchPublicService(SearchType searchType, String keyword, ResultCallback<io.rong.imlib.model.PublicServiceProfileList> callback) {
        java.util.ArrayList<io.rong.imlib.model.PublicServiceProfile> found = new java.util.ArrayList<>();
        String k = keyword == null ? "" : keyword;
        for (io.rong.imlib.model.PublicServiceProfile p : io.rong.imkit.userInfoCache.RongUserInfoManager.getInstance().getPublicServiceProfiles()) {
            String name = p.getName() == null ? "" : p.getName();
            if (searchType == SearchType.EXACT ? name.equals(k) : name.contains(k)) {
                found.add(p);
            }
        }
        if (callback != null) {
            onMain(() -> callback.onSuccess(new io.rong.imlib.model.PublicServiceProfileList(found)));
        }
    }

    public abstract static class OperationCallback {
        public abstract void onSuccess();

        public abstract void onError(ErrorCode errorCode);
    }

    /** onSuccess gets the connected user's id. */
    public abstract static class ConnectCallback extends ResultCallback<String> {
        /** The backend does not know the token (or no longer): get a new one. */
        public abstract void onTokenIncorrect();
    }

    public interface ConnectionStatusListener {
        enum ConnectionStatus {
            NETWORK_UNAVAILABLE(-1, "Network is unavailable."),
            CONNECTED(0, "Connect Success."),
            CONNECTING(1, "Connecting"),
            DISCONNECTED(2, "Disconnected"),
            KICKED_OFFLINE_BY_OTHER_CLIENT(3, "Login on the other device, and be kicked offline."),
            TOKEN_INCORRECT(4, "Token incorrect."),
            SERVER_INVALID(5, "Server invalid."),
            CONN_USER_BLOCKED(6, "User blocked by admin");

            private final int code;
            private final String msg;

            ConnectionStatus(int code, String msg) {
                this.code = code;
                this.msg = msg;
            }

            public int getValue() {
                return code;
            }

            public String getMessage() {
                return msg;
            }
        }

        void onChanged(ConnectionStatus status);
    }

    public interface OnReceiveMessageListener {
        /** left: how many of the messages fetched together are still to come. */
        boolean onReceived(Message message, int left);
    }

    public interface TypingStatusListener {
        void onTypingStatusChanged(Conversation.ConversationType type, String targetId, java.util.Collection<TypingStatus> typingStatusSet);
    }

    public interface OnRecallMessageListener {
        boolean onMessageRecalled(Message message, RecallNotificationMessage recallNotificationMessage);
    }

    // ---------------------------------------------------------------- state

    private static final class Registered {
        final Class<? extends MessageContent> type;
        final Constructor<? extends MessageContent> decoder;
        final int flag;

        Registered(Class<? extends MessageContent> type, Constructor<? extends MessageContent> decoder, int flag) {
            this.type = type;
            this.decoder = decoder;
            this.flag = flag;
        }
    }

    private final Map<String, Registered> registry = new ConcurrentHashMap<>();
    private final Map<String, MessageStore> stores = new ConcurrentHashMap<>();
    private final List<MessageStore.Observer> observers = new CopyOnWriteArrayList<>();
    private final List<OnReceiveMessageListener> receiveHooks = new CopyOnWriteArrayList<>();
    private final List<ConnectionStatusListener> statusHooks = new CopyOnWriteArrayList<>();
    private final ExecutorService worker = Executors.newSingleThreadExecutor(r -> {
        Thread t = new Thread(r, "RongIMClient-send");
        t.setDaemon(true);
        return t;
    });
    private Handler mainHandler;
    /** The read burn-after-reading messages waiting for their burn time. */
    private final java.util.Set<Message> burning = ConcurrentHashMap.newKeySet();

    private Context context;
    private String appKey;
    private volatile String serverUrl;
    private volatile String token;
    private volatile String currentUserId;
    private volatile ServerLink link;
    private volatile int session;
    private volatile ConnectionStatusListener.ConnectionStatus status = ConnectionStatusListener.ConnectionStatus.DISCONNECTED;
    private volatile ConnectionStatusListener statusListener;
    private volatile OnReceiveMessageListener receiveListener;
    private volatile TypingStatusListener typingListener;
    private volatile OnRecallMessageListener recallListener;
    private volatile PushLanguage pushLanguage;

    private RongIMClient() {
        registerBuiltIn(TextMessage.class);
        registerBuiltIn(ImageMessage.class);
        registerBuiltIn(LocationMessage.class);
        registerBuiltIn(ContactNotificationMessage.class);
        registerBuiltIn(RichContentMessage.class);
        registerBuiltIn(RecallNotificationMessage.class);
        registerBuiltIn(RecallCommandMessage.class);
        registerBuiltIn(TypingStatusMessage.class);
        registerBuiltIn(HQVoiceMessage.class);
        registerBuiltIn(SightMessage.class);
    }

    private void registerBuiltIn(Class<? extends MessageContent> type) {
        register(type);
    }

    public static RongIMClient getInstance() {
        return INSTANCE;
    }

    public static void init(Context context) {
        init(context, null);
    }

    /**
     * Sets the client up for the application. A new application (the process started again) starts
     * with an empty store and no listeners, as the in-memory store does not outlive its process.
     */
    public static void init(Context context, String appKey) {
        Context app = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        if (INSTANCE.context != null && INSTANCE.context != app) {
            INSTANCE.reset();
        }
        INSTANCE.context = app;
        INSTANCE.appKey = appKey;
    }

    private void reset() {
        stopSession();
        session++;
        stores.clear();
        observers.clear();
        currentUserId = null;
        token = null;
        status = ConnectionStatusListener.ConnectionStatus.DISCONNECTED;
        statusListener = null;
        receiveListener = null;
        typingListener = null;
        recallListener = null;
        pushLanguage = null;
    }

    /** The backend to connect to: naviServer is its base URL (http://127.0.0.1:port/); files go there too. */
    public static void setServerInfo(String naviServer, String fileServer) {
        // Only naviServer is kept, and fileServer is ignored in this stub. Uploads go to the same
        // backend URL, while the SDK sends files to the file server named here.
        INSTANCE.serverUrl = naviServer;
    }

    public Context getContext() {
        return context;
    }

    public String getAppKey() {
        return appKey;
    }

    /**
     * Registers a content class under its @MessageTag object name; it must have a public
     * constructor taking the bytes its encode() makes.
     */
    public static void registerMessageType(Class<? extends MessageContent> type) {
        INSTANCE.register(type);
    }

    private void register(Class<? extends MessageContent> type) {
        MessageTag tag = type.getAnnotation(MessageTag.class);
        if (tag == null) {
            throw new IllegalArgumentException(type.getName() + " has no @MessageTag");
        }
        Constructor<? extends MessageContent> decoder;
        try {
            decoder = type.getDeclaredConstructor(byte[].class);
            decoder.setAccessible(true);
        } catch (NoSuchMethodException e) {
            throw new IllegalArgumentException(type.getName() + " has no byte[] constructor");
        }
        registry.put(tag.value(), new Registered(type, decoder, tag.flag()));
    }

    /** The registered class for an object name, or null. */
    public static Class<? extends MessageContent> getRegisteredType(String objectName) {
        Registered r = objectName == null ? null : INSTANCE.registry.get(objectName);
        return r == null ? null : r.type;
    }

    // ---------------------------------------------------------------- listeners

    public static void setConnectionStatusListener(ConnectionStatusListener listener) {
        INSTANCE.statusListener = listener;
    }

    public static void setOnReceiveMessageListener(OnReceiveMessageListener listener) {
        INSTANCE.receiveListener = listener;
    }

    public static void setTypingStatusListener(TypingStatusListener listener) {
        INSTANCE.typingListener = listener;
    }

    public static void setOnRecallMessageListener(OnRecallMessageListener listener) {
        INSTANCE.recallListener = listener;
    }

    /** Stand-in internal: told of every received message before the app's receive listener. */
    public void addReceiveHook(OnReceiveMessageListener hook) {
        receiveHooks.add(hook);
    }

    /** Stand-in internal: told of every connection status change besides the app's listener. */
    public void addConnectionStatusHook(ConnectionStatusListener hook) {
        statusHooks.add(hook);
    }

    /** Stand-in internal: told when a conversation's messages, latest message or unread count change. */
    public void addObserver(MessageStore.Observer observer) {
        observers.add(observer);
    }

    public void removeObserver(MessageStore.Observer observer) {
        observers.remove(observer);
    }

    // ---------------------------------------------------------------- connection

    public static RongIMClient connect(String token, ConnectCallback callback) {
        INSTANCE.doConnect(token, callback);
        return INSTANCE;
    }

    private void doConnect(String token, ConnectCallback callback) {
        stopSession();
        final int mySession = ++session;
        String url = serverUrl;
        if (url == null) {
            RLog.e(TAG, "connect: no backend set (RongIMClient.setServerInfo)");
            onMain(() -> {
                setStatus(ConnectionStatusListener.ConnectionStatus.SERVER_INVALID);
                if (callback != null) {
                    callback.onError(ErrorCode.RC_NET_CHANNEL_INVALID);
                }
            });
            return;
        }
        setStatus(ConnectionStatusListener.ConnectionStatus.CONNECTING);
        ServerLink newLink = new ServerLink(url, token);
        worker.execute(() -> {
            try {
                JSONObject answer = newLink.post("im/connect", null, 10000);
                String userId = answer.getString("userId");
                onMain(() -> {
                    if (session != mySession) {
                        return;
                    }
                    this.link = newLink;
                    this.token = token;
                    this.currentUserId = userId;
                    stores.computeIfAbsent(userId, MessageStore::new);
                    // the caller's callback first (it keeps the new session's token), then the status listeners
                    if (callback != null) {
                        callback.onSuccess(userId);
                    }
                    setStatus(ConnectionStatusListener.ConnectionStatus.CONNECTED);
                    notifyObservers(null, null);
                    startPolling(newLink, mySession);
                });
            } catch (ServerLink.TokenInvalidException e) {
                onMain(() -> {
                    if (session != mySession) {
                        return;
                    }
                    setStatus(ConnectionStatusListener.ConnectionStatus.TOKEN_INCORRECT);
                    if (callback != null) {
                        callback.onTokenIncorrect();
                    }
                });
            } catch (IOException | JSONException e) {
                RLog.e(TAG, "connect", e);
                onMain(() -> {
                    if (session != mySession) {
                        return;
                    }
                    setStatus(ConnectionStatusListener.ConnectionStatus.NETWORK_UNAVAILABLE);
                    if (callback != null) {
                        callback.onError(ErrorCode.RC_NET_UNAVAILABLE);
                    }
                });
            }
        });
    }

    /** Disconnects; the local store stays readable and the current user id is kept. */
    public void disconnect() {
        stopSession();
        session++;
        setStatus(ConnectionStatusListener.ConnectionStatus.DISCONNECTED);
    }

    /** Disconnects and forgets the current user. */
    public void logout() {
        disconnect();
        currentUserId = null;
        token = null;
    }

    private void stopSession() {
        ServerLink old = link;
        link = null;
        if (old != null) {
            old.abort();
            worker.execute(() -> {
                try {
                    old.post("im/disconnect", null, 3000);
                } catch (IOException e) {
                    RLog.i(TAG, "disconnect: " + e);
                }
            });
        }
    }

    public String getCurrentUserId() {
        return currentUserId == null ? "" : currentUserId;
    }

    public ConnectionStatusListener.ConnectionStatus getCurrentConnectionStatus() {
        return status;
    }

    private void setStatus(ConnectionStatusListener.ConnectionStatus newStatus) {
        if (status == newStatus) {
            return;
        }
        status = newStatus;
        onMain(() -> {
            ConnectionStatusListener l = statusListener;
            if (l != null) {
                l.onChanged(newStatus);
            }
            for (ConnectionStatusListener hook : statusHooks) {
                hook.onChanged(newStatus);
            }
        });
    }

    private void startPolling(ServerLink pollLink, int mySession) {
        Thread poller = new Thread(() -> pollLoop(pollLink, mySession), "RongIMClient-poll");
        poller.setDaemon(true);
        poller.start();
    }

    private void pollLoop(ServerLink pollLink, int mySession) {
        while (session == mySession) {
            try {
                JSONObject answer = pollLink.get("im/pull?wait=" + POLL_WAIT_MS, POLL_WAIT_MS + 10000);
                if (session != mySession) {
                    return;
                }
                if (status != ConnectionStatusListener.ConnectionStatus.CONNECTED) {
                    setStatus(ConnectionStatusListener.ConnectionStatus.CONNECTED);
                }
                JSONArray list = answer.optJSONArray("messages");
                if (list != null && list.length() > 0) {
                    List<Message> received = new ArrayList<>();
                    for (int i = 0; i < list.length(); i++) {
                        Message m = decode(list.getJSONObject(i));
                        if (m != null) {
                            received.add(m);
                        }
                    }
                    onMain(() -> {
                        if (session == mySession) {
                            deliver(received);
                        }
                    });
                }
            } catch (ServerLink.TokenInvalidException e) {
                onMain(() -> {
                    if (session != mySession) {
                        return;
                    }
                    session++;
                    link = null;
                    setStatus(ConnectionStatusListener.ConnectionStatus.TOKEN_INCORRECT);
                });
                return;
            } catch (IOException | JSONException e) {
                if (session != mySession) {
                    return;
                }
                RLog.w(TAG, "pull: " + e);
                setStatus(ConnectionStatusListener.ConnectionStatus.NETWORK_UNAVAILABLE);
                try {
                    Thread.sleep(1000);
                } catch (InterruptedException ie) {
                    return;
                }
            }
        }
    }

    /** A message as the backend forwarded it, decoded with its registered class; null when unknown. */
    private Message decode(JSONObject json) throws JSONException {
        String objectName = json.getString("objectName");
        Registered r = registry.get(objectName);
        if (r == null) {
            RLog.w(TAG, "received a message of unregistered type " + objectName);
            return null;
        }
        MessageContent content;
        try {
            content = r.decoder.newInstance((Object) Base64.decode(json.getString("content"), Base64.NO_WRAP));
        } catch (ReflectiveOperationException | RuntimeException e) {
            RLog.e(TAG, "cannot decode " + objectName, e);
            return null;
        }
        Message m = new Message();
        m.setConversationType(Conversation.ConversationType.setValue(json.getInt("type")));
        m.setTargetId(json.getString("targetId"));
        m.setSenderUserId(json.getString("senderUserId"));
        m.setMessageDirection(m.getSenderUserId().equals(currentUserId) ? Message.MessageDirection.SEND : Message.MessageDirection.RECEIVE);
        m.setContent(content);
        m.setObjectName(objectName);
        m.setUId(json.optString("uid", null));
        m.setSentTime(json.optLong("sentTime"));
        m.setReceivedTime(System.currentTimeMillis());
        m.setSentStatus(Message.SentStatus.SENT);
        return m;
    }

    /** On the main thread: stores the fetched messages as their flags say and hands them on. */
    private void deliver(List<Message> received) {
        MessageStore store = store();
        for (int i = 0; i < received.size(); i++) {
            Message m = received.get(i);
            int left = received.size() - 1 - i;
            MessageContent content = m.getContent();
            if (content instanceof RecallCommandMessage) {
                applyRecall(m, ((RecallCommandMessage) content).getMessageUId());
                continue;
            }
            if (content instanceof TypingStatusMessage) {
                TypingStatusListener l = typingListener;
                if (l != null) {
                    l.onTypingStatusChanged(m.getConversationType(), m.getTargetId(), Collections.singletonList(
                            new TypingStatus(m.getSenderUserId(), ((TypingStatusMessage) content).getTypingContentType(), m.getSentTime())));
                }
                continue;
            }
            int flag = flagOf(m.getObjectName());
            if (store != null && isPersisted(flag) && m.getConversationType() != Conversation.ConversationType.CHATROOM) {
                store.insert(m, isCounted(flag));
            }
            for (OnReceiveMessageListener hook : receiveHooks) {
                hook.onReceived(m, left);
            }
            OnReceiveMessageListener l = receiveListener;
            if (l != null) {
                l.onReceived(m, left);
            }
            notifyObservers(m.getConversationType(), m.getTargetId());
        }
    }

    private void applyRecall(Message command, String uId) {
        MessageStore store = store();
        Message original = store == null ? null : store.findByUId(command.getConversationType(), command.getTargetId(), uId);
        if (original == null) {
            return;
        }
        RecallNotificationMessage ntf = new RecallNotificationMessage(command.getSenderUserId(), command.getSentTime(), original.getObjectName());
        store.replaceContent(original, ntf, "RC:RcNtf");
        OnRecallMessageListener l = recallListener;
        if (l != null) {
            l.onMessageRecalled(original, ntf);
        }
        notifyObservers(original.getConversationType(), original.getTargetId());
    }

    private int flagOf(String objectName) {
        Registered r = objectName == null ? null : registry.get(objectName);
        return r == null ? MessageTag.NONE : r.flag;
    }

    private static boolean isPersisted(int flag) {
        return (flag & MessageTag.STATUS) == 0 && (flag & MessageTag.ISPERSISTED) != 0;
    }

    private static boolean isCounted(int flag) {
        return (flag & MessageTag.STATUS) == 0 && (flag & 2) != 0;
    }

    /** Stand-in internal: the local store of the current user (null before the first connect). */
    public MessageStore store() {
        String user = currentUserId;
        return user == null ? null : stores.get(user);
    }

    // ---------------------------------------------------------------- sending

    public void sendMessage(Conversation.ConversationType type, String targetId, MessageContent content,
                            String pushContent, String pushData, IRongCallback.ISendMessageCallback callback) {
        sendMessage(Message.obtain(targetId, type, content), pushContent, pushData, callback);
    }

    /**
     * pushData is never read here, and neither is it in the sendMediaMessage overloads, so no push
     * payload reaches the backend. The SDK carries it with the push notification.
     */
    public void sendMessage(Message message, String pushContent, String pushData, IRongCallback.ISendMessageCallback callback) {
        if (!attach(message, callback == null ? null : callback::onError)) {
            return;
        }
        if (callback != null) {
            onMain(() -> callback.onAttached(message));
        }
        transmit(message, pushContent, callback);
    }

    /** Sends a media message; the SDK uploads its file to the backend first. */
    public void sendMediaMessage(Message message, String pushContent, String pushData, IRongCallback.ISendMediaMessageCallback callback) {
        if (!attach(message, callback == null ? null : callback::onError)) {
            return;
        }
        if (callback != null) {
            onMain(() -> callback.onAttached(message));
        }
        MessageContent content = message.getContent();
        if (!(content instanceof MediaMessageContent) || ((MediaMessageContent) content).getMediaUrl() != null
                || ((MediaMessageContent) content).getLocalPath() == null) {
            transmit(message, pushContent, callback);
            return;
        }
        MediaMessageContent media = (MediaMessageContent) content;
        ServerLink l = link;
        worker.execute(() -> {
            try {
                if (l == null) {
                    throw new IOException("not connected");
                }
                byte[] bytes = read(media.getLocalPath());
                String name = media.getName() != null ? media.getName() : media.getLocalPath().getLastPathSegment();
                JSONObject answer = l.upload("im/file?name=" + ServerLink.encode(name == null ? "file" : name), bytes, 30000);
                String url = answer.getString("url");
                onMain(() -> {
                    media.setMediaUrl(Uri.parse(url));
                    if (callback != null) {
                        callback.onProgress(message, 100);
                    }
                    transmit(message, pushContent, callback);
                });
            } catch (IOException | JSONException e) {
                RLog.e(TAG, "upload", e);
                onMain(() -> failed(message, ErrorCode.RC_MEDIA_EXCEPTION, callback == null ? null : callback::onError));
            }
        });
    }

    /** Sends a media message whose file the app uploads itself through the uploader it is given. */
    public void sendMediaMessage(Message message, String pushContent, String pushData,
                                 IRongCallback.ISendMediaMessageCallbackWithUploader callback) {
        if (!attach(message, callback == null ? null : callback::onError)) {
            return;
        }
        IRongCallback.MediaMessageUploader uploader = new IRongCallback.MediaMessageUploader() {
            private boolean done;

            @Override
            public void update(int progress) {
                onMain(() -> {
                    if (!done && callback != null) {
                        callback.onProgress(message, progress);
                    }
                });
            }

            @Override
            public void success(Uri uri) {
                onMain(() -> {
                    if (done) {
                        return;
                    }
                    done = true;
                    if (message.getContent() instanceof MediaMessageContent) {
                        ((MediaMessageContent) message.getContent()).setMediaUrl(uri);
                    }
                    transmit(message, pushContent, callback == null ? null : new IRongCallback.ISendMessageCallback() {
                        @Override
                        public void onAttached(Message m) {
                        }

                        @Override
                        public void onSuccess(Message m) {
                            callback.onSuccess(m);
                        }

                        @Override
                        public void onError(Message m, ErrorCode errorCode) {
                            callback.onError(m, errorCode);
                        }
                    });
                });
            }

            @Override
            public void error() {
                onMain(() -> {
                    if (done) {
                        return;
                    }
                    done = true;
                    failed(message, ErrorCode.RC_MEDIA_EXCEPTION, callback == null ? null : callback::onError);
                });
            }

            @Override
            public void cancel() {
                onMain(() -> {
                    if (done) {
                        return;
                    }
                    done = true;
                    message.setSentStatus(Message.SentStatus.CANCELED);
                    changed(message);
                    if (callback != null) {
                        callback.onCanceled(message);
                    }
                });
            }
        };
        if (callback != null) {
            onMain(() -> callback.onAttached(message, uploader));
        }
    }

    private interface ErrorSink {
        void onError(Message message, ErrorCode code);
    }

    /**
     * Fills in the sender, direction, time and status of an outgoing message and stores it when its
     * type is persisted (chat-room messages are not). False (the error already reported) when it
     * cannot be sent.
     */
    private boolean attach(Message message, ErrorSink errors) {
        MessageContent content = message.getContent();
        if (content == null || message.getConversationType() == null || message.getTargetId() == null) {
            onMain(() -> {
                if (errors != null) {
                    errors.onError(message, ErrorCode.PARAMETER_ERROR);
                }
            });
            return false;
        }
        MessageTag tag = content.getClass().getAnnotation(MessageTag.class);
        if (tag == null) {
            onMain(() -> {
                if (errors != null) {
                    errors.onError(message, ErrorCode.RC_MSG_NOT_REGISTERED);
                }
            });
            return false;
        }
        message.setObjectName(tag.value());
        message.setSenderUserId(currentUserId);
        message.setMessageDirection(Message.MessageDirection.SEND);
        message.setSentStatus(Message.SentStatus.SENDING);
        message.setSentTime(System.currentTimeMillis());
        MessageStore store = store();
        if (store != null && isPersisted(tag.flag()) && message.getConversationType() != Conversation.ConversationType.CHATROOM
                && message.getMessageId() == 0) {
            store.insert(message, false);
            notifyObservers(message.getConversationType(), message.getTargetId());
        }
        return true;
    }

    /** Posts the encoded message to the backend. */
    private void transmit(Message message, String pushContent, IRongCallback.ISendMessageCallback callback) {
        ServerLink l = link;
        if (l == null) {
            failed(message, ErrorCode.IPC_DISCONNECT, callback == null ? null : callback::onError);
            return;
        }
        JSONObject body = new JSONObject();
        try {
            body.put("type", message.getConversationType().getValue());
            body.put("targetId", message.getTargetId());
            body.put("objectName", message.getObjectName());
            body.put("content", Base64.encodeToString(message.getContent().encode(), Base64.NO_WRAP));
            body.putOpt("pushContent", pushContent);
        } catch (JSONException | RuntimeException e) {
            RLog.e(TAG, "encode", e);
            failed(message, ErrorCode.PARAMETER_ERROR, callback == null ? null : callback::onError);
            return;
        }
        worker.execute(() -> {
            try {
                JSONObject answer = l.post("im/send", body, 10000);
                String uid = answer.getString("uid");
                long sentTime = answer.optLong("sentTime", message.getSentTime());
                onMain(() -> {
                    message.setUId(uid);
                    message.setSentTime(sentTime);
                    message.setSentStatus(Message.SentStatus.SENT);
                    changed(message);
                    if (callback != null) {
                        callback.onSuccess(message);
                    }
                });
            } catch (ServerLink.RefusedException e) {
                onMain(() -> failed(message, ErrorCode.valueOf(e.code), callback == null ? null : callback::onError));
            } catch (ServerLink.TokenInvalidException e) {
                onMain(() -> {
                    failed(message, ErrorCode.RC_CONN_USER_OR_PASSWD_ERROR, callback == null ? null : callback::onError);
                    if (link == l) {
                        session++;
                        link = null;
                        setStatus(ConnectionStatusListener.ConnectionStatus.TOKEN_INCORRECT);
                    }
                });
            } catch (IOException | JSONException e) {
                RLog.e(TAG, "send", e);
                onMain(() -> failed(message, ErrorCode.RC_NET_UNAVAILABLE, callback == null ? null : callback::onError));
            }
        });
    }

    private void failed(Message message, ErrorCode code, ErrorSink errors) {
        message.setSentStatus(Message.SentStatus.FAILED);
        changed(message);
        if (errors != null) {
            errors.onError(message, code);
        }
    }

    private void changed(Message message) {
        MessageStore store = store();
        if (store != null && message.getMessageId() != 0) {
            store.update(message);
            notifyObservers(message.getConversationType(), message.getTargetId());
        }
    }

    private byte[] read(Uri uri) throws IOException {
        InputStream in;
        if ("file".equals(uri.getScheme()) || uri.getScheme() == null) {
            in = new FileInputStream(new File(uri.getPath()));
        } else {
            if (context == null) {
                throw new IOException("not initialised");
            }
            in = context.getContentResolver().openInputStream(uri);
            if (in == null) {
                throw new IOException("cannot open " + uri);
            }
        }
        return ServerLink.readAll(in);
    }

    /** Tells the other side of a private conversation what the user is typing (a message object name). */
    public void sendTypingStatus(Conversation.ConversationType type, String targetId, String typingContentType) {
        if (type != Conversation.ConversationType.PRIVATE || link == null) {
            return;
        }
        Message message = Message.obtain(targetId, type, new TypingStatusMessage(typingContentType));
        message.setSenderUserId(currentUserId);
        message.setMessageDirection(Message.MessageDirection.SEND);
        transmit(message, null, null);
    }

    /** The longest short video the server takes, in seconds. */
    public int getVideoLimitTime() {
        return 120;
    }

    public void setPushLanguage(PushLanguage language, OperationCallback callback) {
        // The language is only kept in memory, and success is reported at once without any request
        // to the backend. The SDK sends the setting to the server, which uses it for push
        // notifications.
        pushLanguage = language;
        if (callback != null) {
            onMain(callback::onSuccess);
        }
    }

    public PushLanguage getPushLanguage() {
        return pushLanguage;
    }

    // ---------------------------------------------------------------- recall

    /** Recalls a sent message: it becomes a RecallNotificationMessage here and on the other side. */
    public void recallMessage(Message message, String pushContent, ResultCallback<RecallNotificationMessage> callback) {
        // pushContent is not put in the recall request, so the backend gets no push text for the
        // recall.
        ServerLink l = link;
        if (l == null || message == null || message.getUId() == null) {
            onMain(() -> {
                if (callback != null) {
                    callback.onError(l == null ? ErrorCode.IPC_DISCONNECT : ErrorCode.RC_RECALL_PARAMETER_INVALID);
                }
            });
            return;
        }
        JSONObject body = new JSONObject();
        try {
            body.put("type", message.getConversationType().getValue());
            body.put("targetId", message.getTargetId());
            body.put("uid", message.getUId());
            body.put("content", Base64.encodeToString(new RecallCommandMessage(message.getUId()).encode(), Base64.NO_WRAP));
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
        worker.execute(() -> {
            try {
                JSONObject answer = l.post("im/recall", body, 10000);
                long time = answer.optLong("sentTime", System.currentTimeMillis());
                onMain(() -> {
                    RecallNotificationMessage ntf = new RecallNotificationMessage(currentUserId, time, message.getObjectName());
                    MessageStore store = store();
                    if (store != null && message.getMessageId() != 0) {
                        store.replaceContent(message, ntf, "RC:RcNtf");
                    } else {
                        message.setContent(ntf);
                    }
                    notifyObservers(message.getConversationType(), message.getTargetId());
                    if (callback != null) {
                        callback.onSuccess(ntf);
                    }
                });
            } catch (ServerLink.RefusedException e) {
                onMain(() -> {
                    if (callback != null) {
                        callback.onError(ErrorCode.valueOf(e.code));
                    }
                });
            } catch (IOException e) {
                onMain(() -> {
                    if (callback != null) {
                        callback.onError(ErrorCode.RC_NET_UNAVAILABLE);
                    }
                });
            }
        });
    }

    // ---------------------------------------------------------------- chat rooms

    public void joinChatRoom(String chatRoomId, int defMessageCount, OperationCallback callback) {
        // defMessageCount is ignored in this stub, so joining fetches no earlier room messages.
        // The SDK pulls that many recent chat-room messages when the user joins.
        chatRoom("im/chatroom/join", chatRoomId, callback);
    }

    public void joinExistChatRoom(String chatRoomId, int defMessageCount, OperationCallback callback) {
        // This posts the same join request as joinChatRoom. The SDK instead fails when the chat
        // room does not already exist.
        chatRoom("im/chatroom/join", chatRoomId, callback);
    }

    public void quitChatRoom(String chatRoomId, OperationCallback callback) {
        chatRoom("im/chatroom/quit", chatRoomId, callback);
    }

    private void chatRoom(String path, String chatRoomId, OperationCallback callback) {
        ServerLink l = link;
        if (l == null) {
            onMain(() -> {
                if (callback != null) {
                    callback.onError(ErrorCode.IPC_DISCONNECT);
                }
            });
            return;
        }
        JSONObject body = new JSONObject();
        try {
            body.put("roomId", chatRoomId);
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
        worker.execute(() -> {
            try {
                l.post(path, body, 10000);
                onMain(() -> {
                    if (callback != null) {
                        callback.onSuccess();
                    }
                });
            } catch (ServerLink.RefusedException e) {
                onMain(() -> {
                    if (callback != null) {
                        callback.onError(ErrorCode.valueOf(e.code));
                    }
                });
            } catch (IOException e) {
                onMain(() -> {
                    if (callback != null) {
                        callback.onError(ErrorCode.RC_NET_UNAVAILABLE);
                    }
                });
            }
        });
    }

    // ---------------------------------------------------------------- local store (answered at once)

    public void getConversationList(ResultCallback<List<Conversation>> callback, Conversation.ConversationType... types) {
        MessageStore store = store();
        answer(callback, store == null ? new ArrayList<>() : store.getConversations(types));
    }

    /** The title and portrait a conversation shows (the kit gives its user and group infos' names). */
    public void updateConversationInfo(Conversation.ConversationType type, String targetId, String title, String portrait,
                                       ResultCallback<Boolean> callback) {
        MessageStore store = store();
        if (store != null) {
            store.setInfo(type, targetId, title, portrait);
        }
        answer(callback, store != null);
    }

    public void getConversation(Conversation.ConversationType type, String targetId, ResultCallback<Conversation> callback) {
        MessageStore store = store();
        answer(callback, store == null ? null : store.getConversation(type, targetId));
    }

    /**
     * Up to count messages older than oldestMessageId (-1: the newest ones), newest first.
     */
    public void getHistoryMessages(Conversation.ConversationType type, String targetId, int oldestMessageId, int count,
                                   ResultCallback<List<Message>> callback) {
        MessageStore store = store();
        List<Message> all = store == null ? new ArrayList<>() : store.getMessages(type, targetId);
        List<Message> result = new ArrayList<>();
        for (int i = all.size() - 1; i >= 0 && result.size() < count; i--) {
            Message m = all.get(i);
            if (oldestMessageId <= 0 || m.getMessageId() < oldestMessageId) {
                result.add(m);
            }
        }
        answer(callback, result);
    }

    public void getLatestMessages(Conversation.ConversationType type, String targetId, int count, ResultCallback<List<Message>> callback) {
        getHistoryMessages(type, targetId, -1, count, callback);
    }

    public void getMessage(int messageId, ResultCallback<Message> callback) {
        MessageStore store = store();
        answer(callback, store == null ? null : store.getMessage(messageId));
    }

    public void getTotalUnreadCount(ResultCallback<Integer> callback) {
        MessageStore store = store();
        answer(callback, store == null ? 0 : store.unreadCount());
    }

    public void getUnreadCount(ResultCallback<Integer> callback, Conversation.ConversationType... types) {
        MessageStore store = store();
        answer(callback, store == null ? 0 : store.unreadCount(types));
    }

    public void getUnreadCount(Conversation.ConversationType type, String targetId, ResultCallback<Integer> callback) {
        MessageStore store = store();
        Conversation c = store == null ? null : store.getConversation(type, targetId);
        answer(callback, c == null ? 0 : c.getUnreadMessageCount());
    }

    public void clearMessagesUnreadStatus(Conversation.ConversationType type, String targetId, ResultCallback<Boolean> callback) {
        MessageStore store = store();
        boolean had = store != null && store.clearUnread(type, targetId);
        if (had) {
            notifyObservers(type, targetId);
        }
        // read: a received burn-after-reading message is deleted its burn time later, as the kit does
        for (Message m : store == null ? new ArrayList<Message>() : store.getMessages(type, targetId)) {
            if (m.getMessageDirection() == Message.MessageDirection.RECEIVE && m.getContent() != null
                    && m.getContent().isDestruct() && burning.add(m)) {
                new Handler(Looper.getMainLooper()).postDelayed(() -> {
                    for (Message gone : store.delete(new int[]{m.getMessageId()})) {
                        notifyObservers(gone.getConversationType(), gone.getTargetId());
                    }
                }, m.getContent().getDestructTime() * 1000);
            }
        }
        answer(callback, store != null);
    }

    /** Deletes messages from the local store. */
    public void deleteMessages(int[] messageIds, ResultCallback<Boolean> callback) {
        MessageStore store = store();
        List<Message> removed = store == null || messageIds == null ? new ArrayList<>() : store.delete(messageIds);
        for (Message m : removed) {
            notifyObservers(m.getConversationType(), m.getTargetId());
        }
        answer(callback, !removed.isEmpty());
    }

    /** Deletes every local message of a conversation. */
    public void deleteMessages(Conversation.ConversationType type, String targetId, ResultCallback<Boolean> callback) {
        clearMessages(type, targetId, callback);
    }

    public void clearMessages(Conversation.ConversationType type, String targetId, ResultCallback<Boolean> callback) {
        MessageStore store = store();
        boolean done = store != null && store.clearMessages(type, targetId);
        notifyObservers(type, targetId);
        answer(callback, done);
    }

    /** Deletes the messages on the backend (what it still holds for this user) and then locally. */
    public void deleteRemoteMessages(Conversation.ConversationType type, String targetId, Message[] messages, OperationCallback callback) {
        ServerLink l = link;
        if (l == null || messages == null || messages.length == 0) {
            onMain(() -> {
                if (callback != null) {
                    callback.onError(l == null ? ErrorCode.IPC_DISCONNECT : ErrorCode.PARAMETER_ERROR);
                }
            });
            return;
        }
        JSONObject body = new JSONObject();
        JSONArray uids = new JSONArray();
        int[] ids = new int[messages.length];
        for (int i = 0; i < messages.length; i++) {
            ids[i] = messages[i].getMessageId();
            if (messages[i].getUId() != null) {
                uids.put(messages[i].getUId());
            }
        }
        try {
            body.put("type", type.getValue());
            body.put("targetId", targetId);
            body.put("uids", uids);
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
        worker.execute(() -> {
            try {
                l.post("im/messages/delete", body, 10000);
                onMain(() -> {
                    deleteMessages(ids, null);
                    if (callback != null) {
                        callback.onSuccess();
                    }
                });
            } catch (ServerLink.RefusedException e) {
                onMain(() -> {
                    if (callback != null) {
                        callback.onError(ErrorCode.valueOf(e.code));
                    }
                });
            } catch (IOException e) {
                onMain(() -> {
                    if (callback != null) {
                        callback.onError(ErrorCode.RC_NET_UNAVAILABLE);
                    }
                });
            }
        });
    }

    public void removeConversation(Conversation.ConversationType type, String targetId, ResultCallback<Boolean> callback) {
        MessageStore store = store();
        boolean done = store != null && store.removeConversation(type, targetId);
        notifyObservers(type, targetId);
        answer(callback, done);
    }

    public void setConversationToTop(Conversation.ConversationType type, String targetId, boolean isTop, ResultCallback<Boolean> callback) {
        MessageStore store = store();
        boolean done = store != null && store.setTop(type, targetId, isTop);
        notifyObservers(type, targetId);
        answer(callback, done);
    }

    // ---------------------------------------------------------------- helpers

    private <T> void answer(ResultCallback<T> callback, T value) {
        if (callback == null) {
            return;
        }
        if (store() == null && currentUserId == null) {
            onMain(() -> callback.onError(ErrorCode.IPC_DISCONNECT));
        } else {
            onMain(() -> callback.onSuccess(value));
        }
    }

    private void notifyObservers(Conversation.ConversationType type, String targetId) {
        onMain(() -> {
            for (MessageStore.Observer o : observers) {
                o.onChanged(type, targetId);
            }
        });
    }

    /** Runs on the main thread: at once when already there, else posted. */
    private void onMain(Runnable r) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            r.run();
        } else {
            synchronized (this) {
                if (mainHandler == null) {
                    mainHandler = new Handler(Looper.getMainLooper());
                }
            }
            mainHandler.post(r);
        }
    }
}
