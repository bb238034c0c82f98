package app.data;

/**
 * WallpaperStore creates one of these only to pass its b field when parsing stored favorites.
 */
public final class WallpaperModelBase extends b3.a_2 {
}
