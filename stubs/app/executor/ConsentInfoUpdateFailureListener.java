package app.executor;

import C0.b_2;

/**
 * Stand-in for the User Messaging Platform's update failure listener (not served here).
 */
public interface ConsentInfoUpdateFailureListener {
    void onConsentInfoUpdateFailure(b_2 error);
}
