/*
 * Drives the splash through repeated runs on the animator's main-thread handler. While the bar is
 * below its maximum, each run adds one and schedules the next run 30 ms later. The final run hands
 * this object to the app-open ad manager as the dismiss listener.
 */
package app.splash;

import android.app.Activity;
import android.content.Intent;
import android.widget.ProgressBar;

import app.progress.ProgressAnimator;
import app.ui.AdDismissListener;

import com.selravo.wallpapers.wrestlingheroes.MainActivity;
import com.selravo.wallpapers.wrestlingheroes.MyApplication;

/**
 * Advances the splash bar one step per tick. When it is full, the app-open ad shows if one is
 * ready; its dismissal, or its absence, leaves the splash for MainActivity.
 */
public final class ProgressRunnable implements Runnable, AdDismissListener {
    public static final long TICK_MILLIS = 30L;

    public final ProgressAnimator animator;

    public ProgressRunnable(ProgressAnimator animator) {
        this.animator = animator;
    }

    @Override
    public final void run() {
        ProgressBar bar = animator.progressBar;
        // ProgressBar clamps progress to its max, so on the last tick the check sees progress
        // equal to the max.
        bar.setProgress(bar.getProgress() + 1);
        if (bar.getProgress() < bar.getMax()) {
            // Example: a max of 100 fills after 100 runs, which takes at least 3 seconds at 30 ms
            // per tick.
            animator.handler.postDelayed(this, TICK_MILLIS);
            return;
        }
        // Nothing is reposted from here on, so ticking stops. The splash can only leave through
        // onDismiss.
        Activity activity = animator.activity;
        ((MyApplication) activity.getApplication()).appOpenAdManager.showAd(activity, this);
    }

    @Override
    public final void onDismiss() {
        Activity activity = animator.activity;
        activity.startActivity(new Intent(activity, MainActivity.class));
        // Finishing removes the splash, so pressing back in MainActivity does not return to it.
        activity.finish();
    }
}
