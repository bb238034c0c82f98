package com.google.android.gms.internal.ads;

import android.content.Context;

/**
 * Stand-in for the Google Mobile Ads SDK's flag registry (not served here). All flags are off, so
 * loads and initialisation run on the calling thread and no event is logged.
 */
public final class L7 {
    public static final H7 A6 = new H7(false);
    public static final H7 Ka = new H7(false);
    public static final H7 La = new H7(false);

    /** The flags have fixed values here, so there is nothing to read from the context. */
    public static void a(Context context) {
    }
}
