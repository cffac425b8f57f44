/*
 * Renders a loading placeholder for one widget. ShimmerWidget reads the widget's Config, or a
 * default Config when none is set, and picks a layout by the config's template string. It paints
 * rounded boxes and text-shaped bars with the brush from shimmerBrush(), laid over a
 * half-transparent backdrop colour. Sizes come from scaledDp, configDp and ratioDp, and many
 * templates read cell, indicator, image and title settings so the placeholder follows the
 * configured layout. Some templates take their item count from the Data itself (menu, menuSearch,
 * suggestedSearchList, the liveScore flags, webView), while others draw a fixed number of shapes.
 * isVisible gates only menuTabs, menuTabsDate and searchMenu, and an unknown template draws
 * nothing.
 */
@file:JvmName("ShimmerWidgetKt")
package app.shimmer

import android.widget.TextView
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.GenericShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.VerticalDivider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.constraintlayout.compose.ConstraintLayout
import com.brivotor.core.domain.model.Config
import com.brivotor.core.domain.model.Data
import app.ui.typography.LocalAppColors
import app.ui.typography.appFontFamily
import app.ui.typography.fontFamilyOf
import app.menu2.configDp
import app.menu2.configPadding
import app.menu2.dpToSp
import app.menu2.ratioToDp as ratioDp
import app.menu2.scaledDp
import app.menu2.themeBackground

/**
 * Everything this function emits comes from the when below. shimmerType is compared only in the
 * menuTabs branch. The ExperimentalLayoutApi opt-in is needed for the FlowRow used by the
 * suggestedSearchList branch.
 */
