package com.google.android.gms.internal.ads;

/**
 * Stand-in for the Google Mobile Ads SDK's mediation adapter factory (not served here); the setting
 * manager lists it in the initialisation status.
 */
public final class MediationAdapterFactory {
}
