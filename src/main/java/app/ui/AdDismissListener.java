package app.ui;

/**
 * Every showAd path calls this, except when an ad is already showing.
 */
public interface AdDismissListener {
    // Called when the app-open ad is dismissed, fails to show, or is not ready.
    void onDismiss();
}
