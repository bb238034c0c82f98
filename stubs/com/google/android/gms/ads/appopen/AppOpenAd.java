package com.google.android.gms.ads.appopen;

import android.app.Activity;

import com.google.android.gms.ads.FullScreenAd;

/**
 * Stand-in for the Google Mobile Ads SDK's app-open ad (not served here). fullScreenAd holds its
 * callbacks and show(activity) shows it.
 */
public final class AppOpenAd {
    public final FullScreenAd fullScreenAd = new FullScreenAd();

    public void show(Activity activity) {
        fullScreenAd.show(activity);
    }
}
