/*
 * Runs the DetailActivity menu action chosen by actionId: 0 saves the wallpaper, 1 sets it as
 * wallpaper, 2 toggles it as a favorite, and any other id shows an invalid-selection toast. The
 * toggle edits the shared list in WallpaperStore.favorites, republishes it to observers and saves
 * it as JSON under the preferences key favoriteWallpapers. It then flips the activity's isFavorite
 * flag and restyles the favorite menu button to match.
 */
package app.ui;

import android.graphics.Color;
import android.widget.Toast;

import androidx.lifecycle.MutableLiveData;

import app.data.Wallpaper;
import app.data.WallpaperStore;
import app.storage.SharedCallbacks;

import com.google.gson.Gson;
import com.google.gson.JsonIOException;
import com.google.gson.JsonNull;

import com.selravo.wallpapers.wrestlingheroes.DetailActivity;

import java.io.IOException;
import java.io.StringWriter;
import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import com.selravo.wallpapers.wrestlingheroes.R;
import com.nightonke.boommenu.BoomButtons.HamButton;

public final class MenuActionHandler {
    public final int actionId;
    public final DetailActivity activity;

    public MenuActionHandler(DetailActivity detailActivity, int actionId) {
        this.actionId = actionId;
        this.activity = detailActivity;
    }

    public final void performAction() {
        final DetailActivity detailActivity = this.activity;
        switch (this.actionId) {
            case 0:
                Intrinsics.checkNotNullParameter(detailActivity, "this$0");
                detailActivity.saveWallpaper();
                return;
            case 1:
                Intrinsics.checkNotNullParameter(detailActivity, "this$0");
                detailActivity.setAsWallpaper();
                return;
            case 2:
                Intrinsics.checkNotNullParameter(detailActivity, "this$0");
                int messageId;
                // isFavorite holds the state before this tap; it is flipped only after the store
                // is updated.
                if (detailActivity.isFavorite) {
                    Wallpaper wallpaper = detailActivity.getWallpaper();
                    List list = (ArrayList) WallpaperStore.favorites.getValue();
                    if (list != null) {
                        // Drop every stored entry with this wallpaper's id, compacting the list in place.
                        int kept = 0;
                        int lastIndex = list.size() - 1;
                        for (int index = 0; index <= lastIndex; index++) {
                            Wallpaper item = (Wallpaper) list.get(index);
                            if (item.id != wallpaper.id) {
                                if (kept != index) {
                                    list.set(kept, item);
                                }
                                kept++;
                            }
                        }
                        // Removing from the end avoids shifting elements. Example: removing id 3
                        // from ids [3, 7, 3, 5] moves 7 and 5 to slots 0 and 1, so kept = 2.
                        // Indexes 3 and 2 are then removed, leaving [7, 5].
                        for (int index = lastIndex; index >= kept; index--) {
                            list.remove(index);
                        }
                    }
                    MutableLiveData favorites = WallpaperStore.favorites;
                    // Setting the same list object again is what notifies LiveData observers of
                    // the in-place change, and setValue must run on the main thread.
                    favorites.setValue(favorites.getValue());
                    messageId = R.string.removed_from_favorites;
                } else {
                    Wallpaper wallpaper = detailActivity.getWallpaper();
                    // The wallpaper is added only when SharedCallbacks.containsWallpaper returns
                    // false for it, so it is not stored twice.
                    if (!SharedCallbacks.containsWallpaper(wallpaper)) {
                        MutableLiveData favorites = WallpaperStore.favorites;
                        ArrayList list = (ArrayList) favorites.getValue();
                        if (list != null) {
                            list.add(wallpaper);
                        }
                        favorites.setValue(favorites.getValue());
                    }
                    // This message shows even when the wallpaper was already present and nothing
                    // changed.
                    messageId = R.string.added_to_favorites;
                }
                Toast.makeText(detailActivity, messageId, Toast.LENGTH_SHORT).show();
                Gson gson = WallpaperStore.jsonParser;
                Object favoritesValue = WallpaperStore.favorites.getValue();
                String json;
                // A null list is saved as the JSON literal null. Otherwise the list is written
                // using its runtime class. An IOException from the writer is rethrown unchecked as
                // JsonIOException.
                if (favoritesValue == null) {
                    StringWriter writer = new StringWriter();
                    try {
                        gson.toJson(JsonNull.INSTANCE, gson.newJsonWriter(writer));
                    } catch (IOException e) {
                        throw new JsonIOException(e);
                    }
                    json = writer.toString();
                } else {
                    Class valueClass = favoritesValue.getClass();
                    StringWriter writer = new StringWriter();
                    try {
                        gson.toJson(favoritesValue, valueClass, gson.newJsonWriter(writer));
                    } catch (IOException e) {
                        throw new JsonIOException(e);
                    }
                    json = writer.toString();
                }
                // apply writes in the background, so the method returns before the save has
                // finished.
                WallpaperStore.preferences.edit().putString("favoriteWallpapers", json).apply();
                detailActivity.isFavorite = !detailActivity.isFavorite;
                // thirdButtonIndex picks the boom-menu button that carries the favorite action.
                // Its text, color and icon are set from the new isFavorite value.
                HamButton fab = detailActivity.getBoomMenu().getBoomButtons().get(detailActivity.thirdButtonIndex);
                fab.getTextView().setText(detailActivity.getString(detailActivity.isFavorite ? R.string.remove_favorites_title : R.string.add_sl));
                fab.setBackgroundColor(detailActivity.isFavorite ? Color.RED : Color.WHITE);
                fab.getImageView().setImageResource(detailActivity.isFavorite ? R.drawable.ic_wallpaper_favorite : R.drawable.ic_wallpaper_favorite_border);
                return;
            default:
                Intrinsics.checkNotNullParameter(detailActivity, "this$0");
                Toast.makeText(detailActivity, "Invalid Menu Selection", Toast.LENGTH_SHORT).show();
                return;
        }
    }
}
