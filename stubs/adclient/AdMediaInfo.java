package adclient;

/**
 * Stand-in for the Google Mobile Ads SDK's media info of an ad request (not served here).
 */
public interface AdMediaInfo {
}
