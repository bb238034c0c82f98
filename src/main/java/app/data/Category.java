/*
 * Category kinds. CategoryViewModel picks its title, icon and items by ordinal, so the order of
 * these constants matters.
 */
package app.data;

public enum Category {
    WALLS,
    FAVORITES,
    MORE_APPS
}
