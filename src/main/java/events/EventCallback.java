/*
 * Declares a one-method callback, which TargetNotifier implements to forward events.
 */
package events;

/**
 * A callback run when its event fires.
 */
public interface EventCallback {
    void onEvent();
}
