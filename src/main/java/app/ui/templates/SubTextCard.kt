/*
 * Shows title as a full-width line of text, styled by subText's padding, font colors, font size
 * and font type.
 */
package app.ui.templates

import com.brivotor.core.domain.model.Config
import com.brivotor.core.util.getThemeColor
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.ui.typography.toFontWeight
import app.menu2.applyPadding
import app.menu2.dpToPx
import app.menu2.spToTextUnit
import app.menu2.themeAwareBackground
import app.menu2.toLineHeight

@Composable
internal fun SubTextCard(subText: Config.SubText, config: Config, title: String) {
    // Background colors come from config.subText rather than the subText parameter, while padding,
    // text color and size come from the parameter. Line height is derived from the same converted
    // font size, so the two scale together.
    Text(
        modifier = Modifier
            .fillMaxWidth()
            .themeAwareBackground(config.subText.bgColorDark, config.subText.bgColorLight)
            .applyPadding(subText.padding),
        text = title,
        color = getThemeColor(subText.fontColorDark, subText.fontColorLight),
        fontSize = subText.fontSize.dpToPx().spToTextUnit(),
        fontFamily = subText.fontType.toFontWeight(),
        lineHeight = subText.fontSize.dpToPx().spToTextUnit().toLineHeight()
    )
}
