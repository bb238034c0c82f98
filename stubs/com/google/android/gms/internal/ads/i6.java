package com.google.android.gms.internal.ads;

import android.app.Activity;

import t1.FullScreenAd;

/**
 * Stand-in for the Google Mobile Ads SDK's app-open ad (not served here). b holds its callbacks and
 * b(activity) shows it.
 */
public final class i6 {
    public final FullScreenAd b = new FullScreenAd();

    public void b(Activity activity) {
        b.show(activity);
    }
}
