package com.calridex.microkernel.im;

import static com.calridex.microkernel.TestBackend.waitUntil;
import static org.robolectric.Shadows.shadowOf;

import com.calridex.microkernel.ScreenSupport;
import com.calridex.microkernel.TestBackend;
import com.calridex.microkernel.microkernel.model.MicroUserCacheInfo;
import com.calridex.microkernel.microkernel.sp.MicroUserCache;
import com.calridex.microkernel.model.UserCacheInfo;
import com.calridex.microkernel.sp.UserCache;
import com.calridex.microkernel.ui.activity.ConversationActivity;
import com.calridex.microkernel.ui.fragment.ConversationFragmentEx;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.math.BigDecimal;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicReference;

import io.rong.imlib.IRongCallback;
import io.rong.imkit.RongIM;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;
import io.rong.imlib.model.MessageContent;
import standin.backend.FinancialRoutes;
import standin.backend.StartRoutes;

/**
 * TestBackend's rule with the IM set up against the stand-in backend as the app does (and logged out
 * after the test), and what the IM tests do besides: connect as a user (the login caches kept), the pay
 * password and money, the private chat opened, send, ask the IM.
 */
public final class ImTestSupport extends TestBackend {
    static final String PAY_PASSWORD = "135790";

    @Override
    protected void before() throws Throwable {
        super.before();
        IMManager.getInstance().init(RuntimeEnvironment.getApplication());
    }

    @Override
    protected void after() {
        IMManager.getInstance().logout();
        super.after();
    }

    /** Logs in as userId with the token the backend issues (as the login route does); returns the token. */
    public String connectAs(String userId) {
        return connectAs(userId, false);
    }

    /** connectAs, the user's pay password set or not in the cache the screens read the signed-in user from. */
    String connectAs(String userId, boolean payPassword) {
        String token = backend().issueToken(userId);
        if (!StartRoutes.state(backend()).users.containsKey(userId)) {
            ScreenSupport.addUser(backend(), userId, userId, null);
        }
        ScreenSupport.connectIm(userId, token);
        // kept as the login keeps them, for the screens that read the signed-in user
        MicroUserCacheInfo info = new MicroUserCacheInfo();
        info.setId(userId);
        info.setChatId(userId);
        info.setNickName(userId);
        info.setSetPayPwd(payPassword);
        info.setAccessToken(token);
        new MicroUserCache(RuntimeEnvironment.getApplication()).saveMicroUserCache(info);
        new UserCache(RuntimeEnvironment.getApplication()).saveUserCache(new UserCacheInfo(userId, token, "", ""));
        return token;
    }

    /** The user's pay password on the backend, and money (coin 3001) paid in through an order the payment provider reports paid. */
    void payPasswordAndMoney(String userId, String amount) {
        Map<String, String> passwords = backend().state("tradePwd", ConcurrentHashMap::new);
        passwords.put(userId, FinancialRoutes.md5x3(PAY_PASSWORD));
        FinancialRoutes.state(backend()).payOrders.put("T1", new HashMap<>(Map.of("orderNumber", "T1", "userId", userId,
                "coinId", "3001", "amount", new BigDecimal(amount), "price", new BigDecimal(amount), "paid", false)));
        FinancialRoutes.markPaid(backend(), "T1");
    }

    /** The private chat with userId as the app opens it (RongIM.startPrivateChat), created and shown. */
    static ActivityController<ConversationActivity> openChat(String userId, String title) {
        RongIM.getInstance().startPrivateChat(RuntimeEnvironment.getApplication(), userId, title);
        return Robolectric.buildActivity(ConversationActivity.class,
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()).setup();
    }

    static ConversationFragmentEx fragment(ActivityController<ConversationActivity> chat) {
        return (ConversationFragmentEx) chat.get().getSupportFragmentManager()
                .findFragmentByTag(ConversationFragmentEx.class.getName());
    }

    /** userId (the IM only, no login caches) sends content; then the IM is logged out, as before a login. */
    public Message sendAs(String userId, Conversation.ConversationType type, String targetId, MessageContent content) {
        ScreenSupport.connectIm(userId, backend().issueToken(userId));
        Message sent = send(type, targetId, content);
        IMManager.getInstance().logout();
        return sent;
    }

    public Message send(Conversation.ConversationType type, String targetId, MessageContent content) {
        AtomicReference<Message> sent = new AtomicReference<>();
        RongIM.getInstance().sendMessage(Message.obtain(targetId, type, content), null, null, new IRongCallback.ISendMessageCallback() {
            @Override
            public void onAttached(Message message) {
            }

            @Override
            public void onSuccess(Message message) {
                sent.set(message);
            }

            @Override
            public void onError(Message message, RongIMClient.ErrorCode errorCode) {
                throw new AssertionError("send failed: " + errorCode);
            }
        });
        waitUntil(() -> sent.get() != null);
        return sent.get();
    }

    public static <T> T ask(java.util.function.Consumer<RongIMClient.ResultCallback<T>> call) {
        AtomicReference<T> result = new AtomicReference<>();
        java.util.concurrent.atomic.AtomicBoolean done = new java.util.concurrent.atomic.AtomicBoolean();
        call.accept(new RongIMClient.ResultCallback<T>() {
            @Override
            public void onSuccess(T t) {
                result.set(t);
                done.set(true);
            }

            @Override
            public void onError(RongIMClient.ErrorCode e) {
                throw new AssertionError("IM call failed: " + e);
            }
        });
        waitUntil(done::get);
        return result.get();
    }
}
