/*
 * Sits between the player and a child media period and clips the child at an end position. Calls
 * from the player are forwarded to mediaPeriod: sample streams are unwrapped on the way down and
 * rewrapped in ClippingSampleStream on the way back, and the positions the child returns are
 * checked against endUs. The child reports to this object, which relays to the callback stored by
 * prepare(), so prepare() must run before the child reports anything. The pending discontinuity
 * field ties the first track selection, seeking and readDiscontinuity together.
 */
package com.google.android.gms.internal.ads;

/**
 * Wraps mediaPeriod and clips what it reports at endUs, unless endUs is Long.MIN_VALUE. It passes
 * its own callbacks on to callback, reporting itself as the source.
 */
public final class ClippingMediaPeriod implements MediaPeriod, MediaPeriodCallback {
    /**
     * Only prepare() sets this, and both onPrepared and onContinueLoadingRequested read it.
     */
    public MediaPeriodCallback callback;
    public final MediaPeriod mediaPeriod;
    /**
     * Indexed like the streams array passed to the last selectTracks call, with null where that
     * slot has no stream.
     */
    public ClippingSampleStream[] sampleStreams;
    // Pending discontinuity position; -9223372036854775807L means none is pending.
    public long pendingInitialDiscontinuityPositionUs;
    // End position, or Long.MIN_VALUE when the period is not clipped at the end.
    public long endUs;

    /**
     * The pending position starts at 0 rather than the "none" value, so
     * isPendingInitialDiscontinuity() is true and the first readDiscontinuity() call reports a
     * discontinuity at 0.
     */
    public ClippingMediaPeriod(ChildMediaPeriod period, long endPosition) {
        mediaPeriod = period;
        // An empty array, not null, lets seekToUs run its loop before any selection.
        sampleStreams = new ClippingSampleStream[0];
        pendingInitialDiscontinuityPositionUs = 0L;
        endUs = endPosition;
    }

    @Override
    public final void reevaluateBuffer(long position) {
        mediaPeriod.reevaluateBuffer(position);
    }

    @Override
    public final long selectTracks(ExoTrackSelection[] selections, boolean[] mayRetainFlags, SampleStream[] streams, boolean[] resetFlags, long position) {
        // The previous wrapper array is dropped. A wrapper survives only because the caller passes
        // it back in streams, which become the new entries below.
        sampleStreams = new ClippingSampleStream[streams.length];
        SampleStream[] childStreams = new SampleStream[streams.length];
        for (int index = 0; index < streams.length; index++) {
            // Every non-null incoming stream must be a ClippingSampleStream, or the cast throws. The
            // child period only ever sees the unwrapped streams.
            ClippingSampleStream wrapped = (ClippingSampleStream) streams[index];
            sampleStreams[index] = wrapped;
            childStreams[index] = wrapped != null ? wrapped.childStream : null;
        }
        // The child receives only raw child streams and writes the streams it chooses back into
        // childStreams, which the second loop reads.
        long enablePosition = mediaPeriod.selectTracks(selections, mayRetainFlags, childStreams, resetFlags, position);
        // With a discontinuity still pending, a request at 0 must come back as exactly 0.
        long expectedPosition = isPendingInitialDiscontinuity() && position == 0L ? 0L : position;
        // expectedPosition was computed before this clear, so it still saw the state from before
        // this selection. From here on, nothing is pending.
        pendingInitialDiscontinuityPositionUs = -9223372036854775807L;
        // Passes when the child returns the expected position, or any position from 0 to endUs.
        // Example: with endUs=5000, a request at 3000 accepts a return of 4000, but a return of
        // 6000 fails.
        Assertions.checkState(enablePosition == expectedPosition
                || (enablePosition >= 0L && (endUs == Long.MIN_VALUE || enablePosition <= endUs)));
        // An existing wrapper is kept only while it still wraps the same child stream, so its
        // state survives reselection. A new child stream gets a fresh ClippingSampleStream.
        for (int index = 0; index < streams.length; index++) {
            SampleStream child = childStreams[index];
            if (child == null) {
                sampleStreams[index] = null;
            } else if (sampleStreams[index] == null || sampleStreams[index].childStream != child) {
                sampleStreams[index] = new ClippingSampleStream(this, child);
            }
            // The caller's array is overwritten with wrappers, so the player only ever holds
            // ClippingSampleStream objects, as the cast at the start of the next call expects.
            streams[index] = sampleStreams[index];
        }
        // The child's position is returned unclipped; the assertion above is its only bound.
        return enablePosition;
    }

    @Override
    public final void discardBuffer(long position) {
        mediaPeriod.discardBuffer(position);
    }

    @Override
    public final void prepare(MediaPeriodCallback callback, long position) {
        // The callback is stored before the child is prepared, because the child may report to
        // this object, which forwards to the callback.
        this.callback = callback;
        // Passing this instead of the callback sends the child's reports here first, so that they
        // can be relayed with this period as the source.
        mediaPeriod.prepare(this, position);
    }

    @Override
    public final long getNextLoadPositionUs() {
        long nextLoadPosition = mediaPeriod.getNextLoadPositionUs();
        // A load position at or past endUs is reported as Long.MIN_VALUE, the same value the child
        // uses once it has nothing more to load.
        if (nextLoadPosition != Long.MIN_VALUE && (endUs == Long.MIN_VALUE || nextLoadPosition < endUs)) {
            // Example: with endUs=10000, a child at 8000 returns 8000, and a child at 10000
            // returns Long.MIN_VALUE.
            return nextLoadPosition;
        }
        return Long.MIN_VALUE;
    }

