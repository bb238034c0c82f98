package app.ui;

import W1.x_2;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import app.adsutil.AdExecutors;
import app.mobileads.ClientConfig;

import com.google.android.gms.internal.ads.H7;
import com.google.android.gms.internal.ads.L7;
import com.google.android.gms.internal.ads.i6;
import com.google.android.gms.internal.ads.l8;
import com.google.android.gms.internal.ads.s6;
import com.selravo.wallpapers.wrestlingheroes.MyApplication;

import ads.AdListenerAdapter;

import consent.GoogleMobileAdsConsentManager;

import java.util.Date;

import recycler.LayoutParamsHelper;

import kotlin.jvm.internal.Intrinsics;
import app.common.AppHelpers;
import com.selravo.wallpapers.wrestlingheroes.R;

/**
 * Holds at most one app-open ad. isLoading and isShowing keep requests and shows from overlapping.
 */
public final class AppOpenAdManager {
    public final GoogleMobileAdsConsentManager consentManager;
    public final MyApplication app;
    public i6 appOpenAd = null;
    public boolean isLoading = false;
    public boolean isShowing = false;
    public long loadTime = 0;

    public AppOpenAdManager(MyApplication application) {
        this.app = application;
        Context applicationContext = application.getApplicationContext();
        Intrinsics.checkNotNullExpressionValue(applicationContext, "getApplicationContext(...)");
        // Uses the application context, so no Activity is kept by the consent manager lookup.
        this.consentManager = GoogleMobileAdsConsentManager.getInstance(applicationContext);
    }

    public final void loadAd(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        // A loaded ad older than four hours counts as expired.
        if (!this.isLoading && (this.appOpenAd == null || new Date().getTime() - this.loadTime >= 14400000L)) {
            // Set before the request starts. The load callback clears it on both success and
            // failure.
            this.isLoading = true;
            LayoutParamsHelper builder = new LayoutParamsHelper(4);
            AdListenerAdapter adRequest = new AdListenerAdapter(builder);
            String adUnitId = this.app.getString(R.string.app_open_ad_unit_id);
            AppOpenAdLoadCallback loadCallback = new AppOpenAdLoadCallback(this);

            // Callers must be on the main thread, as the check message states.
            x_2.f(adUnitId, "adUnitId cannot be null.");

            x_2.c("#008 Must be called on the main UI thread.");
            L7.a(context);
            // Depending on two flags, the request is either handed to AdExecutors.bgExecutor or started
            // directly. Both paths report to the same loadCallback.
            if (((Boolean) l8.d.s()).booleanValue()) {
                H7 key = L7.La;
                if (((Boolean) ClientConfig.instance.flagReader.read(key)).booleanValue()) {
                    AdExecutors.bgExecutor.execute(new F1.c_2(context, adUnitId, adRequest, loadCallback, 10));
                    return;
                }
            }
            new s6(context, adUnitId, adRequest.a, 3, loadCallback).a();
        }
    }

    /**
     * Shows the ad if one is loaded and younger than four hours (14,400,000 ms = 4 × 3600 × 1000).
     * Otherwise it calls onDismiss right away and may start a new load.
     */
    public final void showAd(Activity activity, AdDismissListener onDismiss) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        // A second call while an ad is showing returns without calling onDismiss.
        if (this.isShowing) {
            AppHelpers.logDebug("The app open ad is already showing.");
            return;
        }
        if (this.appOpenAd != null) {
            if (new Date().getTime() - this.loadTime < 14400000L) {
                AppHelpers.logDebug("Will show open ad.");
                i6 ad = this.appOpenAd;
                if (ad != null) {
                    AppOpenAdContentCallback contentCallback = new AppOpenAdContentCallback(this, onDismiss, activity, this.app);
                    // The content callback is attached before the ad is shown, so dismissal
                    // reaches onDismiss.
                    ad.b.i = contentCallback;
                }
                // isShowing and the overlay are set before showing, so an overlapping call is
                // rejected.
                this.isShowing = true;
                if (activity instanceof OverlayActivity) {
                    View view = ((OverlayActivity) activity).overlay;
                    if (view != null) {
                        view.setVisibility(View.VISIBLE);
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("overlay");
                        throw null;
                    }
                }
                i6 adToShow = this.appOpenAd;
                if (adToShow != null) {
                    adToShow.b(activity);
                    return;
                }
                return;
            }
        }
        // Reached with no ad or with an expired one. The caller is still released through
        // onDismiss.
        AppHelpers.logDebug("The app open ad is not ready yet.");
        onDismiss.onDismiss();
        if (this.consentManager.consentInformation.canRequestAds()) {
            loadAd(activity);
        }
    }
}
