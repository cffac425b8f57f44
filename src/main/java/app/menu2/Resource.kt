package app.menu2

/**
 * The state every repository flow emits: one Success or Error per request, with Loading and Idle
 * set by the view models around it.
 */
sealed class Resource<out T> {

    /** A 2xx reply; data is the parsed body (null only where a caller clears the state). */
    data class Success<out T>(val data: T?) : Resource<T>()

    /** data names where the error came from (a view model's class name), or is empty. */
    data class Error<out T>(val message: String, val data: String? = null) : Resource<T>()

    object Loading : Resource<Nothing>()

    object Idle : Resource<Nothing>()
}
