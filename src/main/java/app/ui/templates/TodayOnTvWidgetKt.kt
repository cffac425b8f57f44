/*
 * Renders a TV schedule widget from a Data object. Widget checks the active flag and config, then
 * draws a themed, padded column with a title bar, a thin rule in the cell border color, and the
 * day list. DayList adds, for each day, a date header item followed by one ProgramCell per
 * program, and overlays a scroll indicator once there are more than five programs. Each
 * ProgramCell puts a time-and-icon column beside a team row. Colors are chosen from dark/light
 * pairs with getThemeColor, and sizes come from config values or fixed percentages converted to
 * dp.
 */
@file:JvmName("TodayOnTvWidgetKt")
package app.ui.templates

import app.menu2.MenuUtils
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.background
import androidx.compose.foundation.basicMarquee
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.material3.VerticalDivider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.brivotor.core.domain.model.Config
import com.brivotor.core.domain.model.Data
import com.brivotor.core.domain.model.TodayOnTv
import com.brivotor.core.domain.model.TodayOnTvData
import com.brivotor.core.util.getThemeColor
import app.shimmer.Surface as IndicatorBox
import app.shimmer.ProgressForLazyColumn as ScrollIndicator
import app.ui.typography.LocalAppColors
import app.ui.typography.toFontWeight
import app.menu2.scaledLineHeight
import app.menu2.minPercentToDp
import app.menu2.minScreenFractionToDp
import app.menu2.parseHexColor
import app.menu2.quarterStepToDp
import app.menu2.MenuUtils.remoteImage
import app.menu2.spToTextUnit
import app.menu2.themeAwareBackground
import app.menu2.toLineHeight

@Composable
fun Widget(data: Data) {
    // Only an explicit false hides the widget; a null isActive still renders.
    if (data.isActive == false) return
    // Every style below is read from config, so a missing config renders nothing at all.
    val config = data.config ?: return
    val widget = config.widget
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .wrapContentHeight()
            .themeAwareBackground(
                dark = widget.bgColorDark,
                light = widget.bgColorLight
            )
            .padding(
                start = widget.padding.left.quarterStepToDp(),
                top = widget.padding.top.quarterStepToDp(),
                end = widget.padding.right.quarterStepToDp(),
                bottom = widget.padding.bottom.quarterStepToDp()
            )
    ) {
        WidgetTitle(config)
        // This Spacer is a 0.25-percent-tall rule in the cell border color. It is drawn even when
        // todayOnTv is null.
        Spacer(
            modifier = Modifier
                .fillMaxWidth()
                .height(0.25f.minPercentToDp())
                .background(config.cell.borderColor.parseHexColor())
        )
        // With no todayOnTv data, only the title bar and the rule are shown.
        data.todayOnTv?.let { DayList(it, config) }
    }
}

@Composable
fun WidgetTitle(config: Config) {
    val titleBar = config.widgetTitle
    // The title bar is capped at 20.24 percent in height, and 4 percent of vertical padding sits
    // inside that cap.
    Box(
        Modifier
            .fillMaxWidth()
            .heightIn(max = 20.24f.minPercentToDp())
            .background(getThemeColor(titleBar.bgColorDark, titleBar.bgColorLight))
            .padding(top = 4.0f.minPercentToDp(), bottom = 4.0f.minPercentToDp())
    ) {
        // The line height is derived from the same converted font size, which keeps one-line
        // spacing tied to the configured size.
        Text(
            text = titleBar.text,
            modifier = Modifier.fillMaxWidth().wrapContentHeight(),
            color = getThemeColor(titleBar.fontColorDark, titleBar.fontColorLight),
            fontSize = titleBar.fontSize.quarterStepToDp().spToTextUnit(),
            fontFamily = titleBar.fontType.toFontWeight(),
            textAlign = TextAlign.Center,
            lineHeight = titleBar.fontSize.quarterStepToDp().spToTextUnit().toLineHeight()
        )
    }
}

