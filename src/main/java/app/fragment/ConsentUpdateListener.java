/*
 * Runs after the consent information update succeeds. It fetches the form manager from the
 * component tied to the activity, then passes the activity and the stored listener on to it. The
 * listener is wrapped in a ConsentCallback of kind 1. This class only handles the success case,
 * because it implements no failure callback.
 */
package app.fragment;

import android.app.Activity;

import app.executor.ConsentComponent;
import app.executor.ConsentInfoUpdateListener;
import app.executor.FormManager;
import app.listener.OnConsentGatheringCompleteListener;
import app.ui.ConsentCallback;

/**
 * Once the consent information is updated, shows the consent form if consent is required; the
 * listener hears the outcome either way.
 */
public final class ConsentUpdateListener implements ConsentInfoUpdateListener {
    public final Activity activity;
    public final OnConsentGatheringCompleteListener listener;

    public ConsentUpdateListener(Activity activity, OnConsentGatheringCompleteListener listener) {
        this.activity = activity;
        this.listener = listener;
    }

    @Override
    public final void onConsentInfoUpdateSuccess() {
        // The manager is fetched again from this activity's component on every successful update.
        FormManager formManager = (FormManager) ConsentComponent.of(activity).formManagerProvider.get();
        formManager.loadAndShowConsentFormIfRequired(activity, new ConsentCallback(1, listener));
    }
}
