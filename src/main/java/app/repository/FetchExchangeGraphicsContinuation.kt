/*
 * Wraps one exchange-graphics request in a cold flow that emits exactly one Resource once
 * collected: Success with the body, or Error holding the HTTP status or the exception text.
 */
package app.repository

import app.menu2.Resource
import app.shimmer.LogEntry
import app.shimmer.LogPopupScreen
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.withContext

fun MainRepository.fetchExchangeGraphics(query: String): Flow<Resource<Any>> =
    flow {
        emit(
            try {
                // The request runs on the IO dispatcher, so collecting from the main thread does
                // not block it.
                val apiResult = withContext(Dispatchers.IO) { apiHelper.fetchExchangeGraphics(query) }
                val logUrl = apiResult.raw().request.url.toString()
                LogPopupScreen.logs.add(LogEntry(logUrl, logUrl))
                val data = apiResult.body()
                if (apiResult.raw().isSuccessful && data != null)
                    Resource.Success(data)
                else {
                    // A 404 response would give "code : 404 : message Not Found".
                    val msg = "code : ${apiResult.raw().code} : message ${apiResult.raw().message}"
                    Resource.Error(msg)
                }
            } catch (e: Exception) {
                withContext(Dispatchers.Main) { AppComposables(e) }
                Resource.Error("message " + e.message.toString())
            })
    }
