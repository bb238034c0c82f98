/*
 * Finishes the given activity when back is pressed.
 */
package fragments;

import android.app.Activity;

import androidx.activity.OnBackPressedCallback;

/**
 * Back on the main screen closes it.
 */
public final class BackCallback extends OnBackPressedCallback {
    public final Activity activity;

    public BackCallback(Activity activity) {
        // Enabled from construction, so it handles back presses as soon as it is registered.
        super(true);
        this.activity = activity;
    }

    @Override
    public void handleOnBackPressed() {
        this.activity.finish();
    }
}
