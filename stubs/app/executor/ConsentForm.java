package app.executor;

import android.app.Activity;

import app.ui.ConsentCallback;

/**
 * Stand-in for the User Messaging Platform's consent form (not served here): showing it records the
 * user's consent and then reports a dismissal without error on the main thread.
 */
public final class ConsentForm {
    public final ConsentInfo info;

    public ConsentForm(ConsentInfo info) {
        this.info = info;
    }

    /**
     * Shows nothing, unlike UMP's form; it marks consent obtained at once.
     */
    public void show(Activity activity, ConsentCallback callback) {
        MainThread.ensure();
        info.session.formRef.compareAndSet(this, null);
        synchronized (info.lock) {
            info.consentStatus = 3;
        }
        MainThread.handler.post(() -> callback.onResult(null));
    }
}
