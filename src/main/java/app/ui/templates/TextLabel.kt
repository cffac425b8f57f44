/*
 * Draws a single-line label in the theme's label colour and a regular font weight, at a size of
 * 3.5 through minPercentToDp.
 */
package app.ui.templates

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.style.TextOverflow
import app.ui.typography.LocalAppColors
import app.ui.typography.toFontWeight
import app.menu2.minPercentToDp
import app.menu2.spToTextUnit

class TextLabel(
    val text : String?
) {
    @Composable
    operator fun invoke() {
        // A null text is shown as an empty string, and Visible overflow means a long label is not
        // cut off with an ellipsis.
        Text(
            text = text ?: "",
            color = LocalAppColors.current.labelText,
            fontSize = 3.5f.minPercentToDp().spToTextUnit(),
            fontFamily = "regular".toFontWeight(),
            overflow = TextOverflow.Visible,
            maxLines = 1
        )
    }
}
