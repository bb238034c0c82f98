/*
 * Decides from the class name whether an activity belongs to the app.
 */
package consent;

import android.app.Activity;

/**
 * Which activities count for the app's foreground state.
 */
public final class ActivityChecks {
    /** True for the app's own screens; activities that libraries (ads, consent) open do not count. */
    public static boolean isEligible(Activity activity) {
        // The trailing dot stops a package a.b from matching a class a.bc.Main.
        return activity.getClass().getName().startsWith(activity.getPackageName() + ".");
    }
}
