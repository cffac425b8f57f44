/*
 * Renders a cell's content inside drawContainer as a row with the image section beside text
 * sections, followed by a full-width separator. The three variants differ in what sits next to the
 * image: a vertically centered stack of description, title and date; a description box next to a
 * more widget; or a top-aligned description and title with extra top padding. Each one reads
 * padding decisions from the outer data's config, while the sections themselves receive the
 * cellData that drawContainer hands to its lambda.
 */
@file:JvmName("CellLayoutKt")
package app.cell

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import app.shimmer.Surface
import app.menu2.MenuUtils
import com.brivotor.core.App
import com.brivotor.core.domain.cellmodel.CellData
import com.brivotor.core.ui.navigation.Screens

/**
 * Renders a cell with the basic layout: the image followed by the description, title and date
 * stacked in a column, with a separator below.
 *
 * @param data Content and configuration of the cell.
 */
@Composable
fun CellBasic(data: CellData) {
    val cellConfig = data.config

    // Sections get the lambda's cellData, but the padding checks below use cellConfig, which comes
    // from the outer data.
    drawContainer(data) { cellData ->
        Column(
            verticalArrangement = Arrangement.SpaceBetween,
        ) {
            Row(
                verticalAlignment = Alignment.CenterVertically,
            ) {
                imageSection(cellData)

                // Start padding is 0.dp when the image already has right padding, so that padding
                // is the only gap between image and text. Otherwise it is 4% through
                // minPercentToDp.
                Column(
                    verticalArrangement = Arrangement.spacedBy(MenuUtils.minPercentToDp(2.0f), Alignment.CenterVertically),
                    modifier = Modifier.padding(
                        start = if ((cellConfig.image.padding.right > 0)) 0.dp else MenuUtils.minPercentToDp(4f),
                        end = MenuUtils.minPercentToDp(4f),
                    )
                ) {
                    // The sections stack in this order from top to bottom, with 2% spacing between
                    // them, centered vertically.
                    descriptionSection(cellData)
                    titleSection(cellData)
                    dateSection(cellData)
                }

            }

            // The separator sits below the row and spans the full width of the column.
            separator(cellConfig, Modifier.fillMaxWidth(1.00f))
        }
    }
}

/**
 * Lays out the image, then a row holding the description and, on most screens, a more widget that
 * gets the cell's title and id.
 */
@Composable
fun CellWithMoreButton(data: CellData) {
    val cellConfig = data.config
    drawContainer(data) { cellData ->
        Column(
            verticalArrangement = Arrangement.SpaceBetween,
        ) {
            Row(
                verticalAlignment = Alignment.CenterVertically,
            ) {
                imageSection(cellData)

                Row(
                    horizontalArrangement = Arrangement.SpaceBetween,
                    verticalAlignment = Alignment.CenterVertically,
                    modifier = Modifier
                        .padding(
                            start = if ((cellConfig.image.padding.right > 0)) 0.dp else MenuUtils.minPercentToDp(
                                4f
                            ),
                            end = MenuUtils.minPercentToDp(4f),
                        )
                        .fillMaxWidth(fraction = 1f),
                ) {

                    // The description box takes weight 1.0 when the more widget has no text, and
                    // 0.72 otherwise.
                    Box(
                        modifier = Modifier
                            .weight(
                               if(cellConfig.widgetMore.text.isEmpty()){1.0f} else {0.72f}
                            )
                    ){
                        descriptionSection(cellData)
                    }

                    Surface {
                        val themeMode = App.themeMode
                        // Last path segment of the current route
                        val currentRoute = App.AppHolder.getInstance().router.currentBackStackEntry?.destination?.route?.let {
                            val regex = Regex("/")
                            val split = it.split(regex)
                            var figure = ""
                            if (split.isNotEmpty()) {
                                figure = split[split.size - 1]
                            }
                            figure
                        }
                        // The more button is hidden on the archive screen itself
                        if (currentRoute != null && currentRoute.startsWith(Screens.AuthorArchive().toString().substringAfterLast("(")).not()) {
                            // The title falls back from widgetTitle text to the card description,
                            // then to an empty string. A missing id becomes an empty string.
                            widgetMore(
                                cellData.config,
                                cellConfig.widgetTitle.text.ifEmpty { cellData.cardData.description ?: "" },
                                cellData.cardData.id ?: "",

                                )
                        }
                    }
                }
            }
            separator(cellConfig, Modifier.fillMaxWidth(1.00f))
        }
    }
}

/**
 * Top-aligned variant that shows only the description and title, with a top inset derived from the
 * image's padding.
 */
@Composable
fun CellWithImageSpacing(data: CellData) {
    val cellConfig = data.config
    drawContainer(data) { cellData ->
        Column(
            verticalArrangement = Arrangement.SpaceBetween,
        ) {
            Row(
                verticalAlignment = Alignment.Top,
            ) {
                imageSection(cellData)

                // If the image's top padding is above zero, the text column's top padding is that
                // value passed through quarterStepToDp. Otherwise it is 2% through minPercentToDp,
                // and items are spaced 1.5% apart.
                Column(
                    verticalArrangement = Arrangement.spacedBy(MenuUtils.minPercentToDp(1.5f),
                        Alignment.Top),
                    modifier = Modifier.padding(
                        start = if ((cellConfig.image.padding.right > 0)) 0.dp else MenuUtils.minPercentToDp(4f),
                        end = MenuUtils.minPercentToDp(4f),
                        top = if ((cellConfig.image.padding.top > 0)) MenuUtils.quarterStepToDp(cellConfig.image.padding.top) else MenuUtils.minPercentToDp(2f)
                    )
                ) {
                    descriptionSection(cellData)
                    titleSection(cellData)
                }
            }

            separator(cellConfig, Modifier.fillMaxWidth(1.00f))
        }
    }
}
