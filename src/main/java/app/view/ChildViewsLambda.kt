package app.view

import android.view.View
import android.view.ViewGroup
import androidx.core.view.descendants

// Yields the view itself, then every view nested below it
suspend fun SequenceScope<View>.childViews(v: View) {
    yield(v)
    // A plain View has no children, so only the view itself is yielded.
    if (v is ViewGroup) yieldAll(v.descendants)
}
