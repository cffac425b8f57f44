/*
 * Fetches the next match for an optional match id and emits one Resource to the given collector.
 * The nested NextMatchCall runs the request on the IO dispatcher. The request URL is appended to
 * LogPopupScreen.logs. The response, its body or a thrown exception is then mapped to Success or
 * Error before the single emit.
 */
package app.repository

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.withContext
import app.shimmer.LogEntry
import app.shimmer.LogPopupScreen
import retrofit2.Response
import app.menu2.Resource

class FetchNextMatchFlow(
    private val repository: MainRepository,
    private val matchId: Int?,
) {
    suspend fun collect(collector: FlowCollector<Resource<Any>>) {
        val emitted = try {
            val result = withContext(Dispatchers.IO) {
                NextMatchCall(repository = repository, matchId = matchId).call()
            }
            // Record the request URL in the in-app log
            val url = result.raw().request.url.toString()
            LogPopupScreen.logs.add(LogEntry(url, url))
            val response = result.raw()
            val body = result.body()
            // Success needs both a 2xx status and a non-null body, so a 204 with no body, for
            // example, becomes an Error carrying code 204.
            if (response.isSuccessful && body != null) {
                Resource.Success(body)
            } else {
                Resource.Error("code : ${response.code} : message ${response.message}")
            }
        } catch (e: Exception) {
            withContext(Dispatchers.Main) {
                DevFixMessage(e)
            }
            Resource.Error("message ${e.message}")
        }
        collector.emit(emitted)
    }

    private class NextMatchCall(
        private val repository: MainRepository,
        private val matchId: Int?,
    ) {
        suspend fun call(): Response<out Any> =
            repository.apiHelper.fetchNextMatch(matchId)
    }
}
