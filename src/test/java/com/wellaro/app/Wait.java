/*
 * Polling helpers for tests whose replies come back on other threads: each round drains the main
 * looper's queued work and then sleeps 20 ms, so results posted back to the main thread are
 * applied before the next look.
 */
package com.wellaro.app;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.util.concurrent.Callable;

/** Runs the main looper while the app's requests come back on their own threads. */
public final class Wait {
    private Wait() {
    }

    /** Runs the main looper until the check gives a value, for at most ten seconds. */
    public static <T> T until(Callable<T> check) throws Exception {
        long end = System.currentTimeMillis() + 10000;
        while (System.currentTimeMillis() < end) {
            // Idling before the check lets any result already posted to the main thread reach the
            // views before check reads them.
            shadowOf(Looper.getMainLooper()).idle();
            T value = check.call();
            // A check counts as met when it returns any non-null value other than Boolean.FALSE,
            // so a lambda may return either a Boolean or the object it was waiting to find.
            if (value != null && !Boolean.FALSE.equals(value)) {
                return value;
            }
            Thread.sleep(20);
        }
        throw new AssertionError("timed out");
    }

    /** Runs the main looper for the given time, letting requests in flight come back. */
    public static void idle(long millis) throws InterruptedException {
        long end = System.currentTimeMillis() + millis;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
    }
}
