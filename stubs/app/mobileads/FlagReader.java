package app.mobileads;

import com.google.android.gms.internal.ads.Flag;

/**
 * Stand-in for the Google Mobile Ads SDK's flag reader (not served here): reads a flag's value.
 */
public final class FlagReader {
    public Object read(Flag flag) {
        return flag.get();
    }
}
