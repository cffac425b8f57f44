/*
 * Draws a panel with an optional title above a card pager. The outer box provides the widget
 * background (theme colours or a remote image) and the bottom padding. An optional WidgetHeader
 * sits above the card, and the card holds CardPagerContent, which is tied to the given list state
 * and selected index. usesInnerTopPadding decides whether the top padding goes on the box or on
 * the card, so it is applied at most once.
 */
package app.cards

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.unit.dp
import com.brivotor.core.domain.model.Data
import app.widget.WidgetHeader
import indicator.PagerModel
import n0.m0_2
import app.menu2.MenuUtils
import widget.usesInnerTopPadding

@Composable
fun CardPanel(data: Data, listState: m0_2, index: Int) {
    // Returns with no UI when the config is missing or the card list is null or empty.
    val config = data.config ?: return
    val cardData = data.cardData
    if (cardData.isNullOrEmpty()) return
    // This is the same filtering as in CardGroup: null externals are dropped, so the list can be
    // shorter than cardData.
    val externalList = cardData
        .filter { it.external != null }
        .map { it.external ?: "" }
    // A single-card panel never loops. The interval is scaled by 1000 before it reaches the pager.
    val state = PagerModel(
        pageCount = cardData.size,
        interval = config.widget.interval * 1000L,
        autoSlide = config.widget.autoSlide,
        infiniteLoop = if (cardData.size == 1) false else config.widget.infinityLoop,
        isOverImage = config.indicator.isOverImage,
        indicator = config.indicator,
    )
    val borderColor = if (config.cell.borderIsActive) MenuUtils.parseHexColor(config.cell.borderColor) else Color.Transparent
    val padding = config.widget.padding
    var hasTitle = false
    // True when the title has text, an active icon or an active logo. False only when all three
    // are absent.
    if (!(config.widgetTitle.text.isEmpty() && !config.widgetTitle.icon.isActive && !config.widgetTitle.logo.isActive)) {
        hasTitle = true
    }
    val spacer = config.widgetTitle.spacer
    val spaceHeight = usesInnerTopPadding(config)
    // When the card takes the widget's top padding itself, the outer box gets none
    val topPad = if (spaceHeight) 0 else config.widget.padding.top
    // With no background image, the box is painted with the theme-aware colours. With an image, it
    // stays transparent so the image shows through.
    val contentMod = (
        if (config.widget.bgImage.isNullOrEmpty()) {
            MenuUtils.themeAwareBackground(Modifier, config.widget.bgColorDark, config.widget.bgColorLight)
        } else {
            Modifier.background(Color.Transparent, RectangleShape)
        }
        ).padding(
        top = MenuUtils.quarterStepToDp(topPad),
        bottom = MenuUtils.quarterStepToDp(padding.bottom),
    )
    Box(modifier = contentMod, contentAlignment = Alignment.TopCenter) {
        // The image is the Box's first child, so the Column below is drawn on top of it.
        if (!config.widget.bgImage.isNullOrEmpty()) {
            MenuUtils.remoteImage(config.widget.bgImage)
        }
        Column {
            if (hasTitle) {
                WidgetHeader(config)
            }
            val contentColor = BorderStroke(
                if (config.cell.borderIsActive) MenuUtils.minPercentToDp(0.125f) else 0.dp,
                borderColor,
            )
            val shadow = CardDefaults.cardElevation(defaultElevation = 0.dp)
            // Below a title the card is spaced by the title's spacer (or a default gap)
            val titleSpacing = if (spacer > 0) MenuUtils.quarterStepToDp(spacer) else MenuUtils.minPercentToDp(3.0f)
            // There are four cases. Inner padding with a title uses titleSpacing. Inner padding
            // without a title uses padding.top. Outer padding with a title uses titleSpacing.
            // Outer padding without a title uses zero, because the box has already applied
            // padding.top.
            val cardTopPadding = if (usesInnerTopPadding(config)) {
                if (hasTitle) titleSpacing else MenuUtils.quarterStepToDp(padding.top)
            } else {
                if (hasTitle) titleSpacing else 0.dp
            }
            // The left and right widget padding go on the card, while the bottom padding stays on
            // the outer box.
            Card(
                modifier = Modifier.padding(
                    start = MenuUtils.quarterStepToDp(padding.left),
                    top = cardTopPadding,
                    end = MenuUtils.quarterStepToDp(padding.right),
                ),
                shape = RoundedCornerShape(MenuUtils.quarterStepToDp(config.cell.radius)),
                elevation = shadow,
                border = contentColor,
            ) {
                CardPagerContent(state, config, cardData, listState, index, externalList)
            }
        }
    }
}
