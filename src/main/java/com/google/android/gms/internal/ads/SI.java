package com.google.android.gms.internal.ads;

/**
 * The media period II is built around.
 */
public interface SI extends ZI {
}
