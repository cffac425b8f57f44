/*
 * Draws a full-width header bar on HeaderBackground, with the item's title centered and an exit
 * icon in the top-end corner. Text size, color and font come from the caller, with the font
 * resolved from fontName through FontUtils. The icon's tint comes from config.
 */
package app.ui.templates

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.painterResource
import androidx.lifecycle.z
import app.ui.palette.HeaderBackground
import com.brivotor.core.domain.model.Config
import com.brivotor.core.domain.model.Static
import app.menu2.dpToSp
import app.menu2.lineHeightFor
import app.menu2.scaledDp
import app.menu2.scaledSize
import resources.R
import app.ui.typography.FontUtils
import utils.AppUtils

@Composable
fun HeaderRow(
    item: Static,
    fontName: String,
    textSize: Int,
    color: Color,
    config: Config,
) {
    // A null title is shown as empty text.
    val headerText = item.title ?: ""
    val headerHeader = FontUtils.toFontWeight(fontName)
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .background(HeaderBackground, RectangleShape)
            .padding(scaledDp(2f))
    ) {
        Text(
            text = headerText,
            modifier = Modifier.align(Alignment.Center),
            color = color,
            fontSize = dpToSp(scaledSize(textSize)),
            fontFamily = headerHeader,
            lineHeight = lineHeightFor(dpToSp(scaledSize(textSize))),
        )
        // The tint is config.title.fontColorDark, resolved through AppUtils.getColorNM together
        // with config.
        val fontColor = AppUtils.getColorNM(config, config.title.fontColorDark)
        Image(
            painter = painterResource(R.drawable.svg_common_exit),
            contentDescription = "",
            modifier = Modifier
                .size(scaledDp(7f))
                .align(Alignment.TopEnd)
                .z(remember { {} }),
            colorFilter = ColorFilter.tint(fontColor),
        )
    }

}
