package util

import android.util.Log

/** Writes a tagged line to the log. */
object Logger {
    @JvmStatic
    fun write(tag: String, message: String) {
        Log.d(tag, message)
    }
}
