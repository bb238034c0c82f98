package app.ui;

import com.google.android.gms.internal.ads.i6;

import java.util.Date;

import F1.b_2;

import t1.j_2;

import kotlin.jvm.internal.Intrinsics;
import app.common.AppHelpers;

/**
 * Receives app-open ad load results for AppOpenAdManager. Both paths clear isLoading, so a later
 * loadAd can start another request.
 */
public final class AppOpenAdLoadCallback extends b_2 {
    public final AppOpenAdManager owner;

    public AppOpenAdLoadCallback(AppOpenAdManager appOpenAdManager) {
        this.owner = appOpenAdManager;
    }

    @Override
    public final void c(j_2 loadAdError) {
        this.owner.isLoading = false;
        AppHelpers.logError("onAdFailedToLoad: " + loadAdError.c);
    }

    @Override
    public final void f(Object obj) {
        i6 ad = (i6) obj;
        Intrinsics.checkNotNullParameter(ad, "ad");
        AppOpenAdManager appOpenAdManager = this.owner;
        appOpenAdManager.appOpenAd = ad;
        appOpenAdManager.isLoading = false;
        // loadTime drives the four-hour expiry checked in loadAd and showAd.
        appOpenAdManager.loadTime = new Date().getTime();
        AppHelpers.logDebug("Open Ad Loaded.");
    }
}
