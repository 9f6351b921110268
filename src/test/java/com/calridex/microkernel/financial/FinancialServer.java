package com.calridex.microkernel.financial;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import org.junit.rules.ExternalResource;

import java.util.function.BooleanSupplier;

import standin.backend.Backend;

/** The stand-in backend on a free loopback port for the length of a test, the app's backend setting pointed at it. */
public class FinancialServer extends ExternalResource {
    private static final String BACKEND_URL_PROPERTY = "microkernel.backend.url";
    private static final long TIMEOUT_MS = 20_000;

    private Backend backend;

    @Override
    protected void before() throws Throwable {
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
