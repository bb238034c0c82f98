package app.executor;

import com.google.android.ump.FormError;

/**
 * Stand-in for the User Messaging Platform's retry listener (not served here): the retried update
 * ends the retry whether it succeeds or fails.
 */
public final class RetryListener implements ConsentInfoUpdateListener, ConsentInfoUpdateFailureListener {
    public final ConsentInfo info;

    public RetryListener(ConsentInfo info) {
        this.info = info;
    }

    @Override
    public void onConsentInfoUpdateSuccess() {
        info.setRetryInProgress(false);
    }

    @Override
    public void onConsentInfoUpdateFailure(FormError error) {
        info.setRetryInProgress(false);
    }
}
