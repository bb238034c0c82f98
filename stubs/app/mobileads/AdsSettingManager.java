package app.mobileads;

import android.content.Context;

import java.util.ArrayList;
import java.util.Map;

/**
 * Stand-in for the Google Mobile Ads SDK's initialisation state (not served here). The caller
 * queues its listener under lock; InitCallback marks the SDK initialised and calls the queue.
 */
public final class AdsSettingManager {
    public static AdsSettingManager instance;

    public final Object lock = new Object();
    public final Object settingManagerLock = new Object();
    public final ArrayList<InitListener> listeners = new ArrayList<>();
    public boolean isInitializing;
    public boolean isInitialized;
    public SettingManager settingManager;

    public static synchronized AdsSettingManager getInstance() {
        if (instance == null) {
            instance = new AdsSettingManager();
        }
        return instance;
    }

    public void ensureSettingManager(Context context) {
        if (settingManager == null) {
            settingManager = new SettingManager();
        }
    }

    public Map<String, Boolean> initializationStatus() {
        return settingManager.status();
    }

    public void initializeOnCallingThread(Context context) {
        settingManager.initialize();
    }
}
