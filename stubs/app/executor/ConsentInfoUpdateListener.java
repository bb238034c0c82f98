package app.executor;

/**
 * Stand-in for the User Messaging Platform's update success listener (not served here).
 */
public interface ConsentInfoUpdateListener {
    void onConsentInfoUpdateSuccess();
}
