package app.executor;

/**
 * The value made when no source is needed.
 */
public final class DefaultInstance {
}
