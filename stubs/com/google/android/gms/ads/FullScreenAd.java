package com.google.android.gms.ads;


import com.google.android.gms.ads.FullScreenContentCallback;
import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.AdError;

/**
 * Stand-in for a Google Mobile Ads SDK full-screen ad (not served here). Showing it calls the shown
 * callback at once and the dismissed callback when its display time is over; an ad shows only
 * once, a second show fails to show.
 */
public class FullScreenAd {
    public static final long DISPLAY_MILLIS = 3000L;

    public FullScreenContentCallback fullScreenContentCallback;
    public boolean shown;

    /**
     * The activity is ignored here.
     */
    public void show(Activity activity) {
        Handler handler = new Handler(Looper.getMainLooper());
        if (shown) {
            handler.post(() -> {
                if (fullScreenContentCallback != null) {
                    fullScreenContentCallback.onAdFailedToShowFullScreenContent(new AdError(1, "The ad has already been shown."));
                }
            });
            return;
        }
        shown = true;
        handler.post(() -> {
            if (fullScreenContentCallback != null) {
                fullScreenContentCallback.onAdShowedFullScreenContent();
            }
        });
        // The SDK dismisses when the user closes the ad; this stub dismisses by itself after
        // DISPLAY_MILLIS.
        handler.postDelayed(() -> {
            if (fullScreenContentCallback != null) {
                fullScreenContentCallback.onAdDismissedFullScreenContent();
            }
        }, DISPLAY_MILLIS);
    }
}
