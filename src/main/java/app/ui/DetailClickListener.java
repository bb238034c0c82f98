/*
 * One click-listener class serves several DetailActivity buttons, and actionId picks the behavior.
 * 0 acts like the back button, 1 retries loading the full image, and any other id opens the system
 * app-details settings page for this app.
 */
package app.ui;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.selravo.wallpapers.wrestlingheroes.DetailActivity;

import kotlin.jvm.internal.Intrinsics;

public final class DetailClickListener implements View.OnClickListener {
    public final int actionId;
    public final DetailActivity activity;

    public DetailClickListener(DetailActivity detailActivity, int actionId) {
        this.actionId = actionId;
        this.activity = detailActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        DetailActivity detailActivity = this.activity;
        switch (this.actionId) {
            case 0:
                Intrinsics.checkNotNullParameter(detailActivity, "this$0");
                detailActivity.onBackPressed();
                return;
            case 1:
                Intrinsics.checkNotNullParameter(detailActivity, "this$0");
                // Retry is hidden and the progress bar shown before loading, so the restart is
                // visible. ImageLoadCallback hides the bar again and brings retry back if the load
                // fails again.
                View retryButton = detailActivity.retryButton;
                if (retryButton == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("retryButton");
                    throw null;
                }
                retryButton.setVisibility(View.GONE);
                detailActivity.getProgressBar().setVisibility(View.VISIBLE);
                detailActivity.loadFullImage();
                return;
            default:
                Intrinsics.checkNotNullParameter(detailActivity, "this$0");
                Intent intent = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS");
                // The app-details settings screen needs a package URI to know which app to show.
                intent.setData(Uri.fromParts("package", detailActivity.getPackageName(), null));
                detailActivity.startActivity(intent);
                return;
        }
    }
}
