package com.google.android.gms.ads.appopen;


import com.google.android.gms.ads.AdLoadCallback;
import android.content.Context;

import com.google.android.gms.ads.AdRequest;

import com.google.android.gms.internal.ads.FullScreenAdLoader;

/**
 * Stand-in for the Google Mobile Ads SDK's background app-open load (not served here): starts the
 * same load from the executor it runs on.
 */
public final class AppOpenAdLoadTask implements Runnable {
    public final Context context;
    public final String adUnitId;
    public final AdRequest request;
    public final AdLoadCallback callback;
    public final int kind;

    public AppOpenAdLoadTask(Context context, String adUnitId, AdRequest request, AdLoadCallback callback, int kind) {
        this.context = context;
        this.adUnitId = adUnitId;
        this.request = request;
        this.callback = callback;
        this.kind = kind;
    }

    @Override
    public void run() {
        new FullScreenAdLoader(context, adUnitId, request.builder, 3, callback).load();
    }
}
