package app.listener;

import android.util.Log;

import com.google.android.ump.FormError;

import app.executor.ConsentInfoUpdateFailureListener;

import com.selravo.wallpapers.wrestlingheroes.SplashActivity;

/**
 * Built on the splash, it ends consent gathering: ads start once the consent allows them. Built on
 * another ConsentFormCallback, it is the update's failure listener and ends gathering through that
 * one.
 */
public final class ConsentFormCallback implements OnConsentGatheringCompleteListener, ConsentInfoUpdateFailureListener {
    public final SplashActivity activity;
    public final ConsentFormCallback next;

    public ConsentFormCallback(SplashActivity activity) {
        this.activity = activity;
        this.next = null;
    }

    public ConsentFormCallback(ConsentFormCallback next) {
        this.activity = null;
        this.next = next;
    }

    @Override
    public final void onConsentInfoUpdateFailure(FormError error) {
        next.onConsentGatheringComplete(error);
    }

    @Override
    public final void onConsentGatheringComplete(FormError formError) {
        if (formError != null) {
            Log.w("SplashActivity", formError.errorCode + ": " + formError.message);
        }
        if (activity.getGoogleMobileAdsConsentManager().consentInformation.canRequestAds()) {
            activity.initializeAds();
        }
    }
}
