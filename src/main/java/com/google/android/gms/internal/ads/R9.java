package com.google.android.gms.internal.ads;

import android.app.Activity;

/**
 * Outlined helper for DetailActivity's storage permission result.
 */
public abstract class R9 {
    /**
     * True while the system would still explain and ask again for storage. After a lasting
     * denial it is false, and the caller sends the user to the app's settings page instead.
     */
    public static boolean z(Activity activity) {
        return activity.shouldShowRequestPermissionRationale("android.permission.WRITE_EXTERNAL_STORAGE");
    }
}
