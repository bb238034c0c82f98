package t1;

import com.google.android.gms.internal.ads.ln;

/**
 * Stand-in for the Google Mobile Ads SDK's load error (not served here).
 */
public final class j_2 extends ln {
    public j_2(int code, String message) {
        super(code, message);
    }
}
