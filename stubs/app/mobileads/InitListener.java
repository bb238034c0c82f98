package app.mobileads;

import java.util.Map;

/**
 * Stand-in for the Google Mobile Ads SDK's initialisation listener (not served here): hears the
 * status of each adapter once initialisation completes.
 */
public interface InitListener {
    void onInitializationComplete(Map<String, Boolean> adapterStatus);
}
