// Stand-in for DivKit's error counter and view (com.yandex.div.core.view2.errors, shortened to zr): the state shown
// (i_2), the controller of the views on a card (h_2), the full error view (a_2) and the expression context (c_2).
package zr

import android.content.Context
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView

open class c_2

/** Whether the full error view shows (a), the errors (b) and warnings (c) counted, and their texts (d, e). */
open class i_2(
    @JvmField val a: Boolean,
    @JvmField val b: Int,
    @JvmField val c: Int,
    @JvmField val d: String,
    @JvmField val e: String
) {
    /** The counter's text: the errors and warnings counted, or nothing when there are none. */
    fun b(): String = when {
        b > 0 && c > 0 -> "$b/$c"
        b > 0 -> b.toString()
        c > 0 -> c.toString()
        else -> ""
    }
}

open class h_2(@JvmField val b: ViewGroup) {
    @JvmField
    var d: ViewGroup? = null

    @JvmField
    var e: a_2? = null

    @JvmField
    var f: i_2? = null
}

/** The full error view: a text (d) in a frame; the two actions are the view's close and copy steps. */
open class a_2(context: Context, @JvmField val close: Any?, @JvmField val copy: Any?) : FrameLayout(context) {
    @JvmField
    val d: TextView = TextView(context)

    init {
        addView(d)
    }
}
