// Stands for Firebase Crashlytics' CommonUtils (no registry serves it): i(stream) reads a stream as UTF-8 text, b(c,
// message) closes quietly and logs the message on failure.
package di

import android.util.Log
import java.io.Closeable
import java.io.IOException
import java.io.InputStream

object g_2 {
    @JvmStatic
    fun i(stream: InputStream): String = stream.bufferedReader(Charsets.UTF_8).readText()

    @JvmStatic
    fun b(closeable: Closeable?, message: String) {
        if (closeable == null) return
        try {
            closeable.close()
        } catch (e: IOException) {
            Log.e("FirebaseCrashlytics", message, e)
        }
    }
}
