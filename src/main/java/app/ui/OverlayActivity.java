/*
 * Gives an activity a cover that hides its content while an app-open ad is up. Subclasses call
 * setupOverlay to build the cover. AppOpenAdManager.showAd makes it visible before the ad shows,
 * and AppOpenAdContentCallback hides it when the ad closes or fails to show. Both throw if
 * setupOverlay was never called.
 */
package app.ui;

import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.appcompat.app.AppCompatActivity;

import kotlin.jvm.internal.Intrinsics;

public abstract class OverlayActivity extends AppCompatActivity {
    public FrameLayout overlay;

    // Adds a hidden full-screen black overlay with a centered progress bar.
    public final void setupOverlay() {
        FrameLayout frameLayout = new FrameLayout(this);
        frameLayout.setLayoutParams(new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
        frameLayout.setBackgroundColor(Color.parseColor("#ff000000"));
        this.overlay = frameLayout;
        ProgressBar progressBar = new ProgressBar(this);
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT);
        layoutParams.gravity = Gravity.CENTER;
        progressBar.setLayoutParams(layoutParams);
        FrameLayout overlayView = this.overlay;
        if (overlayView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("overlay");
            throw null;
        }
        overlayView.addView(progressBar);
        // android.R.id.content is the frame that holds the activity's layout; since the cover is
        // added last, it draws above the views already in it.
        ViewGroup viewGroup = (ViewGroup) findViewById(android.R.id.content);
        FrameLayout overlayLayout = this.overlay;
        if (overlayLayout == null) {
            Intrinsics.throwUninitializedPropertyAccessException("overlay");
            throw null;
        }
        viewGroup.addView(overlayLayout);
        View view = this.overlay;
        if (view != null) {
            // Stays hidden until showAd needs it.
            view.setVisibility(View.GONE);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("overlay");
            throw null;
        }
    }
}
