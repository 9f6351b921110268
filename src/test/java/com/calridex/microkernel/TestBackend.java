package com.calridex.microkernel;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import butterknife.internal.DebouncingOnClickListener;

import com.calridex.microkernel.im.IMManager;
import com.calridex.microkernel.microkernel.net.util.EncryptUtil;
import com.calridex.microkernel.model.Resource;
import com.calridex.microkernel.model.Status;
import com.calridex.microkernel.net.HttpClientManager;
import com.calridex.microkernel.task.AppTask;

import org.junit.rules.ExternalResource;
import org.robolectric.RuntimeEnvironment;

import java.io.IOException;
import java.lang.reflect.Field;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.Map;
import java.util.concurrent.Callable;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.BooleanSupplier;

import standin.backend.Backend;

/**
 * Shared test setup: the stand-in backend on a free loopback port, with the app's one base-URL
 * setting pointed at it, for the length of a test. Use as a rule:
 * <pre>
 * &#64;Rule public TestBackend server = new TestBackend();
 * </pre>
 * and {@link #waitUntil} to let the app's network answers (which arrive on other threads and are
 * posted to the main looper) come in; the other waits ({@link #settle}, {@link #nextStarted},
 * {@link #await}) are built on it, and {@link #offMain} runs a database call off the main thread.
 */
public class TestBackend extends ExternalResource {
    private static final long TIMEOUT_MS = 20_000;

    private Backend backend;

    @Override
    protected void before() throws Throwable {
        backend = Backend.start(0);
        System.setProperty(HttpClientManager.BACKEND_URL_PROPERTY, backend.baseUrl());
        // Each test is a new start of the app: drop what the process keeps from an earlier test's
        // Application (androidx's static view-model factory, AppTask's services on the old backend,
        // IMManager with the earlier view models observing its connection), and let ButterKnife's
        // tap debounce go: the main-looper task that ends it may have been dropped with that test
        set(ViewModelProvider.AndroidViewModelFactory.class, "sInstance", null);
        set(AppTask.class, "instance", null);
        set(IMManager.class, "instance", null);
        set(DebouncingOnClickListener.class, "enabled", true);
    }

    private static void set(Class<?> type, String staticField, Object value) throws ReflectiveOperationException {
        Field field = type.getDeclaredField(staticField);
        field.setAccessible(true);
        field.set(null, value);
    }

    @Override
    protected void after() {
        System.clearProperty(HttpClientManager.BACKEND_URL_PROPERTY);
        backend.stop();
        // The answers still under way fail now, and their screens take them here: posted after the test, they would
        // run while the next test's application is set up, where they find none. What they do is no test's job.
        long end = System.currentTimeMillis() + 300;
        while (System.currentTimeMillis() < end) {
            try {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
                Thread.sleep(10);
            } catch (RuntimeException | InterruptedException late) {
                // the test is over
            }
        }
    }

    public Backend backend() {
        return backend;
    }

    /** What another user's app sends (a form POST, signed as EncryptUtil signs, with that user's token): the answer. */
    public String asUser(String userId, String path, Map<String, String> form) throws IOException {
        StringBuilder body = new StringBuilder();
        for (Map.Entry<String, String> field : form.entrySet()) {
            body.append(body.length() > 0 ? "&" : "").append(URLEncoder.encode(field.getKey(), StandardCharsets.UTF_8))
                    .append('=').append(URLEncoder.encode(field.getValue(), StandardCharsets.UTF_8));
        }
        return post(userId, path, "application/x-www-form-urlencoded", body.toString(), form);
    }

    /** The same with a JSON body (whose signature covers no fields). */
    public String send(String userId, String path, String json) throws IOException {
        return post(userId, path, "application/json", json, Map.of());
    }

    private String post(String userId, String path, String type, String body, Map<String, String> signed) throws IOException {
        HttpURLConnection c = (HttpURLConnection) new URL(backend.baseUrl() + path).openConnection();
        c.setRequestMethod("POST");
        c.setDoOutput(true);
        c.setRequestProperty("Content-Type", type);
        c.setRequestProperty("app_access_token", backend.issueToken(userId));
        EncryptUtil.getEncryptHeaderMap(signed).forEach(c::setRequestProperty);
        c.getOutputStream().write(body.getBytes(StandardCharsets.UTF_8));
        return new String(c.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
    }

    /**
     * waitUntil with the clock moving a frame (16 ms) more each step, so the screens' frames, animations,
     * posted delays (auto refresh) and tap debounces pass as they do on a device.
     */
    public static void settle(BooleanSupplier condition) {
        waitUntil(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
            return condition.getAsBoolean();
        });
    }

    /** Runs the main looper, its clock going on with the time waited, until the condition holds; fails after 20 s. */
    public static void waitUntil(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + TIMEOUT_MS;
        while (true) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
            if (condition.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                fail("condition not met within " + TIMEOUT_MS + " ms");
            }
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                fail("interrupted");
            }
        }
    }

    /** The next activity the app starts, once it has started one. */
    public static Intent nextStarted() {
        Intent[] started = new Intent[1];
        waitUntil(() -> (started[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null);
        return started[0];
    }

    /** The last state of the resource once it is no longer loading. */
    public static <T> Resource<T> await(LiveData<Resource<T>> live) {
        AtomicReference<Resource<T>> last = new AtomicReference<>();
        Observer<Resource<T>> observer = last::set;
        live.observeForever(observer);
        waitUntil(() -> last.get() != null && last.get().status != Status.LOADING);
        live.removeObserver(observer);
        return last.get();
    }

    /** Runs a database call off the main thread (Room refuses the main thread) and returns its result. */
    public static <T> T offMain(Callable<T> call) throws Exception {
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
}
