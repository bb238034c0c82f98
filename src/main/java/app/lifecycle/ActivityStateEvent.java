/*
 * Carries one lifecycle transition of an activity to the dispatcher. The state is a plain int, so
 * handlers compare it against the numbers in the class comment.
 */
package app.lifecycle;

import android.app.Activity;

/**
 * An activity reaching a state: started 0, resumed 1, paused 2, stopped 3, destroyed 4.
 */
public final class ActivityStateEvent {
    public final LifecycleForwarder source;
    public final Activity activity;
    public final int state;

    public ActivityStateEvent(LifecycleForwarder source, Activity activity, int state) {
        this.source = source;
        this.activity = activity;
        this.state = state;
    }
}
