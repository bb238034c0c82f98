package adrequests;

import recycler.LayoutParamsHelper;

/**
 * Stand-in: the Google Mobile Ads SDK's ad request under another name; see ads.AdListenerAdapter.
 */
public final class AdListenerAdapter extends ads.AdListenerAdapter {
    public AdListenerAdapter(LayoutParamsHelper builder) {
        super(builder);
    }
}
