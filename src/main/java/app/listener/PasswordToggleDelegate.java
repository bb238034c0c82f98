/*
 * Same shape as ClearTextDelegate: a getter for the field plus a refresh hook.
 */
package app.listener;

import android.widget.EditText;

/**
 * The text field end-icon owner that ClickHandler acts on.
 */
public interface PasswordToggleDelegate {
    EditText getEditText();

    void refreshState();
}
