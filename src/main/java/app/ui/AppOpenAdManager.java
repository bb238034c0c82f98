/*
 * Keeps at most one app-open ad and decides when to load or show it. loadAd starts a request only
 * when none is in flight and the held ad is missing or four hours old; AppOpenAdLoadCallback later
 * fills in the ad and load time. showAd displays a fresh ad with an AppOpenAdContentCallback that
 * clears the state afterward. Otherwise it calls the listener at once and tries to load. isLoading
 * and isShowing prevent overlapping loads and shows.
 */
package app.ui;

import com.google.android.gms.common.internal.Preconditions;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import app.adsutil.AdExecutors;
import app.mobileads.ClientConfig;

import com.google.android.gms.internal.ads.Flag;
import com.google.android.gms.internal.ads.Flags;
import com.google.android.gms.ads.appopen.AppOpenAd;
import com.google.android.gms.internal.ads.ThreadingFlags;
import com.google.android.gms.internal.ads.FullScreenAdLoader;
import com.selravo.wallpapers.wrestlingheroes.MyApplication;

import com.google.android.gms.ads.AdRequest;

import consent.GoogleMobileAdsConsentManager;

import java.util.Date;


import kotlin.jvm.internal.Intrinsics;
import app.common.AppHelpers;
import com.selravo.wallpapers.wrestlingheroes.R;
import com.google.android.gms.ads.appopen.AppOpenAdLoadTask;

public final class AppOpenAdManager {
    public final GoogleMobileAdsConsentManager consentManager;
    public final MyApplication app;
    public AppOpenAd appOpenAd = null;
    public boolean isLoading = false;
    public boolean isShowing = false;
    /**
     * Milliseconds since the epoch from Date.getTime, set on a successful load; 0 until then.
     */
    public long loadTime = 0;

    public AppOpenAdManager(MyApplication application) {
        this.app = application;
        Context applicationContext = application.getApplicationContext();
        Intrinsics.checkNotNullExpressionValue(applicationContext, "getApplicationContext(...)");
        this.consentManager = GoogleMobileAdsConsentManager.getInstance(applicationContext);
    }

    public final void loadAd(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        // A loaded ad older than four hours counts as expired.
        if (!this.isLoading && (this.appOpenAd == null || new Date().getTime() - this.loadTime >= 14400000L)) {
            // Set before the request so that another call before the callback arrives does
            // nothing; AppOpenAdLoadCallback clears it on either outcome.
            this.isLoading = true;
            AdRequest.Builder builder = new AdRequest.Builder(4);
            AdRequest adRequest = new AdRequest(builder);
            String adUnitId = this.app.getString(R.string.app_open_ad_unit_id);
            AppOpenAdLoadCallback loadCallback = new AppOpenAdLoadCallback(this);

            Preconditions.checkNotNull(adUnitId, "adUnitId cannot be null.");

            // Throws unless on the main thread, so loadAd must be called there, and so must showAd
            // when it falls back to loading.
            Preconditions.checkMainThread("#008 Must be called on the main UI thread.");
            Flags.initialize(context);
            // Depending on two flags, the request is either handed to AdExecutors.bgExecutor or started
            // directly. Both paths report to the same loadCallback.
            if (((Boolean) ThreadingFlags.loadInBackground.get()).booleanValue()) {
                Flag key = Flags.appOpenLoadInBackground;
                if (((Boolean) ClientConfig.instance.flagReader.read(key)).booleanValue()) {
                    AdExecutors.bgExecutor.execute(new AppOpenAdLoadTask(context, adUnitId, adRequest, loadCallback, 10));
                    return;
                }
            }
            new FullScreenAdLoader(context, adUnitId, adRequest.builder, 3, loadCallback).load();
        }
    }

    public final void showAd(Activity activity, AdDismissListener onDismiss) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        if (this.isShowing) {
            AppHelpers.logDebug("The app open ad is already showing.");
            return;
        }
        if (this.appOpenAd != null) {
            // Same four-hour cutoff as loadAd: an expired ad falls through to the not-ready
            // branch, which calls the listener and reloads.
            if (new Date().getTime() - this.loadTime < 14400000L) {
                AppHelpers.logDebug("Will show open ad.");
                AppOpenAd ad = this.appOpenAd;
                if (ad != null) {
                    AppOpenAdContentCallback contentCallback = new AppOpenAdContentCallback(this, onDismiss, activity, this.app);
                    ad.fullScreenAd.fullScreenContentCallback = contentCallback;
                }
                // Set before show so that another showAd while the ad is up returns early; the
                // content callback resets it on dismissal or failure.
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
                AppOpenAd adToShow = this.appOpenAd;
                if (adToShow != null) {
                    adToShow.show(activity);
                    return;
                }
                return;
            }
        }
        AppHelpers.logDebug("The app open ad is not ready yet.");
        // The listener runs right away here, so callers get the same signal whether or not an ad
        // appeared.
        onDismiss.onDismiss();
        if (this.consentManager.consentInformation.canRequestAds()) {
            loadAd(activity);
        }
    }
}
