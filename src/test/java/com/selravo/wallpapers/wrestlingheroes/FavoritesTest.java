/*
 * Seeds the "MyApplication" preferences with a Gson list of two wallpapers under
 * "favoriteWallpapers", then starts MainActivity and switches its pager to page 1. It finds the
 * ThumbsFragment whose thumbs type has ordinal 1 and checks that its RecyclerView lists both
 * entries in stored order. It then adds a third wallpaper to the list in WallpaperStore.favorites,
 * sets it back, and expects the adapter to grow to three once the main looper has run.
 * LocalGallery serves any images the page loads.
 */
package com.selravo.wallpapers.wrestlingheroes;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.gson.Gson;
import com.selravo.wallpapers.wrestlingheroes.fragments.ThumbsFragment;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.data.Wallpaper;
import app.data.WallpaperStore;

/** The favourites page shows what was stored under "favoriteWallpapers" and follows later changes. */
@RunWith(RobolectricTestRunner.class)
public class FavoritesTest {
    @Rule
    public final LocalGallery gallery = new LocalGallery();

    @Test
    public void storedFavouritesAppearAndFollowChanges() {
        // Ids 7 and 42 are stored in that order, and the check below relies on position 1 holding
        // 42.
        String stored = new Gson().toJson(new ArrayList<>(Arrays.asList(new Wallpaper(7), new Wallpaper(42))));
        // commit() writes synchronously, so the entry is in the file before the activity below is
        // built; mode 0 is MODE_PRIVATE.
        RuntimeEnvironment.getApplication().getSharedPreferences("MyApplication", 0).edit()
                .putString("favoriteWallpapers", stored).commit();
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        ((ViewPager) activity.findViewById(R.id.view_pager)).setCurrentItem(1);
        // One second of main-looper time runs the page change and the posted layout work, so the
        // fragment's view and its rows exist before they are read.
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(1));
        RecyclerView favorites = null;
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            // If no attached fragment matches, favorites stays null and the count assertion below
            // fails with a NullPointerException rather than an assertion error.
            if (fragment instanceof ThumbsFragment && ((ThumbsFragment) fragment).getThumbsType().ordinal() == 1) {
                favorites = fragment.requireView().findViewById(R.id.recycler_view);
            }
        }
        assertEquals(2, favorites.getAdapter().getItemCount());
        // Each row's itemView carries its Wallpaper as tag, so position 1 must be the second
        // stored entry, with id 42.
        assertEquals(42, ((Wallpaper) favorites.findViewHolderForAdapterPosition(1).itemView.getTag()).id);

        // The live list is changed in place and set again; setting the value is what the page must
        // react to, taking the count from 2 to 3.
        List list = (List) WallpaperStore.favorites.getValue();
        list.add(new Wallpaper(3));
        WallpaperStore.favorites.setValue(list);
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(3, favorites.getAdapter().getItemCount());
    }
}
