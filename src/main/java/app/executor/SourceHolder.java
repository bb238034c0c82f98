/*
 * One static, mutable slot shared across the process. Assigning it again replaces the source for
 * every later reader.
 */
package app.executor;

/**
 * Holds the shared source that SourceWrapper values wrap; null until one is set.
 */
public final class SourceHolder {
    public static Object source;
}
