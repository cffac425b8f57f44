// Stands for firebase-sessions' SessionEvents (no registry serves it): SESSION_EVENT_ENCODER writes an event as JSON.
package sessions

import com.google.gson.Gson

object SessionEvents {
    @JvmField val SESSION_EVENT_ENCODER = Encoder()

    class Encoder {
        private val gson = Gson()

        fun encode(value: Any?): String = gson.toJson(value)
    }
}
