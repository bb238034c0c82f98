/*
 * It has one method, so a lambda can be told about an activity.
 */
package app.requests;

import android.app.Activity;

/**
 * Hears about an activity.
 */
public interface ActivityCallback {
    void onActivity(Activity activity);
}
