/*
 * Plain mutable holder kept in a view tag and filled lazily, as KeyEventDispatcher does for
 * capturedKeys. Weak keys and weak references let views and events be garbage-collected while they
 * are still listed.
 */
package app.view;

import android.util.SparseArray;
import android.view.KeyEvent;
import android.view.View;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.WeakHashMap;

/**
 * Per-view state of unhandled key dispatch, kept in a view tag: the keys captured by a view and
 * the last event seen.
 */
public final class ViewKeyTag {
    public static final ArrayList<WeakReference<View>> trackedViews = new ArrayList<>();

    public WeakHashMap<View, Boolean> listenerViews;
    public SparseArray<WeakReference<View>> capturedKeys;
    public WeakReference<KeyEvent> lastEvent;
}
