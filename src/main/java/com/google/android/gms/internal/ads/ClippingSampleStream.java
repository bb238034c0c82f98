/*
 * Pairs a child period's sample stream with the ClippingMediaPeriod that owns it and a sentEos
 * flag, which starts false.
 */
package com.google.android.gms.internal.ads;

/**
 * A stream of ClippingMediaPeriod that wraps the child period's stream childStream.
 */
public final class ClippingSampleStream implements SampleStream {
    public final ClippingMediaPeriod parent;
    public final SampleStream childStream;
    public boolean sentEos;

    public ClippingSampleStream(ClippingMediaPeriod parent, SampleStream child) {
        this.parent = parent;
        this.childStream = child;
    }
}
