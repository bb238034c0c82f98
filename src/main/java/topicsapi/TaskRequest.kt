package topicsapi

/**
 * A request for topics, handed unchanged to a TaskSource.
 */
interface TaskRequest
