package cache;

/**
 * Stand-in: the Google Mobile Ads SDK's interstitial ad under another name; see adcache.SharedCache.
 */
public final class SharedCache extends adcache.SharedCache {
}
