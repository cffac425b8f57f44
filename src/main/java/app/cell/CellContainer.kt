/*
 * Draws the rounded card surface that a cell body sits in, taking colours, corner radius, border,
 * shadow and width from data.config.cell and the widget template. The background pair is picked
 * first, swapped for the deselect pair in one template case, and then resolved for the current
 * theme by getThemeColor. The Surface modifier is passed through v0_2.z with a lambda that builds
 * a ClickHandler from config, clickItemData and the cell, then invokes it. The caller's content is
 * drawn inside the surface with the same CellData.
 */
@file:JvmName("CellContainer")

package app.cell

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color.Companion.Transparent
import androidx.compose.ui.unit.dp
import androidx.lifecycle.v0_2
import com.brivotor.core.domain.cellmodel.CellData
import com.brivotor.core.domain.cellmodel.ClickItemData
import com.brivotor.core.util.getThemeColor
import app.menu2.minPercentToDp
import app.menu2.minScreenFractionToDp
import app.menu2.parseHexColor
import app.menu2.quarterStepToDp
import app.item.ClickHandler

@Composable
fun drawContainer(data: CellData, clickItemData: ClickItemData? = null, content: @Composable (data: CellData) -> Unit) {
    val config = data.config
    var bgColorDark = data.config.cell.bgColorDark
    var bgColorLight = data.config.cell.bgColorLight
    val isBorderListening = data.config.cell.borderIsActive
    val borderColor = data.config.cell.borderColor.parseHexColor()
    // When the border is off, the brush is Transparent, so the zero-width stroke built below draws
    // nothing visible.
    val borderBrush = if (isBorderListening) {
        borderColor
    } else {
        Transparent
    }
    // Live broadcasts with reminders use the deselected background
    if (data.config.widget.template == "broadcastWithReminder" && data.cardData.isLive == true) {
        bgColorDark = data.config.cell.bgColorDarkDeselect
        bgColorLight = data.config.cell.bgColorLightDeselect
    }
    val bgColor = getThemeColor(bgColorDark, bgColorLight)
    val shape = RoundedCornerShape(
        if (data.config.widget.template.contains("headline")) {
            0.dp
        } else {
            data.config.cell.radius.quarterStepToDp()
        }
    )
    Surface(
        modifier = v0_2.z(
            Modifier
                .width(data.config.cell.ratio.minScreenFractionToDp())
                .padding(
                    bottom = data.config.cell.shadowRate.quarterStepToDp() * 1.5f
                )
        ) {
            ClickHandler(config, 4, data, clickItemData)()
        },
        shape = shape,
        color = bgColor,
        border = if (!data.config.cell.borderIsActive) {
            BorderStroke(
                0.dp, borderBrush
            )
        } else BorderStroke(
            0.25f.minPercentToDp(), borderBrush
        ),
        shadowElevation = data.config.cell.shadowRate.quarterStepToDp(), content = {
            content(data)
        },
    )
}
