package ads;

import recycler.LayoutParamsHelper;

/**
 * Stand-in for the Google Mobile Ads SDK's ad request (not served here); a holds what its builder
 * set. adrequests.AdListenerAdapter is the same request under another name.
 */
public class AdListenerAdapter {
    public final LayoutParamsHelper a;

    public AdListenerAdapter(LayoutParamsHelper builder) {
        this.a = builder;
    }
}
