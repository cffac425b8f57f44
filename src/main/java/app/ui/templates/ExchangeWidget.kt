/*
 * Draws an exchange bar chart widget in Compose: a heading, a tab row of period titles and one
 * animated bar per exchange in the selected period. drawWidget reads config and periods from Data,
 * builds the framed surface and calls drawPeriodChart. drawPeriodChart scales the selected
 * period's values against their maximum, sizes the bars and passes them to drawBars. Object-level
 * state ties this together: selectedPeriodIndex picks the period, isWidgetShown is copied into
 * each bar's flag in barVisibleStates, and those flags are reset to false when the widget leaves
 * composition, so bars grow from zero over 400 ms each time it returns.
 */
package app.ui.templates

import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Surface
import androidx.compose.material3.TabRow
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.LocalLifecycleOwner
import app.ui.theme.ExchangeColors
import app.ui.typography.LocalAppColors
import app.ui.typography.toFontWeight
import app.menu2.applyPadding
import app.menu2.minPercentToDp
import app.menu2.minScreenFractionToDp
import app.menu2.parseHexColor
import app.menu2.quarterStepToDp
import app.menu2.spToTextUnit
import app.menu2.themeAwareBackground
import com.brivotor.core.domain.model.Config
import com.brivotor.core.domain.model.Data
import com.brivotor.core.domain.model.ExchangePeriod
import app.menu2.MenuUtils

/**
 * Being an object, every composition of this widget shares the same selection and visibility
 * state.
 */
object ExchangeWidget {

    /**
     * Index into exchangePeriod.periods, read by the TabRow and by drawPeriodChart; an index past
     * the end of the list makes drawPeriodChart skip the chart.
     */
    val selectedPeriodIndex = mutableIntStateOf(0)
    /**
     * Set to true on each drawWidget composition; each bar's LaunchedEffect keyed on it copies the
     * value into that bar's visibility flag.
     */
    val isWidgetShown = mutableStateOf(true)
    /**
     * One visibility flag per bar position, four in all, indexed by the bar index in drawBars; all
     * start false so a newly composed bar begins at zero height.
     */
    private val barVisibleStates = arrayListOf(
        mutableStateOf(false),
        mutableStateOf(false),
        mutableStateOf(false),
        mutableStateOf(false)
    )

    @JvmStatic @Composable
    fun drawWidget(data: Data) {
        isWidgetShown.value = true
        val lifecycleOwner = LocalLifecycleOwner.current
        // onDispose runs when this effect leaves composition or lifecycleOwner changes; clearing
        // the flags makes the bars animate up from zero again on the next showing.
        DisposableEffect(lifecycleOwner) {
            // Hide the bars again when the widget leaves the composition
            onDispose {
                barVisibleStates.forEach { it.value = false }
            }
        }
        val localizedTitles = ArrayList<String>()
        // The early return comes after the dispose effect is registered, so a missing config still
        // clears the bar flags on dispose.
        val config = data.config ?: return

        // Heading text, taken from exchangePeriod.title; it stays empty when exchangePeriod is
        // null.
        var periods = ""
        val dataList = data.exchangePeriod?.let {
            periods = it.title
            it.periods
        }
        // A null period adds an empty title instead of being dropped, so tab positions stay
        // aligned with period indices and selectedPeriodIndex.
        dataList?.forEach {
            localizedTitles += it?.title ?: ""
        }

        val parsedBorderColor = config.cell.borderColor.parseHexColor()
        // With the border off, both its width and its colour become invisible, so the parsed
        // colour only matters when borderIsActive is true.
        val borderColor = if (config.cell.borderIsActive)
            parsedBorderColor
        else
            Color.Transparent
        // Corner radius and shadow come from config values converted with quarterStepToDp; the
        // colour is picked from the dark or light widget setting.
        Surface(
            shape = RoundedCornerShape(config.cell.radius.quarterStepToDp()),
            color = MenuUtils.themeColor(config.widget.bgColorDark, config.widget.bgColorLight),
            shadowElevation = config.cell.shadowRate.quarterStepToDp(),
            border = BorderStroke(
                if (config.cell.borderIsActive) 0.25f.minPercentToDp() else 0.dp,
                borderColor
            ),
            modifier = Modifier
                .themeAwareBackground(
                    config.widget.bgColorDark,
                    config.widget.bgColorLight
                )
                .applyPadding(config.widget.padding)
                .fillMaxSize()
        ) {
            Column(verticalArrangement = Arrangement.Center) {
                Text(
                    text = periods,
                    fontSize = 4.5f.minPercentToDp().spToTextUnit(),
                    fontFamily = "bold".toFontWeight(),
                    color = LocalAppColors.current.widgetText,
                    textAlign = TextAlign.Start,
                    maxLines = 1,
                    modifier = Modifier
                        .fillMaxWidth()
                        .themeAwareBackground(
                            config.cell.bgColorDark,
                            config.cell.bgColorLight,
                        )
                        .padding(
                            horizontal = 4f.minPercentToDp(),
                            vertical = 3f.minPercentToDp()
                        )
                )
                // The selected tab follows the shared selectedPeriodIndex state, so changing that
                // state recomposes both the tabs and the chart.
                TabRow(
                    selectedTabIndex = selectedPeriodIndex.intValue,
                    containerColor = LocalAppColors.current.tabRowBackground,
                    indicator = TabComposables.tabIndicatorContent,
                    tabs = { TitleRow(localizedTitles) }
                    )
                drawPeriodChart(data)
            }
        }
    }

