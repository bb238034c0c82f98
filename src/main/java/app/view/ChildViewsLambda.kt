package app.view

import android.view.View
import android.view.ViewGroup
import androidx.core.view.descendants

// Yields the view itself, then every view nested below it
suspend fun SequenceScope<View>.childViews(view: View) {
    yield(view)
    // A plain View has no children, so only the view itself is yielded.
    if (view is ViewGroup) yieldAll(view.descendants)
}
