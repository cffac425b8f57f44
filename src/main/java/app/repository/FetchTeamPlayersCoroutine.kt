/*
 * Loads a team's players by team code, team id and season id off the main thread and emits one
 * Resource, in the same log-then-check order as the other fetch classes.
 */
package app.repository

import app.menu2.Resource
import app.shimmer.LogEntry
import app.shimmer.LogPopupScreen
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.FlowCollector

class FetchTeamPlayersCoroutine(private val service: MainRepository,
                               private val teamCode: String,
                               private val teamId: Int?,
                               private val seasonId: Int?
){
     suspend fun collect(flowCollector: FlowCollector<Resource<Any>>){

        val result: Resource<Any> = try {

            val data = withContext(Dispatchers.IO) {
                service.apiHelper.fetchTeamPlayers(teamCode, teamId, seasonId)
            }
             val url = data.raw().request.url.toString()
             // The URL is logged before the status check, so failed replies are recorded too, and
             // LogEntry receives the URL as both arguments.
             LogPopupScreen.logs.add(LogEntry(url, url))

            val body = data.body()
            if (data.raw().isSuccessful && body != null) {
                Resource.Success(body)
            } else {
                Resource.Error("code : ${data.raw().code} : message ${data.raw().message}")
            }
        }catch (exception : Exception) {


            withContext(Dispatchers.Main) {

                showError(exception)

            }
            // The Error carries only the exception message, so an exception without one yields
            // message null.
            Resource.Error("message ${exception.message}")
        }
        flowCollector.emit(result)
    }

}
