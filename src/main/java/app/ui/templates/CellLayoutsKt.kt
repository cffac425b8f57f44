/*
 * Holds shared card composables whose sizes all come from the app.menu2 scaling helpers, not from
 * fixed dp values. DataCard is the entry point: it reads the widget and cell config, stacks an
 * outer full-width themed surface and an inner bordered, rounded, shadowed Surface, and hands the
 * content to DataCardContent. LabeledValue shows a label over a value and can only be used inside
 * a Row. FormIndicator turns a list of result codes into a labelled strip of small coloured bars.
 */
@file:JvmName("CellLayoutsKt")
package app.ui.templates

import app.menu2.minPercentToDp
import app.menu2.quarterStepToDp
import app.menu2.spToTextUnit
import app.menu2.themeAwareBackground
import app.menu2.applyPadding
import app.menu2.ratioToDp
import app.menu2.parseHexColor as toColor
import app.menu2.scaledLineHeight as percentLineHeight
import app.shimmer.Surface as ContentSurface
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import app.ui.typography.FontUtils
import com.brivotor.core.R
import com.brivotor.core.domain.model.Data
import com.brivotor.core.util.getThemeColor

/**
 * This is a RowScope extension so it can use weight. The width is shared among weighted siblings,
 * so two calls split the row evenly and three would each get a third.
 */
@Composable
fun RowScope.LabeledValue(label: String, value: String) {
    Column(
        modifier = Modifier.weight(0.5f), // Each column takes 50%
        verticalArrangement = Arrangement.spacedBy( minPercentToDp( 1f))
    ) {
        Text(
            text = label,
            style = TextStyle(
                color = ColorTokens.LabelText,
                fontSize = spToTextUnit( minPercentToDp( 3f)),
                fontFamily = FontUtils.toFontWeight("medium"),
                lineHeight = percentLineHeight(3f)
            )
        )

        Text(
            text = value,
            style = TextStyle(
                color = ColorTokens.ValueText,
                fontSize = spToTextUnit( minPercentToDp( 3.5f)),
                fontFamily = FontUtils.toFontWeight("medium"),
                lineHeight = percentLineHeight(3.5f)
            )
        )
    }
}

@Composable
fun FormIndicator(colors: List<String?>?) {

    // A null or empty list composes nothing at all, not even the title.
    if (!colors.isNullOrEmpty())
    {

        Column(
            verticalArrangement = Arrangement.spacedBy( minPercentToDp( 0.5f))
        ) {
            Text(
                text = stringResource(R.string.performance),
                style = TextStyle(
                    color = ColorTokens.PerformanceTitle,
                    fontSize = spToTextUnit( minPercentToDp( 2.75f) ),
                    fontFamily = FontUtils.toFontWeight("medium")
                )
            )

            // The clip rounds the outer corners of the whole bar strip, not of each bar.
            Row(
                modifier = Modifier
                    .clip(RoundedCornerShape(minPercentToDp(4f))),
                horizontalArrangement = Arrangement.spacedBy( minPercentToDp( 0.5f)),
                verticalAlignment = Alignment.Top
            ) {
                // Each entry becomes one bar. "W", "D" and "L" pick their token colours, and null
                // or any other code gives a transparent bar that still takes space. For example,
                // ["W", null, "L"] shows a visible gap in the middle.
                colors.forEach { item ->
                    val color = when (item) {
                        "W" -> ColorTokens.FormWin
                        "D" -> ColorTokens.FormDraw
                        "L" -> ColorTokens.FormLoss
                        else -> Color.Transparent
                    }
                    Box(
                        modifier = Modifier
                            .width(minPercentToDp(1.8f))
                            .height(minPercentToDp(2.5f))
                            .background(color, RectangleShape)
                    )
                }
            }

        }

    }
}


@Composable
fun DataCard(data: Data) {

    // Without config or team info, the card composes nothing.
    if (data.config == null || data.teamInfo == null) {
        return
    }

    val config = data.config
    val border_is_active = config.cell.borderIsActive
    val activeBorderColor = config.cell.borderColor.toColor()

    // When the border is inactive its colour becomes transparent, and borderWidth below also drops
    // to 0.dp.
    val Mborder =   if (!border_is_active) Color.Transparent else activeBorderColor

    // The outer layer fills the width with the widget's theme background and padding. The cell
    // inside it gets its own width from the cell ratio.
    val modifier = Modifier.fillMaxWidth(1.0f).themeAwareBackground(
        config.widget.bgColorDark,
        config.widget.bgColorLight
    ).applyPadding(config.widget.padding)


    val dynamicColor = Mborder


    ContentSurface(  modifier =  modifier  ) {


        // Shadow, radius and border width all come from the cell config, so a radius of 0 gives
        // square corners.
        val shadow = quarterStepToDp(config.cell.shadowRate)
        val cellColor = getThemeColor(config.cell.bgColorDark,config.cell.bgColorLight)
        val cellShape = RoundedCornerShape(quarterStepToDp(config.cell.radius))
        val borderWidth = if (config.cell.borderIsActive) minPercentToDp(0.25f) else 0.dp
        val border = BorderStroke(borderWidth, dynamicColor)

        val cellData = Modifier.width(ratioToDp(config.cell.ratio))
        Surface(
            modifier = cellData,
            shape = cellShape,
            color = cellColor,
            shadowElevation = shadow,
            border = border
        ) {
            DataCardContent(data)
        }
    }




}
