/*
 * Estimates download throughput by streaming a large remote file on the IO dispatcher for about
 * three seconds and converting the bytes read into kilobits per second. Any exception while
 * connecting or reading is logged, and the 1000 default is returned instead.
 */
package app.reels

import android.util.Log
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.io.BufferedInputStream
import java.net.HttpURLConnection
import java.net.URL

suspend fun measureDownloadSpeed(): Int = withContext(Dispatchers.IO) {
    var speedKbps = 1000 // fallback default

    try {
        val url = URL("https://nbg1-speed.hetzner.com/100MB.bin")
        val connection = url.openConnection() as HttpURLConnection
        connection.connectTimeout = 5000
        connection.readTimeout = 5000
        connection.requestMethod = "GET"
        connection.doInput = true
        connection.connect()

        speedKbps = BufferedInputStream(connection.inputStream).use { input ->
            val startTime = System.currentTimeMillis()
            val buffer = ByteArray(8192)
            var totalRead = 0

            // The time check runs before each read, so a blocking read started near the limit can
            // run past three seconds; elapsed below uses the real time taken.
            while (System.currentTimeMillis() - startTime < 3000) { // 3 saniye sınırı
                val read = input.read(buffer)
                if (read == -1) break
                totalRead += read
            }

            val elapsed = (System.currentTimeMillis() - startTime) / 1000.0
            connection.disconnect()

            if (elapsed > 0) {
                // Example: 750,000 bytes read in 3.0 s gives 750000 * 8 / 1000 = 6000 kilobits,
                // divided by 3.0 = 2000 kbps.
                val kbps = ((totalRead * 8) / 1000.0) / elapsed
                kbps.toInt()
            } else {
                // A zero elapsed time, as when the stream ends at once, would divide by zero.
                1000
            }
        }
    } catch (e: Exception) {
        Log.e("ReelsViewModel", "Speed measurement failed", e)
    }

    return@withContext speedKbps
}
