package app.executor;

import com.google.android.ump.FormError;

/**
 * Stand-in for the User Messaging Platform's update failure listener (not served here).
 */
public interface ConsentInfoUpdateFailureListener {
    void onConsentInfoUpdateFailure(FormError error);
}
