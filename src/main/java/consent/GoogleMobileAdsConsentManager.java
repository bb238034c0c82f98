/*
 * Wraps the ConsentInfo that ConsentComponent provides for a context. getInstance builds a new
 * manager on every call instead of caching one.
 */
package consent;

import android.content.Context;

import app.executor.ConsentComponent;
import app.executor.ConsentInfo;

/**
 * The app's access to the consent information. The consent SDK keeps one ConsentInfo per
 * application, so every manager returned by getInstance sees the same state.
 */
public final class GoogleMobileAdsConsentManager {
    public final ConsentInfo consentInformation;

    public GoogleMobileAdsConsentManager(Context context) {
        // The provider's result is cast, so a provider that returns any other type fails here with
        // ClassCastException.
        this.consentInformation = (ConsentInfo) ConsentComponent.of(context).consentInfoProvider.get();
    }

    public static GoogleMobileAdsConsentManager getInstance(Context context) {
        return new GoogleMobileAdsConsentManager(context);
    }
}