@Composable
fun DayList(
    list: List<TodayOnTvData>, config: Config
) {
    // The state is remembered across recompositions and is shared with the scroll indicator, so
    // the indicator follows this list's position.
    val listState = rememberLazyListState()

    // Capping the Box height makes the LazyColumn scroll inside it, and the Box also lets the
    // indicator overlay the list.
    Box(modifier = Modifier.heightIn(max = 91.25f.minPercentToDp())) {
        LazyColumn(
            modifier = Modifier
                .fillMaxWidth()
                .background(getThemeColor(config.widgetTitle.bgColorDark, config.widgetTitle.bgColorLight)),
            state = listState,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // Each day adds one header item and then one item per program, so the list holds the
            // day count plus the program count.
            list.forEach { dayData ->
                item {
                    // A null date still produces a header row, with empty text.
                    Text(
                        text = dayData.date ?: "",
                        modifier = Modifier
                            .fillMaxWidth()
                            .background(
                                getThemeColor(config.widgetTitle.bgColorDark, config.widgetTitle.bgColorLight)
                            )
                            .padding(2.5f.minPercentToDp()),
                        color = LocalAppColors.current.headerText,
                        fontSize = 3.4f.minPercentToDp().spToTextUnit(),
                        fontFamily = "regular".toFontWeight(),
                        textAlign = TextAlign.Center,
                        lineHeight = scaledLineHeight(3.4f)
                    )
                }
                // When a day's programs are null, only its header is added.
                dayData.programs?.let { programs ->
                    items(programs) { program ->
                        ProgramCell(config, program)
                        // A spacer follows every program, including the last one of each day.
                        Spacer(Modifier.fillMaxWidth().height(config.cell.spacer.quarterStepToDp()))
                    }
                }
            }
        }

        val dayCount = list.size
        // Null program lists count as zero. Example: two days with 3 and 4 programs give 7, which
        // is more than 5, so the indicator is shown and receives 9, matching the 9 list items.
        val totalProgramCount = list.sumOf { it.programs?.size ?: 0 }

        // Scroll indicator once the list holds more than five programs
        if (totalProgramCount > 5) {
            // Aligned to the Box's top end, the indicator is drawn over the list rather than
            // beside it.
            IndicatorBox(modifier = Modifier.align(Alignment.TopEnd)) {
                ScrollIndicator(config, listState, totalProgramCount + dayCount)
            }
        }
    }
}

@Composable
fun ProgramCell(
    config: Config, tv: TodayOnTv
) {
    val cell = config.cell
    // The cell width comes from cell.ratio and the height is fixed at 18 percent. Clip comes
    // before border and background, so both rectangular layers are cut to the rounded corners. The
    // border width falls back to 0.dp when borderIsActive is false.
    Row(
        modifier = Modifier
            .width(cell.ratio.minScreenFractionToDp())
            .height(18.0f.minPercentToDp())
            .clip(RoundedCornerShape(cell.radius.quarterStepToDp()))
            .border(
                BorderStroke(
                    0.25f.minPercentToDp().takeIf { cell.borderIsActive } ?: 0.dp,
                    cell.borderColor.parseHexColor()
                ),
                RectangleShape
            )
            .background(getThemeColor(cell.bgColorDark, cell.bgColorLight), RectangleShape)
            .padding(horizontal = 3.0f.minPercentToDp(), vertical = 2.0f.minPercentToDp()),
        horizontalArrangement = Arrangement.spacedBy(2.0f.minPercentToDp()),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The time column comes first, so it sits on the left and the team row on the right, 2
        // percent apart.
        ProgramTime(tv)
        TeamRow(tv)
    }
}

