package app.mobileads;

import java.util.ArrayList;
import java.util.Map;

/**
 * Stand-in for the Google Mobile Ads SDK's initialisation callback (not served here): marks the
 * manager initialised and calls, once, every listener queued on it.
 */
public final class InitCallback {
    public final int kind;
    public final AdsSettingManager manager;

    public InitCallback(int kind, AdsSettingManager manager) {
        this.kind = kind;
        this.manager = manager;
    }

    public void onInitialized(Map<String, Boolean> status) {
        ArrayList<InitListener> queued;
        synchronized (manager.lock) {
            manager.isInitializing = false;
            manager.isInitialized = true;
            queued = new ArrayList<>(manager.listeners);
            manager.listeners.clear();
        }
        for (InitListener listener : queued) {
            listener.onInitializationComplete(status);
        }
    }
}
