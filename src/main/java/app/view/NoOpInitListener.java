/*
 * Meets the ads SDK's init callback with an empty body and ignores the adapter status map.
 */
package app.view;

import app.mobileads.InitListener;

import java.util.Map;

/**
 * The splash starts the ads SDK without waiting on it: nothing to do when it is ready.
 */
public final class NoOpInitListener implements InitListener {
    @Override
    public final void onInitializationComplete(Map<String, Boolean> adapterStatus) {
    }
}
