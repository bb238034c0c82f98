package com.google.android.gms.ads;

/**
 * Stand-in for the Google Mobile Ads SDK's ad request (not served here); builder holds what its
 * Builder set.
 */
public class AdRequest {
    public final Builder builder;

    public AdRequest(Builder builder) {
        this.builder = builder;
    }

    /**
     * Stand-in for the ad request's builder. The app sets nothing on it beyond its kind.
     */
    public static class Builder {
        public final int kind;

        /**
         * The SDK's Builder constructor takes no arguments.
         */
        public Builder(int kind) {
            this.kind = kind;
        }
    }
}
