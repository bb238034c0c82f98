/*
 * Returns a constant JSON string that lists three suggested apps, and the more-apps page shows one
 * entry for each object.
 */
package util;

/**
 * The more-apps list shipped with the app: a JSON array of objects with appPackage, appName and
 * appIconAddress.
 */
public final class MoreAppsJson {
    /**
     * Built only from string literals, so it is a compile-time constant and get returns the same
     * string instance on every call.
     */
    private static final String JSON = "["
            + "{\"appPackage\":\"com.example.wallpapers.nature\",\"appName\":\"Nature Wallpapers\","
            + "\"appIconAddress\":\"https://gallery.example/icons/nature.png\"},"
            + "{\"appPackage\":\"com.example.wallpapers.cars\",\"appName\":\"Car Wallpapers\","
            + "\"appIconAddress\":\"https://gallery.example/icons/cars.png\"},"
            + "{\"appPackage\":\"com.example.wallpapers.space\",\"appName\":\"Space Wallpapers\","
            + "\"appIconAddress\":\"https://gallery.example/icons/space.png\"}"
            + "]";

    public static String get() {
        return JSON;
    }
}
