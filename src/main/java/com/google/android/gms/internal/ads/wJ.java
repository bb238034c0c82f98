package com.google.android.gms.internal.ads;

/**
 * A source of loads; II hands itself to YI.f as one.
 */
public interface wJ {
}
