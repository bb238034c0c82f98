/*
 * A one-shot handoff. offer() stores the bundle and then releases a latch with a count of one.
 * await() blocks until that release or until the timeout runs out.
 */
package app.lifecycle;

import android.os.Bundle;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

/**
 * Carries one state bundle from the handler of a save event back to the saving thread.
 */
public final class SaveStateCollector {
    private final CountDownLatch delivered = new CountDownLatch(1);
    private volatile Bundle state;

    public void offer(Bundle bundle) {
        state = bundle;
        // The count-down comes after the write, so a released waiter reads the new bundle. A later
        // offer replaces the bundle, but the latch is already open.
        delivered.countDown();
    }

    /**
     * Returns the offered bundle, or null when none arrives within timeoutMillis.
     */
    public Bundle await(long timeoutMillis) {
        try {
            if (!delivered.await(timeoutMillis, TimeUnit.MILLISECONDS)) {
                return null;
            }
        } catch (InterruptedException e) {
            // The interrupt flag is restored so that the caller can still see the interruption.
            Thread.currentThread().interrupt();
            return null;
        }
        return state;
    }
}
