/*
 * Renders a title string as a full-width Text whose style comes entirely from config.title. The
 * colour comes from themedFontColor with the dark font colour, and the font family from fontType.
 * Alignment goes through textAlignmentCode.
 */
package app.ui.templates

import app.menu2.quarterStepToDp
import app.menu2.spToTextUnit
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.ui.typography.FontUtils
import com.brivotor.core.domain.model.Config
import ui.titleColor as themedFontColor
import app.menu2.lineHeightFor as lightenColor
import app.menu2.MenuUtils.toTextAlign as textAlignmentCode

class TitleTextContent(private val config: Config, private val title: String): @Composable () -> Unit {

    @Composable
    override fun invoke() {
        Text(
            text = title,
            modifier = Modifier.fillMaxWidth(1f),
            color =  themedFontColor(config, config.title.fontColorDark),
            fontSize = spToTextUnit(quarterStepToDp(config.title.fontSize)),
            fontFamily = FontUtils.toFontWeight(config.title.fontType),
            lineHeight = lightenColor(spToTextUnit(quarterStepToDp(config.title.fontSize))),
            textAlign = textAlignmentCode(config.title.align),
        )
    }
}
