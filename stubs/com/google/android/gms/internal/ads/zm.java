package com.google.android.gms.internal.ads;

import android.util.Pair;

/**
 * Stand-in for the Google Mobile Ads SDK's event logger (not served here): takes an event name and
 * its arguments.
 */
public interface zm {
    void a(String event, Pair[] args);
}
