/*
 * Adapts the callback-based TopicsManager.getTopics to a suspend function. The coroutine stays
 * suspended until the outcome receiver reports either a response or an error.
 */
package topicsapi

import android.adservices.topics.GetTopicsRequest
import android.adservices.topics.GetTopicsResponse
import android.adservices.topics.TopicsManager
import android.os.OutcomeReceiver
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

/**
 * Topics from the platform's TopicsManager. flag is 1 on ad services version 5 or later, 0 on 4.
 */
class TopicsManagerSource(@JvmField val manager: TopicsManager, @JvmField val flag: Int) : TaskSource {
    /**
     * Using Runnable::run as the executor delivers the outcome on the manager's own callback
     * thread with no thread switch. An error resumes the coroutine by throwing from fetch.
     */
    override suspend fun fetch(request: TaskRequest): GetTopicsResponse = suspendCancellableCoroutine { continuation ->
        manager.getTopics(GetTopicsRequest.Builder().build(), Runnable::run,
            object : OutcomeReceiver<GetTopicsResponse, Exception> {
                override fun onResult(result: GetTopicsResponse) = continuation.resume(result)
                override fun onError(error: Exception) = continuation.resumeWithException(error)
            })
    }
}
