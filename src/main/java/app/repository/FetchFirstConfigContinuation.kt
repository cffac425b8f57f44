/*
 * Makes the first-config call off the main thread, appends its URL to the popup log and turns the
 * response into one Success or Error emission.
 */
package app.repository

import app.menu2.Resource
import app.shimmer.LogEntry
import app.shimmer.LogPopupScreen
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.withContext

fun MainRepository.fetchFirstConfig(): Flow<Resource<Any>> =
    flow {
        emit(
            try {
                val apiResult = withContext(Dispatchers.IO) { apiHelper.fetchFirstConfig() }

                val logUrl = apiResult.raw().request.url.toString()
                // The URL is logged before the status check, so failed responses are recorded too.
                LogPopupScreen.logs.add(LogEntry(logUrl, logUrl))
                val data = apiResult.body()
                if (apiResult.raw().isSuccessful && data != null)  Resource.Success(data)
                else  {
                    val msg = "code : ${apiResult.raw().code} : message ${apiResult.raw().message}"
                    Resource.Error(msg)
                }
            } catch (e: Exception) {
                withContext(Dispatchers.Main) { AppComposables(e) }
                // A null exception message becomes the text "message null".
                Resource.Error("message " + e.message.toString())
            })
    }
