package com.google.android.gms.ads;



import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdRequest;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

/**
 * Stand-in for the Google Mobile Ads SDK's banner view (not served here). No network is called: a
 * load shows, on the main thread, a plain label reading "Ad" at the banner's size.
 */
public abstract class BaseAdView extends FrameLayout {
    public AdSize adSize;
    public String adUnitId;

    public BaseAdView(Context context) {
        super(context);
    }

    public void setAdSize(AdSize adSize) {
        this.adSize = adSize;
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    /**
     * Unlike the SDK, no request is sent, and an unset size or ad unit id raises no
     * IllegalStateException here.
     */
    public void loadAd(AdRequest request) {
        new Handler(Looper.getMainLooper()).post(() -> {
            float density = getResources().getDisplayMetrics().density;
            TextView label = new TextView(getContext());
            label.setText("Ad");
            label.setGravity(Gravity.CENTER);
            removeAllViews();
            addView(label, new LayoutParams(Math.round(adSize.width * density), Math.round(adSize.height * density)));
        });
    }
}
