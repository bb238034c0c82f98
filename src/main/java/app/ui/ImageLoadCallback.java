/*
 * Glide listener for the full-image request of a DetailActivity. Both outcomes hide the progress
 * bar and clear the activity's loading flag. A failure shows a load-error toast and the retry
 * button that DetailClickListener action 1 uses. A success reads the bitmap size and schedules
 * InitialZoomTask 200 ms later to fit the image to the screen.
 */
package app.ui;

import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.Nullable;

import app.common.FunctionTimerTask;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import app.common.SharedHelpers;
import com.selravo.wallpapers.wrestlingheroes.DetailActivity;

import kotlin.jvm.internal.Intrinsics;

import java.util.Timer;
import app.common.AppHelpers;
import com.selravo.wallpapers.wrestlingheroes.R;

public final class ImageLoadCallback implements RequestListener<Drawable> {
    public final DetailActivity activity;

    public ImageLoadCallback(DetailActivity detailActivity) {
        this.activity = detailActivity;
    }

    @Override
    public final boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
        Intrinsics.checkNotNullParameter(target, "target");
        DetailActivity activity = this.activity;
        activity.getProgressBar().setVisibility(View.GONE);
        activity.loading = false;
        String string = activity.getString(R.string.load_error);
        Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
        AppHelpers.showToast(activity, string);
        View view = activity.retryButton;
        if (view != null) {
            view.setVisibility(View.VISIBLE);
            // false lets Glide go on to show the error state in the target.
            return false;
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("retryButton");
            throw null;
        }
    }

    @Override
    public final boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
        Intrinsics.checkNotNullParameter(model, "model");
        SharedHelpers.checkNotNullParameter("dataSource", dataSource);
        DetailActivity detailActivity = this.activity;
        detailActivity.getProgressBar().setVisibility(View.GONE);
        detailActivity.loading = false;
        // The request must produce a BitmapDrawable, since the cast has no fallback.
        BitmapDrawable bitmapDrawable = (BitmapDrawable) resource;
        int width = bitmapDrawable.getBitmap().getWidth();
        int height = bitmapDrawable.getBitmap().getHeight();
        // Height comes before width, matching InitialZoomTask's parameter order; the 1.0f factors
        // turn the sizes into floats for its ratio math.
        InitialZoomTask initialZoomTask = new InitialZoomTask(detailActivity, 1.0f * height, width * 1.0f);
        // A new Timer is made for each load. The 200 ms delay lets the zoom run after Glide has
        // put the drawable into the view, which it does because this method returns false below.
        new Timer().schedule(new FunctionTimerTask(initialZoomTask), 200L);
        // false lets Glide put the drawable into the PhotoView.
        return false;
    }
}
