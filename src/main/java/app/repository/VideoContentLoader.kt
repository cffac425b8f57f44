/*
 * Fetches video content for a content id and type, emitting one Resource each time the flow is
 * collected.
 */
package app.repository

import app.menu2.Resource
import app.shimmer.LogEntry
import app.shimmer.LogPopupScreen
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.withContext

class VideoContentLoader(private val service:MainRepository, private val contentId:String, private val contentType: String) {
    fun load(): Flow<Resource<Any>> = flow {
        val result = try {
            val raw= withContext(Dispatchers.IO){service.apiHelper.fetchVideoContent(contentId, contentType)}
            val video= raw.raw().request.url.toString()
            // Each response is logged to LogPopupScreen.logs with its request URL as both fields,
            // before success is checked.
            LogEntry(video, video).also {
                LogPopupScreen.logs.add(it)
            }
            val body = raw.body()
            // A 2xx reply with a null body is also an Error, and a 500 reply gives text starting
            // "code : 500 : message".
            if (raw.raw().isSuccessful && body != null) Resource.Success(body) else Resource.Error("code : ${raw.raw().code} : message ${raw.raw().message}")
        }catch (e:Exception){
            withContext(Dispatchers.Main){
                reportError(e)
            }
            Resource.Error("message ${e.message}")
        }
        emit(result)
    }
}
