package com.calridex.microkernel.financial;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.lifecycle.ViewModelProvider;

import org.junit.rules.ExternalResource;

import java.lang.reflect.Field;
import java.util.function.BooleanSupplier;

import standin.backend.Backend;

/** The stand-in backend on a free loopback port for the length of a test, the app's backend setting pointed at it. */
public class FinancialServer extends ExternalResource {
    private static final String BACKEND_URL_PROPERTY = "microkernel.backend.url";
    private static final long TIMEOUT_MS = 20_000;

    private Backend backend;

    @Override
    protected void before() throws Throwable {
        // The screens' view models come from AndroidViewModelFactory.getInstance(application), a
        // process-wide singleton that would keep an earlier test's Application (and its login).
        Field factory = ViewModelProvider.AndroidViewModelFactory.class.getDeclaredField("sInstance");
        factory.setAccessible(true);
        factory.set(null, null);
        backend = Backend.start(0);
        System.setProperty(BACKEND_URL_PROPERTY, backend.baseUrl());
    }

    @Override
    protected void after() {
        System.clearProperty(BACKEND_URL_PROPERTY);
        backend.stop();
    }

    public Backend backend() {
        return backend;
    }

    /** Runs the main looper until the condition holds (the app's answers are posted to it); fails after 20 s. */
    static void waitUntil(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + TIMEOUT_MS;
        while (!condition.getAsBoolean()) {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(10));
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
