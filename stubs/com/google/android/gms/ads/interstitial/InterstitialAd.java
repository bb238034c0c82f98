package com.google.android.gms.ads.interstitial;

import android.content.Context;

import com.google.android.gms.ads.AdLoadCallback;

import com.google.android.gms.ads.AdRequest;

import com.google.android.gms.internal.ads.FullScreenAdLoader;

import com.google.android.gms.ads.FullScreenAd;

/**
 * Stand-in for the Google Mobile Ads SDK's interstitial ad (not served here). load() answers the
 * callback on the main thread with a new one; show(activity) shows it.
 */
public class InterstitialAd extends FullScreenAd {
    public static void load(Context context, String adUnitId, AdRequest request, AdLoadCallback callback) {
        // Nothing is fetched over the network here, unlike the SDK.
        new FullScreenAdLoader(context, adUnitId, request.builder, 1, callback).load();
    }
}
