package com.google.android.gms.internal.ads;

/**
 * Stand-in for a Google Mobile Ads SDK internal (not served here): holds the target c that Il
 * notifies for kinds other than 0 and 1.
 */
public class Yl {
    public Hi c;
}
