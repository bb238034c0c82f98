/*
 * Suspending extension that forwards a URI and its input event to the repository's openEvent.
 */
package app.links

import android.net.Uri
import android.view.InputEvent

suspend fun LinkHandler.openEventLink(uri: Uri, event: InputEvent) = repository.openEvent(uri, event)
