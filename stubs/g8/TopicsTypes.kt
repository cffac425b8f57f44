// Stand-in: g8 is androidx.privacysandbox.ads.adservices.topics (ads-adservices, which the build doesn't have), handing
// on to the platform's android.adservices.topics: a_2 is GetTopicsRequest (ads SDK name, whether to record the
// observation), b_2 GetTopicsResponse (the platform's topics), f_2 the TopicsManager whose e1 is getTopics, d_2 its
// implementation for AdServices extension 4 (no observation flag) and e_2 the one for extension 5 and later.
package g8

import android.adservices.topics.GetTopicsRequest
import android.adservices.topics.GetTopicsResponse
import android.adservices.topics.Topic
import android.adservices.topics.TopicsManager
import android.os.OutcomeReceiver
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.suspendCancellableCoroutine

class a_2(val adsSdkName: String = "", val shouldRecordObservation: Boolean = true)

class b_2(val topics: List<Topic>)

abstract class f_2 {
    abstract suspend fun e1(request: a_2): b_2
}

open class d_2(private val topicsManager: TopicsManager) : f_2() {
    protected open fun platformRequest(request: a_2): GetTopicsRequest =
        GetTopicsRequest.Builder().setAdsSdkName(request.adsSdkName).build()

    override suspend fun e1(request: a_2): b_2 = suspendCancellableCoroutine { continuation ->
        topicsManager.getTopics(platformRequest(request), Runnable::run, object : OutcomeReceiver<GetTopicsResponse, Exception> {
            override fun onResult(result: GetTopicsResponse) = continuation.resume(b_2(result.topics))
            override fun onError(error: Exception) = continuation.resumeWithException(error)
        })
    }
}

class e_2(topicsManager: TopicsManager) : d_2(topicsManager) {
    override fun platformRequest(request: a_2): GetTopicsRequest = GetTopicsRequest.Builder()
        .setAdsSdkName(request.adsSdkName).setShouldRecordObservation(request.shouldRecordObservation).build()
}
