package com.google.android.gms.ads;

import com.google.android.gms.ads.LoadAdError;

/**
 * Stand-in for the Google Mobile Ads SDK's ad load callback (not served here): onAdFailedToLoad on failure, onAdLoaded with
 * the loaded ad.
 */
public abstract class AdLoadCallback {
    public void onAdFailedToLoad(LoadAdError loadAdError) {
    }

    public void onAdLoaded(Object ad) {
    }
}
