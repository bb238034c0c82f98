/*
 * The kind number passed at construction selects the behaviour inherited from SharedCallbacks.
 * onDismiss is empty for every kind.
 */
package app.storage;

import app.ui.AdDismissListener;

/**
 * The ad kinds of SharedCallbacks. Kind 6 is MyApplication's listener for an app-open ad shown on
 * return to the foreground: nothing is left to do once it closes.
 */
public final class AdCallbacks extends SharedCallbacks implements AdDismissListener {
    public AdCallbacks(int kind) {
        super(kind);
    }

    @Override
    public final void onDismiss() {
    }
}