    @Override
    public final void onContinueLoadingRequested(SequenceableLoader source) {
        MediaPeriodCallback callback = this.callback;
        // getClass() acts as a null check: this throws if prepare() has not yet stored a callback.
        callback.getClass();
        // Reports this period rather than the child, so the player sees a single period.
        callback.onContinueLoadingRequested(this);
    }

    @Override
    public final TrackGroupArray getTrackGroups() {
        // Track groups come from the child unchanged; clipping does not alter them.
        return mediaPeriod.getTrackGroups();
    }

    @Override
    public final long getAdjustedSeekPositionUs(long position, SeekParameters range) {
        if (position != 0L) {
            // A position of 0 returns 0 without asking the child. Example: endUs=10000,
            // position=4000, toleranceAfterUs=9000 gives end=min(9000, 6000)=6000.
            long start = Math.max(0L, Math.min(range.toleranceBeforeUs, position));
            // With no end, the room after position is unbounded. Otherwise it is endUs minus
            // position, which turns negative past endUs; the max below then lifts the result to 0.
            long limit = endUs == Long.MIN_VALUE ? Long.MAX_VALUE : endUs - position;
            long end = Math.max(0L, Math.min(range.toleranceAfterUs, limit));
            // The caller's range object is passed through unchanged when clamping altered neither
            // bound.
            SeekParameters adjusted = start != range.toleranceBeforeUs || end != range.toleranceAfterUs ? new SeekParameters(start, end) : range;
            return mediaPeriod.getAdjustedSeekPositionUs(position, adjusted);
        }
        return 0L;
    }

    @Override
    public final long getBufferedPositionUs() {
        long bufferedPosition = mediaPeriod.getBufferedPositionUs();
        // Same end rule as getNextLoadPositionUs. Example: with endUs=10000, a child buffered to
        // 12000 returns Long.MIN_VALUE, as a child at its own end would.
        if (bufferedPosition != Long.MIN_VALUE && (endUs == Long.MIN_VALUE || bufferedPosition < endUs)) {
            return bufferedPosition;
        }
        return Long.MIN_VALUE;
    }

    @Override
    public final long readDiscontinuity() {
        // Right after construction the pending value is 0. The first call clears it, asks the
        // child, and returns the child's position if the child reported one, else 0. Later calls
        // return the child's value directly.
        if (isPendingInitialDiscontinuity()) {
            long pendingPosition = pendingInitialDiscontinuityPositionUs;
            pendingInitialDiscontinuityPositionUs = -9223372036854775807L;
            // The pending position is cleared before this call, so the call goes straight to the
            // child branch. A child discontinuity takes priority over the pending one.
            long childDiscontinuity = readDiscontinuity();
            return childDiscontinuity != -9223372036854775807L ? childDiscontinuity : pendingPosition;
        }
        // The none value is one more than Long.MIN_VALUE, so it stays distinct from the
        // end-of-source value that the other getters use.
        long discontinuity = mediaPeriod.readDiscontinuity();
        if (discontinuity == -9223372036854775807L) {
            return -9223372036854775807L;
        }
        // A reported discontinuity must be at least 0 and no later than endUs, or checkState
        // throws IllegalStateException.
        Assertions.checkState(discontinuity >= 0L);
        Assertions.checkState(endUs == Long.MIN_VALUE || discontinuity <= endUs);
        return discontinuity;
    }

    @Override
    public final void maybeThrowPrepareError() {
        mediaPeriod.maybeThrowPrepareError();
    }

    @Override
    public final long seekToUs(long position) {
        // A seek cancels any pending initial discontinuity, so readDiscontinuity afterwards
        // reports only the child's discontinuities.
        pendingInitialDiscontinuityPositionUs = -9223372036854775807L;
        for (ClippingSampleStream stream : sampleStreams) {
            if (stream != null) {
                // Every wrapped stream has its sentEos flag reset before the child seeks.
                stream.sentEos = false;
            }
        }
        long seekPosition = mediaPeriod.seekToUs(position);
        // Same bounds rule as selectTracks, without the pending case: the result must equal
        // position or lie from 0 to endUs.
        Assertions.checkState(seekPosition == position
                || (seekPosition >= 0L && (endUs == Long.MIN_VALUE || seekPosition <= endUs)));
        return seekPosition;
    }

    @Override
    public final boolean continueLoading(LoadingInfo info) {
        // Loading itself is not clipped here; getNextLoadPositionUs is where the end takes effect.
        return mediaPeriod.continueLoading(info);
    }

    @Override
    public final void onPrepared(MediaPeriod source) {
        MediaPeriodCallback callback = this.callback;
        // Throws if onPrepared arrives before prepare() has stored the callback.
        callback.getClass();
        // The player is told that this wrapper, not the child, is prepared.
        callback.onPrepared(this);
    }

    /**
     * True from construction until the first selectTracks, seekToUs or readDiscontinuity call
     * clears the pending value.
     */
    public final boolean isPendingInitialDiscontinuity() {
        return pendingInitialDiscontinuityPositionUs != -9223372036854775807L;
    }

    @Override
    public final boolean isLoading() {
        return mediaPeriod.isLoading();
    }
}
