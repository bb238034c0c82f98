package app.executor;

import android.app.Activity;

import app.ui.ConsentCallback;

import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicReference;

import tasks.IndexedTask;

/**
 * Stand-in for the User Messaging Platform's form manager (not served here). The last update leaves
 * the form it offers in pendingForm; loadForm() makes it the one ready to show in formRef, and a
 * shown form must be loaded again before it can be shown once more.
 */
public final class FormManager {
    public final ConsentComponent component;
    public final AtomicReference<ConsentForm> pendingForm = new AtomicReference<>();
    public final AtomicReference<ConsentForm> formRef = new AtomicReference<>();
    public final Executor formExecutor;

    public FormManager(ConsentComponent component) {
        this.component = component;
        this.formExecutor = component.backgroundExecutor;
    }

    public void loadForm() {
        formRef.set(pendingForm.get());
    }

    /** Shows the consent form while consent is required (status 2); the callback hears every outcome. */
    public void loadAndShowConsentFormIfRequired(Activity activity, ConsentCallback callback) {
        MainThread.ensure();
        ConsentInfo info = (ConsentInfo) component.consentInfoProvider.get();
        if (info.status() != 2) {
            MainThread.handler.post(() -> callback.onResult(null));
            return;
        }
        ConsentForm form = formRef.get();
        if (form == null) {
            MainThread.handler.post(new FormErrorTask(callback, 3));
            return;
        }
        form.show(activity, callback);
        formExecutor.execute(new IndexedTask(28, this));
    }
}
