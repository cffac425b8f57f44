// Stand-in for Firebase datatransport's Logging (com.google.android.datatransport.runtime.logging): tags prefixed
// "TRuntime.", messages to Logcat.
package logging

import android.util.Log

object TransportLog {
    @JvmStatic
    fun getTag(tag: String): String = "TRuntime.$tag"

    @JvmStatic
    fun debug(tag: String, format: String, arg: Any?) {
        val t = getTag(tag)
        if (Log.isLoggable(t, Log.DEBUG)) Log.d(t, String.format(format, arg))
    }

    @JvmStatic
    fun error(tag: String, message: String, e: Throwable) {
        Log.e(getTag(tag), message, e)
    }
}
