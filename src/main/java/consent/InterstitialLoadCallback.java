package consent;

import adcache.SharedCache;

import app.common.AppHelpers;
import com.google.android.gms.internal.ads.ln;

import F1.b_2;

import support.compat.CompatUtils;

import t1.j_2;
import t1.q_2;

/**
 * Keeps a loaded interstitial in CompatUtils.sharedCache for MainActivity's next counted resume. A
 * shown ad is spent, so it leaves the cache when it closes or fails to show.
 */
public final class InterstitialLoadCallback extends b_2 {
    @Override
    public final void c(j_2 loadAdError) {
        AppHelpers.logError("Interstitial failed to load: " + loadAdError.c);
    }

    @Override
    public final void f(Object obj) {
        SharedCache ad = (SharedCache) obj;
        ad.i = new q_2() {
            @Override
            public void b() {
                CompatUtils.sharedCache = null;
            }

            @Override
            public void d(ln adError) {
                CompatUtils.sharedCache = null;
            }
        };
        CompatUtils.sharedCache = ad;
        AppHelpers.logDebug("Interstitial loaded.");
    }
}
