/*
 * Composes one match cell as a vertical stack of optional sections: a badge header, a title, an
 * image, a description, a bottom spacer and an ad slot. Each section has its own gate, mostly a
 * non-empty string, so an empty value drops the section instead of leaving a blank box. Config
 * supplies the fonts, colours, paddings and spacer heights. The image size lives in two int states
 * that both the aspect check and ImageTitleItem read.
 */
package app.ui.templates

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import ads2.showAd
import app.shimmer.Surface as CellBox
import app.ui.palette.CellBackground
import app.ui.typography.LocalAppColors
import app.ui.typography.toFontWeight
import app.menu2.percentToSp
import app.menu2.minPercentToDp
import app.menu2.padding
import app.menu2.percentToDp
import app.menu2.spToTextUnit
import app.menu2.toLineHeight
import app.menu2.toTextAlign
import app.menu2.configPadding as withPadding
import coil.ImageLoader
import coil.request.ImageRequest
import com.brivotor.core.domain.model.Config
import com.brivotor.core.domain.model.DescriptionList
import com.brivotor.core.domain.model.Stats
import com.brivotor.core.util.getThemeColor as themeColor

class MatchContentCell(
    val showHeader: Boolean,
    val headerText: String,
    val subHeaderText: String,
    val titleText: String,
    val config: Config,
    val imageUrl: String,
    val description: DescriptionList.Description,
    val descriptionText: String,
    val hideSpacer: Boolean,
    val descriptionList: DescriptionList,
    val subText: Config.SubText,
    val subTextValue: String?,
    val isLive: Boolean,
    val statsId: Long,
    val statsCount: Int,
    val statsLabel: String,
    val statsTitle: String,
    val showStats: Boolean,
    val stats: Stats?,
    val cellIndex: Int,
    val cellState: n0.m0_2,
    val cellFlow: app.screen.BaseViewModel<Any>
) {
    @Composable
    operator fun invoke() {
        // A null ad unit skips the ad block at the bottom of the cell.
        val adsId = descriptionList.adUnit

        Column(modifier = Modifier.fillMaxWidth().background(CellBackground)) {
            // Header: badge with the sub header next to the date line
            if (showHeader && headerText.isNotEmpty() && subHeaderText.isNotEmpty()) {
                // The header needs showHeader and both texts; if either text is empty nothing is
                // drawn here, even with showHeader true.
                Box(modifier = Modifier.fillMaxWidth()) {
                    Column {
                        Row {
                            // Fixed-size badge on the left, 22 by 11 minPercentToDp units, with
                            // only the top-end corner rounded and filled with the theme accent.
                            Box(
                                modifier = Modifier
                                    .width(22f.minPercentToDp())
                                    .height(11f.minPercentToDp())
                                    .clip(RoundedCornerShape(topEnd = 3f.minPercentToDp()))
                                    .background(LocalAppColors.current.accent),
                                contentAlignment = Alignment.Center
                            ) {
                                Text(
                                    text = subHeaderText,
                                    color = Color.White,
                                    fontSize = 5f.minPercentToDp().spToTextUnit(),
                                    fontFamily = "bold".toFontWeight(),
                                    textAlign = TextAlign.Center,
                                    lineHeight = 7f.percentToSp()
                                )
                            }
                            // Weight 1f lets the date line take the width the badge leaves, and
                            // its colour is chosen between the dark and light date colours through
                            // themeColor.
                            Text(
                                text = headerText,
                                modifier = Modifier
                                    .fillMaxWidth()
                                    .weight(1f)
                                    .align(Alignment.CenterVertically)
                                    .withPadding(config.date.padding),
                                color = themeColor(config.date.fontColorDark, config.date.fontColorLight),
                                fontSize = config.date.fontSize.percentToDp().spToTextUnit(),
                                fontFamily = config.date.fontType.toFontWeight(),
                                textAlign = config.date.align.toTextAlign(),
                                lineHeight = config.date.fontSize.percentToDp().spToTextUnit().toLineHeight()
                            )
                        }
                        HorizontalDivider(
                            modifier = Modifier.fillMaxWidth(),
                            thickness = 1.dp,
                            color = LocalAppColors.current.accent
                        )
                    }
                }
            }

            if (titleText.isNotEmpty()) {
                CellBox {
                    TitleHeader(
                        config = config,
                        title = titleText
                    )
                }
            }

            // With a header requested but no title, this spacer takes the place of the title's top
            // padding. It does not check whether the header was actually drawn.
            if (showHeader && titleText.isEmpty()) {
                Spacer(modifier = Modifier.height(config.title.padding.top.percentToDp()))
            }

            if (imageUrl.isNotEmpty()) {
                // An explicit size counts only when both imageWidth and imageHeight are set;
                // otherwise the states start at 2 by 1.
                val hasExplicitSize = description.imageWidth != null && description.imageHeight != null
                // remember has no keys, so these states keep their first values while this slot
                // stays composed, even if description changes later.
                val widthState = remember {
                    mutableIntStateOf(if (hasExplicitSize) description.imageWidth ?: 2 else 2)
                }
                // The check below uses integer division and skips the image when a side is 0 or
                // one side is 100 or more times the other: 2 by 1 gives 2 and 0 and is shown,
                // while 500 by 4 gives 125 and is dropped.
                val heightState = remember {
                    mutableIntStateOf(if (hasExplicitSize) description.imageHeight ?: 1 else 1)
                }

                // Aspect ratio check
                if (widthState.intValue != 0 && heightState.intValue != 0 && widthState.intValue / heightState.intValue < 100 &&
                    heightState.intValue / widthState.intValue < 100
                ) {
                    // The image is fetched here only without an explicit size, using a loader
                    // built from the current context and a DrawableSizeCallback target that holds
                    // both states.
                    if (!hasExplicitSize) {
                        // Load the image once to read its real size into the states
                        val imageLoader = ImageLoader.Builder(LocalContext.current).build()
                        val request = ImageRequest.Builder(LocalContext.current)
                            .data(imageUrl)
                            .target(DrawableSizeCallback(widthState, heightState))
                            .build()
                        imageLoader.enqueue(request)
                    }

                    // ImageTitleItem receives the state objects rather than their values, and a
                    // null subTextValue is passed as an empty string.
                    CellBox {
                        ImageTitleItem(
                            config,
                            widthState,
                            heightState,
                            hideSpacer,
                            imageUrl,
                            subText,
                            subTextValue.orEmpty()
                        ).Content()
                    }
                }
            }

            // The description sits on the cell background with the description padding from
            // config, and the stats inputs, cellIndex, cellState and cellFlow go to it unchanged.
            if (descriptionText.isNotEmpty()) {
                CellBox(
                    modifier = Modifier
                        .background(CellBackground)
                        .padding(config.description.padding)
                ) {
                    DescriptionContent(
                        isLive,
                        descriptionText,
                        statsId,
                        statsCount,
                        statsLabel,
                        statsTitle,
                        showStats,
                        stats,
                        description,
                        cellIndex,
                        cellState,
                        cellFlow
                    )
                }
            }

            // The height of this bottom gap is config.cell.spacer through percentToDp.
            if (!hideSpacer) {
                Spacer(
                    modifier = Modifier
                        .height(config.cell.spacer.percentToDp())
                        .background(CellBackground)
                )
            }

            // Ad block
            if (adsId != null) {
                // The ad unit's config is replaced on every composition with a widget of type
                // "ads" that reuses the image padding, so any config set earlier on that object is
                // overwritten.
                adsId.config = Config(
                    widget = Config.Widget(padding = config.image.padding, type = "ads")
                )
                // showAd gets cellState as the screen size and cellIndex as the index, with hideAd
                // set to true.
                showAd<Any>(
                    adUnit = adsId,
                    screenSize = cellState,
                    hideAd = true,
                    index = cellIndex
                )
            }
        }
    }
}
