/*
 * Turns a request into an untyped result through one suspending call.
 */
package topicsapi

/**
 * Fetches topics for a request, suspending until the answer arrives.
 */
interface TaskSource {
    suspend fun fetch(request: TaskRequest): Any?
}
