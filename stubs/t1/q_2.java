package t1;

import com.google.android.gms.internal.ads.ln;

/**
 * Stand-in for the Google Mobile Ads SDK's full-screen content callback (not served here): b on
 * dismissal, d on a failure to show, g once shown.
 */
public abstract class q_2 {
    public void b() {
    }

    public void d(ln adError) {
    }

    public void g() {
    }
}
