package app.executor;

import android.os.Handler;
import android.os.Looper;

/**
 * Stand-in for the User Messaging Platform's main-thread helpers (not served here).
 */
public final class MainThread {
    public static final Handler handler = new Handler(Looper.getMainLooper());

    public static void ensure() {
        if (Looper.myLooper() != Looper.getMainLooper()) {
            throw new IllegalStateException("Method must be called on the main thread.");
        }
    }
}
