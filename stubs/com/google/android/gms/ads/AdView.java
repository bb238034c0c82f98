package com.google.android.gms.ads;


import com.google.android.gms.ads.BaseAdView;
import android.content.Context;

/**
 * Stand-in for the Google Mobile Ads SDK's concrete banner view (not served here).
 */
public final class AdView extends BaseAdView {
    public AdView(Context context) {
        super(context);
    }
}
