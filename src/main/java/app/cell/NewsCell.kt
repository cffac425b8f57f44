/*
 * Lays out a news card inside drawContainer: an optional header row with the news type and a
 * three-dot menu, then the image, then a text column with the date, bookmark, share button, title
 * and spot. The menu's open flag and the tap offset are remembered across recompositions and
 * shared between the tap handler and NewsTypeMenu. The header drops its bottom gap when the image
 * config has top padding. The text column copies the image's left and right padding when they are
 * set, and drops its top gap when the image has bottom padding.
 */
@file:JvmName("NewsCell")

package app.cell

import androidx.compose.foundation.Image
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.v0_2
import com.brivotor.core.domain.cellmodel.CellData
import com.brivotor.core.domain.model.Config
import kotlin.jvm.internal.Ref
import com.brivotor.core.util.getThemeColor
import com.brivotor.core.util.isDarkTheme
import app.shimmer.Surface as ThemedBox
import resources.R
import app.menu2.minPercentToDp
import app.menu2.quarterStepToDp

@Composable
fun drawContent(data: CellData) {
    val isMenuExpanded = remember { mutableStateOf(false) }
    val menuOffset = remember { mutableStateOf(Offset.Zero) }
    // Assigned at the start of the container lambda, before any read, since every later use sits
    // inside that lambda; it always holds data.config.
    lateinit var config: Config
    drawContainer(data) { cellData: CellData ->
        config = data.config
        val newsType = config.newsType
        Column(modifier = Modifier.fillMaxHeight()) {
            // The header row, including the menu button, is drawn only when the news type section
            // is active.
            if (newsType.isActive) {
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(
                            start = 3f.minPercentToDp(),
                            top = 2.375f.minPercentToDp(),
                            end = 3f.minPercentToDp(),
                            bottom = if (config.image.padding.top > 0) {
                                0.dp
                            } else {
                                2.375f.minPercentToDp()
                            },
                        ),
                    horizontalArrangement = Arrangement.SpaceBetween,
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    newsTypeSection(cellData)
                    Spacer(Modifier.weight(1f))
                    Box {
                        Image(
                            painter = painterResource(R.drawable.svg_three_dot),
                            contentDescription = "",
                            modifier = Modifier
                                .size(6f.minPercentToDp())
                                .pointerInput(Unit) {
                                    // Remember where the menu was opened
                                    detectTapGestures { offset ->
                                        menuOffset.value = offset
                                        // NewsTypeMenu receives this same state object, so the
                                        // flag set here is visible to it along with the stored
                                        // offset.
                                        isMenuExpanded.value = true
                                    }
                                },
                            colorFilter = ColorFilter.tint(
                                getThemeColor(newsType.fontColorDark, newsType.fontColorLight)
                            ),
                        )
                        ThemedBox {
                            // Config is handed over wrapped in a Ref.ObjectRef whose element is
                            // set to the current config before the menu is built.
                            NewsTypeMenu(Ref.ObjectRef<Config>().also { it.element = config }, isMenuExpanded, data, newsType)()
                        }
                    }
                }
            }
            imageSection(cellData)
            Column(
                modifier = Modifier.padding(
                    start = if (config.image.padding.left > 0) {
                        config.image.padding.left.quarterStepToDp()
                    } else {
                        4f.minPercentToDp()
                    },
                    top = if (config.image.padding.bottom > 0) {
                        0.dp
                    } else {
                        2f.minPercentToDp()
                    },
                    end = if (config.image.padding.right > 0) {
                        config.image.padding.right.quarterStepToDp()
                    } else {
                        4f.minPercentToDp()
                    },
                    bottom = 4f.minPercentToDp(),
                ),
                verticalArrangement = Arrangement.spacedBy(2f.minPercentToDp()),
            ) {
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.SpaceBetween,
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    dateSection(cellData)
                    Spacer(Modifier.weight(1f))
                    // The bookmark needs all of these: the cell flag, a non-null and non-empty
                    // external value, and showBookmark exactly true, so a null showBookmark hides
                    // it.
                    if (config.cell.bookmarkIsActive) {
                        val external = cellData.cardData.external
                        if (external != null) {
                            if (external.isNotEmpty() && cellData.cardData.showBookmark == true) {
                                ThemedBox {
                                    BookmarkButton(external)()
                                }
                                Spacer(Modifier.width(2.dp))
                            }
                        }
                    }
                    // The share icon picks its drawable by theme, and the lambda passed to v0_2.z
                    // with its modifier calls shareNews with the whole cell data.
                    Image(
                        painter = painterResource(
                            if (!isDarkTheme()) R.drawable.svg_share_agenda else R.drawable.svg_share_agenda_dark
                        ),
                        contentDescription = "",
                        modifier = v0_2.z(Modifier.size(8f.minPercentToDp())) {
                            shareNews(data)
                        },
                    )
                }
                titleSection(cellData)
                // Horizontal widgets always get a spot line, even a blank one
                if (config.widget.type == "horizontal") {
                    val spot = cellData.cardData.spot
                    // This writes into the shared cardData, so the blank spot stays on the object
                    // after this draw and spotSection below receives " " instead of null or empty.
                    if (spot.isNullOrEmpty()) {
                        cellData.cardData.spot = " "
                    }
                }
                spotSection(cellData)
            }
        }
    }
}
