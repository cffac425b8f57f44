/*
 * Applies a fixed maxLines value to each TextView it is given.
 */
package app.ui.templates

import android.widget.TextView

class MaxLinesAction(val maxLines: Int) : Function1<TextView, Unit> {
    override fun invoke(textView: TextView) {
        textView.maxLines = maxLines
    }
}
