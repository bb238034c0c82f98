/*
 * The return type is Object, so callers cast the new list to the type they expect.
 */
package app.lists;

/**
 * Makes a new empty list.
 */
public interface ListFactory {
    Object newList();
}
