/*
 * Function object that sets a TextView's text color by converting a Compose Color to an ARGB int.
 */
package app.ui.templates

import android.widget.TextView
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb

private class TextColorSetter(private val color: Color) : (TextView) -> Unit {
    override fun invoke(textView: TextView) {
        textView.setTextColor(color.toArgb())
    }
}
