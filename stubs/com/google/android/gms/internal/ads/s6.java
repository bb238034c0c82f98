package com.google.android.gms.internal.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import F1.b_2;

import adcache.SharedCache;

import recycler.LayoutParamsHelper;

import t1.j_2;

/**
 * Stand-in for the Google Mobile Ads SDK's full-screen ad loader (not served here). No network is
 * called: a() answers on the main thread with a new ad of the format (3 app-open, otherwise
 * interstitial), or with a load error when the ad unit id is empty.
 */
public final class s6 {
    public final Context context;
    public final String adUnitId;
    public final LayoutParamsHelper request;
    public final int format;
    public final b_2 callback;

    public s6(Context context, String adUnitId, LayoutParamsHelper request, int format, b_2 callback) {
        this.context = context;
        this.adUnitId = adUnitId;
        this.request = request;
        this.format = format;
        this.callback = callback;
    }

    public void a() {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (adUnitId.isEmpty()) {
                callback.c(new j_2(1, "Invalid ad unit ID."));
            } else {
                callback.f(format == 3 ? new i6() : new SharedCache());
            }
        });
    }
}
