/*
 * Requests left-menu data for a query and emits one Resource<Any>. Because the flow is cold, each
 * new collector repeats the network call and adds another log entry.
 */
package app.repository

import app.menu2.Resource
import app.shimmer.LogEntry
import app.shimmer.LogPopupScreen
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.withContext

fun MainRepository.fetchLeftMenuData(query: String): Flow<Resource<Any>> =
    flow {
        emit(
            try {
                // The query string is forwarded as is to the helper's fetchLeftMenu.
                val apiResult = withContext(Dispatchers.IO) { apiHelper.fetchLeftMenu(query) }

                val logUrl = apiResult.raw().request.url.toString()
                LogPopupScreen.logs.add(LogEntry(logUrl, logUrl))
                val data = apiResult.body()
                // A 2xx status with a null body still becomes Error, with that 2xx code in its
                // message.
                if (apiResult.raw().isSuccessful && data != null)  Resource.Success(data)
                else  {
                    val msg = "code : ${apiResult.raw().code} : message ${apiResult.raw().message}"
                    Resource.Error(msg)
                }
            } catch (e: Exception) {
                withContext(Dispatchers.Main) { AppComposables(e) }
                Resource.Error("message " + e.message.toString())
            })
    }
