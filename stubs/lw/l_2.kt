// Stands for okhttp3.internal.http2.Http2Connection, the state that applying the peer's settings touches: d is the
// connection's name, x its frame writer (also the lock writes are ordered by), s the peer's settings, c the open
// streams by id, k the task queue settings listeners run on; a(connectionCode, streamCode, cause) closes it and its
// streams. c_2 stands for its ReaderRunnable (this$0 is the connection it reads for).
package lw

import java.io.IOException

class l_2(@JvmField val d: String, @JvmField val x: SettingsWriter, @JvmField val k: hw.c_2) {
    @JvmField var s = t_2()
    @JvmField val c: MutableMap<Int, p_2> = LinkedHashMap()
    @JvmField var closedWith: b_2? = null
    @JvmField var closeCause: IOException? = null

    /** Writes the acknowledgement of the peer's settings. */
    fun interface SettingsWriter {
        @Throws(IOException::class)
        fun a(settings: t_2)
    }

    fun a(connectionCode: b_2, streamCode: b_2, cause: IOException?) {
        synchronized(this) {
            if (closedWith == null) {
                closedWith = connectionCode
                closeCause = cause
            }
            c.clear()
        }
    }

    class c_2(@JvmField val `this$0`: l_2)
}
