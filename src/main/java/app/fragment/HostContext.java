package app.fragment;

/**
 * The second argument of SharedCallbacks' (Nk, HostContext) constructor.
 */
public interface HostContext {
}