@Composable
fun ProgramTime(tv: TodayOnTv) {
    // The fixed width is applied before fillMaxWidth, so the column can only fill that
    // 21.5-percent width.
    Column(
        modifier = Modifier
            .width(21.5f.minPercentToDp())
            .fillMaxWidth(),
        verticalArrangement = Arrangement.spacedBy(2.0f.minPercentToDp()),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // A missing time is shown as a dash so the column keeps its shape.
        Text(
            text = tv.time ?: "-",
            color = LocalAppColors.current.secondaryText,
            fontSize = 3.4f.minPercentToDp().spToTextUnit(),
            fontFamily = "bold".toFontWeight(),
            textAlign = TextAlign.Center
        )

        // The padded box stays in place even with no icon, so the time row sits at the same spot
        // in every cell.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .wrapContentHeight()
                .padding(0.5f.minPercentToDp())
        ) {
            tv.tVIcon?.let { icon ->
                remoteImage(icon, contentScale = ContentScale.Fit)
            }
        }
    }
}

/**
 * The opt-in is needed for basicMarquee on the team names.
 */
@OptIn(ExperimentalFoundationApi::class)
@Composable
fun TeamRow(tv: TodayOnTv) {
    Column(
        modifier = Modifier.fillMaxWidth().wrapContentHeight(),
        verticalArrangement = Arrangement.spacedBy(2.0f.minPercentToDp())
    ) {
        // The row has a fixed 65 by 5 percent size with centered content. Each name is capped at
        // 23.5 percent and marquee-scrolls when longer. The home name is end-aligned and the away
        // name start-aligned, so both meet at the divider.
        Row(
            modifier = Modifier
                .width(65f.minPercentToDp())
                .height(5f.minPercentToDp()),
            horizontalArrangement = Arrangement.spacedBy(2.5f.minPercentToDp(), Alignment.CenterHorizontally),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Home Logo
            Box(
                modifier = Modifier
                    .size(5f.minPercentToDp())
            ) {
                // The logo is drawn only when the team, its logo and the big URL are all non-null.
                // The 5-percent box keeps its size either way, so the names don't shift.
                tv.homeTeam?.logo?.big?.let { url ->
                    remoteImage(url)
                }
            }

            // Home name
            Text(
                text = tv.homeTeam?.name ?: "",
                modifier = Modifier.widthIn(max = 23.5f.minPercentToDp()).basicMarquee(),
                color = LocalAppColors.current.primaryText,
                fontSize = 3.2f.minPercentToDp().spToTextUnit(),
                fontFamily = "regular".toFontWeight(),
                textAlign = TextAlign.End,
                maxLines = 1
            )

            // Separator
            VerticalDivider(
                modifier = Modifier
                    .width(0.25f.minPercentToDp())
                    .fillMaxHeight(),
                color = LocalAppColors.current.divider
            )

            // Away name
            Text(
                text = tv.awayTeam?.name ?: "",
                modifier = Modifier.widthIn(max = 23.5f.minPercentToDp()).basicMarquee(),
                color = LocalAppColors.current.primaryText,
                fontSize = 3.2f.minPercentToDp().spToTextUnit(),
                fontFamily = "regular".toFontWeight(),
                textAlign = TextAlign.Start,
                maxLines = 1
            )

            // Away Logo
            Box(
                modifier = Modifier
                    .size(5f.minPercentToDp())
            ) {
                // Same rule as the home logo: the empty 5-percent box keeps the row symmetric.
                tv.awayTeam?.logo?.big?.let { url ->
                    remoteImage(url)
                }
            }
        }

        // Championship name
        tv.tournamentName?.let {
            // The tournament line appears only when the name is non-null. It has no maxLines
            // limit, so long names wrap, and its line height scales from the same 3.2 value as its
            // font size.
            Text(
                text = it,
                modifier = Modifier.width(60f.minPercentToDp()),
                color = LocalAppColors.current.primaryText,
                fontSize = 3.2f.minPercentToDp().spToTextUnit(),
                fontFamily = "regular".toFontWeight(),
                textAlign = TextAlign.Center,
                lineHeight = scaledLineHeight(3.2f)
            )
        }
    }
}
