package com.google.android.gms.internal.ads;

/**
 * A stream of a media period.
 */
public interface SampleStream {
}