    @Composable
    fun drawPeriodChart(data: Data) {
        Column(
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            val exchangePeriod = data.exchangePeriod
            val config = data.config

            // Without config no bar sizes or colours can be computed, so the chart area stays
            // empty.
            if (config != null) {
                val values = mutableListOf<Float>()
                var listExchange: List<ExchangePeriod.Period.Exchange?>? = null

                // A selected index outside periods, a null periods list or a null entry skips the
                // chart.
                exchangePeriod?.periods
                    ?.getOrNull(selectedPeriodIndex.intValue)
                    ?.let {
                        listExchange = it.exchange
                        // A null exchange contributes 0f instead of being skipped, keeping values
                        // the same length and order as listExchange so one index addresses both.
                        it.exchange?.forEach { item ->
                            values += item?.value ?: 0f
                        }
                    }

                val exchanges = listExchange
                // The chart is drawn only when the selected period exists and has a non-null
                // exchange list.
                if (exchanges != null) {
                    // Each bar is scaled relative to the largest value
                    val normalizedValues = ArrayList<Float>()
                    // For example values [2, 4, 0] have max 4 and give [0.5, 1, 0]; when every
                    // value is 0 all fractions are 0 rather than dividing by zero. An empty list
                    // never calls max().
                    values.forEach { normalizedValues += if (values.max() == 0f) 0f else it / values.max() }

                    val size = values.size
                    val spacer = config.cell.spacer
                    // Gaps between bars plus four times the left widget padding, in raw units
                    // later read as dp: 4 bars, spacer 2 and padding.left 3 give 3*2 + 12 = 18.
                    val totalSpacing = (size - 1) * spacer + config.widget.padding.left * 4
                    // Each bar gets an equal share of the full min-screen width after spacing, so
                    // with the numbers above each bar is (width - 18.dp) / 4.
                    val oneBarWeight = (1f.minScreenFractionToDp() - totalSpacing.dp) / size
                    drawBars(
                        values = normalizedValues,
                        listExchange = exchanges,
                        desiredHeight = 0.5f.minScreenFractionToDp(),
                        animationStyle = BarStyle.CURVED,
                        oneBarWeight = oneBarWeight,
                        spacedBy = Arrangement.spacedBy(spacer.quarterStepToDp()),
                        config = config
                    )
                }
            }
        }
    }

