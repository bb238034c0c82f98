package com.google.android.gms.internal.ads;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

/**
 * Stand-in for the Google Mobile Ads SDK's background executor (not served here).
 */
public abstract class BackgroundExecutor {
    public static final Executor executor = Executors.newSingleThreadExecutor();
}
