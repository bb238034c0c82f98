package W1;

import android.os.Looper;

/**
 * Stand-in for the Google Mobile Ads SDK's preconditions (not served here).
 */
public final class x_2 {
    public static void f(Object value, Object message) {
        if (value == null) {
            throw new NullPointerException(String.valueOf(message));
        }
    }

    public static void c(String message) {
        if (Looper.myLooper() != Looper.getMainLooper()) {
            throw new IllegalStateException(message);
        }
    }
}
