/*
 * Receives a period's prepared notice and its requests to keep loading.
 */
package com.google.android.gms.internal.ads;

/**
 * Callbacks of a media period.
 */
public interface MediaPeriodCallback {
    void onContinueLoadingRequested(SequenceableLoader source);

    void onPrepared(MediaPeriod source);
}
