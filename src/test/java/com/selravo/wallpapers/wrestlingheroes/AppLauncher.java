/*
 * Drives the launch path by hand. The splash is built from a launcher intent, and its started
 * activities are polled until it opens one. MainActivity is then built from that very intent, and
 * after it settles, every visible view and every toolbar menu item is printed to standard output.
 */
package com.selravo.wallpapers.wrestlingheroes;

import static android.os.Looper.getMainLooper;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.lifecycle.ProcessLifecycleOwnerInitializer;
import androidx.recyclerview.widget.RecyclerView;

import java.time.Duration;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Starts the app under Robolectric as the launcher would (README: mvn -B test -Dtest=AppLauncher): SplashActivity
 * runs until it opens MainActivity, whose screen is then printed. Images come from LocalGallery on 127.0.0.1.
 */
@RunWith(RobolectricTestRunner.class)
public class AppLauncher {
    @Rule
    public final LocalGallery gallery = new LocalGallery();

    @Test
    public void start() throws Exception {
        // Setting up the lifecycle initializer provider first gives ProcessLifecycleOwner a
        // process lifecycle before any activity starts.
        Robolectric.setupContentProvider(ProcessLifecycleOwnerInitializer.class);
        Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER);
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class, launch).setup().get();
        Intent next = null;
        // Each round sleeps 20 ms of real time, so background work can finish, and advances the
        // looper by 100 ms. Over at most 300 rounds that gives about 6 s of wall time and 30 s of
        // looper time.
        for (int i = 0; i < 300 && next == null; i++) {
            Thread.sleep(20);
            shadowOf(getMainLooper()).idleFor(Duration.ofMillis(100));
            next = shadowOf(splash).getNextStartedActivity();
        }
        if (next == null) {
            throw new AssertionError("the splash did not open MainActivity");
        }
        // Building from the splash's own intent means any extras it set reach MainActivity.
        MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        // Two seconds of looper time let posted work settle before the tree is printed.
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(2));
        System.out.println("== " + main.getClass().getSimpleName() + " (after " + splash.getClass().getSimpleName() + ")");
        print(main.getWindow().getDecorView(), "");
        Menu menu = ((Toolbar) main.findViewById(R.id.toolbar)).getMenu();
        for (int i = 0; i < menu.size(); i++) {
            System.out.println("menu: " + menu.getItem(i).getTitle() + (menu.getItem(i).isVisible() ? "" : " (hidden)"));
        }
    }

    private static void print(View view, String indent) {
        // Invisible and gone views are skipped together with their whole subtree.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        // Only ids in the app's own resource package, whose top byte is 0x7f, are named. Framework
        // ids and missing ids print without a name.
        String id = view.getId() > 0 && (view.getId() >>> 24) == 0x7f ? " #" + view.getResources().getResourceEntryName(view.getId()) : "";
        String text = view instanceof TextView && ((TextView) view).getText().length() > 0 ? " \"" + ((TextView) view).getText() + "\"" : "";
        // A RecyclerView's children are not walked; only its adapter's item count is printed, for
        // example items=3.
        String items = view instanceof RecyclerView ? " items=" + ((RecyclerView) view).getAdapter().getItemCount() : "";
        System.out.println(indent + view.getClass().getSimpleName() + id + text + items);
        if (view instanceof ViewGroup && !(view instanceof RecyclerView)) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i), indent + "  ");
            }
        }
    }
}
