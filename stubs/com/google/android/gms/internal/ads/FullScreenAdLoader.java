package com.google.android.gms.internal.ads;


import com.google.android.gms.ads.appopen.AppOpenAd;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdLoadCallback;

import com.google.android.gms.ads.interstitial.InterstitialAd;


import com.google.android.gms.ads.LoadAdError;

/**
 * Stand-in for the Google Mobile Ads SDK's full-screen ad loader (not served here). No network is
 * called: load() answers on the main thread with a new ad of the format (3 app-open, otherwise
 * interstitial), or with a load error when the ad unit id is empty.
 */
public final class FullScreenAdLoader {
    public final Context context;
    public final String adUnitId;
    public final AdRequest.Builder request;
    public final int format;
    public final AdLoadCallback callback;

    public FullScreenAdLoader(Context context, String adUnitId, AdRequest.Builder request, int format, AdLoadCallback callback) {
        this.context = context;
        this.adUnitId = adUnitId;
        this.request = request;
        this.format = format;
        this.callback = callback;
    }

    public void load() {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (adUnitId.isEmpty()) {
                callback.onAdFailedToLoad(new LoadAdError(1, "Invalid ad unit ID."));
            } else {
                callback.onAdLoaded(format == 3 ? new AppOpenAd() : new InterstitialAd());
            }
        });
    }
}
