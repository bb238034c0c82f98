package app.mobileads;

import com.google.android.gms.internal.ads.H7;

/**
 * Stand-in for the Google Mobile Ads SDK's flag reader (not served here): reads a flag's value.
 */
public final class FlagReader {
    public Object read(H7 flag) {
        return flag.s();
    }
}
