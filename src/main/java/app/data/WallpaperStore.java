/*
 * Loads shared data once, the first time the class is used. Favorites are parsed with Gson from a
 * JSON string in the application's preferences. Promoted apps are parsed from the string
 * MoreAppsJson returns. Both end up in static fields that CategoryViewModel reads. The
 * application's preferences must be set before first use, or class initialization throws.
 */
package app.data;

import kotlin.jvm.internal.Intrinsics;

import android.content.SharedPreferences;
import android.util.Log;

import androidx.lifecycle.MutableLiveData;

import com.google.gson.Gson;

import com.selravo.wallpapers.wrestlingheroes.MyApplication;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import util.MoreAppsJson;
import app.common.AppHelpers;

public abstract class WallpaperStore {
    public static final MutableLiveData favorites;
    public static final ArrayList moreApps;
    public static final Gson jsonParser;
    public static final SharedPreferences preferences;

    static {
        favorites = new MutableLiveData(new ArrayList());
        moreApps = new ArrayList();
        jsonParser = new Gson();
        SharedPreferences sharedPreferences = MyApplication.instance.preferences;
        if (sharedPreferences == null) {
            // Preferences not yet set makes this throw, and the whole class then fails to
            // initialize.
            Intrinsics.throwUninitializedPropertyAccessException("sharedPreferences");
            throw null;
        }
        preferences = sharedPreferences;
        try {
            String string = sharedPreferences.getString("favoriteWallpapers", null);
            // A missing or empty stored string gives an empty list. Otherwise Gson uses the type
            // from WallpaperModelBase to build a list of Wallpaper objects.
            favorites.setValue((string == null || string.length() == 0) ? new ArrayList() : jsonParser.fromJson(string, new WallpaperModelBase().getType()));
        } catch (Exception unused) {
            // Any parse failure leaves favorites as an empty list instead of stopping class
            // loading.
            favorites.setValue(new ArrayList());
            AppHelpers.logError("Unable to parse JsonString from Fav");
        }
        try {
            String json = MoreAppsJson.get();
            JSONArray jSONArray = new JSONArray(json);
            int length = jSONArray.length();
            // Each array element becomes one MoreApp in order. A JSONException stops the loop but
            // keeps the apps already added.
            for (int i = 0; i < length; i++) {
                JSONObject jSONObject = jSONArray.getJSONObject(i);
                Intrinsics.checkNotNull(jSONObject);
                moreApps.add(new MoreApp(jSONObject));
            }
        } catch (JSONException e) {
            Log.e("MyErrors", "Unable to parse JSON file.", e);
        }
    }
}
