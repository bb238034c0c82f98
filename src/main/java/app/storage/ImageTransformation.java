/*
 * A Glide transformation whose identity is the class itself. equals, hashCode and the disk cache
 * key are the same for every instance, so Glide treats all instances as one transformation and
 * shares their cached results.
 */
package app.storage;

import android.graphics.Bitmap;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;

/**
 * Scales a grid image to the target width and keeps its aspect ratio, so each cell shows the
 * whole picture at the column width.
 */
public final class ImageTransformation extends BitmapTransformation {
    private static final byte[] ID = "app.storage.ImageTransformation".getBytes(StandardCharsets.UTF_8);

    @Override
    protected Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap toTransform, int outWidth, int outHeight) {
        // When the widths already match, the input is returned untouched, which avoids a new
        // bitmap. outHeight is never used.
        if (toTransform.getWidth() == outWidth) {
            return toTransform;
        }
        // Example: a 1080x1920 image with outWidth 360 scales by 1/3 to a height of 640. Math.max
        // keeps a very wide, short image at least 1 pixel tall.
        int height = Math.max(1, Math.round(toTransform.getHeight() * (outWidth / (float) toTransform.getWidth())));
        return Bitmap.createScaledBitmap(toTransform, outWidth, height, true);
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof ImageTransformation;
    }

    @Override
    public int hashCode() {
        return ImageTransformation.class.getName().hashCode();
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        // These bytes must change whenever the output changes; otherwise Glide keeps serving old
        // cached bitmaps.
        messageDigest.update(ID);
    }
}
