package com.google.android.gms.internal.ads;

/**
 * Stand-in for the Google Mobile Ads SDK's ad load result (not served here).
 */
public interface AdLoadResult {
}
