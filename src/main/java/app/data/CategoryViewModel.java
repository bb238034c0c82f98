/*
 * Holds the display data for one category: a title resource, an icon resource and a LiveData list
 * of items. The constructor chooses these by ordinal. Walls get a freshly shuffled list of 116
 * Wallpaper objects. Favorites share WallpaperStore's favorites LiveData. More-apps get
 * WallpaperStore's moreApps list. The last two branches read WallpaperStore's static fields, so
 * they trigger its one-time loading.
 */
package app.data;

import kotlin.jvm.internal.Intrinsics;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.selravo.wallpapers.wrestlingheroes.R;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.ranges.IntRange;

public final class CategoryViewModel extends ViewModel {
    public final Category type;
    /**
     * Starts as an empty list, which each known category then fills or replaces.
     */
    public MutableLiveData items = new MutableLiveData(new ArrayList());
    /**
     * Defaults to the walls resources. An ordinal above 2 keeps these defaults and the empty list.
     */
    public int titleRes = R.string.ic_walls;
    public int iconRes = R.drawable.walls;

    public CategoryViewModel(Category category) {
        this.type = category;
        int ordinal = category.ordinal();
        if (ordinal != 0) {
            if (ordinal != 1) {
                if (ordinal == 2) {
                    this.titleRes = R.string.ic_moreapps;
                    this.iconRes = R.drawable.moreapps;
                    this.items.setValue(WallpaperStore.moreApps);
                    return;
                }
                return;
            }
            this.titleRes = R.string.ic_favorites;
            this.iconRes = R.drawable.favorites;
            // Replaces the LiveData object itself, so this view model and WallpaperStore read and
            // change the same favorites holder.
            this.items = WallpaperStore.favorites;
            return;
        }
        this.titleRes = R.string.ic_walls;
        this.iconRes = R.drawable.walls;
        // Wallpaper ids 1..116 in random order.
        ArrayList arrayList = new ArrayList();
        Iterable range = new IntRange(1, 116);
        List collection;
        if (range instanceof Collection) {
            collection = CollectionsKt.toMutableList((Collection) range);
        } else {
            ArrayList copy = new ArrayList();
            Intrinsics.checkNotNullParameter(range, "<this>");
            Iterator it = range.iterator();
            while (it.hasNext()) {
                copy.add(it.next());
            }
            collection = copy;
        }
        // Shuffled on every construction, so each walls view model lists the same ids in a
        // different order.
        Collections.shuffle(collection);
        Iterator ids = collection.iterator();
        while (ids.hasNext()) {
            // For example, a shuffled order of 42, 7, 116 produces Wallpaper(42), then
            // Wallpaper(7), then Wallpaper(116).
            arrayList.add(new Wallpaper(((Number) ids.next()).intValue()));
        }
        this.items.setValue(arrayList);
    }
}
