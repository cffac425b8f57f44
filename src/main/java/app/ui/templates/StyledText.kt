/*
 * Draws one line of secondary-coloured, regular-weight text sized from minPercentToDp(3.5f).
 */
package app.ui.templates

import app.menu2.MenuUtils
import app.menu2.minPercentToDp
import app.menu2.spToTextUnit
import app.ui.typography.FontUtils
import app.ui.typography.LocalAppColors
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.style.TextOverflow

@Composable
fun StyledText(text: String,) {
    // Limits the text to one line with Visible overflow, so longer text is not ellipsised and may
    // draw past its bounds.
    Text(
        text = text,
        color = LocalAppColors.current.secondaryTextColor,
        fontSize = spToTextUnit(minPercentToDp(3.5f)),
        fontFamily = FontUtils.toFontWeight("regular"),
        maxLines = 1,
        overflow = TextOverflow.Visible,
    )
}
