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

    /**
     * Both child views are looked up once per holder, so binding never searches the tree again.
     * The casts throw if the layout holds other view types.
     */
    public ImageTitleViewHolder(View view) {
        super(view);
        View findViewById = view.findViewById(R.id.thumbnail);
        Intrinsics.checkNotNullExpressionValue(findViewById, "findViewById(...)");
        this.thumbnail = (ImageView) findViewById;
        View findViewById2 = view.findViewById(R.id.label);
        Intrinsics.checkNotNullExpressionValue(findViewById2, "findViewById(...)");
        this.title = (TextView) findViewById2;
    }
}
