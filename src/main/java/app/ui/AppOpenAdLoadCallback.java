/*
 * Receives the result of one load request made by AppOpenAdManager.loadAd and writes it back into
 * that manager. Both outcomes clear isLoading so the next loadAd can run. A success also stores
 * the ad and its load time, which loadAd and showAd use for the four-hour expiry.
 */
package app.ui;

import com.google.android.gms.ads.appopen.AppOpenAd;

import java.util.Date;

import com.google.android.gms.ads.AdLoadCallback;

import com.google.android.gms.ads.LoadAdError;

import kotlin.jvm.internal.Intrinsics;
import app.common.AppHelpers;

public final class AppOpenAdLoadCallback extends AdLoadCallback {
    public final AppOpenAdManager owner;

    public AppOpenAdLoadCallback(AppOpenAdManager appOpenAdManager) {
        this.owner = appOpenAdManager;
    }

    @Override
    public final void onAdFailedToLoad(LoadAdError loadAdError) {
        this.owner.isLoading = false;
        AppHelpers.logError("onAdFailedToLoad: " + loadAdError.message);
    }

    @Override
    public final void onAdLoaded(Object obj) {
        AppOpenAd ad = (AppOpenAd) obj;
        Intrinsics.checkNotNullParameter(ad, "ad");
        AppOpenAdManager appOpenAdManager = this.owner;
        appOpenAdManager.appOpenAd = ad;
        appOpenAdManager.isLoading = false;
        appOpenAdManager.loadTime = new Date().getTime();
        AppHelpers.logDebug("Open Ad Loaded.");
    }
}
