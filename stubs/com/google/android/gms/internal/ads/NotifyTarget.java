package com.google.android.gms.internal.ads;

/**
 * Stand-in for a Google Mobile Ads SDK internal (not served here): a target that TargetNotifier
 * notifies.
 */
public interface NotifyTarget {
    void onNotify();
}
