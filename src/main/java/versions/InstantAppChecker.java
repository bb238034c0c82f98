/*
 * Gates instant-app checks on the API level: true on API 26 and above, false below.
 */
package versions;

import android.os.Build;

/**
 * Whether the platform can say if the app runs as an instant app.
 */
public final class InstantAppChecker {
    private InstantAppChecker() {
    }

    public static boolean isInstantAppApiAvailable() {
        // PackageManager.isInstantApp() exists from API 26.
        return Build.VERSION.SDK_INT >= 26;
    }
}
