package app.repository

import android.util.Log

/**
 * What the flows do with an exception on the main dispatcher before they emit their Error: it is
 * classified by SafeApiCallErrorHandler and logged.
 */
internal fun reportError(e: Exception) {
    val resolved = SafeApiCallErrorHandler(e).resolve()
    Log.e("MainRepository", (resolved as? app.menu2.Resource.Error<*>)?.message ?: e.toString(), e)
}

internal fun showError(e: Exception) = reportError(e)

@Suppress("FunctionName")
internal fun DevFixMessage(e: Exception) = reportError(e)

@Suppress("FunctionName")
internal fun AppComposables(e: Exception) = reportError(e)
