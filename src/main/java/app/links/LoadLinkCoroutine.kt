/*
 * Suspending extension that returns the result of the handler repository's load.
 */
package app.links

suspend fun LinkHandler.loadLink() = repository.load()
