/*
 * Describes one wallpaper by its numeric id. The thumbnail and full-size URLs are derived from the
 * id, and a random placeholder color is picked.
 */
package app.data;

import android.graphics.Color;

import kotlin.random.Random;
import app.common.StringHelpers;

public final class Wallpaper {
    public final int id;
    public final String thumbUrl;
    public final String wallUrl;
    public final int placeholderColor;

    public Wallpaper(int id) {
        this.id = id;
        // The thumbnail and full-size URLs share the id and the suffix and differ only in their
        // folder prefix.
        this.thumbUrl = StringHelpers.wrapNumber(id, "https://gallery.example/walls/images/wrestlingheroes/thumbs/", ".jpg");
        this.wallUrl = StringHelpers.wrapNumber(id, "https://gallery.example/walls/images/wrestlingheroes/walls/", ".jpg");
        Random random = Random.Default;
        // The color is random per instance, so two objects with the same id usually differ in
        // color.
        this.placeholderColor = Color.argb(128, random.nextInt(256), random.nextInt(256), random.nextInt(256));
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Wallpaper)) {
            return false;
        }
        // Only the id counts, so Wallpaper(5) equals any other Wallpaper(5) whatever their colors
        // or URLs.
        return this.id == ((Wallpaper) obj).id;
    }

    @Override
    public final int hashCode() {
        // Returns the id itself, which matches equals.
        return this.id;
    }

    @Override
    public final String toString() {
        return "MyWallpaper(id=" + this.id + ")";
    }
}
