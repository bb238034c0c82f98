package com.google.android.gms.internal.ads;

/**
 * The media period ClippingMediaPeriod is built around.
 */
public interface ChildMediaPeriod extends MediaPeriod {
}
