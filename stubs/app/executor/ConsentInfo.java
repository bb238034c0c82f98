package app.executor;

import options.RequestParams;

/**
 * Stand-in for the User Messaging Platform's consent information (not served here). Consent status:
 * 0 unknown, 1 not required, 2 required, 3 obtained. Consent is required unless a test sets
 * consentRequired to false before the update; ads may be requested once it is obtained or not
 * required, and the privacy options are required (3) once it is obtained.
 */
public final class ConsentInfo {
    public final Object lock = new Object();
    public final ConsentComponent component;
    public final FormManager session;
    public boolean consentRequired = true;
    public int consentStatus;
    public boolean requestStarted;
    public boolean retryInProgress;
    public RequestParams lastParams;

    public ConsentInfo(ConsentComponent component) {
        this.component = component;
        this.session = (FormManager) component.formManagerProvider.get();
    }

    public int status() {
        synchronized (lock) {
            return consentStatus;
        }
    }

    /** 3 when the privacy options form must be offered, 1 when it need not be, 0 before an update. */
    public int optionsStatus() {
        int status = status();
        return status == 3 ? 3 : status == 1 ? 1 : 0;
    }

    public boolean canRequestAds() {
        int status = status();
        return status == 1 || status == 3;
    }

    public boolean isUpdateCalled() {
        synchronized (lock) {
            return requestStarted;
        }
    }

    public boolean isRetryInProgress() {
        synchronized (lock) {
            return retryInProgress;
        }
    }

    public void setRetryInProgress(boolean inProgress) {
        synchronized (lock) {
            retryInProgress = inProgress;
        }
    }
}
