/*
 * Declares the calls a clipping period forwards to the period it wraps: preparation reported
 * through a MediaPeriodCallback, track selection into stream slots, and then loading, buffering,
 * seeking and position queries.
 */
package com.google.android.gms.internal.ads;

/**
 * A media period, as ClippingMediaPeriod wraps and forwards it.
 */
public interface MediaPeriod extends SequenceableLoader {
    void reevaluateBuffer(long position);

    long selectTracks(ExoTrackSelection[] selections, boolean[] mayRetainFlags, SampleStream[] streams, boolean[] resetFlags, long position);

    void discardBuffer(long position);

    void prepare(MediaPeriodCallback callback, long position);

    long getNextLoadPositionUs();

    TrackGroupArray getTrackGroups();

    long getAdjustedSeekPositionUs(long position, SeekParameters range);

    long getBufferedPositionUs();

    long readDiscontinuity();

    void maybeThrowPrepareError();

    long seekToUs(long position);

    boolean continueLoading(LoadingInfo info);

    boolean isLoading();
}
