/*
 * It has a single method, so a lambda or a method reference can implement it.
 */
package app.executor;

/**
 * Makes a value on request.
 */
public interface ValueProvider {
    Object create();
}
