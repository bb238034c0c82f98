package app.executor;

import java.util.function.Supplier;

/**
 * Stand-in for the User Messaging Platform's lazy provider (not served here): builds its value on
 * the first get() and returns that same value afterwards.
 */
public final class LazyProvider {
    private final Supplier<Object> factory;
    private Object value;

    public LazyProvider(Supplier<Object> factory) {
        this.factory = factory;
    }

    public synchronized Object get() {
        if (value == null) {
            value = factory.get();
        }
        return value;
    }
}