    @Composable
    private fun drawBars(
        values: ArrayList<Float>,
        listExchange: List<ExchangePeriod.Period.Exchange?>,
        desiredHeight: Dp,
        animationStyle: BarStyle,
        oneBarWeight: Dp,
        spacedBy: Arrangement.Horizontal,
        config: Config
    ) {
        // The style sets the shape used both to clip the filled bar and to draw its border.
        val shape = when (animationStyle) {
            BarStyle.CIRCULAR_TYPE -> CircleShape
            BarStyle.CURVED -> RoundedCornerShape(1.25f.minPercentToDp())
            BarStyle.TOP_CURVED -> RoundedCornerShape(
                topStart = 1.25f.minPercentToDp(),
                topEnd = 1.25f.minPercentToDp()
            )
        }
        // The box is 50.dp taller than the bar area and aligns its content to the bottom, so the
        // bar row sits at the bottom edge.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .height(50.dp + desiredHeight),
            contentAlignment = Alignment.BottomCenter
        ) {
            Row(
                modifier = Modifier
                    .themeAwareBackground(
                        config.cell.bgColorDark,
                        config.cell.bgColorLight
                    )
                    .padding(
                        PaddingValues(
                            start = 4f.minPercentToDp(),
                            end = 4f.minPercentToDp(),
                            bottom = 4f.minPercentToDp()
                        )
                    )
                    .fillMaxWidth()
                    .align(Alignment.BottomCenter),
                horizontalArrangement = spacedBy,
                verticalAlignment = Alignment.Top,

                ) {
                // idx addresses barVisibleStates and listExchange together, which relies on values
                // having been built from listExchange in the same order.
                values.forEachIndexed { idx, v ->

                    val visible = barVisibleStates[idx].value
                    // Animates toward the bar's fraction when visible and toward 0 when not, over
                    // 400 ms; a fraction of 0.5 grows the fill from empty to half the available
                    // height.
                    val fillPercent by animateFloatAsState(
                        targetValue = if (visible) v else 0f,
                        animationSpec = tween(durationMillis = 400))

                    LaunchedEffect(visible.not()) {

                    }
                    // Runs on each bar's first composition and whenever isWidgetShown changes.
                    // Because the flag starts false, the first frame draws an empty bar, then the
                    // flag turns true and starts the grow animation.
                    LaunchedEffect(isWidgetShown.value) {
                        barVisibleStates[idx].value = isWidgetShown.value
                    }

                    // Stacks the value and bar block above the name label, all pushed to the
                    // bottom of the bar's full height.
                    Column(
                        modifier = Modifier
                            .width(oneBarWeight)
                            .fillMaxHeight(),
                        verticalArrangement = Arrangement.Bottom,
                        horizontalAlignment = Alignment.CenterHorizontally
                    ) {
                        // The value text sits above the fill box, and both are bottom-aligned so
                        // the fill grows upward from the label.
                        Column(
                            modifier = Modifier
                                .width(oneBarWeight)
                                .height(desiredHeight - 4f.minPercentToDp()),
                            verticalArrangement = Arrangement.Bottom,
                            horizontalAlignment = Alignment.CenterHorizontally
                        ) {
                            // The direction string picks a text and fill colour pair; any other
                            // value, or a null exchange, gets Color.Unspecified for both.
                            val colors: Pair<Color, Color> = when (listExchange[idx]?.direction) {
                                "up" ->
                                    LocalAppColors.current.exchangeUp to ExchangeColors.upFill
                                "down" ->
                                    LocalAppColors.current.exchangeDown to ExchangeColors.downFill
                                "stable" ->
                                    LocalAppColors.current.exchangeStable to ExchangeColors.stableFill
                                else ->
                                    Color.Unspecified to Color.Unspecified
                            }
                            val textColor = colors.first
                            val fillColor = colors.second
                            // Kotlin's toString on a null value yields the text "null", which is
                            // what shows for a missing exchange or value.
                            var value : String = listExchange[idx]?.value.toString()

                            // The number is blanked while the bar is hidden, so it appears as soon
                            // as the flag turns true, while the bar is still growing.
                            if (visible.not()) {
                                value = ""
                            }

                            Text(
                                text = value,
                                fontSize = 3f.minPercentToDp().spToTextUnit(),
                                color = textColor,
                                textAlign = TextAlign.Center,
                                fontFamily = "bold".toFontWeight(),
                                maxLines = 1,
                                modifier = Modifier
                                    .fillMaxWidth()
                                    .padding(bottom = .75f.minPercentToDp())
                            )
                            // Fill height is a fraction of the height available in this column;
                            // when hidden it jumps straight to 0 instead of animating down.
                            Box(
                                modifier = Modifier
                                    .clip(shape)
                                    .border(
                                        width = .125f.minPercentToDp(),
                                        color = textColor,
                                        shape = shape
                                    )
                                    .fillMaxWidth()
                                    .fillMaxHeight(if (visible) fillPercent else 0f)
                                    .background(fillColor, RectangleShape)
                            )
                        }

                        // Name label under the bar; a null exchange or name also shows as "null"
                        // here.
                        Text(
                            text = listExchange[idx]?.name.toString(),
                            fontSize = 2.75f.minPercentToDp().spToTextUnit(),
                            color = LocalAppColors.current.widgetText,
                            textAlign = TextAlign.Center,
                            fontFamily = "bold".toFontWeight(),
                            maxLines = 1,
                            modifier = Modifier
                                .fillMaxWidth()
                                .padding(top = 1.25f.minPercentToDp())
                        )
                    }
                }
            }
            // Placed after the Row inside the Box, so it is drawn above the bars.
            TabComposables.animatedTabContent()
        }
    }
}
