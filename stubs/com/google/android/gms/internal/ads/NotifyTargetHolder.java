package com.google.android.gms.internal.ads;

/**
 * Stand-in for a Google Mobile Ads SDK internal (not served here): holds the target that
 * TargetNotifier notifies for kinds other than 0 and 1.
 */
public class NotifyTargetHolder {
    public NotifyTarget target;
}
