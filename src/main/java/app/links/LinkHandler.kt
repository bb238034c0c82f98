/*
 * Every implementation exposes one repository for the link coroutines to call.
 */
package app.links

/**
 * Holds the repository that the link coroutines call.
 */
interface LinkHandler {
    val repository: LinkRepository
}
