/*
 * With mode 0, casts the argument to TextView and applies the colour through n_2.G, returning
 * Unit; any other mode returns the colour unchanged.
 */
package app.ui.templates

import android.widget.TextView
import a5.n_2

class TextColorOrValue(
    private val color: Long,
    private val mode: Int
) : (Any?) -> Any? {

    override fun invoke(view: Any?): Any? {
        return when (mode) {
            0 -> {
                val textView = view as TextView
                textView.setTextColor(n_2.G(color))
            }

            else -> color
        }
    }
}
