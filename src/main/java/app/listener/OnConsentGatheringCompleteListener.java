package app.listener;

import C0.b_2;

/**
 * Hears the end of consent gathering; the error is null when it went well.
 */
public interface OnConsentGatheringCompleteListener {
    void onConsentGatheringComplete(b_2 formError);
}
