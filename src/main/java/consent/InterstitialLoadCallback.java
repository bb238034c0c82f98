/*
 * Handles the outcome of an interstitial load. A failure is only logged. A success installs a
 * full-screen callback on the ad and then stores the ad in the shared CompatUtils.interstitialAd
 * slot.
 */
package consent;

import com.google.android.gms.ads.interstitial.InterstitialAd;

import app.common.AppHelpers;
import com.google.android.gms.ads.AdError;

import com.google.android.gms.ads.AdLoadCallback;

import support.compat.CompatUtils;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.FullScreenContentCallback;

/**
 * Keeps a loaded interstitial in CompatUtils.interstitialAd for MainActivity's next counted resume. A
 * shown ad is spent, so it leaves the cache when it closes or fails to show.
 */
public final class InterstitialLoadCallback extends AdLoadCallback {
    @Override
    public final void onAdFailedToLoad(LoadAdError loadAdError) {
        AppHelpers.logError("Interstitial failed to load: " + loadAdError.message);
    }

    @Override
    public final void onAdLoaded(Object obj) {
        InterstitialAd ad = (InterstitialAd) obj;
        // The callback is attached before the ad is cached, so it is already in place by the time
        // anything can read the slot and show the ad.
        ad.fullScreenContentCallback = new FullScreenContentCallback() {
            @Override
            public void onAdDismissedFullScreenContent() {
                CompatUtils.interstitialAd = null;
            }

            @Override
            public void onAdFailedToShowFullScreenContent(AdError adError) {
                CompatUtils.interstitialAd = null;
            }
        };
        // A newer load overwrites any ad already cached here.
        CompatUtils.interstitialAd = ad;
        AppHelpers.logDebug("Interstitial loaded.");
    }
}
