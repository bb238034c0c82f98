/*
 * Holds the device's API level, read once when the class loads and boxed as an Integer.
 */
package platform;

import android.os.Build;

/**
 * The platform API level that the throwable helpers check.
 */
public final class ThrowableSupport {
    public static final Integer apiVersion = Build.VERSION.SDK_INT;

    private ThrowableSupport() {
    }
}
