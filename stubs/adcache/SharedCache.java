package adcache;

import android.content.Context;

import F1.b_2;

import ads.AdListenerAdapter;

import com.google.android.gms.internal.ads.s6;

import t1.FullScreenAd;

/**
 * Stand-in for the Google Mobile Ads SDK's interstitial ad (not served here). load() answers the
 * callback on the main thread with a new one; show(activity) shows it.
 */
public class SharedCache extends FullScreenAd {
    public static void load(Context context, String adUnitId, AdListenerAdapter request, b_2 callback) {
        new s6(context, adUnitId, request.a, 1, callback).a();
    }
}
