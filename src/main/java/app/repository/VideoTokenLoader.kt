/*
 * Fetches a video token for a content id and provider on the IO dispatcher, emitting one Resource
 * each time the flow is collected.
 */
package app.repository

import app.menu2.Resource
import app.shimmer.LogEntry
import app.shimmer.LogPopupScreen
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.withContext

class VideoTokenLoader(private val service:MainRepository, private val contentId: String, private val provider: String) {
    fun load() = flow<Resource<Any>> {
        val response = try {
            val videoJob = withContext(Dispatchers.IO){service.apiHelper.fetchVideoToken(contentId, provider)}
            // The request URL is logged to LogPopupScreen.logs for every response, whether it
            // succeeded or not.
            LogEntry(videoJob.raw().request.url.toString(), videoJob.raw().request.url.toString()).also {
                LogPopupScreen.logs.add(it)
            }
            val body = videoJob.body()
            if (videoJob.raw().isSuccessful && body != null) Resource.Success(body) else Resource.Error("code : ${videoJob.raw().code} : message ${videoJob.raw().message}")
        }catch (e:Exception){
            // A thrown exception is passed to reportError on the main dispatcher and then emitted
            // as an Error holding its message.
            withContext(Dispatchers.Main){
                reportError(e)
            }
            Resource.Error("message ${e.message}")
        }
        emit(response)
    }
}
