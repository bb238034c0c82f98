package app.mobileads;

import android.os.Handler;
import android.os.Looper;
import android.os.RemoteException;

import com.google.android.gms.internal.ads.MediationAdapterFactory;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Stand-in for the Google Mobile Ads SDK's setting manager (not served here). initialize() readies
 * each registered adapter factory and tells the init callbacks on the main thread.
 */
public final class SettingManager {
    public final ArrayList<InitCallback> initCallbacks = new ArrayList<>();
    public final ArrayList<MediationAdapterFactory> adapterFactories = new ArrayList<>();
    public boolean initialized;

    public void registerInitCallback(InitCallback callback) throws RemoteException {
        initCallbacks.add(callback);
    }

    public void registerAdapterFactory(MediationAdapterFactory factory) throws RemoteException {
        adapterFactories.add(factory);
    }

    public Map<String, Boolean> status() {
        Map<String, Boolean> status = new LinkedHashMap<>();
        for (MediationAdapterFactory factory : adapterFactories) {
            status.put(factory.getClass().getName(), initialized);
        }
        return status;
    }

    public void initialize() {
        initialized = true;
        Map<String, Boolean> status = status();
        new Handler(Looper.getMainLooper()).post(() -> {
            for (InitCallback callback : initCallbacks) {
                callback.onInitialized(status);
            }
        });
    }
}
