/*
 * Passes a consent form result to one of two receivers picked by type. Type 0 expects a
 * MainActivity and shows the form error's message as a short toast; on success, when the error is
 * null, it does nothing. Any other type expects an OnConsentGatheringCompleteListener and passes
 * it the error, null included.
 */
package app.ui;

import android.widget.Toast;

import com.google.android.ump.FormError;

import app.listener.OnConsentGatheringCompleteListener;

import com.selravo.wallpapers.wrestlingheroes.MainActivity;

import kotlin.jvm.internal.Intrinsics;

public final class ConsentCallback {
    public final int type;
    public final Object variable;

    /**
     * variable must be a MainActivity for type 0 and an OnConsentGatheringCompleteListener
     * otherwise, or the cast in onResult fails.
     */
    public ConsentCallback(int type, Object variable) {
        this.type = type;
        this.variable = variable;
    }

    public final void onResult(FormError formError) {
        switch (this.type) {
            case 0:
                MainActivity activity = (MainActivity) this.variable;
                Intrinsics.checkNotNullParameter(activity, "$activity");
                if (formError != null) {
                    Toast.makeText(activity, formError.message, Toast.LENGTH_SHORT).show();
                    return;
                }
                return;
            default:
                OnConsentGatheringCompleteListener onConsentGatheringCompleteListener = (OnConsentGatheringCompleteListener) this.variable;
                Intrinsics.checkNotNullParameter(onConsentGatheringCompleteListener, "$onConsentGatheringCompleteListener");
                onConsentGatheringCompleteListener.onConsentGatheringComplete(formError);
                return;
        }
    }
}
