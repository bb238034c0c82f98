/*
 * Walks a view tree to find an unhandled-key listener that accepts the event, then records which
 * view took a key down. viewMap prunes the walk: a view missing from it is skipped together with
 * everything under it, so a listener on an unregistered view is never reached. The record lives in
 * root's ViewKeyTag as a weak reference keyed by key code, so it never keeps a removed view alive.
 */
package app.view;

import android.util.SparseArray;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.view.ViewCompat;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.WeakHashMap;

/**
 * Offers key events that no view handled to the unhandled-key listeners (view tag 2131231372).
 */
public final class KeyEventDispatcher {
    // Views that hold such listeners or have a descendant that does.
    public static final WeakHashMap<View, Boolean> viewMap = new WeakHashMap<>();

    private KeyEventDispatcher() {
    }

    /**
     * Offers the event to the listeners under root, deepest view first and the last added listener
     * first. On a key down, the view that took it captures the key in root's ViewKeyTag
     * (tag 2131231371).
     *
     * @return true if a listener handled the event.
     */
    public static boolean dispatchUnhandledKeyEvent(View root, KeyEvent event) {
        View handler = findHandler(root, event);
        // Only ACTION_DOWN records a capture. A handled up event changes no state.
        if (handler != null && event.getAction() == KeyEvent.ACTION_DOWN) {
            ViewKeyTag data = (ViewKeyTag) root.getTag(2131231371);
            if (data == null) {
                data = new ViewKeyTag();
                root.setTag(2131231371, data);
            }
            if (data.capturedKeys == null) {
                data.capturedKeys = new SparseArray<>();
            }
            // A later capture for the same key code replaces the earlier one.
            data.capturedKeys.put(event.getKeyCode(), new WeakReference<>(handler));
        }
        return handler != null;
    }

    private static View findHandler(View view, KeyEvent event) {
        if (!viewMap.containsKey(view)) {
            return null;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            // Children are searched from last index to first, and each child's subtree comes
            // before the parent's own listeners, so the deepest accepting view wins.
            for (int i = group.getChildCount() - 1; i >= 0; i--) {
                View handler = findHandler(group.getChildAt(i), event);
                if (handler != null) {
                    return handler;
                }
            }
        }
        ArrayList listeners = (ArrayList) view.getTag(2131231372);
        if (listeners != null) {
            for (int j = listeners.size() - 1; j >= 0; j--) {
                if (((ViewCompat.OnUnhandledKeyEventListenerCompat) listeners.get(j)).onUnhandledKeyEvent(view, event)) {
                    return view;
                }
            }
        }
        return null;
    }
}
