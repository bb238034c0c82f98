/*
 * Suspending extension that hands the task request to the provider's delegate fetch and returns
 * its result.
 */
package ads.topics

import topicsapi.TaskRequest

suspend fun AdsTopicsProvider.loadTask(task: TaskRequest) = delegate.fetch(task)
