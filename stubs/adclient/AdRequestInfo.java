package adclient;

import android.os.Bundle;

/**
 * Stand-in for the Google Mobile Ads SDK's ad request info (not served here): its extras, media
 * info and extra info, each null when absent.
 */
public final class AdRequestInfo {
    public Bundle extras;
    public AdMediaInfo mediaInfo;
    public String extraInfo;
}
