package com.google.android.gms.internal.ads;

/**
 * Loading information passed to a media period.
 */
public interface LoadingInfo {
}
