/*
 * Renders a one-line caption in the theme caption color at regular weight.
 */
package app.ui.templates

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextOverflow
import app.ui.typography.FontUtils
import app.ui.typography.LocalAppColors
import app.menu2.scaledDp
import app.menu2.textSize

@Composable
fun CaptionText(text: String?) {
    // Null text renders empty; with Visible overflow, long text is not ellipsized.
    Text(
        text = text ?: "",
        color = LocalAppColors.current.captionColor,
        fontSize = scaledDp(3.5F).textSize,
        fontFamily = FontUtils.getWeight("regular"),
        overflow = TextOverflow.Visible,
        maxLines = 1,
        modifier = Modifier
    )
}
