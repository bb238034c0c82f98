package com.google.android.gms.internal.ads;

/**
 * A range of two positions, a and b.
 */
public final class rH {
    public final long a;
    public final long b;

    public rH(long a, long b) {
        this.a = a;
        this.b = b;
    }
}
