/*
 * Immutable pair of tolerances before and after a position, which
 * MediaPeriod.getAdjustedSeekPositionUs takes as its second argument.
 */
package com.google.android.gms.internal.ads;

/**
 * Seek tolerances before and after a position.
 */
public final class SeekParameters {
    public final long toleranceBeforeUs;
    public final long toleranceAfterUs;

    public SeekParameters(long toleranceBeforeUs, long toleranceAfterUs) {
        this.toleranceBeforeUs = toleranceBeforeUs;
        this.toleranceAfterUs = toleranceAfterUs;
    }
}
