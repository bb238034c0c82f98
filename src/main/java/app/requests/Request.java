/*
 * A single-method interface that both RequestHandler and RequestObserver receive.
 */
package app.requests;

/**
 * A request that can be started.
 */
public interface Request {
    void start();
}
