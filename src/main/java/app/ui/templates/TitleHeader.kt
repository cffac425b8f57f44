/*
 * Renders a full-width title bar on a fixed background color, with the title text styled from
 * config.title. That covers its fontColorDark value resolved against the config, its size, font
 * family, alignment and padding.
 */
package app.ui.templates

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.brivotor.core.domain.model.Config
import app.ui.typography.fontFamilyOf
import ui.screen.builder.defaultColor as TitleBackgroundColor
import app.menu2.configPadding
import app.menu2.dpToSp
import app.menu2.quarterStepToDp as fontSizeToDp
import app.menu2.lineHeightFor
import app.menu2.MenuUtils.toTextAlign as textAlignOf
import vt.resolveColor

internal fun TitleHeader(config: Config, title: String): @Composable () -> Unit = {
    Column(modifier = Modifier.fillMaxWidth().background(TitleBackgroundColor)) {
        Text(
            text = title,
            color = resolveColor(config, config.title.fontColorDark),
            fontSize = dpToSp(fontSizeToDp(config.title.fontSize)),
            lineHeight = lineHeightFor(dpToSp(fontSizeToDp(config.title.fontSize))),
            fontFamily = fontFamilyOf(config.title.fontType),
            textAlign = textAlignOf(config.title.align),
            modifier = Modifier.fillMaxWidth().configPadding(config.title.padding)
        )
    }
}
