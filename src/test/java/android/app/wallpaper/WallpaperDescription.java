package android.app.wallpaper;

/**
 * Test-host shim, not app code: Robolectric 4.18.1's ShadowWallpaperManager names this API 36 class in a method
 * signature, and the SDK 35 android-all jar lacks it, so WallpaperManager cannot load in the sandbox without it.
 * Nothing here is used; it only has to exist.
 */
public final class WallpaperDescription {
}
