/*
 * Groups what the splash progress needs: the bar, the activity to leave, a handler bound to the
 * main looper so that every tick touches the bar on the UI thread, and one ProgressRunnable that
 * reposts itself through that handler.
 */
package app.progress;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.widget.ProgressBar;

import app.splash.ProgressRunnable;

/**
 * The splash progress bar and the main-thread tick that fills it.
 */
public final class ProgressAnimator {
    public final ProgressBar progressBar;
    public final Activity activity;
    public final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * Field initializers run before the constructor body, so this is built while the bar and
     * activity are still null. ProgressRunnable only stores this reference and reads those fields
     * later, when it runs.
     */
    public final ProgressRunnable tick = new ProgressRunnable(this);

    public ProgressAnimator(ProgressBar progressBar, Activity activity) {
        this.progressBar = progressBar;
        this.activity = activity;
    }
}
