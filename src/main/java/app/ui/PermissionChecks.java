/*
 * Wraps Activity's rationale check for the write-storage permission. The check also returns false
 * before the permission has ever been requested, and the caller cannot tell that case from a
 * lasting denial by this value alone.
 */
package app.ui;

import android.app.Activity;

/**
 * Helper for DetailActivity's storage permission result.
 */
public abstract class PermissionChecks {
    /**
     * True while the system would still explain and ask again for storage. After a lasting
     * denial it is false, and the caller sends the user to the app's settings page instead.
     */
    public static boolean shouldExplainStorage(Activity activity) {
        return activity.shouldShowRequestPermissionRationale("android.permission.WRITE_EXTERNAL_STORAGE");
    }
}
