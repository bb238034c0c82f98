package com.google.android.gms.internal.ads;

/**
 * Stand-in for the Google Mobile Ads SDK's threading flags (not served here): a and b move
 * initialisation off the calling thread, d moves ad loads off it; all are off.
 */
public final class l8 {
    public static final H7 a = new H7(false);
    public static final H7 b = new H7(false);
    public static final H7 d = new H7(false);
}
