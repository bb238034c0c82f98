package com.google.android.gms.internal.ads;

/**
 * State checks.
 */
public abstract class Ou {
    public static void a0(boolean expression) {
        if (!expression) {
            throw new IllegalStateException();
        }
    }
}
