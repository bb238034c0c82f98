package ads;

import android.content.Context;

/**
 * Stand-in for the Google Mobile Ads SDK's concrete banner view (not served here).
 */
public final class AdViewImpl extends AdView {
    public AdViewImpl(Context context) {
        super(context);
    }
}
