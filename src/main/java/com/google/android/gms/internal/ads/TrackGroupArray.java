package com.google.android.gms.internal.ads;

/**
 * The track groups a media period reports.
 */
public interface TrackGroupArray {
}
