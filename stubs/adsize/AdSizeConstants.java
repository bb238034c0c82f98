package adsize;

import com.google.android.gms.internal.ads.AdSizeSupport;

/**
 * Stand-in for the Google Mobile Ads SDK's shared ad size support (not served here).
 */
public final class AdSizeConstants {
    public static final AdSizeSupport sharedInstance = new AdSizeSupport();
}
