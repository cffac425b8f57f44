/*
 * Fetches prayer info for a city and date on the IO dispatcher, adds the request URL to the shared
 * LogPopupScreen.logs list, then emits exactly one Resource to the collector: Success holding the
 * body, or Error.
 */
package app.repository

import app.menu2.Resource
import app.shimmer.LogEntry
import app.shimmer.LogPopupScreen
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.FlowCollector

class FetchPrayInfoCoroutine(private val service: MainRepository,
                            private val cityId: Int?,
                            private val date: String
){
     suspend fun collect(flowCollector: FlowCollector<Resource<Any>>){

        val result: Resource<Any> = try {

            val data = withContext(Dispatchers.IO) {
                service.apiHelper.fetchPrayInfo(cityId, date)
            }
             val url = data.raw().request.url.toString()
             LogPopupScreen.logs.add(LogEntry(url, url))

            val body = data.body()
            // Both checks are needed, so a successful status with a null body still ends as Error.
            if (data.raw().isSuccessful && body != null) {
                Resource.Success(body)
            } else {
                Resource.Error("code : ${data.raw().code} : message ${data.raw().message}")
            }
        }catch (exception : Exception) {


            // Any exception from the call or from logging first goes to showError on the main
            // dispatcher and is then turned into an Error.
            withContext(Dispatchers.Main) {

                showError(exception)

            }
            Resource.Error("message ${exception.message}")
        }
        flowCollector.emit(result)
    }

}
