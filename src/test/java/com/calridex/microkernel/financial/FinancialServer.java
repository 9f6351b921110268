package com.calridex.microkernel.financial;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.calridex.microkernel.TestBackend;

import java.time.Duration;
import java.util.function.BooleanSupplier;

/** The stand-in backend for the length of a test (TestBackend), with a wait that lets the app's clock run. */
public class FinancialServer extends TestBackend {
    private static final long TIMEOUT_MS = 20_000;

    /**
     * Runs the main looper, its clock moving on (the screens' delayed posts and debounced taps), until
     * the condition holds; fails after 20 s.
     */
    public static void waitUntil(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + TIMEOUT_MS;
        while (!condition.getAsBoolean()) {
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
}
