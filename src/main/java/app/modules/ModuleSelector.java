/*
 * Implementations receive the version source as loader and return their choice as a Selection.
 */
package app.modules;

import android.content.Context;

import app.selection.Selection;

/**
 * Chooses between the remote and the local version of a module.
 */
public interface ModuleSelector {
    Selection select(Context context, String packageName, VersionSource loader);
}
