/*
 * Reads one promoted app's name, icon address and package from a JSON object and builds its store
 * link from the package. It also picks a random half-transparent placeholder color.
 */
package app.data;

import android.graphics.Color;

import kotlin.random.Random;

import org.json.JSONException;
import org.json.JSONObject;

public final class MoreApp {
    public final int placeholderColor;
    public String appName;
    public String iconUrl;
    public String storeUrl;

    public MoreApp(JSONObject jSONObject) {
        Random random = Random.Default;
        // Alpha 128 of 255 gives about half opacity. Each color channel is random in 0..255.
        this.placeholderColor = Color.argb(128, random.nextInt(256), random.nextInt(256), random.nextInt(256));
        try {
            String appPackage = jSONObject.getString("appPackage");
            this.appName = jSONObject.getString("appName");
            this.iconUrl = jSONObject.getString("appIconAddress");
            this.storeUrl = "https://play.google.com/store/apps/details?id=".concat(appPackage);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
