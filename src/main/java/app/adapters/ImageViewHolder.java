/*
 * Looks up a row's single thumbnail image view once, when the holder is built.
 */
package app.adapters;

import kotlin.jvm.internal.Intrinsics;

import android.view.View;
import android.widget.ImageView;

import com.selravo.wallpapers.wrestlingheroes.R;

import androidx.recyclerview.widget.RecyclerView;

public final class ImageViewHolder extends RecyclerView.ViewHolder {
    public final ImageView thumbnail;

    public ImageViewHolder(View view) {
        super(view);
        View findViewById = view.findViewById(R.id.thumbnail);
        // Throws during construction if the inflated view has no thumbnail view.
        Intrinsics.checkNotNullExpressionValue(findViewById, "findViewById(...)");
        this.thumbnail = (ImageView) findViewById;
    }
}
