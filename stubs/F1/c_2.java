package F1;

import android.content.Context;

import ads.AdListenerAdapter;

import com.google.android.gms.internal.ads.s6;

/**
 * Stand-in for the Google Mobile Ads SDK's background app-open load (not served here): starts the
 * same load from the executor it runs on.
 */
public final class c_2 implements Runnable {
    public final Context context;
    public final String adUnitId;
    public final AdListenerAdapter request;
    public final b_2 callback;
    public final int kind;

    public c_2(Context context, String adUnitId, AdListenerAdapter request, b_2 callback, int kind) {
        this.context = context;
        this.adUnitId = adUnitId;
        this.request = request;
        this.callback = callback;
        this.kind = kind;
    }

    @Override
    public void run() {
        new s6(context, adUnitId, request.a, 3, callback).a();
    }
}
