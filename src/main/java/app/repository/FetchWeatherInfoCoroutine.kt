/*
 * Fetches weather for integer latitude and longitude in the given units on the IO dispatcher, logs
 * the request URL and emits one Resource to the collector.
 */
package app.repository

import app.menu2.Resource
import app.shimmer.LogEntry
import app.shimmer.LogPopupScreen
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.FlowCollector

class FetchWeatherInfoCoroutine(private val service: MainRepository,
                               private val latitude: Int?,
                               private val longitude: Int?,
                               private val units: String
){
     suspend fun collect(flowCollector: FlowCollector<Resource<Any>>){

        val result: Resource<Any> = try {

            val data = withContext(Dispatchers.IO) {
                service.apiHelper.fetchWeatherInfo(latitude, longitude, units)
            }
             val url = data.raw().request.url.toString()
             LogPopupScreen.logs.add(LogEntry(url, url))

            val body = data.body()
            // Success requires a successful status and a non-null body; any other reply becomes
            // Error with the status code and message.
            if (data.raw().isSuccessful && body != null) {
                Resource.Success(body)
            } else {
                Resource.Error("code : ${data.raw().code} : message ${data.raw().message}")
            }
        }catch (exception : Exception) {


            // An exception skips the status check entirely: it is shown on the main dispatcher and
            // then wrapped as Error.
            withContext(Dispatchers.Main) {

                showError(exception)

            }
            Resource.Error("message ${exception.message}")
        }
        flowCollector.emit(result)
    }

}
