package com.calridex.microkernel.im;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.calridex.microkernel.common.ResultCallback;
import com.calridex.microkernel.microkernel.model.MicroUserCacheInfo;
import com.calridex.microkernel.microkernel.sp.MicroUserCache;
import com.calridex.microkernel.model.UserCacheInfo;
import com.calridex.microkernel.sp.UserCache;

import org.robolectric.RuntimeEnvironment;

import java.util.concurrent.Callable;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.BooleanSupplier;

import io.rong.imlib.IRongCallback;
import io.rong.imkit.RongIM;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;
import io.rong.imlib.model.MessageContent;
import standin.backend.Backend;

/** The stand-in backend on a free loopback port, the IM set up against it as the app does, and waits. */
final class ImTestSupport {
    final Backend backend;

    ImTestSupport() throws Exception {
        backend = Backend.start(0);
        System.setProperty("microkernel.backend.url", backend.baseUrl());
        IMManager.getInstance().init(RuntimeEnvironment.getApplication());
    }

    void stop() {
        IMManager.getInstance().logout();
        backend.stop();
        System.clearProperty("microkernel.backend.url");
    }

    /** Logs in as userId with the token the backend issues (as the login route does); returns the token. */
    String connectAs(String userId) {
        String token = backend.issueToken(userId);
        AtomicReference<String> connected = new AtomicReference<>();
        IMManager.getInstance().connectIM(token, false, new ResultCallback<String>() {
            @Override
            public void onSuccess(String id) {
                connected.set(id);
            }

            @Override
            public void onFail(int errorCode) {
                connected.set("failed " + errorCode);
            }
        });
        waitFor(() -> connected.get() != null);
        assertTrue(connected.get(), userId.equals(connected.get()));
        // kept as the login keeps them, for the screens that read the signed-in user
        MicroUserCacheInfo info = new MicroUserCacheInfo();
        info.setId(userId);
        info.setChatId(userId);
        info.setAccessToken(token);
        new MicroUserCache(RuntimeEnvironment.getApplication()).saveMicroUserCache(info);
        new UserCache(RuntimeEnvironment.getApplication()).saveUserCache(new UserCacheInfo(userId, token, "", ""));
        return token;
    }

    Message send(Conversation.ConversationType type, String targetId, MessageContent content) {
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
        waitFor(() -> sent.get() != null);
        return sent.get();
    }

    /** Runs a database call off the main thread (Room refuses the main thread) and returns its result. */
    static <T> T offMain(Callable<T> call) throws Exception {
        AtomicReference<Object> result = new AtomicReference<>();
        Thread thread = new Thread(() -> {
            try {
                result.set(call.call());
            } catch (Exception e) {
                result.set(e);
            }
        });
        thread.start();
        thread.join(10000);
        if (result.get() instanceof Exception) {
            throw (Exception) result.get();
        }
        @SuppressWarnings("unchecked") T t = (T) result.get();
        return t;
    }

    static <T> T ask(java.util.function.Consumer<RongIMClient.ResultCallback<T>> call) {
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
        waitFor(done::get);
        return result.get();
    }

    /** Lets the main looper run (the IM delivers there) until the condition holds, at most 10 s. */
    static void waitFor(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out");
            }
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }
}
