/*
 * Events arrive typed as Object, so each receiver must check the class of every event itself.
 */
package app.lifecycle;

/**
 * Receives the events LifecycleForwarder makes from activity callbacks.
 */
public interface EventDispatcher {
    void dispatch(Object event);
}
