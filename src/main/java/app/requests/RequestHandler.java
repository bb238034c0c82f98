/*
 * It has one method, so a lambda can take each request to handle.
 */
package app.requests;

/**
 * Handles a request.
 */
public interface RequestHandler {
    void handle(Request request);
}
