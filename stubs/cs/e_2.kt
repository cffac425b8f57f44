// Stand-in for a DivKit internal (com.yandex.div.core.view2, shortened to cs.e_2): the list of views kept for
// reuse while a card is rebound, looked up by element.
package cs

import android.view.View

open class e_2 {
    private val views = HashMap<vt.u_2, View>()

    fun put(div: vt.u_2, view: View) {
        views[div] = view
    }

    /** The kept view for the element, taken out of the list, or null. */
    fun a(div: vt.u_2): View? = views.remove(div)
}
