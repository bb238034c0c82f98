/*
 * Suspending link operations. openEvent also passes the input event along with the uri. Every
 * operation returns an untyped result.
 */
package app.links

import android.net.Uri
import android.view.InputEvent

/**
 * Loads and opens links; each call suspends until the work completes.
 */
interface LinkRepository {
    suspend fun load(): Any?

    suspend fun open(uri: Uri): Any?

    suspend fun openEvent(uri: Uri, event: InputEvent): Any?
}
