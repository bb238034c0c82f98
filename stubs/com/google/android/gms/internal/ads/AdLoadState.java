package com.google.android.gms.internal.ads;

import adclient.AdRequestInfo;

/**
 * Stand-in for the Google Mobile Ads SDK's ad load state (not served here): r marks one kind of
 * load, requestInfo holds the request info.
 */
public final class AdLoadState {
    public boolean r;
    public AdRequestInfo requestInfo;
}
