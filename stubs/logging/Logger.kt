// Stand-in: the SDK loggers the merged library code logs through under the name logging.Logger (the
// transport runtime's Logging, the HMS secure-encrypt logger, the Daion player's shared logger).
// Everything goes to android.util.Log.
package logging

import android.util.Log

object Logger {
    private const val TAG = "Logger"

    /** The Daion player's `Logger.shared.log(...)`. */
    val shared: Logger get() = this

    @JvmStatic
    fun log(message: String) {
        Log.d(TAG, message)
    }

    @JvmStatic
    fun log(tag: String, format: String, vararg args: Any?) {
        Log.d(tag, if (args.isEmpty()) format else String.format(format, *args))
    }

    @JvmStatic
    fun error(tag: String, message: String) {
        Log.e(tag, message)
    }
}
