/*
 * Static helpers that let Java screens make Android and coroutine calls in one line. Both log
 * helpers use the same tag, so their output can be filtered together in logcat.
 */
package app.common;

import android.content.Context;
import android.util.Log;
import android.widget.Toast;

import java.util.concurrent.CompletableFuture;

import kotlinx.coroutines.Deferred;
import kotlinx.coroutines.future.FutureKt;

/**
 * Helpers shared by the app's screens: logging, a short toast and a deferred result as a future.
 */
public abstract class AppHelpers {
    /**
     * Toast needs a thread with a Looper, normally the main thread.
     */
    public static void showToast(Context context, String message) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
    }

    /**
     * The deferred result as a future that completes with it.
     */
    public static <T> CompletableFuture<T> asFuture(Deferred<? extends T> deferred) {
        // If the deferred fails, the future completes exceptionally.
        return FutureKt.asCompletableFuture(deferred);
    }

    public static void logDebug(String message) {
        Log.d("MyLogs", message);
    }

    public static void logError(String message) {
        Log.e("MyLogs", message);
    }
}
