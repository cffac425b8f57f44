// Stands for com.google.android.datatransport.TransportFactory (no registry serves it): a(name, encoding,
// transformer) gives the named transport. A transport keeps the events scheduled on it in memory, each turned into its
// encoded form by the transformer, and tells the callback they were taken.
package ce

interface g_2 {
    fun a(name: String, encoding: b_2, transformer: Transformer): Transport

    fun interface Transformer {
        fun apply(payload: Any?): Any?
    }

    fun interface ScheduleCallback {
        fun onSchedule(error: Exception?)
    }

    class Transport(@JvmField val name: String, @JvmField val encoding: b_2, private val transformer: Transformer) {
        @JvmField val scheduled = mutableListOf<Any?>()

        fun a(event: a_2, callback: ScheduleCallback) {
            synchronized(scheduled) { scheduled.add(transformer.apply(event.payload)) }
            callback.onSchedule(null)
        }
    }
}
