package com.google.android.ump;

/**
 * Stand-in for the User Messaging Platform's form error (not served here): a code and a message.
 */
public final class FormError {
    public final int errorCode;
    public final String message;

    public FormError(int code, String message) {
        this.errorCode = code;
        this.message = message;
    }
}
