package com.google.android.gms.internal.ads;

/**
 * Stand-in for the Google Mobile Ads SDK's ad size support (not served here); the banner code only
 * holds it.
 */
public final class AdSizeSupport {
}
