// Stands for firebase-sessions' event transformer (no registry serves it): turns a session event into the UTF-8
// bytes of its JSON form (SessionEvents.SESSION_EVENT_ENCODER), as the "json" encoding of its transport asks. The
// logger and kind it is built with pick nothing else.
package cn

import sessions.SessionEvents

class d_2(@JvmField val target: Any?, @JvmField val kind: Int) : ce.g_2.Transformer {
    override fun apply(payload: Any?): Any? = SessionEvents.SESSION_EVENT_ENCODER.encode(payload).toByteArray(Charsets.UTF_8)
}
