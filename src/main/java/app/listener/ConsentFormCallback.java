package app.listener;

import android.util.Log;

import C0.b_2;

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
    public final void onConsentInfoUpdateFailure(b_2 error) {
        next.onConsentGatheringComplete(error);
    }

    @Override
    public final void onConsentGatheringComplete(b_2 formError) {
        if (formError != null) {
            Log.w("SplashActivity", formError.a + ": " + formError.b);
        }
        if (activity.getGoogleMobileAdsConsentManager().consentInformation.canRequestAds()) {
            activity.initializeAds();
        }
    }
}
