package com.google.android.gms.internal.ads;

/**
 * Stand-in for the Google Mobile Ads SDK's flag (not served here): a setting with its value. No
 * server configuration reaches this stand-in, so each flag keeps the value it is built with.
 */
public final class Flag {
    public final Object value;

    public Flag(Object value) {
        this.value = value;
    }

    public Object get() {
        return value;
    }
}
