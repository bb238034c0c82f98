package app.executor;

import com.google.android.ump.FormError;

import app.ui.ConsentCallback;

/**
 * Stand-in for the User Messaging Platform's form error report (not served here): hands the callback
 * the error for its code.
 */
public final class FormErrorTask implements Runnable {
    static final String[] MESSAGES = {
            "No consent information is available.",
            "No form is available; the consent information must be updated first.",
            "The privacy options form is not available before consent is gathered.",
            "The form is not loaded.",
    };

    public final ConsentCallback callback;
    public final int code;

    public FormErrorTask(ConsentCallback callback, int code) {
        this.callback = callback;
        this.code = code;
    }

    @Override
    public void run() {
        callback.onResult(new FormError(code, MESSAGES[code]));
    }
}
