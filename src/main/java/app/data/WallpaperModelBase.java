package app.data;

import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;

/**
 * WallpaperStore creates one of these only to pass its type when parsing stored favorites.
 */
public final class WallpaperModelBase extends TypeToken<ArrayList<Wallpaper>> {
}
