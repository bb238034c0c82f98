package app.menu;

/**
 * A menu that MenuCallback hears about.
 */
public interface MenuModel {
}
