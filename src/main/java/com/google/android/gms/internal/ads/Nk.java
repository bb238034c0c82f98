package com.google.android.gms.internal.ads;

/**
 * The first argument of SharedCallbacks' (Nk, HostContext) constructor.
 */
public interface Nk {
}
