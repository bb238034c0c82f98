/*
 * Turns each activity lifecycle callback into an event object and hands it to one EventDispatcher.
 * Started, resumed, paused, stopped and destroyed become ActivityStateEvent with codes 0, 1, 2, 3
 * and 4. Created and save-state become ActivityEvent. Saving state is the only callback that waits
 * on a result, and it merges what comes back into the outgoing bundle.
 */
package app.lifecycle;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

public final class LifecycleForwarder implements Application.ActivityLifecycleCallbacks {
    public final EventDispatcher dispatcher;

    public LifecycleForwarder(EventDispatcher eventDispatcher) {
        this.dispatcher = eventDispatcher;
    }

    @Override // android.app.Application.ActivityLifecycleCallbacks
    public final void onActivityCreated(Activity activity, Bundle bundle) {
        // The bundle is null on a first launch and holds the saved state when the activity is
        // recreated.
        this.dispatcher.dispatch(new ActivityEvent(this, bundle, activity));
    }

    @Override // android.app.Application.ActivityLifecycleCallbacks
    public final void onActivityDestroyed(Activity activity) {
        // Code 4 marks destruction, the last step of the 0 to 4 sequence.
        this.dispatcher.dispatch(new ActivityStateEvent(this, activity, 4));
    }

    @Override // android.app.Application.ActivityLifecycleCallbacks
    public final void onActivityPaused(Activity activity) {
        this.dispatcher.dispatch(new ActivityStateEvent(this, activity, 2));
    }

    @Override // android.app.Application.ActivityLifecycleCallbacks
    public final void onActivityResumed(Activity activity) {
        this.dispatcher.dispatch(new ActivityStateEvent(this, activity, 1));
    }

    @Override // android.app.Application.ActivityLifecycleCallbacks
    public final void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
        // A fresh collector for each save, so results from earlier saves cannot leak in.
        SaveStateCollector saveStateCollector = new SaveStateCollector();
        this.dispatcher.dispatch(new ActivityEvent(this, activity, saveStateCollector));
        // Waits up to 50 ms for the dispatched event to collect the state to save.
        Bundle savedState = saveStateCollector.await(50L);
        // When await yields null, the outgoing bundle is left as it was.
        if (savedState != null) {
            // Keys that are already in the bundle are overwritten by the collected values.
            bundle.putAll(savedState);
        }
    }

    @Override // android.app.Application.ActivityLifecycleCallbacks
    public final void onActivityStarted(Activity activity) {
        this.dispatcher.dispatch(new ActivityStateEvent(this, activity, 0));
    }

    @Override // android.app.Application.ActivityLifecycleCallbacks
    public final void onActivityStopped(Activity activity) {
        this.dispatcher.dispatch(new ActivityStateEvent(this, activity, 3));
    }
}
