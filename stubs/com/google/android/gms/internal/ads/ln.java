package com.google.android.gms.internal.ads;

/**
 * Stand-in for the Google Mobile Ads SDK's ad error (not served here): a code and a message.
 */
public class ln {
    public final int a;
    public final String c;

    public ln(int code, String message) {
        this.a = code;
        this.c = message;
    }
}
