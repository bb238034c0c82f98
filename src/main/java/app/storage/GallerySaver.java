/*
 * Writes a bitmap into the shared image collection in three steps: create a MediaStore row, open
 * an output stream on the returned uri, then compress the bitmap into that stream as JPEG. The
 * try-with-resources block closes the stream whether the write succeeds or throws.
 */
package app.storage;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.graphics.Bitmap;
import android.net.Uri;
import android.provider.MediaStore;

import java.io.IOException;
import java.io.OutputStream;

/**
 * Saves a wallpaper to the gallery.
 */
public abstract class GallerySaver {
    /**
     * Inserts a JPEG named after the wallpaper id into MediaStore's images and writes the bitmap
     * into it. A failure throws, so the caller can report it.
     */
    public static Uri save(Bitmap bitmap, String id, ContentResolver contentResolver) throws IOException {
        ContentValues values = new ContentValues();
        // Saving the same id twice asks for the same display name, and the provider decides how to
        // handle a duplicate name.
        values.put(MediaStore.Images.Media.DISPLAY_NAME, "wallpaper_" + id + ".jpg");
        values.put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg");
        Uri uri = contentResolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
        if (uri == null) {
            throw new IOException("MediaStore refused the image");
        }
        try (OutputStream out = contentResolver.openOutputStream(uri)) {
            // 100 is the top of the 0 to 100 JPEG quality range. A null stream and a failed
            // compress both end in the same IOException.
            if (out == null || !bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out)) {
                throw new IOException("Could not write the image");
            }
        }
        return uri;
    }
}
