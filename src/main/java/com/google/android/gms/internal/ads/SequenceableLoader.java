package com.google.android.gms.internal.ads;

/**
 * A source of loads; ClippingMediaPeriod hands itself to MediaPeriodCallback.onContinueLoadingRequested as one.
 */
public interface SequenceableLoader {
}
