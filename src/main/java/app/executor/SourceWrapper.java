/*
 * Immutable holder: the constructor sets the reference once and nothing replaces it.
 */
package app.executor;

/**
 * A value that wraps the shared source.
 */
public final class SourceWrapper {
    public final Object source;

    public SourceWrapper(Object source) {
        this.source = source;
    }
}
