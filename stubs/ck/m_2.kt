// Stands for Firebase Performance's TraceMetric (com.google.firebase.perf.v1), which no registry serves: a named
// span with its start and duration in microseconds and its subtraces. z() starts a builder.
package ck

class m_2 private constructor(
    val name: String,
    val clientStartTimeUs: Long,
    val durationUs: Long,
    val subtraces: List<m_2>,
    val perfSessions: List<Any?>,
) {
    class Builder internal constructor() {
        private var name = ""
        private var start = 0L
        private var duration = 0L
        private val subtraces = ArrayList<m_2>()
        private val sessions = ArrayList<Any?>()

        fun r(name: String) = apply { this.name = name }

        fun p(clientStartTimeUs: Long) = apply { start = clientStartTimeUs }

        fun q(durationUs: Long) = apply { duration = durationUs }

        fun i(traces: Iterable<m_2>) = apply { subtraces.addAll(traces) }

        fun j(session: Any?) = apply { sessions.add(session) }

        fun build(): m_2 = m_2(name, start, duration, subtraces.toList(), sessions.toList())
    }

    companion object {
        @JvmStatic
        fun z(): Builder = Builder()
    }
}
