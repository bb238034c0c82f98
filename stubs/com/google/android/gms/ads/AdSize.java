package com.google.android.gms.ads;

/**
 * Stand-in for the Google Mobile Ads SDK's ad size (not served here): width and height in dp.
 */
public final class AdSize {
    public static final AdSize DEFAULT = new AdSize(320, 50);
    public static final AdSize INVALID = new AdSize(0, 0);

    public final int width;
    public final int height;
    public boolean adaptive;

    public AdSize(int width, int height) {
        this.width = width;
        this.height = height;
    }
}
