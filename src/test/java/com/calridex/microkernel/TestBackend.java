package com.calridex.microkernel;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.lifecycle.ViewModelProvider;

import com.calridex.microkernel.net.HttpClientManager;
import com.calridex.microkernel.task.AppTask;

import org.junit.rules.ExternalResource;

import java.util.function.BooleanSupplier;

import standin.backend.Backend;

/**
 * Shared test setup: the stand-in backend on a free loopback port, with the app's one base-URL
 * setting pointed at it, for the length of a test. Use as a rule:
 * <pre>
 * &#64;Rule public TestBackend server = new TestBackend();
 * </pre>
 * and {@link #waitUntil} to let the app's network answers (which arrive on other threads and are
 * posted to the main looper) come in.
 */
public class TestBackend extends ExternalResource {
    private static final long TIMEOUT_MS = 20_000;

    private Backend backend;

    @Override
    protected void before() throws Throwable {
        // lifecycle 2.3 keeps the first Application it sees in a static factory, and AndroidViewModels
        // of later tests in the same JVM would be made with that earlier test's Application.
        java.lang.reflect.Field factory = ViewModelProvider.AndroidViewModelFactory.class.getDeclaredField("sInstance");
        factory.setAccessible(true);
        factory.set(null, null);
        // AppTask is one per process and keeps the services of the first backend it talked to.
        java.lang.reflect.Field appTask = AppTask.class.getDeclaredField("instance");
        appTask.setAccessible(true);
        appTask.set(null, null);
        backend = Backend.start(0);
        System.setProperty(HttpClientManager.BACKEND_URL_PROPERTY, backend.baseUrl());
    }

    @Override
    protected void after() {
        System.clearProperty(HttpClientManager.BACKEND_URL_PROPERTY);
        backend.stop();
    }

    public Backend backend() {
        return backend;
    }

    /** Runs the main looper until the condition holds; fails after 20 s. */
    public static void waitUntil(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + TIMEOUT_MS;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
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
}
