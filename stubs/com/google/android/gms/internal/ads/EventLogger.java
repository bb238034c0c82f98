package com.google.android.gms.internal.ads;

import android.util.Pair;

/**
 * Stand-in for the Google Mobile Ads SDK's event logger (not served here): takes an event name and
 * its arguments.
 */
public interface EventLogger {
    void logEvent(String event, Pair[] args);
}
