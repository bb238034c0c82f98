package com.google.android.gms.internal.ads;

import android.content.Context;

/**
 * Stand-in for the Google Mobile Ads SDK's flag registry (not served here). All flags are off, so
 * loads and initialisation run on the calling thread and no event is logged.
 */
public final class Flags {
    public static final Flag logEvents = new Flag(false);
    public static final Flag initOnExecutor = new Flag(false);
    public static final Flag appOpenLoadInBackground = new Flag(false);

    /** The flags have fixed values here, so there is nothing to read from the context. */
    public static void initialize(Context context) {
    }
}
