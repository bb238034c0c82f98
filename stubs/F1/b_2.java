package F1;

import t1.j_2;

/**
 * Stand-in for the Google Mobile Ads SDK's ad load callback (not served here): c on failure, f with
 * the loaded ad.
 */
public abstract class b_2 {
    public void c(j_2 loadAdError) {
    }

    public void f(Object ad) {
    }
}
