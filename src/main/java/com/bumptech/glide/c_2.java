package com.bumptech.glide;

import android.content.Context;
import android.util.Log;
import android.widget.Toast;

import java.util.concurrent.CompletableFuture;

import kotlinx.coroutines.Deferred;
import kotlinx.coroutines.future.FutureKt;

/**
 * Outlined helpers shared by the app's screens: logging, a short toast and a colour.
 */
public abstract class c_2 {
    public static void H(Context context, String message) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
    }

    /**
     * The deferred result as a future that completes with it.
     */
    public static <T> CompletableFuture<T> e(Deferred<? extends T> deferred) {
        return FutureKt.asCompletableFuture(deferred);
    }

    public static int x(int color) {
        return color;
    }

    public static void y(String message) {
        Log.d("MyLogs", message);
    }

    public static void z(String message) {
        Log.e("MyLogs", message);
    }
}
