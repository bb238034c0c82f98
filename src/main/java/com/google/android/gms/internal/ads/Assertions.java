/*
 * Throws IllegalStateException with no message when the condition is false, so a failure carries
 * only its stack trace.
 */
package com.google.android.gms.internal.ads;

/**
 * State checks.
 */
public abstract class Assertions {
    public static void checkState(boolean expression) {
        if (!expression) {
            throw new IllegalStateException();
        }
    }
}
