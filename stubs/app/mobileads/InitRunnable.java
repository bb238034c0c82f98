package app.mobileads;

import android.content.Context;

/**
 * Stand-in for the Google Mobile Ads SDK's initialisation task (not served here): initialises on
 * the executor it runs on.
 */
public final class InitRunnable implements Runnable {
    public final AdsSettingManager manager;
    public final Context context;
    public final int kind;

    public InitRunnable(AdsSettingManager manager, Context context, int kind) {
        this.manager = manager;
        this.context = context;
        this.kind = kind;
    }

    @Override
    public void run() {
        manager.initializeOnCallingThread(context);
    }
}
