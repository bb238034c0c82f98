/*
 * Suspending extension that passes the URI to the repository's open and returns its result.
 */
package app.links

import android.net.Uri

suspend fun LinkHandler.openLink(uri: Uri) = repository.open(uri)
