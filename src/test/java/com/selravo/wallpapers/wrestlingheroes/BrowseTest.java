/*
 * Checks the walls, favourites and more-apps pages of MainActivity's pager. Before each test a
 * malformed favourites value is stored and the activity is started. Each test then switches the
 * pager to a page, finds that page's list, counts its items, taps the first item and inspects the
 * started intent or the toast.
 */
package com.selravo.wallpapers.wrestlingheroes;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.selravo.wallpapers.wrestlingheroes.fragments.SuggestedAppsFragment;
import com.selravo.wallpapers.wrestlingheroes.fragments.ThumbsFragment;

import java.time.Duration;
import java.util.HashSet;
import java.util.Set;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import app.data.Wallpaper;

/** The walls and more-apps pages as MainActivity shows them; stored favourites here are unreadable. */
@RunWith(RobolectricTestRunner.class)
public class BrowseTest {
    private MainActivity activity;
    @Rule
    public final LocalGallery gallery = new LocalGallery();

    @Before
    public void startMain() {
        // commit writes synchronously, so the malformed value is stored before MainActivity is
        // built.
        RuntimeEnvironment.getApplication().getSharedPreferences("MyApplication", 0).edit()
                .putString("favoriteWallpapers", "{not json").commit();
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    /**
     * Several ThumbsFragment pages can exist at once, so a thumbs page is matched only when its
     * category ordinal equals the pager index. This relies on the registry order following the
     * Category enum order; for example, index 1 finds the thumbs page whose category ordinal is 1.
     */
    private RecyclerView page(int index, Class<? extends Fragment> type) {
        ((ViewPager) activity.findViewById(R.id.view_pager)).setCurrentItem(index);
        // Idling lets the pager create and attach the page's fragment before the search.
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(1));
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(fragment) && (type != ThumbsFragment.class
                    || ((ThumbsFragment) fragment).getThumbsType().ordinal() == index)) {
                return fragment.requireView().findViewById(R.id.recycler_view);
            }
        }
        throw new AssertionError("no page " + index);
    }

    @Test
    public void wallsListEveryWallpaperAndATapOpensItsDetail() {
        RecyclerView walls = page(0, ThumbsFragment.class);
        assertEquals(116, walls.getAdapter().getItemCount());
        // Beyond the adapter count, the model's own items must be 116 distinct wallpapers that
        // include ids 1 and 116.
        Set<Integer> ids = new HashSet<>();
        for (Object item : (Iterable<?>) app.data.CategoryRegistry.get(app.data.Category.WALLS).items.getValue()) {
            ids.add(((Wallpaper) item).id);
        }
        assertEquals(116, ids.size());
        assertTrue(ids.contains(1) && ids.contains(116));

        RecyclerView.ViewHolder first = walls.findViewHolderForAdapterPosition(0);
        first.itemView.performClick();
        Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(DetailActivity.class.getName(), started.getComponent().getClassName());
        // The clicked item view's tag must be the Wallpaper whose id is sent as the wallpaperID
        // extra, and -1 stands for a missing extra.
        assertEquals(((Wallpaper) first.itemView.getTag()).id, started.getIntExtra("wallpaperID", -1));

        // the unreadable stored value left the favourites page empty
        assertEquals(0, page(1, ThumbsFragment.class).getAdapter().getItemCount());
    }

    @Test
    public void moreAppsListTheShippedAppsAndATapSendsTheStoreLink() {
        RecyclerView apps = page(2, SuggestedAppsFragment.class);
        // Three is the number of objects in the shipped more-apps JSON.
        assertEquals(3, apps.getAdapter().getItemCount());
        apps.findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent sent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, sent.getAction());
        // The first app's package goes into the store details URI as its id query parameter.
        assertEquals(Uri.parse("https://play.google.com/store/apps/details?id=com.example.wallpapers.nature"), sent.getData());

        // With checkActivities(true), starting an intent that no activity resolves fails, so the
        // second click must fall back to the toast.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        apps.findViewHolderForAdapterPosition(0).itemView.performClick();
        assertEquals("No app found to open this link", ShadowToast.getTextOfLatestToast());
    }
}
