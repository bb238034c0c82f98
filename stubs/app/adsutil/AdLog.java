package app.adsutil;

import android.util.Log;

/**
 * Stand-in for the Google Mobile Ads SDK's log (not served here).
 */
public final class AdLog {
    public static void info(String message) {
        Log.i("Ads", message);
    }

    public static void error(String message, Throwable error) {
        Log.e("Ads", message, error);
    }
}
