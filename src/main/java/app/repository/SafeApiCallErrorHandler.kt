/*
 * Maps a caught exception to an error Resource whose text is prefixed by its kind.
 */
package app.repository

import app.menu2.Resource
import retrofit2.HttpException
import java.io.IOException
import java.net.SocketTimeoutException

/**
 * Central place to transform raw exceptions to Resource.Error.
 */
class SafeApiCallErrorHandler(private val error: Exception) {
    /**
     * The SocketTimeoutException branch must come before IOException, because
     * SocketTimeoutException is an IOException subtype and would otherwise be labelled NETWORK.
     */
    fun resolve(): Resource<Nothing> = when (error) {
        is HttpException -> Resource.Error(error.message.toString(), "")
        is SocketTimeoutException -> Resource.Error("TIMEOUT: ${error.message}")
        is IOException -> Resource.Error("NETWORK: ${error.message}")
        else -> Resource.Error("UNKNOWN: ${error.message}")
    }
}
