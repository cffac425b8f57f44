// Stand-in for DivKit view internals (com.yandex.div.core.view2, shortened to rr): an action's log entry (j_2), the
// view factory (m0_2, plain views, as the stand-in draws no card elements), the visibility tracker's flag (p0_2) and
// the lifecycle registry of running timers and videos (u0_2).
package rr

import android.content.Context
import android.view.View

data class j_2(@JvmField val a: String?, @JvmField val b: String?, @JvmField val c: String)

open class m0_2(private val context: Context) {
    fun q(div: vt.u_2, resolver: jt.d_2): View = View(context)
}

open class p0_2 {
    @JvmField
    var k: Boolean = false
}

open class u0_2 {
    /** An entry bound to a lifecycle: J is its lock, t(true) stops it. */
    open class Entry {
        @JvmField
        val J = Any()

        @Volatile
        var stopped = false

        fun t(stop: Boolean) {
            stopped = stop
        }
    }

    /** Where stopped entries go. */
    open class Sink {
        val removed = ArrayList<Entry>()

        fun a(entry: Entry) {
            removed.add(entry)
        }
    }

    @JvmField
    val a = Sink()

    @JvmField
    val b = HashMap<androidx.lifecycle.LifecycleOwner, MutableList<Entry>>()

    @JvmField
    val c = Any()
}
