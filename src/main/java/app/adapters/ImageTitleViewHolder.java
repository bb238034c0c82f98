/*
 * Looks up a row's thumbnail image view and label text view once, when the holder is built, so
 * binding code can reuse them instead of searching the view each time.
 */
package app.adapters;

import kotlin.jvm.internal.Intrinsics;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.selravo.wallpapers.wrestlingheroes.R;

import androidx.recyclerview.widget.RecyclerView;

public final class ImageTitleViewHolder extends RecyclerView.ViewHolder {
    public final ImageView thumbnail;
    public final TextView title;

    public ImageTitleViewHolder(View view) {
        super(view);
        View thumbnailView = view.findViewById(R.id.thumbnail);
        // Throws during construction if the row layout has no thumbnail view, not later at bind
        // time.
        Intrinsics.checkNotNullExpressionValue(thumbnailView, "findViewById(...)");
        this.thumbnail = (ImageView) thumbnailView;
        // The view with the label id is stored as title.
        View titleView = view.findViewById(R.id.label);
        Intrinsics.checkNotNullExpressionValue(titleView, "findViewById(...)");
        this.title = (TextView) titleView;
    }
}
