package app.extras;

/**
 * Extra values passed along when a view model is created.
 */
public interface ModelExtras {
}
