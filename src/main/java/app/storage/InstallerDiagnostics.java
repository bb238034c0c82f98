/*
 * onResult pairs a numeric code with a Serializable detail, and onCompressedProfile takes no
 * arguments.
 */
package app.storage;

import java.io.Serializable;

/**
 * Receives profile installer results and diagnostics.
 */
public interface InstallerDiagnostics {
    void onResult(int code, Serializable arg);

    void onCompressedProfile();
}
