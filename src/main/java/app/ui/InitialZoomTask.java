/*
 * Fits a newly loaded image to the screen once, as a no-argument Kotlin function run from
 * ImageLoadCallback's timer. It computes the scale that makes the image cover the display, sets
 * the view's scale limits around it and zooms to it. Any exception is swallowed and Unit is
 * returned.
 */
package app.ui;

import com.selravo.wallpapers.wrestlingheroes.DetailActivity;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class InitialZoomTask extends Lambda implements Function0 {
    public final DetailActivity activity;
    public final float imageHeight;
    public final float imageWidth;

    public InitialZoomTask(DetailActivity detailActivity, float imageHeight, float imageWidth) {
        super(0);
        this.activity = detailActivity;
        this.imageHeight = imageHeight;
        this.imageWidth = imageWidth;
    }

    @Override
    public final Object invoke() {
        DetailActivity detailActivity = this.activity;
        try {
            int heightPixels = detailActivity.getResources().getDisplayMetrics().heightPixels;
            int widthPixels = detailActivity.getResources().getDisplayMetrics().widthPixels;
            float imageHeight = this.imageHeight;
            float imageWidth = this.imageWidth;
            boolean portrait = heightPixels > widthPixels;
            float screenHeight = heightPixels * 1.0f;
            float screenWidth = widthPixels;
            float scale;
            // Scale the image so that it covers the whole screen.
            if (imageHeight / imageWidth < screenHeight / screenWidth * 1.0f) {
                scale = screenHeight / imageHeight;
            } else {
                scale = screenWidth * 1.0f / imageWidth;
            }
            detailActivity.getFullImage().setMaximumScale(scale * 2.0f);
            detailActivity.getFullImage().setMediumScale(scale);
            // With a scale of 1.92 the limits become 1, 1.92 and 3.84.
            detailActivity.getFullImage().setMinimumScale(scale > 1.0f ? 1.0f : 0.999f);
            // Focus is the horizontal center on a portrait screen and the vertical center on a
            // landscape one; the other coordinate is 0.
            float focusX = portrait ? screenWidth * 1.0f / 2.0f : 0.0f;
            float focusY = !portrait ? screenHeight / 2.0f : 0.0f;
            detailActivity.getFullImage().attacher.setScale(scale, focusX, focusY, true);
        } catch (Exception unused) {
        }
        return kotlin.Unit.INSTANCE;
    }
}
