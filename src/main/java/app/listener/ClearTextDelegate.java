/*
 * Gives ClickHandler the text field to act on and a hook that refreshes its state.
 */
package app.listener;

import android.widget.EditText;

/**
 * The text field end-icon owner that ClickHandler acts on.
 */
public interface ClearTextDelegate {
    EditText getEditText();

    void refreshState();
}
