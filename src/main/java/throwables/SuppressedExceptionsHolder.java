/*
 * Looks up Throwable.addSuppressed by reflection once, when the class loads, and caches it. A
 * missing method becomes null instead of an exception.
 */
package throwables;

import java.lang.reflect.Method;

/**
 * Throwable.addSuppressed, looked up once; null where the platform lacks it.
 */
public final class SuppressedExceptionsHolder {
    public static final Method addSuppressedMethod = find();

    private SuppressedExceptionsHolder() {
    }

    private static Method find() {
        try {
            return Throwable.class.getMethod("addSuppressed", Throwable.class);
        } catch (NoSuchMethodException e) {
            return null;
        }
    }
}
