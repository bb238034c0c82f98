package com.google.android.gms.internal.ads;

/**
 * Callbacks of a media period.
 */
public interface YI {
    void f(wJ source);

    void n(ZI source);
}
