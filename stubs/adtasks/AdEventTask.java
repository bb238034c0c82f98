package adtasks;

import android.util.Pair;

import com.google.android.gms.internal.ads.EventLogger;

/**
 * Stand-in for the Google Mobile Ads SDK's event task (not served here): hands one event and its
 * arguments to the logger when run.
 */
public final class AdEventTask implements Runnable {
    public final EventLogger logger;
    public final String event;
    public final Pair[] args;
    public final int kind;

    public AdEventTask(EventLogger logger, String event, Pair[] args, int kind) {
        this.logger = logger;
        this.event = event;
        this.args = args;
        this.kind = kind;
    }

    @Override
    public void run() {
        logger.logEvent(event, args);
    }
}
