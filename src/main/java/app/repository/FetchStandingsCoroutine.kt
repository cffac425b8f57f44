/*
 * Requests league standings for a league, season and language on the IO dispatcher, logs the
 * request URL and emits a single Resource built from the reply.
 */
package app.repository

import app.menu2.Resource
import app.shimmer.LogEntry
import app.shimmer.LogPopupScreen
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.FlowCollector

class FetchStandingsCoroutine(private val service: MainRepository,
                              private val leagueId: Int?,
                              private val season: String,
                              private val language: String
){
     suspend fun collect(flowCollector: FlowCollector<Resource<Any>>){

        val result: Resource<Any> = try {

            val data = withContext(Dispatchers.IO) {
                // fetchStandings takes season, leagueId and language in that order, which differs
                // from the constructor's order.
                service.apiHelper.fetchStandings(season, leagueId, language)
            }
             val url = data.raw().request.url.toString()
             LogPopupScreen.logs.add(LogEntry(url, url))

            val body = data.body()
            if (data.raw().isSuccessful && body != null) {
                Resource.Success(body)
            } else {
                // For example, a 404 reply becomes an Error whose text starts with code : 404,
                // followed by the status message.
                Resource.Error("code : ${data.raw().code} : message ${data.raw().message}")
            }
        }catch (exception : Exception) {


            withContext(Dispatchers.Main) {

                showError(exception)

            }
            Resource.Error("message ${exception.message}")
        }
        // emit sits outside the try, so a failure inside the collector reaches the caller instead
        // of becoming Error.
        flowCollector.emit(result)
    }

}
