/*
 * It has one method, so a lambda can be told about each request.
 */
package app.requests;

/**
 * Hears about a request.
 */
public interface RequestObserver {
    void onRequest(Request request);
}
