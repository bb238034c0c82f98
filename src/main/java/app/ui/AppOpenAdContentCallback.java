/*
 * Handles the full-screen events of one shown app-open ad, for the listener and activity passed to
 * AppOpenAdManager.showAd. On dismissal or a failure to show, both handlers reset the manager's ad
 * and showing flag and notify the listener. They then start a replacement load when consent allows
 * and hide the cover that showAd made visible. When the ad appears, it sets a flag on the
 * application object.
 */
package app.ui;

import android.app.Activity;
import android.view.View;

import com.google.android.gms.ads.AdError;
import com.selravo.wallpapers.wrestlingheroes.MyApplication;

import com.google.android.gms.ads.FullScreenContentCallback;

import kotlin.jvm.internal.Intrinsics;
import app.common.AppHelpers;

public final class AppOpenAdContentCallback extends FullScreenContentCallback {
    public final AdDismissListener listener;
    public final Activity activity;
    public final AppOpenAdManager manager;
    public final MyApplication app;

    public AppOpenAdContentCallback(AppOpenAdManager manager, AdDismissListener adDismissListener, Activity activity, MyApplication myApplication) {
        this.manager = manager;
        this.listener = adDismissListener;
        this.activity = activity;
        this.app = myApplication;
    }

    @Override
    public final void onAdDismissedFullScreenContent() {
        AppOpenAdManager manager = this.manager;
        // Clearing the ad is what lets the loadAd call below start a new request; a non-null ad
        // younger than four hours would make it return without loading.
        manager.appOpenAd = null;
        manager.isShowing = false;
        AppHelpers.logDebug("onAdDismissedFullScreenContent.");
        listener.onDismiss();
        // A replacement is loaded only when consentInformation.canRequestAds() is true.
        if (manager.consentManager.consentInformation.canRequestAds()) {
            manager.loadAd(this.activity);
        }
        Activity activity = this.activity;
        // Only OverlayActivity subclasses have the cover. A null overlay means setupOverlay was
        // never called, and it raises an uninitialized-property error.
        if (activity instanceof OverlayActivity) {
            View view = ((OverlayActivity) activity).overlay;
            if (view != null) {
                view.setVisibility(View.GONE);
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("overlay");
                throw null;
            }
        }
    }

    @Override
    public final void onAdFailedToShowFullScreenContent(AdError adError) {
        AppOpenAdManager manager = this.manager;
        manager.appOpenAd = null;
        manager.isShowing = false;
        AppHelpers.logError("onAdFailedToShowFullScreenContent: " + adError.message);
        listener.onDismiss();
        if (manager.consentManager.consentInformation.canRequestAds()) {
            manager.loadAd(this.activity);
        }
        Activity activity = this.activity;
        if (activity instanceof OverlayActivity) {
            View view = ((OverlayActivity) activity).overlay;
            if (view != null) {
                view.setVisibility(View.GONE);
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("overlay");
                throw null;
            }
        }
    }

    @Override
    public final void onAdShowedFullScreenContent() {
        AppHelpers.logDebug("onAdShowedFullScreenContent.");
        app.skipNextAppOpen = true;
    }
}
