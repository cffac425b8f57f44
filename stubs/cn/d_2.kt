// Stands for firebase-sessions' event transformer (no registry serves it): turns a session event into the bytes of
// its JSON form, as the "json" encoding of its transport asks. The logger and kind it is built with pick nothing else.
package cn

import com.google.gson.Gson

class d_2(@JvmField val target: Any?, @JvmField val kind: Int) : ce.g_2.Transformer {
    override fun apply(payload: Any?): Any? = Gson().toJson(payload).toByteArray()
}
