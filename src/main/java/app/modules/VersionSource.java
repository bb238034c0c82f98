/*
 * forceStaging affects only the remote lookup; the local version depends only on the context and
 * the package.
 */
package app.modules;

import android.content.Context;

/**
 * Reports the remote and the local version of a module; 0 means none.
 */
public interface VersionSource {
    int getRemoteVersion(Context context, String packageName, boolean forceStaging);

    int getLocalVersion(Context context, String packageName);
}
