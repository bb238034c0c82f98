package com.google.android.gms.internal.ads;

/**
 * A track selection passed to a media period.
 */
public interface ExoTrackSelection {
}
