package work;

import android.app.Activity;

import app.executor.ConsentComponent;
import app.executor.ConsentForm;
import app.executor.ConsentInfo;
import app.executor.ConsentInfoUpdateFailureListener;
import app.executor.ConsentInfoUpdateListener;
import app.executor.FormManager;
import app.executor.MainThread;

import options.RequestParams;

/**
 * Stand-in for the User Messaging Platform's consent information update (not served here). It runs
 * on the component's background executor and calls no network: consent becomes required (2) unless
 * already obtained, or not required (1) when the information says so; a form is offered while
 * consent is required. Having no network, it never fails; the failure listener is kept for the
 * callers.
 */
public final class RequestTask implements Runnable {
    public final ConsentComponent component;
    public final Activity activity;
    public final RequestParams params;
    public final ConsentInfoUpdateListener onSuccess;
    public final ConsentInfoUpdateFailureListener onFailure;
    public final int kind;
    public final boolean flag;

    public RequestTask(ConsentComponent component, Activity activity, RequestParams params,
            ConsentInfoUpdateListener onSuccess, ConsentInfoUpdateFailureListener onFailure, int kind, boolean flag) {
        this.component = component;
        this.activity = activity;
        this.params = params;
        this.onSuccess = onSuccess;
        this.onFailure = onFailure;
        this.kind = kind;
        this.flag = flag;
    }

    @Override
    public void run() {
        ConsentInfo info = (ConsentInfo) component.consentInfoProvider.get();
        FormManager forms = (FormManager) component.formManagerProvider.get();
        boolean required;
        synchronized (info.lock) {
            required = info.consentRequired;
            if (!required) {
                info.consentStatus = 1;
            } else if (info.consentStatus != 3) {
                info.consentStatus = 2;
            }
        }
        forms.pendingForm.set(required ? new ConsentForm(info) : null);
        forms.loadForm();
        MainThread.handler.post(onSuccess::onConsentInfoUpdateSuccess);
    }
}
