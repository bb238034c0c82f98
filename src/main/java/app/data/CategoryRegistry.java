/*
 * Builds one CategoryViewModel per Category when the class loads, then finds a view model by its
 * type.
 */
package app.data;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.NoSuchElementException;

public abstract class CategoryRegistry {
    public static final ArrayList items;

    static {
        // Built in enum order, so the list holds exactly one view model per category.
        items = new ArrayList();
        for (Category category : Category.values()) {
            items.add(new CategoryViewModel(category));
        }
    }

    // Returns the single view model of the given type.
    public static CategoryViewModel get(Category category) {
        Intrinsics.checkNotNullParameter(category, "type");
        Object obj = null;
        boolean found = false;
        // Scans the whole list rather than stopping at the first match, so a second model of the
        // same type is caught.
        for (Object next : items) {
            if (((CategoryViewModel) next).type == category) {
                if (found) {
                    // Duplicate types make the lookup ambiguous, so it fails.
                    throw new IllegalArgumentException("Collection contains more than one matching element.");
                }
                found = true;
                obj = next;
            }
        }
        if (!found) {
            // Reached only if no model has the requested type.
            throw new NoSuchElementException("Collection contains no element matching the predicate.");
        }
        return (CategoryViewModel) obj;
    }
}
