/*
 * Renders two card layouts inside drawContainer, which passes each builder the CellData it
 * renders. CellCardContent places a date badge above CellWidgetRenderer, tints the badge by live
 * state, and adds an optional "Şimdi" label beside it. CellFooterContent puts CellWidgetRenderer
 * and then CustomCellSlotView in a padded, full-width column. Colours come from themeColor as dark
 * and light pairs, and sizes go through scaledDp, so both layouts follow the config carried in the
 * data.
 */
@file:JvmName("CellCardsKt")
package app.cell

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import app.cell.dateSection as CustomCellSlotView
import app.cell.titleSection as CellWidgetRenderer
import app.ui.typography.fontFamilyOf as fontWeightOf
import app.menu2.dpToSp
import app.menu2.quarterStepToDp as fontSizeDp
import app.menu2.lineHeightOf
import app.menu2.scaledDp
import com.brivotor.core.domain.cellmodel.CellData
import com.brivotor.core.util.getThemeColor as themeColor

/** Kart içeriği: canlı durumuna göre renklenen kutu, canlıysa "Şimdi" etiketi ve altında hücre içeriği. */
@Composable
fun CellCardContent(data: CellData) {
    // Config supplies the date badge colours and the spot label styling used below.
    val config = data.config
    drawContainer(data) { cellData ->
        Row(modifier = Modifier.height(IntrinsicSize.Max)) {
            Column(
                modifier = Modifier.fillMaxHeight(1f).padding(end = scaledDp(0f)),
                verticalArrangement = Arrangement.SpaceBetween,
            ) {
                Column(verticalArrangement = Arrangement.spacedBy(scaledDp(1.5f))) {
                    Row(verticalAlignment = Alignment.CenterVertically) {
                        // A null isLive counts as not live, so the badge colour and label agree
                        // with the false passed on to CustomCellSlotView.
                        val isLive = data.cardData.isLive == true
                        // Canlıysa seçili, değilse seçili olmayan tarih arka plan rengi.
                        val selectedColor = themeColor(config.date.bgColorDark, config.date.bgColorLight)
                        val deselectedColor =
                            themeColor(config.date.bgColorDarkDeselect, config.date.bgColorLightDeselect)
                        Box(
                            modifier = Modifier
                                .clip(RoundedCornerShape(scaledDp(0.5f)))
                                .background(if (isLive) selectedColor else deselectedColor)
                                .padding(horizontal = scaledDp(1f)),
                            contentAlignment = Alignment.Center,
                        ) {
                            // The second argument is true here and omitted in the footer layout.
                            // The third repeats the live flag, with null read as false.
                            CustomCellSlotView(cellData, true, data.cardData.isLive ?: false)
                        }
                        // The label appears only when isLive is exactly true; both false and null
                        // hide it.
                        if (data.cardData.isLive == true) {
                            Text(
                                text = "Şimdi",
                                fontSize = dpToSp(fontSizeDp(config.spot.fontSize)),
                                fontFamily = fontWeightOf(config.spot.fontType),
                                lineHeight = lineHeightOf(dpToSp(fontSizeDp(config.spot.fontSize))),
                                color = themeColor(config.spot.fontColorDark, config.spot.fontColorLight),
                                modifier = Modifier.padding(start = scaledDp(1.5f)),
                            )
                        }
                    }
                    CellWidgetRenderer(cellData)
                }
            }
        }
    }
}

/** Tam genişlikte, iç boşluklu sütunda hücre içeriği. */
@Composable
fun CellFooterContent(cellData: CellData) {
    drawContainer(cellData) {
        Box(modifier = Modifier.fillMaxWidth(1f)) {
            Column(
                modifier = Modifier.padding(scaledDp(4f)),
                verticalArrangement = Arrangement.spacedBy(scaledDp(2f)),
            ) {
                // CellWidgetRenderer comes first here, the reverse of the card layout, where the
                // badge row sits above it.
                CellWidgetRenderer(cellData)
                CustomCellSlotView(cellData)
            }
        }
    }
}
