package com.google.android.gms.internal.ads;

/**
 * Stand-in for the Google Mobile Ads SDK's threading flags (not served here): initInBackground and initOnSharedExecutor move
 * initialisation off the calling thread, loadInBackground moves ad loads off it; all are off.
 */
public final class ThreadingFlags {
    public static final Flag initInBackground = new Flag(false);
    public static final Flag initOnSharedExecutor = new Flag(false);
    public static final Flag loadInBackground = new Flag(false);
}
