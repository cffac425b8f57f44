/*
 * Renders an astrology widget as a themed column with an optional header, a horizontally scrolling
 * list built by AstrologyListContent, and a card for one entry below it. AstrologyContent owns
 * five remembered states (card visibility, name, description, date and selected index) and hands
 * all of them to the list content. The card reads the name, description and date states and
 * appears only while the visibility state is true. Vertical padding is split between the outer
 * column and the row, so padding.top is never applied in both places.
 */
package app.ui.templates

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.brivotor.core.domain.model.Config
import com.brivotor.core.domain.model.Data
import app.shimmer.Surface
import app.widget.WidgetHeader
import resources.R
import app.ui.typography.FontUtils
import app.ui.typography.LocalAppColors
import app.menu2.MenuUtils
import widget.usesInnerTopPadding as usesCellSpacing

/**
 * Card showing the title and description of an astrology entry.
 */
@Composable
fun AstrologyCard(
        astrologyName: String,
        astrologyDesc: String,
        astrologyDate: String,
        config: Config
) {
    // The theme background is applied before the padding, so it covers the inset area as well as
    // the content.
    Card(
            shape = RoundedCornerShape(MenuUtils.minPercentToDp(3.0f)),
            modifier = MenuUtils.themeAwareBackground(
                            Modifier.fillMaxWidth(),
                            config.widget.bgColorDark,
                            config.widget.bgColorLight
                    )
                    .padding(
                            start = MenuUtils.minPercentToDp(4.0f),
                            end = MenuUtils.minPercentToDp(4.0f),
                            top = MenuUtils.minPercentToDp(2.0f)
                    )
    ) {
        androidx.compose.foundation.layout.Column(
                modifier =
                        Modifier.background(LocalAppColors.current.cardBackground)
                                .padding(MenuUtils.minPercentToDp(4.0f))
        ) {
            // If astrologyDate is available, show it as title, otherwise astrologyName
            val displayTitle = if (astrologyDate.isNotEmpty()) astrologyDate else astrologyName

            // For example, an empty date with the name "Aries" gives the title "Aries"; any
            // non-empty date wins, even when a name is also set.
            Text(
                    text = displayTitle,
                    fontSize = MenuUtils.spToTextUnit(MenuUtils.minPercentToDp(4.5f)),
                    fontFamily = FontUtils.toFontWeight("bold"),
                    color = LocalAppColors.current.textColor
            )

            val emptyDesc = stringResource(R.string.astrology_desc_empty)
            // Only the empty string triggers the astrology_desc_empty fallback, so a blank value
            // such as a single space is shown as it is.
            val displayDesc =
                    if (astrologyDesc.isNotEmpty()) astrologyDesc else emptyDesc
            Text(
                    text = displayDesc,
                    fontSize = MenuUtils.spToTextUnit(MenuUtils.minPercentToDp(4.0f)),
                    fontFamily = FontUtils.toFontWeight("medium"),
                    color = LocalAppColors.current.subTextColor,
            )
        }
    }
}

@Composable
fun AstrologyContent(data: Data) {
    // These states are remembered ahead of the config check, so a composition that returns early
    // still keeps them.
    val showCard = remember { mutableStateOf(false) }
    val astrologyName = remember { mutableStateOf("") }
    val astrologyDesc = remember { mutableStateOf("") }
    val astrologyDate = remember { mutableStateOf("") }
    val selectedIndex = remember { mutableIntStateOf(0) }
    // Without config nothing is drawn, because the composable returns before emitting any layout.
    val config = data.config ?: return
    val padding = config.widget.padding
    val spacer = config.widgetTitle.spacer
    // The header is needed if the title or the more-link has non-empty text or an active icon;
    // when all four are false it is hidden, which also changes the row's top spacing.
    val showTitle =
            config.widgetTitle.text.length > 0 ||
                    config.widgetTitle.icon.isActive ||
                    config.widgetMore.text.length > 0 ||
                    config.widgetMore.icon.isActive

    // --- Container (Adaptive Background) ---
    Column(
            modifier =
                    MenuUtils.themeAwareBackground(
                                    Modifier,
                                    config.widget.bgColorDark,
                                    config.widget.bgColorLight
                            )
                            .padding(
                                    top = if (usesCellSpacing(config)) 0.dp else MenuUtils.toDp(padding.top),
                                    bottom = MenuUtils.toDp(padding.bottom)
                            )
    ) {
        // --- Header Section ---
        if (showTitle) {
            WidgetHeader.render(data.config)
        }

        // --- Main Content ---
        Surface {
            // With cell spacing, the row adds the cell spacer below the list on top of the
            // column's padding.bottom, which applies in both cases.
            val bottom = if (usesCellSpacing(config)) MenuUtils.toDp(config.cell.spacer) else 0.dp
            val titleSpacing =
                    if (spacer > 0) MenuUtils.toDp(spacer) else MenuUtils.minPercentToDp(3.0f)
            // Example: with cell spacing, no header and padding.top 8, the column adds no top
            // padding and the row adds toDp(8); with a header the row uses titleSpacing instead,
            // and a spacer of 0 gives the minPercentToDp(3.0f) fallback.
            val top =
                    if (usesCellSpacing(config)) {
                        if (showTitle) titleSpacing else MenuUtils.toDp(padding.top)
                    } else {
                        if (showTitle) titleSpacing else 0.dp
                    }
            // Keyed on config and data, so the list content is rebuilt when either changes; the
            // same remembered state holders are passed each time, so the selection and card values
            // survive a rebuild.
            val listContent = remember(config, data) {
                AstrologyListContent(
                        config,
                        data,
                        selectedIndex,
                        showCard,
                        astrologyName,
                        astrologyDesc,
                        astrologyDate
                )
            }
            // All list content is emitted as a single lazy item rather than one item per entry.
            LazyRow(
                    contentPadding = PaddingValues(
                            start = MenuUtils.toDp(padding.left),
                            top = top,
                            end = MenuUtils.toDp(padding.right),
                            bottom = bottom
                    ),
                    content = { item { listContent(this) } }
            )
        }

        // --- Selected entry card ---
        Surface {
            // The card shows whatever name, description and date the states hold at this moment.
            if (showCard.value) {
                AstrologyCard(
                        astrologyName = astrologyName.value,
                        astrologyDesc = astrologyDesc.value,
                        astrologyDate = astrologyDate.value,
                        config = config
                )
            }
        }
    }
}
