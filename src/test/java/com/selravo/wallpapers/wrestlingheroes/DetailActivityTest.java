/*
 * Exercises DetailActivity started with a wallpaperID extra: loading and retry, double-tap zoom,
 * setting and saving the image, toggling a favourite, and the sheet shown after a storage denial.
 * Image bytes come over the local gallery server, so asynchronous steps are awaited by idling the
 * main looper between short real sleeps. Menu actions open the boom menu and click a button by
 * index: 0 is set as, 1 is save and 2 is favourite.
 */
package com.selravo.wallpapers.wrestlingheroes;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.WallpaperManager;
import android.content.ContentResolver;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.provider.MediaStore;
import android.provider.Settings;
import android.view.MotionEvent;
import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetDialog;

import java.io.ByteArrayOutputStream;
import java.util.ArrayList;
import java.util.function.BooleanSupplier;


import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowContentResolver;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

import app.data.WallpaperStore;
import com.nightonke.boommenu.BoomButtons.HamButton;

/** DetailActivity as a tap on a thumbnail starts it, with the wallpaper images served on 127.0.0.1. */
@RunWith(RobolectricTestRunner.class)
public class DetailActivityTest {
    @Rule
    public final LocalGallery gallery = new LocalGallery();

    /**
     * Runs the activity through setup, so it is created, started and resumed before the test acts
     * on it.
     */
    private static DetailActivity start(int wallpaperId) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), DetailActivity.class).putExtra("wallpaperID", wallpaperId);
        return Robolectric.buildActivity(DetailActivity.class, intent).setup().get();
    }

    /**
     * Makes up to 1000 rounds that idle the main looper and then sleep 10 ms, about 10 s of real
     * time, and the final assert fails the test if the condition never held.
     */
    private static void waitFor(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 1000 && !done.getAsBoolean(); i++) {
            shadowOf(getMainLooper()).idle();
            Thread.sleep(10);
        }
        assertTrue(done.getAsBoolean());
    }

    /**
     * Counts as shown only when the drawable is a bitmap wider than it is tall, so a placeholder,
     * a square drawable or a portrait drawable does not pass.
     */
    private static boolean shown(DetailActivity activity) {
        return activity.getFullImage().getDrawable() instanceof BitmapDrawable
                && ((BitmapDrawable) activity.getFullImage().getDrawable()).getBitmap().getWidth()
                        > ((BitmapDrawable) activity.getFullImage().getDrawable()).getBitmap().getHeight();
    }

    @Test
    public void theWallpaperShowsAndGetsItsCoverZoom() throws Exception {
        DetailActivity activity = start(5);
        // The progress bar is visible right after setup, before any image has arrived.
        assertEquals(View.VISIBLE, activity.getProgressBar().getVisibility());
        waitFor(() -> shown(activity));
        assertEquals(View.GONE, activity.getProgressBar().getVisibility());
        // 200 ms after the load the zoom limits are set around the cover scale
        waitFor(() -> activity.getFullImage().getMaximumScale() == 2 * activity.getFullImage().getMediumScale());

        // a double tap zooms to the maximum, the next one back to the minimum
        doubleTap(activity.getFullImage());
        // Scale comparisons allow 0.0001 for float rounding.
        assertEquals(activity.getFullImage().getMaximumScale(), activity.getFullImage().getScale(), 0.0001f);
        doubleTap(activity.getFullImage());
        assertEquals(activity.getFullImage().getMinimumScale(), activity.getFullImage().getScale(), 0.0001f);
    }

    /**
     * Sends down, up, down, up at one point, 60 ms apart, and then idles 400 ms so the gesture
     * handling runs its posted work.
     */
    private static void doubleTap(View view) {
        long now = android.os.SystemClock.uptimeMillis();
        int[] actions = {MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP, MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP};
        for (int i = 0; i < actions.length; i++) {
            // Every event shares the down time now, and event times step by 60 ms: 0, 60, 120 and
            // 180 ms after now.
            view.dispatchTouchEvent(MotionEvent.obtain(now, now + 60 * i, actions[i], 20f, 20f, 0));
        }
        shadowOf(getMainLooper()).idleFor(java.time.Duration.ofMillis(400));
    }

    @Test
    public void aFailedLoadOffersARetryThatLoadsAgain() throws Exception {
        // Setting the failing flag before start makes the very first load fail.
        gallery.failing = true;
        DetailActivity activity = start(6);
        // The retry button becoming visible marks the failed load as handled, after which the
        // toast and the hidden progress bar are checked.
        waitFor(() -> activity.retryButton.getVisibility() == View.VISIBLE);
        assertEquals("Could not load the wallpaper", ShadowToast.getTextOfLatestToast());
        assertEquals(View.GONE, activity.getProgressBar().getVisibility());
        // with no image, set as reports the failure instead of crashing
        activity.getBoomMenu().performClick();
        activity.getBoomMenu().getBoomButtons().get(0).performClick();
        assertEquals("Failed to set wallpaper.", ShadowToast.getTextOfLatestToast());

        // Clearing the flag before the retry click lets the second load succeed. The click hides
        // retry and shows the progress bar at once, before any bytes arrive.
        gallery.failing = false;
        activity.retryButton.performClick();
        assertEquals(View.GONE, activity.retryButton.getVisibility());
        assertEquals(View.VISIBLE, activity.getProgressBar().getVisibility());
        waitFor(() -> shown(activity));
        assertEquals(View.GONE, activity.getProgressBar().getVisibility());
    }

    @Test
    public void setAsSetsTheWallpaperAndSaveStoresItInTheGallery() throws Exception {
        DetailActivity activity = start(9);
        // The image must be shown before set as is tried, so the load is awaited first.
        waitFor(() -> shown(activity));
        activity.getBoomMenu().performClick();
        activity.getBoomMenu().getBoomButtons().get(0).performClick();
        assertEquals("Set as", activity.getBoomMenu().getBoomButtons().get(0).getTextView().getText().toString());
        // The shadow WallpaperManager holds a system bitmap only after the set-as action has
        // written one.
        assertNotNull(shadowOf(WallpaperManager.getInstance(activity)).getBitmap(WallpaperManager.FLAG_SYSTEM));
        assertEquals("Wallpaper set successfully!", ShadowToast.getTextOfLatestToast());

        ContentResolver resolver = activity.getContentResolver();
        ShadowContentResolver shadowResolver = shadowOf(resolver);
        // With the seed at 0 the first insert gets id 1, which matches the /1 URI whose output
        // stream is registered next.
        shadowResolver.setNextDatabaseIdForInserts(0);
        ByteArrayOutputStream written = new ByteArrayOutputStream();
        shadowResolver.registerOutputStream(Uri.parse(MediaStore.Images.Media.EXTERNAL_CONTENT_URI + "/1"), written);
        activity.getBoomMenu().performClick();
        activity.getBoomMenu().getBoomButtons().get(1).performClick();
        // Only the first insert is checked: its target collection, its JPEG mime type, and that
        // bytes were streamed to the returned URI.
        ShadowContentResolver.InsertStatement insert = shadowResolver.getInsertStatements().get(0);
        assertEquals(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, insert.getUri());
        assertEquals("image/jpeg", insert.getContentValues().getAsString(MediaStore.Images.Media.MIME_TYPE));
        assertTrue(written.size() > 0);
    }

    @Test
    public void theFavouriteButtonAddsThenRemovesTheWallpaper() {
        // Resetting favourites to an empty list makes id 12 start out absent, whatever an earlier
        // test stored.
        WallpaperStore.favorites.setValue(new ArrayList<>());
        DetailActivity activity = start(12);
        HamButton button = activity.getBoomMenu().getBoomButtons().get(2);
        assertEquals("Add to favorites", button.getTextView().getText().toString());

        button.performClick();
        assertEquals("Added to favorites", ShadowToast.getTextOfLatestToast());
        // Adding saves at once to the favoriteWallpapers preference as JSON that contains the
        // entry's id.
        assertTrue(WallpaperStore.preferences.getString("favoriteWallpapers", "").contains("\"id\":12"));
        assertEquals("Remove from favorites", button.getTextView().getText().toString());
        // The same button toggles back and forth: red with the remove label after adding, white
        // with the add label after removing.
        assertEquals(Color.RED, ((ColorDrawable) button.getBackground()).getColor());

        button.performClick();
        assertEquals("Removed from favorites", ShadowToast.getTextOfLatestToast());
        assertFalse(WallpaperStore.preferences.getString("favoriteWallpapers", "").contains("\"id\":12"));
        assertEquals("Add to favorites", button.getTextView().getText().toString());
        assertEquals(Color.WHITE, ((ColorDrawable) button.getBackground()).getColor());
    }

    @Test
    public void aStorageDenialOpensTheSheetThatLeadsToTheAppSettings() {
        DetailActivity activity = start(3);
        // The result intent carries what the permission request returns, parallel arrays of names
        // and grant results, here one denied storage permission.
        Intent result = new Intent()
                .putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_NAMES, new String[] {"android.permission.WRITE_EXTERNAL_STORAGE"})
                .putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_RESULTS, new int[] {PackageManager.PERMISSION_DENIED});
        // The system hands permission results to the activity through dispatchActivityResult.
        ReflectionHelpers.callInstanceMethod(Activity.class, activity, "dispatchActivityResult",
                ClassParameter.from(String.class, "@android:requestPermissions:"), ClassParameter.from(int.class, 2001),
                ClassParameter.from(int.class, Activity.RESULT_OK), ClassParameter.from(Intent.class, result),
                ClassParameter.from(String.class, "ACTIVITY_RESULT"));
        // Idling lets any work posted by the denial run before the latest dialog is looked up.
        shadowOf(getMainLooper()).idle();

        BottomSheetDialog sheet = (BottomSheetDialog) ShadowDialog.getLatestDialog();
        assertTrue(sheet.isShowing());
        // Confirming the sheet must open the app details settings for this package, with a data
        // URI of package: followed by the package name.
        sheet.findViewById(R.id.confirm_button_dialog1).performClick();
        Intent settings = shadowOf(activity).getNextStartedActivity();
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, settings.getAction());
        assertEquals(Uri.parse("package:" + activity.getPackageName()), settings.getData());
    }
}