@OptIn(ExperimentalLayoutApi::class)
@Composable
fun ShimmerWidget(
    data: Data,
    isVisible: Boolean,
    shimmerType: ActionCallback
) {
    // Falls back to a default-constructed Config when data.config is null, so every branch below
    // can read configData fields without null checks. In that case the placeholder follows
    // whatever defaults Config carries.
    val configData = data.config ?: Config()
    // Backdrop tint behind the shapes: the theme's shimmer colour at half opacity, read from the
    // LocalAppColors composition local so it follows the current theme. The shapes drawn on top
    // use shimmerBrush() instead.
    val shimmerColor = LocalAppColors.current.shimmer.copy(alpha = 0.5f)
    // Triangle used for the play-button placeholders
    val playShape = GenericShape { size, _ ->
        moveTo(size.width / 2f, 0f)
        // The apex sits at the top centre and the base runs along the bottom edge, so the triangle
        // points up. Callers rotate it by 90 degrees clockwise so that it points right.
        lineTo(size.width, size.height)
        lineTo(0f, size.height)
        close()
    }
    // Dispatch on the template string, with one branch per widget type. Branches that share a
    // layout list several names, as the two player templates do, and the final else draws nothing.
    when (configData.widget.template) {

        "menuTabs" -> {
            // menuTabs draws only while isVisible is true; otherwise this branch emits nothing and
            // takes no space.
            if (isVisible) {
                // The row scrolls sideways, so pills beyond the screen width are kept rather than
                // squeezed. configPadding is applied before horizontalScroll, so the padding stays
                // fixed while the content scrolls inside it.
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .background(shimmerColor)
                        .configPadding(configData.cell.itemPadding)
                        .horizontalScroll(rememberScrollState()),
                    horizontalArrangement = Arrangement.spacedBy(
                        configDp(configData.cell.spacer),
                        Alignment.CenterHorizontally
                    ),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // For AUTHORS_OF_DAY the row always holds two short bars, whatever data.menu
                    // contains.
                    if (shimmerType == ActionCallback.AUTHORS_OF_DAY) {
                        for (index in 0 until 2) {
                            // Vertical padding comes before width and height, so it adds space
                            // around the bar instead of shrinking it. clip precedes background so
                            // the fill gets the rounded corners.
                            Box(
                                modifier = Modifier
                                    .padding(vertical = scaledDp(2f))
                                    .width(scaledDp(35f))
                                    .height(scaledDp(5f))
                                    .clip(RoundedCornerShape(3.dp))
                                    .background(shimmerBrush())
                            )
                        }
                    } else {
                        // One pill per menu entry. When data.menu is null nothing is drawn inside
                        // the row, leaving only its padding and backdrop.
                        data.menu?.forEach {
                            Box(
                                modifier = (if (configData.cell.ratio == 1f) {
                                    Modifier.width(scaledDp(20f))
                                } else {
                                    Modifier.width(scaledDp(configData.cell.ratio * 100))
                                })
                                    .height(scaledDp(9f))
                                    .clip(RoundedCornerShape(configDp(configData.cell.radius)))
                                    .background(shimmerBrush())
                            )
                        }
                    }
                }
            }
        }

        "teamInfo" -> {
            // teamInfo stacks a header row (a square beside two bars), a faint divider, then a
            // two-column and a three-column row of bar pairs.
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .background(shimmerColor)
                    .padding(scaledDp(4f)),
                verticalArrangement = Arrangement.spacedBy(scaledDp(4f)),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                Row(
                    horizontalArrangement = Arrangement.spacedBy(scaledDp(2.5f)),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // Square at the start of the header row, with no rounding because no clip or
                    // shape is given.
                    Box(
                        modifier = Modifier
                            .size(scaledDp(12f))
                            .background(shimmerBrush())
                    )
                    Column(
                        verticalArrangement = Arrangement.spacedBy(scaledDp(1f))
                    ) {
                        // These fractions are taken from the width this inner Column is offered,
                        // so the two bars differ only in fraction (0.3 against 0.4) and in height.
                        Box(
                            modifier = Modifier
                                .fillMaxWidth(0.3f)
                                .height(scaledDp(2f))
                                .clip(RoundedCornerShape(2.dp))
                                .background(shimmerBrush())
                        )
                        Box(
                            modifier = Modifier
                                .fillMaxWidth(0.4f)
                                .height(scaledDp(3f))
                                .clip(RoundedCornerShape(3.dp))
                                .background(shimmerBrush())
                        )
                    }

                }
                // Drawn at 10 percent grey, so it separates the header from the rows below without
                // competing with the brush-filled shapes.
                HorizontalDivider(
                    modifier = Modifier.fillMaxWidth(),
                    color = Color.Gray.copy(alpha = 0.1f)
                )
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                ) {
                    // Two equal columns: weight(1f) on each splits the row's width in half. The
                    // bars inside take 50 and 65 percent of their column.
                    for (index in 0 until 2) {
                        Column(
                            modifier = Modifier
                                .weight(1f),
                            verticalArrangement = Arrangement.spacedBy(scaledDp(1f))
                        ) {
                            Box(
                                modifier = Modifier
                                    .fillMaxWidth(0.5f)
                                    .height(scaledDp(2f))
                                    .clip(RoundedCornerShape(2.dp))
                                    .background(shimmerBrush())
                            )
                            Box(
                                modifier = Modifier
                                    .fillMaxWidth(0.65f)
                                    .height(scaledDp(3f))
                                    .clip(RoundedCornerShape(3.dp))
                                    .background(shimmerBrush())
                            )
                        }

                    }
                }
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                ) {
                    // Same pattern with three columns, each a third of the row, with bars at 40
                    // and 60 percent of the column width.
                    for (index in 0 until 3) {
                        Column(
                            modifier = Modifier
                                .weight(1f),
                            verticalArrangement = Arrangement.spacedBy(scaledDp(1f))
                        ) {
                            Box(
                                modifier = Modifier
                                    .fillMaxWidth(0.4f)
                                    .height(scaledDp(2f))
                                    .clip(RoundedCornerShape(2.dp))
                                    .background(shimmerBrush())
                            )
                            Box(
                                modifier = Modifier
                                    .fillMaxWidth(0.6f)
                                    .height(scaledDp(3f))
                                    .clip(RoundedCornerShape(3.dp))
                                    .background(shimmerBrush())
                            )
                        }

                    }
                }
            }
        }

        "jwPlayer", "daionPlayer" -> {
            // Stacks three layers in one Box: the full-width frame, then a centred circle and a
            // centred triangle outline drawn over it.
            Box {
                // 1.7777778 is 16 divided by 9, so the frame's height is its width times 9/16. A
                // 360-wide frame is 202.5 tall.
                Box(
                    modifier = Modifier
                        .fillMaxWidth()
                        .aspectRatio(1.7777778f)
                        .background(shimmerBrush())
                )
                // background with CircleShape paints only the circle. The border uses the same
                // shape, so the outline matches the fill.
                Box(
                    modifier = Modifier
                        .size(scaledDp(12f))
                        .background(shimmerBrush(), CircleShape)
                        .border(1.dp, Color.Gray.copy(alpha = 0.2f), CircleShape)
                        .align(Alignment.Center)
                )
                // The triangle gets only a border, so it appears as an outline. rotate comes
                // before border, so the drawn outline is turned to point right.
                Box(
                    modifier = Modifier
                        .size(scaledDp(4f))
                        .rotate(90f)
                        .border(1.dp, Color.Gray.copy(alpha = 0.5f), playShape)
                        .align(Alignment.Center)
                )
            }
        }

        "searchBar", "searchScreenSearchBar" -> {
            // Both search-bar templates share this layout: a full-width backdrop holding one
            // rounded bar.
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .background(shimmerColor)
            ) {
                // A Text holding a single space is used instead of a Box, so the bar's height
                // follows the font size and font family. The vertical padding comes after
                // background, so it adds scaledDp(2f) of filled space above and below the line.
                Text(
                    text = " ",
                    modifier = Modifier
                        .configPadding(configData.cell.itemPadding)
                        .fillMaxWidth()
                        .clip(RoundedCornerShape(configDp(configData.cell.radius)))
                        .background(shimmerBrush())
                        .padding(vertical = scaledDp(2f)),
                    fontSize = dpToSp(scaledDp(4f)),
                    fontFamily = appFontFamily("regular")
                )
            }
        }

        "listenArticle" -> {
            // Drawn only when an article sound is present. With no listenArticle, or a null
            // articleSound, this branch emits nothing.
            if (data.listenArticle?.articleSound != null)
                // SpaceBetween pushes the play square and the trailing bar to the edges. The
                // middle track takes the remaining width through weight(1f).
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .background(shimmerColor)
                        .padding(scaledDp(1f)),
                    horizontalArrangement = Arrangement.SpaceBetween,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // This padding comes after background, so it insets the content rather than
                    // the paint. The triangle inside fills the square minus the padding on each
                    // side, while the square itself stays fully painted.
                    Box(
                        modifier = Modifier
                            .size(scaledDp(10f))
                            .background(shimmerBrush())
                            .padding(scaledDp(3f))
                    ) {
                        // The triangle is rotated to point right, filled with the brush and
                        // outlined in faint grey. Both steps use playShape, so the fill and the
                        // outline line up.
                        Box(
                            modifier = Modifier
                                .fillMaxSize()
                                .rotate(90f)
                                .background(shimmerBrush(), playShape)
                                .border(1.dp, Color.Gray.copy(alpha = 0.2f), playShape)
                                .align(Alignment.Center)
                        )
                    }

                    // Short bar before the track. Its padding lies outside the bar because it
                    // precedes width and height.
                    Box(
                        modifier = Modifier
                            .padding(horizontal = scaledDp(2f))
                            .width(scaledDp(10f))
                            .height(scaledDp(3f))
                            .clip(RoundedCornerShape(3.dp))
                            .background(shimmerBrush())
                    )

                    // Holds the track: a thin line centred vertically, and a circle left at the
                    // Box's default top-start position. The Box is as tall as the circle, so the
                    // circle sits on the line at its start.
                    Box(
                        modifier = Modifier.weight(1f)
                    ) {
                        Box(
                            modifier = Modifier
                                .fillMaxWidth()
                                .height(scaledDp(2f))
                                .background(shimmerBrush())
                                .align(Alignment.Center)
                        )
                        Box(
                            modifier = Modifier
                                .size(scaledDp(5f))
                                .clip(CircleShape)
                                .background(shimmerBrush())
                        )
                    }

                    // Matching bar after the track, so the row is symmetric around it.
                    Box(
                        modifier = Modifier
                            .padding(horizontal = scaledDp(2f))
                            .width(scaledDp(10f))
                            .height(scaledDp(3f))
                            .clip(RoundedCornerShape(3.dp))
                            .background(shimmerBrush())
                    )

                }
        }

        "infoBarV2" -> {
            // aspectRatio(3f) fixes the block's height at a third of its width, e.g. 120 for a
            // 360-wide screen. The two rows inside take only the height they need from it.
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .aspectRatio(3f)
                    .background(shimmerColor)
            ) {
                // IntrinsicSize.Min makes the row as tall as its tallest child's minimum intrinsic
                // height, so all five columns share one height.
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(IntrinsicSize.Min),
                    horizontalArrangement = Arrangement.SpaceEvenly,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // Five equal columns, each a fifth of the row width, each holding a shorter
                    // and a longer bar.
                    for (index in 0 until 5) {
                        Column(
                            modifier = Modifier.weight(1f),
                            verticalArrangement = Arrangement.spacedBy(scaledDp(2f))
                        ) {
                            Box(
                                modifier = Modifier
                                    .width(scaledDp(12f))
                                    .height(scaledDp(3f))
                                    .background(shimmerBrush(), RoundedCornerShape(3.dp))
                            )
                            Box(
                                modifier = Modifier
                                    .width(scaledDp(18f))
                                    .height(scaledDp(3f))
                                    .background(shimmerBrush(), RoundedCornerShape(3.dp))
                            )
                        }
                    }
                }
                HorizontalDivider(
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(scaledDp(0.25f)),
                    color = Color.Gray.copy(alpha = 0.1f)
                )
                // Bottom row: two square-plus-bar pairs and a lone bar, spread with equal gaps by
                // SpaceEvenly.
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(IntrinsicSize.Min),
                    horizontalArrangement = Arrangement.SpaceEvenly,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Row(
                        horizontalArrangement = Arrangement.spacedBy(scaledDp(1f)),
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        Box(
                            modifier = Modifier
                                .size(scaledDp(8f))
                                .background(shimmerBrush(), RoundedCornerShape(2.dp))
                        )
                        Box(
                            modifier = Modifier
                                .width(scaledDp(25f))
                                .height(scaledDp(5f))
                                .background(shimmerBrush(), RoundedCornerShape(3.dp))
                        )
                    }
                    Row(
                        horizontalArrangement = Arrangement.spacedBy(scaledDp(1f)),
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        Box(
                            modifier = Modifier
                                .size(scaledDp(8f))
                                .background(shimmerBrush(), RoundedCornerShape(2.dp))
                        )
                        Box(
                            modifier = Modifier
                                .width(scaledDp(25f))
                                .height(scaledDp(5f))
                                .background(shimmerBrush(), RoundedCornerShape(3.dp))
                        )
                    }
                    Box(
                        modifier = Modifier
                            .width(scaledDp(25f))
                            .height(scaledDp(5f))
                            .background(shimmerBrush(), RoundedCornerShape(3.dp))
                    )
                }
            }
        }

        "podcast" -> {
            Column(
                modifier = Modifier.fillMaxWidth(),
                verticalArrangement = Arrangement.spacedBy(scaledDp(2f))
            ) {
                // Ten fixed rows. A divider comes before every row except the first, giving nine
                // dividers between the ten rows.
                for (index in 0 until 10) {
                    if (index > 0) {
                        HorizontalDivider(
                            modifier = Modifier
                                .padding(horizontal = scaledDp(4f))
                                .fillMaxWidth(),
                            color = Color.Gray.copy(alpha = 0.1f)
                        )
                    }
                    // Each row gets its own backdrop, so the dividers between rows sit on the
                    // Column's own background rather than on the tint.
                    Row(
                        modifier = Modifier
                            .fillMaxWidth()
                            .background(shimmerColor)
                            .padding(horizontal = scaledDp(4f)),
                        horizontalArrangement = Arrangement.spacedBy(scaledDp(3f)),
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        // Round leading marker, painted with CircleShape so no separate clip is
                        // needed.
                        Box(
                            modifier = Modifier
                                .size(scaledDp(11f))
                                .background(shimmerBrush(), CircleShape)
                        )
                        // The background uses CircleShape, which on a box wider than it is tall
                        // rounds each end by half the height into a pill.
                        Box(
                            modifier = Modifier
                                .width(scaledDp(80f))
                                .height(scaledDp(5f))
                                .clip(RoundedCornerShape(5.dp))
                                .background(shimmerBrush(), CircleShape)
                        )
                    }
                }
            }
        }


        "headlines" -> {
            // headlines draws an image-shaped block plus an optional row of eleven dots, placed
            // according to the indicator settings. clip runs before background, so the backdrop
            // gets the cell radius.
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .clip(RoundedCornerShape(configDp(configData.cell.radius)))
                    .background(shimmerColor),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // Both flags true puts the dots over the bottom of the image. isActive alone puts
                // them below it. isActive false draws the image block with no dots.
                if (configData.indicator.isActive && configData.indicator.isOverImage) {
                    // aspectRatio needs a positive sizeRatio, because Compose rejects zero or
                    // negative ratios with an exception. A ratio of 1.5 on a 360-wide screen gives
                    // a block 240 tall.
                    Box(
                        modifier = Modifier
                            .fillMaxWidth()
                            .aspectRatio(configData.image.sizeRatio)
                            .background(shimmerBrush())
                    ) {
                        // The dot row is pinned to the image's bottom edge and is as tall as the
                        // configured indicator height, with the dots centred inside it.
                        Row(
                            modifier = Modifier
                                .fillMaxWidth()
                                .height(configDp(configData.indicator.height))
                                .align(Alignment.BottomCenter),
                            horizontalArrangement = Arrangement.spacedBy(
                                scaledDp(2f),
                                Alignment.CenterHorizontally
                            ),
                            verticalAlignment = Alignment.CenterVertically
                        ) {
                            // Eleven dots are drawn whatever the real item count, each
                            // scaledDp(3f) wide, spaced by scaledDp(2f) and centred as a group.
                            for (index in 0 until 11) {
                                Box(
                                    modifier = Modifier
                                        .size(scaledDp(3f))
                                        .background(shimmerBrush(), CircleShape)
                                )
                            }
                        }
                    }
                } else {
                    // Here the image block stands alone. When the indicator is active, the dot row
                    // follows below it in the Column and adds its height to the total.
                    Box(
                        modifier = Modifier
                            .fillMaxWidth()
                            .aspectRatio(configData.image.sizeRatio)
                            .background(shimmerBrush())
                    )
                    // Only isActive is checked here, because the over-image case was already
                    // handled above.
                    if (configData.indicator.isActive) {
                        Row(
                            modifier = Modifier
                                .fillMaxWidth()
                                .height(configDp(configData.indicator.height)),
                            horizontalArrangement = Arrangement.spacedBy(
                                scaledDp(2f),
                                Alignment.CenterHorizontally
                            ),
                            verticalAlignment = Alignment.CenterVertically
                        ) {
                            for (index in 0 until 11) {
                                Box(
                                    modifier = Modifier
                                        .size(scaledDp(3f))
                                        .background(shimmerBrush(), CircleShape)
                                )
                            }
                        }
                    }
                }
            }
        }

        "nextMatch" -> {
            // nextMatch stacks a centred date bar and a hairline above a ConstraintLayout that
            // places the home and away rows on either side of a centred score.
            Box(
                modifier = Modifier
                    .background(shimmerColor)
                    .clip(RoundedCornerShape(configDp(configData.cell.radius)))
            ) {
                Column(
                    modifier = Modifier
                        .fillMaxWidth(),
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    // A one-space Text gives the date bar the line height of the configured date
                    // font size and font type. Its width is 30 percent of the column, and the
                    // vertical padding sits outside the paint because background comes after it.
                    Text(
                        text = " ",
                        modifier = Modifier
                            .fillMaxWidth(0.3f)
                            .padding(vertical = scaledDp(3f))
                            .background(shimmerBrush()),
                        fontSize = dpToSp(configDp(configData.date.fontSize)),
                        fontFamily = fontFamilyOf(configData.date.fontType),
                        textAlign = TextAlign.Center
                    )
                    // Hairline separator drawn as a painted Box of scaledDp(0.25f) height rather
                    // than a divider.
                    Box(
                        modifier = Modifier
                            .fillMaxWidth()
                            .height(scaledDp(0.25f))
                            .background(Color.Gray.copy(alpha = 0.1f))
                    )
                    // aspectRatio fixes this block's height from its width, so the three parts are
                    // centred vertically in a height their content does not change.
                    ConstraintLayout(
                        modifier = Modifier
                            .fillMaxWidth()
                            .aspectRatio(8.522727f)
                    ) {
                        // Three references tie the layout together: score is centred in the
                        // parent, and the two team rows attach to its sides.
                        val (homeTeam, score, awayTeam) = createRefs()
                        Row(
                            modifier = Modifier.constrainAs(homeTeam) {
                                // Only the end is linked, to score.start, with no start
                                // constraint, so the home row hugs the score from the left
                                // whatever its width.
                                end.linkTo(score.start)
                                top.linkTo(parent.top)
                                bottom.linkTo(parent.bottom)
                            },
                            horizontalArrangement = Arrangement.spacedBy(scaledDp(2f)),
                            verticalAlignment = Alignment.CenterVertically
                        ) {
                            // The width is fixed at scaledDp(31f), while the height follows the
                            // configured title font size and type.
                            Text(
                                text = " ",
                                modifier = Modifier
                                    .width(scaledDp(31f))
                                    .background(shimmerBrush()),
                                fontSize = dpToSp(configDp(configData.title.fontSize)),
                                fontFamily = fontFamilyOf(configData.title.fontType),
                                textAlign = TextAlign.End
                            )
                            Box(
                                modifier = Modifier
                                    .size(scaledDp(5f))
                                    .background(shimmerBrush(), RoundedCornerShape(2.dp))
                            )
                        }
                        Box(
                            modifier = Modifier.constrainAs(score) {
                                // centerTo(parent) centres the score on both axes, making it the
                                // anchor for both team rows.
                                centerTo(parent)
                            }
                        ) {
                            Box(
                                modifier = Modifier
                                    .width(scaledDp(5f))
                                    .height(scaledDp(2f))
                                    .background(shimmerBrush(), RoundedCornerShape(2.dp))
                            )
                        }
                        Row(
                            modifier = Modifier.constrainAs(awayTeam) {
                                // Mirror of the home row: starting at score.end keeps the away row
                                // against the right side of the score.
                                start.linkTo(score.end)
                                top.linkTo(parent.top)
                                bottom.linkTo(parent.bottom)
                            },
                            horizontalArrangement = Arrangement.spacedBy(scaledDp(2f)),
                            verticalAlignment = Alignment.CenterVertically
                        ) {
                            // The small bar comes first here and the text second, mirroring the
                            // home row's order around the score.
                            Box(
                                modifier = Modifier
                                    .width(scaledDp(5f))
                                    .height(scaledDp(2f))
                                    .background(shimmerBrush(), RoundedCornerShape(2.dp))
                            )
                            Text(
                                text = " ",
                                modifier = Modifier
                                    .width(scaledDp(31f))
                                    .background(shimmerBrush()),
                                fontSize = dpToSp(configDp(configData.title.fontSize)),
                                fontFamily = fontFamilyOf(configData.title.fontType)
                            )
                        }
                    }
                }
            }
        }


        "latestNews" -> {
            // Delegates to LatestNewsShimmer with a full-width modifier whose height is the width
            // divided by 7.88, about 45.7 for a 360-wide screen.
            LatestNewsShimmer(
                Modifier
                    .fillMaxWidth()
                    .aspectRatio(7.88f)
            )
        }

        "stream" -> {
            // stream takes both the gap between rows and the gap between cells from cell.spacer.
            Column(
                modifier = Modifier
                    .fillMaxWidth(),
                verticalArrangement = Arrangement.spacedBy(configDp(configData.cell.spacer))
            ) {
                // A vertical stream draws ten rows. Any other widget type draws a single row,
                // which scrolls sideways instead.
                val count = if (configData.widget.type == "vertical") 10 else 1
                for (index in 0 until count) {
                    // The scroll modifier is added through then() only for non-vertical types. The
                    // vertical case passes the empty Modifier, which leaves the chain unchanged.
                    Row(
                        modifier = Modifier
                            .fillMaxWidth()
                            .background(shimmerColor)
                            .padding(scaledDp(4f))
                            .then(
                                if (configData.widget.type == "vertical") {
                                    Modifier
                                } else {
                                    Modifier.horizontalScroll(rememberScrollState())
                                }
                            ),
                        horizontalArrangement = Arrangement.spacedBy(configDp(configData.cell.spacer))
                    ) {
                        // Ten cells per row. In the non-vertical case each cell is
                        // ratioDp(cell.ratio) wide, and the row scrolls to reach the cells beyond
                        // the screen.
                        for (kk in 0 until 10) {
                            Row(
                                modifier = if (configData.widget.type == "vertical") {
                                    Modifier.fillMaxWidth()
                                } else {
                                    Modifier.width(ratioDp(configData.cell.ratio))
                                },
                                horizontalArrangement = Arrangement.spacedBy(scaledDp(4f))
                            ) {
                                // Weights of 0.2 and 0.8 split the width left after the
                                // scaledDp(4f) gap one to four, between a small leading block and
                                // a taller title block.
                                Box(
                                    modifier = Modifier
                                        .weight(0.2f)
                                        .height(scaledDp(6f))
                                        .background(shimmerBrush())
                                )
                                // The title block's height grows with title.maxLines at 5 per
                                // line: maxLines 2 gives scaledDp(10f), and maxLines 0 gives a
                                // zero-height bar.
                                Box(
                                    modifier = Modifier
                                        .weight(0.8f)
                                        .height(scaledDp(configData.title.maxLines * 5f))
                                        .clip(RoundedCornerShape(2.dp))
                                        .background(shimmerBrush())
                                )
                            }
                        }
                    }
                }
            }
        }

        "suggestedSearchList" -> {
            // suggestedSearchList draws a heading bar, a wrapping group of chips sized from the
            // real suggestions, then a small trailing spacer.
            Column(
                modifier = Modifier
                    .fillMaxWidth(),
                verticalArrangement = Arrangement.spacedBy(scaledDp(3f))
            ) {
                Box(
                    modifier = Modifier
                        .fillMaxWidth(0.4f)
                        .height(scaledDp(3f))
                        .clip(RoundedCornerShape(2.dp))
                        .background(shimmerBrush())
                )
                // Copied into a local so the null check smart-casts it. With no list, only the
                // heading bar and the spacer are drawn.
                val suggestedSearchList = data.suggestedSearchList
                if (suggestedSearchList != null) {
                    // FlowRow moves chips onto a new line once the fixed scaledDp(85.75f) width is
                    // used up, with the same scaledDp(3f) gap horizontally and vertically.
                    FlowRow(
                        modifier = Modifier
                            .width(scaledDp(85.75f)),
                        horizontalArrangement = Arrangement.spacedBy(scaledDp(3f)),
                        verticalArrangement = Arrangement.spacedBy(scaledDp(3f))
                    ) {
                        suggestedSearchList.forEach {
                            // clip and border both use the cell radius, so the chip outline and
                            // its clipped area match. The stroke width switches on borderIsActive,
                            // and the padding after border sets the space between outline and bar.
                            Box(
                                modifier = Modifier
                                    .clip(RoundedCornerShape(configDp(configData.cell.radius)))
                                    .border(
                                        BorderStroke(
                                            if (configData.cell.borderIsActive) scaledDp(0.25f) else 0.dp,
                                            Color.Black.copy(alpha = 0.1f)
                                        ),
                                        RoundedCornerShape(configDp(configData.cell.radius))
                                    )
                                    .padding(vertical = scaledDp(1.5f), horizontal = scaledDp(3f)),
                                contentAlignment = Alignment.Center
                            ) {
                                // The bar's width tracks the suggestion's text length at 3 per
                                // character: "news" (4 characters) gives scaledDp(12f). A null
                                // text gives a zero-width bar, so the chip is only its padding and
                                // border.
                                Box(
                                    modifier = Modifier
                                        .width(scaledDp((it.text?.length ?: 0) * 3f))
                                        .height(scaledDp(6f))
                                        .clip(RoundedCornerShape(3.dp))
                                        .background(shimmerBrush())
                                )
                            }
                        }
                    }
                }
                // Empty Box of scaledDp(2.5f) height. Together with the column's scaledDp(3f)
                // spacing, it adds room below the chips.
                Box(
                    modifier = Modifier
                        .height(scaledDp(2.5f))
                )
            }
        }

        "infoBar" -> {
            // Passes fixed dimensions rather than a modifier: a width of scaledDp(90f), and a
            // height of 30 percent of that, scaledDp(27f).
            InfoBarShimmer(
                width = scaledDp(90f),
                height = scaledDp(90f * 0.3f)
            )
        }

        "menuTabsDate" -> {
            // Gated by isVisible, like menuTabs: nothing is drawn while it is false.
            if (isVisible) {
                // aspectRatio(5.8f) gives the row a definite height, which the dividers'
                // fillMaxHeight relies on to span the full row.
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .aspectRatio(5.8f)
                        .background(shimmerColor),
                    horizontalArrangement = Arrangement.SpaceBetween,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // Five equal columns with a vertical divider before each column except the
                    // first, so four dividers in all.
                    repeat(5) { index ->
                        if (index > 0) {
                            VerticalDivider(
                                modifier = Modifier
                                    .width(scaledDp(0.25f))
                                    .fillMaxHeight(),
                                color = Color.Gray.copy(alpha = 0.1f)
                            )
                        }
                        // Each column centres three stacked bars of growing width: scaledDp 5, 8
                        // and 13.
                        Column(
                            modifier = Modifier
                                .weight(1f),
                            verticalArrangement = Arrangement.spacedBy(scaledDp(1f)),
                            horizontalAlignment = Alignment.CenterHorizontally
                        ) {
                            Box(
                                modifier = Modifier
                                    .width(scaledDp(5f))
                                    .height(scaledDp(2f))
                                    .clip(RoundedCornerShape(2.dp))
                                    .background(shimmerBrush())
                            )
                            Box(
                                modifier = Modifier
                                    .width(scaledDp(8f))
                                    .height(scaledDp(2f))
                                    .clip(RoundedCornerShape(2.dp))
                                    .background(shimmerBrush())
                            )
                            Box(
                                modifier = Modifier
                                    .width(scaledDp(13f))
                                    .height(scaledDp(3f))
                                    .clip(RoundedCornerShape(3.dp))
                                    .background(shimmerBrush())
                            )
                        }
                    }
                }
            }
        }


        "searchMenu" -> {
            // searchMenu draws only while isVisible is true, and fills the Box only for the
            // horizontal and vertical widget types. Any other type leaves an empty Box with no
            // content.
            if (isVisible)
                // themeBackground takes the dark and light colours from the widget config. It is
                // applied both to this Box and to the LazyRow inside it.
                Box(
                    modifier = Modifier
                        .fillMaxWidth()
                        .themeBackground(configData.widget.bgColorDark, configData.widget.bgColorLight)
                ) {
                    when (configData.widget.type) {
                        "horizontal" -> {
                            // LazyRow composes only the pills that are on screen. contentPadding
                            // is built from itemPadding's left, top, right and bottom, in the
                            // order PaddingValues takes start, top, end and bottom.
                            LazyRow(
                                modifier = Modifier
                                    .fillMaxWidth()
                                    .align(Alignment.Center)
                                    .themeBackground(
                                        configData.widget.bgColorDark,
                                        configData.widget.bgColorLight
                                    ),
                                contentPadding = PaddingValues(
                                    configDp(configData.cell.itemPadding.left),
                                    configDp(configData.cell.itemPadding.top),
                                    configDp(configData.cell.itemPadding.right),
                                    configDp(configData.cell.itemPadding.bottom)
                                ),
                                horizontalArrangement = Arrangement.spacedBy(
                                    configDp(configData.cell.spacer),
                                    Alignment.CenterHorizontally
                                )
                            ) {
                                // One pill per menuSearch entry, each ratioDp(cell.ratio) wide and
                                // scaledDp(9f) tall. The entries' contents are not read, and
                                // orEmpty() turns a null list into no pills.
                                items(data.menuSearch.orEmpty()) {
                                    Box(
                                        modifier = Modifier
                                            .width(ratioDp(configData.cell.ratio))
                                            .height(scaledDp(9f))
                                            .clip(RoundedCornerShape(configDp(configData.cell.radius)))
                                            .background(shimmerBrush())
                                    )
                                }
                            }
                        }

                        "vertical" -> {
                            // chunked splits the entries into rows of columnCount, so 7 entries
                            // with columnCount 3 give rows of 3, 3 and 1. columnCount must be
                            // positive, because chunked throws for zero or less. A null menuSearch
                            // gives a null list and no rows.
                            val list = data.menuSearch?.chunked(configData.widget.columnCount)
                            Column(
                                modifier = Modifier
                                    .fillMaxWidth(),
                                verticalArrangement = Arrangement.spacedBy(configDp(configData.cell.spacer))
                            ) {
                                list?.forEach { row ->
                                    Row(
                                        horizontalArrangement = Arrangement.spacedBy(configDp(configData.cell.spacer))
                                    ) {
                                        // Each cell takes an equal share of the row through
                                        // weight(1f) and shows the real title, drawn by a platform
                                        // TextView over the brush-filled rounded background.
                                        row.forEach { search ->
                                            Box(
                                                modifier = Modifier
                                                    .weight(1f)
                                                    .background(
                                                        shimmerBrush(),
                                                        RoundedCornerShape(configDp(configData.cell.radius))
                                                    )
                                            ) {
                                                // factory runs when the view is created, so the
                                                // title and size set here are not refreshed by later
                                                // recompositions of the same cell. TextView's
                                                // textSize setter takes scaled pixels, so
                                                // title.fontSize is used as an sp value.
                                                AndroidView(
                                                    factory = { context ->
                                                        TextView(context).apply {
                                                            text = search.title
                                                            textSize = configData.title.fontSize.toFloat()
                                                        }
                                                    },
                                                    modifier = Modifier
                                                        .padding(vertical = scaledDp(3f))
                                                        .align(Alignment.Center)
                                                )
                                            }
                                        }
                                        // Fill the gap left by an incomplete last row
                                        if (row.size % configData.widget.columnCount != 0) {
                                            // Every chunk holds at most columnCount entries, so
                                            // only a short last row reaches here. With 1 entry and
                                            // columnCount 3, two empty weighted Boxes keep that
                                            // cell at a third of the width instead of stretching
                                            // across the row.
                                            repeat(configData.widget.columnCount - row.size) {
                                                Box(modifier = Modifier.weight(1f))
                                            }
                                        }
                                    }
                                }
                            }
                        }

                        else -> {}
                    }
                }
        }

        "static" -> {
            // static draws a header strip with a centred bar, then a padded block whose content
            // fills the space it is given.
            Column {
                Box(
                    modifier = Modifier
                        .fillMaxWidth()
                        .background(shimmerColor)
                        .padding(scaledDp(2f))
                ) {
                    // The bar is centred in the strip, and the strip's scaledDp(2f) padding sets
                    // the space above and below it.
                    Box(
                        modifier = Modifier
                            .width(scaledDp(25f))
                            .height(scaledDp(5f))
                            .clip(RoundedCornerShape(3.dp))
                            .background(shimmerBrush())
                            .align(Alignment.Center)
                    )
                }
                // This block takes its padding from widget.padding rather than the cell padding
                // used by other templates.
                Column(
                    modifier = Modifier
                        .background(shimmerColor)
                        .configPadding(configData.widget.padding),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    // fillMaxSize takes all the width and height the padded Column offers, so this
                    // block's size depends on the constraints the caller provides.
                    Box(
                        modifier = Modifier
                            .fillMaxSize()
                            .background(shimmerBrush())
                    )
                }
            }
        }



        "liveScore" -> {
            // The card's width is the cell ratio times 100, so a ratio of 0.9 gives scaledDp(90f).
            // aspectRatio(1.09f) then sets the height to that width divided by 1.09.
            Column(
                modifier = Modifier
                    .width(scaledDp(configData.cell.ratio * 100))
                    .aspectRatio(1.09f)
                    .clip(RoundedCornerShape(configDp(configData.cell.radius)))
                    .background(shimmerColor),
                verticalArrangement = Arrangement.spacedBy(scaledDp(5f))
            ) {
                // Counts only flags that are exactly true, so a null liveScore or a null flag
                // counts as false. With showLiveScore and showFixture true and the others false or
                // null, tabCount is 2.
                val tabCount = listOf(
                    data.liveScore?.showLiveScore,
                    data.liveScore?.showFixture,
                    data.liveScore?.showStandings,
                    data.liveScore?.showPlayers
                ).count { it == true }
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                ) {
                    // Tabs share the row equally, e.g. two tabs at half width each. A count of 0
                    // leaves the row empty and zero height.
                    repeat(tabCount) {
                        Box(
                            modifier = Modifier
                                .weight(1f)
                                .height(scaledDp(10f))
                                .background(shimmerBrush())
                        )
                    }
                }
                // The padding comes before fillMaxWidth(0.6f), so the 60 percent is taken from the
                // width left inside the scaledDp(5f) insets.
                Box(
                    modifier = Modifier
                        .padding(horizontal = scaledDp(5f))
                        .fillMaxWidth(0.6f)
                        .height(scaledDp(8f))
                        .clip(RoundedCornerShape(configDp(configData.cell.radius)))
                        .background(shimmerBrush())
                )
                // weight(1f) gives this block whatever height the card has left after the tabs,
                // the bar and the spacing, so it absorbs the rest of the aspect-ratio height.
                Box(
                    modifier = Modifier
                        .padding(start = scaledDp(2f), end = scaledDp(2f), bottom = scaledDp(2f))
                        .fillMaxWidth()
                        .weight(1f)
                        .clip(RoundedCornerShape(configDp(configData.cell.radius)))
                        .background(shimmerBrush())
                )
            }
        }

        "liveScore2" -> {
            // liveScore2 lays out a symmetric row: an edge bar, a square-and-bar column, a centre
            // column of two small bars, a second square-and-bar column and a closing edge bar,
            // spread apart by SpaceBetween.
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .background(shimmerColor)
                    .padding(vertical = scaledDp(4f), horizontal = scaledDp(1f)),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically
            ) {
                Box(
                    modifier = Modifier
                        .width(scaledDp(3f))
                        .height(scaledDp(5f))
                        .clip(RoundedCornerShape(3.dp))
                        .background(shimmerBrush())
                )
                Column(
                    verticalArrangement = Arrangement.spacedBy(scaledDp(2f)),
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    Box(
                        modifier = Modifier
                            .size(scaledDp(10f))
                            .background(shimmerBrush())
                    )
                    Box(
                        modifier = Modifier
                            .width(scaledDp(30f))
                            .height(scaledDp(5f))
                            .clip(RoundedCornerShape(3.dp))
                            .background(shimmerBrush())
                    )
                }
                // The centre column's two bars are both narrower than the side columns' bars,
                // keeping the side columns wider.
                Column(
                    verticalArrangement = Arrangement.spacedBy(scaledDp(2f)),
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    Box(
                        modifier = Modifier
                            .width(scaledDp(5f))
                            .height(scaledDp(3f))
                            .clip(RoundedCornerShape(3.dp))
                            .background(shimmerBrush())
                    )
                    Box(
                        modifier = Modifier
                            .width(scaledDp(10f))
                            .height(scaledDp(5f))
                            .clip(RoundedCornerShape(3.dp))
                            .background(shimmerBrush())
                    )
                }
                Column(
                    verticalArrangement = Arrangement.spacedBy(scaledDp(2f)),
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    Box(
                        modifier = Modifier
                            .size(scaledDp(10f))
                            .background(shimmerBrush())
                    )
                    Box(
                        modifier = Modifier
                            .width(scaledDp(30f))
                            .height(scaledDp(5f))
                            .clip(RoundedCornerShape(3.dp))
                            .background(shimmerBrush())
                    )
                }
                Box(
                    modifier = Modifier
                        .width(scaledDp(3f))
                        .height(scaledDp(5f))
                        .clip(RoundedCornerShape(3.dp))
                        .background(shimmerBrush())
                )
            }
        }


        "genericMenu" -> {
            // genericMenu combines the menuTabs-style pill row with the headlines image and
            // indicator layout in one column rounded by the cell radius.
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .clip(RoundedCornerShape(configDp(configData.cell.radius)))
                    .background(shimmerColor),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .background(shimmerColor)
                        .configPadding(configData.cell.itemPadding)
                        .horizontalScroll(rememberScrollState()),
                    horizontalArrangement = Arrangement.spacedBy(
                        configDp(configData.cell.spacer),
                        Alignment.CenterHorizontally
                    ),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // Ten pills whatever the data holds, using the same width rule as menuTabs:
                    // ratio 1 gives scaledDp(20f), and ratio 0.3 gives scaledDp(30f).
                    repeat(10) {
                        Box(
                            modifier = Modifier
                                .width(
                                    if (configData.cell.ratio == 1f) scaledDp(20f)
                                    else scaledDp(configData.cell.ratio * 100)
                                )
                                .height(scaledDp(9f))
                                .clip(RoundedCornerShape(configDp(configData.cell.radius)))
                                .background(shimmerBrush())
                        )
                    }
                }
                // Same three cases as headlines: dots over the image when both flags are true,
                // dots below it when only isActive is true, and no dots otherwise.
                if (configData.indicator.isActive && configData.indicator.isOverImage) {
                    Box(
                        modifier = Modifier
                            .fillMaxWidth()
                            .aspectRatio(configData.image.sizeRatio)
                            .background(shimmerBrush())
                    ) {
                        Row(
                            modifier = Modifier
                                .fillMaxWidth()
                                .height(configDp(configData.indicator.height))
                                .align(Alignment.BottomCenter),
                            horizontalArrangement = Arrangement.spacedBy(
                                scaledDp(2f),
                                Alignment.CenterHorizontally
                            ),
                            verticalAlignment = Alignment.CenterVertically
                        ) {
                            for (index in 0 until 11) {
                                Box(
                                    modifier = Modifier
                                        .size(scaledDp(3f))
                                        .background(shimmerBrush(), CircleShape)
                                )
                            }
                        }
                    }
                } else {
                    // As in headlines, sizeRatio must be positive for aspectRatio to accept it.
                    Box(
                        modifier = Modifier
                            .fillMaxWidth()
                            .aspectRatio(configData.image.sizeRatio)
                            .background(shimmerBrush())
                    )
                    if (configData.indicator.isActive) {
                        Row(
                            modifier = Modifier
                                .fillMaxWidth()
                                .height(configDp(configData.indicator.height)),
                            horizontalArrangement = Arrangement.spacedBy(
                                scaledDp(2f),
                                Alignment.CenterHorizontally
                            ),
                            verticalAlignment = Alignment.CenterVertically
                        ) {
                            for (index in 0 until 11) {
                                Box(
                                    modifier = Modifier
                                        .size(scaledDp(3f))
                                        .background(shimmerBrush(), CircleShape)
                                )
                            }
                        }
                    }
                }
            }
        }

        "webView" -> {
            // Shadows the data parameter with its webView part, so from here on data means the
            // web-view settings. A null webView draws nothing.
            val data = data.webView
            if (data != null)
                // A width or height of -1 falls back to scaledDp(100f), and any other value goes
                // through configDp. So width 300 with height -1 gives a box of configDp(300) by
                // scaledDp(100f).
                Box(
                    modifier = Modifier
                        .width(if (data.width == -1) scaledDp(100f) else configDp(data.width))
                        .height(if (data.height == -1) scaledDp(100f) else configDp(data.height))
                        .clip(RoundedCornerShape(configDp(configData.cell.radius)))
                        .background(shimmerBrush())
                )
        }


        "ramadanTimer" -> {
            // ramadanTimer draws a fixed-height strip holding a leading text-shaped bar and a
            // right-hand group of a two-line bar and three squares.
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(scaledDp(14.9f))
                    .background(shimmerColor)
                    .clip(RoundedCornerShape(configDp(configData.cell.radius)))
            ) {
                // The inner row spans 95 percent of the strip's width and its full height,
                // centred, so a small margin remains at each side.
                Row(
                    modifier = Modifier
                        .fillMaxWidth(0.95f)
                        .fillMaxHeight()
                        .align(Alignment.Center),
                    horizontalArrangement = Arrangement.spacedBy(scaledDp(8f)),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // The 0.37 and 0.63 weights split the width left after the scaledDp(8f) gap
                    // between this bar's area and the right-hand group.
                    Box(
                        modifier = Modifier
                            .weight(0.37f)
                    ) {
                        // A one-space Text makes a one-line bar. Its height comes from the font
                        // size and the 3.sp line height, and its width is 60 percent of the
                        // weighted area.
                        Text(
                            text = " ",
                            modifier = Modifier
                                .fillMaxWidth(0.6f)
                                .background(shimmerBrush()),
                            fontSize = dpToSp(scaledDp(3f)),
                            lineHeight = 3.sp
                        )
                    }
                    Row(
                        modifier = Modifier
                            .weight(0.63f),
                        horizontalArrangement = Arrangement.spacedBy(
                            scaledDp(3f),
                            Alignment.CenterHorizontally
                        ),
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        // The text holds a line break, so it lays out two lines and the bar is two
                        // lines tall. Its width is still fixed at 30 percent of what it is
                        // offered.
                        Text(
                            text = "  \n     ",
                            modifier = Modifier
                                .fillMaxWidth(0.3f)
                                .background(shimmerBrush()),
                            fontSize = dpToSp(scaledDp(3f)),
                            lineHeight = 3.sp
                        )
                        // Three equal squares of scaledDp(10f), each with slightly rounded 1.dp
                        // corners, spaced by scaledDp(3f).
                        Row(
                            horizontalArrangement = Arrangement.spacedBy(scaledDp(3f)),
                            verticalAlignment = Alignment.CenterVertically
                        ) {
                            Box(
                                modifier = Modifier
                                    .size(scaledDp(10f))
                                    .background(shimmerBrush(), RoundedCornerShape(1.dp))
                            )
                            Box(
                                modifier = Modifier
                                    .size(scaledDp(10f))
                                    .background(shimmerBrush(), RoundedCornerShape(1.dp))
                            )
                            Box(
                                modifier = Modifier
                                    .size(scaledDp(10f))
                                    .background(shimmerBrush(), RoundedCornerShape(1.dp))
                            )
                        }
                    }
                }
            }

        }

        else -> {}

    }
}
