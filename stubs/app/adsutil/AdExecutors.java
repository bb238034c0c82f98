package app.adsutil;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

/**
 * Stand-in for the Google Mobile Ads SDK's executors (not served here).
 */
public final class AdExecutors {
    public static final Executor bgExecutor = Executors.newSingleThreadExecutor();
    public static final Executor sharedExecutor = Executors.newCachedThreadPool();
}
