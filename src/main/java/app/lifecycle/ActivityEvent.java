/*
 * The event object that LifecycleForwarder passes to its dispatcher for two activity callbacks.
 * Each constructor sets exactly one of bundle and collector and leaves the other null, so a
 * handler can tell the two kinds apart by checking which field is null.
 */
package app.lifecycle;

import android.app.Activity;
import android.os.Bundle;

/**
 * An activity created (with its saved bundle) or saving its state (with the collector to fill).
 */
public final class ActivityEvent {
    public final LifecycleForwarder source;
    public final Activity activity;
    public final Bundle bundle;
    public final SaveStateCollector collector;

    public ActivityEvent(LifecycleForwarder source, Bundle bundle, Activity activity) {
        this.source = source;
        this.activity = activity;
        this.bundle = bundle;
        this.collector = null;
    }

    /**
     * Save form: the handler offers its state to collector, and the saving thread waits on that
     * collector.
     */
    public ActivityEvent(LifecycleForwarder source, Activity activity, SaveStateCollector collector) {
        this.source = source;
        this.activity = activity;
        this.bundle = null;
        this.collector = collector;
    }
}
