package com.google.android.gms.common.internal;

import android.os.Looper;

/**
 * Stand-in for the Google Mobile Ads SDK's preconditions (not served here).
 */
public final class Preconditions {
    /**
     * Returns void; the library version returns the value.
     */
    public static void checkNotNull(Object value, Object message) {
        if (value == null) {
            throw new NullPointerException(String.valueOf(message));
        }
    }

    public static void checkMainThread(String message) {
        if (Looper.myLooper() != Looper.getMainLooper()) {
            throw new IllegalStateException(message);
        }
    }
}
