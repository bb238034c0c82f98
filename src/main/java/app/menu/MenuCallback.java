/*
 * Two hooks that a menu owner calls on its listener: one when a menu is finished and one when a
 * menu opens.
 */
package app.menu;

/**
 * Hears when a menu is done with and when one opens; onMenuOpened returns true when it handled it.
 */
public interface MenuCallback {
    void onCallback(MenuModel callback, boolean handled);

    boolean onMenuOpened(MenuModel callback);
}
