/*
 * ConsentFormCallback implements it: it logs a non-null error and still checks whether ads may
 * start.
 */
package app.listener;

import com.google.android.ump.FormError;

/**
 * Hears the end of consent gathering; the error is null when it went well.
 */
public interface OnConsentGatheringCompleteListener {
    void onConsentGatheringComplete(FormError formError);
}
