/*
 * Fetches one fixture by id and date and emits it as a typed Resource<Fixture>, unlike the sibling
 * calls that return Resource<Any>. The flow ends after that one emission.
 */
package app.repository

import app.menu2.Resource
import com.brivotor.core.domain.model.Fixture
import app.shimmer.LogEntry
import app.shimmer.LogPopupScreen
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.withContext

fun MainRepository.fetchFixture(fixtureId: Int?, date: String): Flow<Resource<Fixture>> =
    flow {
        emit(
            try {
                // fixtureId is nullable and is passed to the helper unchanged.
                val apiResult = withContext(Dispatchers.IO) { apiHelper.fetchFixture(fixtureId, date) }

                val logUrl = apiResult.raw().request.url.toString()
                LogPopupScreen.logs.add(LogEntry(logUrl, logUrl))
                val data = apiResult.body()
                if (apiResult.raw().isSuccessful && data != null)  Resource.Success(data)
                else  {
                    val msg = "code : ${apiResult.raw().code} : message ${apiResult.raw().message}"
                    Resource.Error(msg)
                }
            } catch (e: Exception) {
                // The exception goes to AppComposables on the Main dispatcher, and that call
                // finishes before the Error value is built.
                withContext(Dispatchers.Main) { AppComposables(e) }
                Resource.Error("message " + e.message.toString())
            })
    }
