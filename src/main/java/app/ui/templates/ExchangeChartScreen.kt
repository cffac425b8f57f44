/*
 * Renders a card with tabs of exchange symbols, details for the selected one (sell price, change
 * ratio with direction icon, last data time, low/high values, a bar placing the sell value between
 * them, starting value) and a line chart of its history. showExchange takes a Hilt view model,
 * sets its refresh interval and API path, starts its timer, seeds its exchangeGraphicsState from
 * Data once, and stops the timer when the composition leaves the screen. The top-level
 * selectedIndex is shared state: the tabs write it, and both the details and drawGraphics read it
 * to pick the symbol. drawGraphics refills three top-level lists from that symbol's history on
 * each composition and passes them to ExchangeLineChart. Nothing is drawn when data.config is
 * null.
 */
@file:JvmName("ExchangeChartScreen")
package app.ui.templates

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Slider
import androidx.compose.material3.SliderDefaults
import androidx.compose.material3.Surface
import androidx.compose.material3.Tab
import androidx.compose.material3.TabRow
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.LocalLifecycleOwner
import androidx.lifecycle.viewModelScope
import app.R
import app.compose.content.ChartConfig
import app.compose.content.ChartMetrics
import app.compose.content.ChartStyle
import app.compose.content.ExchangeLineChart
import app.compose.content.TextItem.StringItem
import app.shimmer.Surface as ContentBox
import app.ui.palette.ChartFillGradientEnd
import app.ui.palette.ChartFillGradientStart
import app.ui.palette.ChartFillSolid
import app.ui.palette.ChartLineColor
import app.ui.typography.LocalAppColors
import app.ui.typography.appFontFamily
import app.menu2.dpToSp
import app.menu2.minPercentToDp
import app.menu2.parseHexColor
import app.menu2.quarterStepToDp
import app.menu2.themedBackground
import app.menu2.widgetPadding
import app.livescore.ExchangeGraphicsViewModel
import com.brivotor.core.domain.model.Data
import com.brivotor.core.domain.model.ExchangeGraphics
import com.brivotor.core.util.isDarkTheme
import com.brivotor.core.util.getThemeColor as themedColor
import kotlinx.coroutines.launch

/**
 * Index of the selected tab, shared by every caller in the process; tab clicks set it and both
 * showExchange and drawGraphics read it through getOrNull, so an index past the end shows empty
 * details and no chart rather than throwing.
 */
@JvmField val selectedIndex = mutableIntStateOf(0)
/**
 * Set to true at the start of every showExchange composition; nothing in this file reads it.
 */
@JvmField val initialized = mutableStateOf(true)

// Veri yapısını hazırlıyoruz
private val pricePoints = ArrayList<Pair<StringItem, Number>>()
/**
 * Chart values; this list, dateLabels and pricePoints above are single top-level instances reused
 * by every drawGraphics call, cleared and refilled each time, and the same objects are passed to
 * ExchangeLineChart.
 */
private val valueList = mutableListOf<Number>()
/**
 * X-axis labels for the chart, rebuilt together with valueList.
 */
private val dateLabels = mutableListOf<StringItem>()

/**
 * Draws the line chart for the symbol at selectedIndex, inside a column padded by 2% on the start,
 * end and bottom; it needs a non-null config and a non-null history list, otherwise only the empty
 * column is composed.
 */
@Composable
fun drawGraphics(
    data: Data,
    viewModel: ExchangeGraphicsViewModel,
) {
    // data is used only for this null check; the chart content comes from the view model's state,
    // not from data.
    val config = data.config

    Column(
        modifier = Modifier
            .padding(
                start = 2f.minPercentToDp(), end = 2f.minPercentToDp(), bottom = 2f.minPercentToDp()
            )
    ) {
        if (config != null) {
            // Seçilen sembolün verilerini alıyoruz
            val selectedSymbolName = selectedIndex.intValue
            // getOrNull returns null for an index outside the state list, for example 0 while the
            // list is still empty, which skips the chart.
            val symbolData: ExchangeGraphics? = viewModel.exchangeGraphicsState.getOrNull(selectedSymbolName)

            val historyList: List<ExchangeGraphics.History?>? = symbolData?.history

            if (historyList != null) {
                // Reusable list'e değerleri al
                valueList.clear()
                // Sorted ascending by value; sortedBy puts null items first, and a null item or
                // null value becomes 0, so a history of [null, 5, 3] yields [0, 3, 5].
                valueList.addAll(historyList.sortedBy { it?.value }.map { historyItem ->
                    historyItem?.value ?: 0
                })

                // Labels come from a separate sort of the same history by date, with null items
                // first and a missing dateStr turned into an empty label.
                dateLabels.clear()
                dateLabels.addAll(
                    historyList.sortedBy { it?.date }.map { historyItem ->
                        StringItem(historyItem?.dateStr ?: "")
                    })

                // Each pair holds a date label and a value, built in the same value order as
                // valueList, so the pairs line up index by index with valueList.
                pricePoints.clear()
                historyList.sortedBy { it?.value }.forEach {
                    pricePoints.add(
                        Pair(
                            StringItem(it?.dateStr ?: ""), (it?.value) ?: 0,
                        )
                    )
                }

                // Drawing, moving, zooming and scrolling are all turned on for this chart.
                val chartMetrics = ChartMetrics(
                    isDraw = true,
                    isMovable = true,
                    isZoomable = true,
                    isScrollable = true,
                )

                val lineColor = ChartLineColor
                // The label color and the axis label color are taken from the same theme entry,
                // converted to ARGB ints.
                val labelColor = LocalAppColors.current.chartLabel.toArgb()
                val axisLabelColor = LocalAppColors.current.chartLabel.toArgb()
                val gridColor = Color.LightGray
                val isDark = isDarkTheme()
                // Two copies of the same color make the vertical gradient an even fill, so both
                // themes can use the same Brush.verticalGradient call.
                val solidFill = listOf(ChartFillSolid, ChartFillSolid)
                val gradientFill = listOf(ChartFillGradientStart, ChartFillGradientEnd)
                // Koyu temada düz dolgu, açık temada gradyan
                val fillBrush = Brush.verticalGradient(if (!isDark) gradientFill else solidFill)
                // Arguments are positional; the line color fills the first three slots.
                val chartStyle = ChartStyle(
                    lineColor, lineColor, lineColor, gridColor, labelColor, axisLabelColor, fillBrush
                )
                val chartConfig = ChartConfig(chartStyle, chartMetrics)

                // The null argument and the empty trailing lambda are passed as they are; no
                // callback from the chart is handled here.
                ExchangeLineChart(
                    dateLabels,
                    valueList,
                    pricePoints,
                    null,
                    chartConfig,
                ) {}
            }
        }
    }
}

/**
 * Top-level screen composable; with a null data.config it composes nothing, so no view model is
 * obtained and no timer is started.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun showExchange(
    data: Data,
) {
    initialized.value = true
    val config = data.config
    config?.let { config1 ->

        // 1. ViewModel'i al
        val viewModel: ExchangeGraphicsViewModel = hiltViewModel()

        // The configured interval is multiplied by 1000 for a field named in milliseconds, so an
        // interval of 30 becomes 30000L.
        viewModel.refreshIntervalMs = config1.widget.interval * 1000L

        val timerApiPath = config1.widget.timerApiPath
        // removeSuffix removes only one trailing slash: "rates/" becomes "rates", while "rates//"
        // becomes "rates/".
        viewModel.apiPath = timerApiPath.removeSuffix("/")
        // startTimer is launched in the view model's own scope, so its coroutine is tied to the
        // view model rather than to this composition; stopTimer in onDispose below ends it.
        viewModel.viewModelScope.launch {
            viewModel.startTimer()
        }

        // 2. Data'daki exchange listesini hazırla (sadece liste boşsa)
        val state = viewModel.exchangeGraphicsState
        // The state is seeded from data only while it is empty, so later recompositions do not
        // append the initial list again or replace what the view model already holds.
        if (state.isEmpty()) {
            val list = data.exchangeGraphics
            if (list != null) {
                state.addAll(list)
            }
        }

        val borderIsActive = config1.cell.borderIsActive
        val borderColor = config1.cell.borderColor.parseHexColor()
        // When the border is inactive its color is Transparent and its width below is 0.dp; when
        // active the width is 0.25% of the screen's smaller side, going by minPercentToDp.
        val cellBorder = if (borderIsActive) {
            borderColor
        } else {
            Color.Transparent
        }

        // The effect is keyed on the lifecycle owner, so a new owner disposes the old effect and
        // calls stopTimer before the effect is registered again.
        val lifecycleOwner = LocalLifecycleOwner.current
        ContentBox {
            // Sayfa değiştiğinde veya ekran kapandığında durdur (Kritik Nokta)
            // onDispose bloğu sadece Composable ekrandan silindiğinde tetiklenir.
            DisposableEffect(lifecycleOwner) {
                // Runs when this effect leaves the composition, for example when the screen is
                // removed or config becomes null.
                onDispose {
                    // Sayfa kapanıyor, zamanla işleri tamamen bitir
                    viewModel.stopTimer()
                }
            }
        }
        // The widget's dark and light background colors pick both the outer background and the
        // surface color; corner radius and shadow come from the cell config through
        // quarterStepToDp.
        Surface(
            modifier = Modifier
                .themedBackground(config1.widget.bgColorDark, config1.widget.bgColorLight)
                .widgetPadding(config1.widget.padding)
                .fillMaxSize(1f),
            shape = RoundedCornerShape(config1.cell.radius.quarterStepToDp()),
            color = themedColor(config1.widget.bgColorDark, config1.widget.bgColorLight),
            border = BorderStroke(
                if (config1.cell.borderIsActive) 0.25f.minPercentToDp() else 0.dp, cellBorder
            ), shadowElevation = config1.cell.shadowRate.quarterStepToDp()
        ) {
            // The cell's own dark and light colors color this column and the tab row, on top of
            // the widget-level surface.
            Column(
                modifier = Modifier.themedBackground(config1.cell.bgColorDark, config1.cell.bgColorLight),
                verticalArrangement = Arrangement.Center,
            ) {
                //Birimler
                TabRow(
                    selectedTabIndex = selectedIndex.intValue,
                    containerColor = themedColor(config1.cell.bgColorDark, config1.cell.bgColorLight),
                    indicator = {},
                    divider = {},
                ) {
                    // One tab per entry in the view model's state, labeled with the entry's name
                    // or an empty string; clicking writes the index into the shared selectedIndex,
                    // which recomposes the details and the chart.
                    viewModel.exchangeGraphicsState.forEachIndexed { index, item ->
                        Tab(
                            selected = selectedIndex.intValue == index,
                            onClick = { selectedIndex.intValue = index },
                            text = { Text(text = item?.name.orEmpty()) },
                        )
                    }
                }

                // Every detail below handles a null graphics value by showing empty text.
                val graphics: ExchangeGraphics? = viewModel.exchangeGraphicsState.getOrNull(selectedIndex.intValue)

                // Detaylar
                Row(
                    modifier = Modifier
                        .fillMaxWidth(1f)
                        .padding(
                            start = 4f.minPercentToDp(),
                            top = 4f.minPercentToDp(),
                            end = 4f.minPercentToDp(),
                            bottom = 4f.minPercentToDp(),
                        ),
                    horizontalArrangement = Arrangement.SpaceBetween,
                ) {
                    Column(
                        verticalArrangement = Arrangement.spacedBy(2f.minPercentToDp()),
                    ) {
                        // Chooses the color and icon from the direction string; any other value,
                        // including null, gets Color.Unspecified and the stable icon.
                        val (directionColor, directionIcon) = when (graphics?.direction) {
                            "down" -> Pair(LocalAppColors.current.exchangeDown, R.drawable.exchange_down)
                            "up" -> Pair(LocalAppColors.current.exchangeUp, R.drawable.exchange_up)
                            "stable" -> Pair(LocalAppColors.current.exchangeStable, R.drawable.exchange_stable)
                            else -> Pair(Color.Unspecified, R.drawable.exchange_stable)
                        }

                        // The sell price is shown at 6% of the screen's smaller side converted to
                        // sp, in the direction color.
                        Text(
                            text = graphics?.sell ?: "",
                            color = directionColor,
                            fontSize = 6f.minPercentToDp().dpToSp(),
                            fontFamily = appFontFamily("bold"),
                        )
                        Row(
                            horizontalArrangement = Arrangement.spacedBy(1f.minPercentToDp()),
                            verticalAlignment = Alignment.CenterVertically,
                        ) {
                            Text(
                                text = stringResource(R.string.changing),
                                color = LocalAppColors.current.labelText,
                                fontSize = 3f.minPercentToDp().dpToSp(),
                                fontFamily = appFontFamily("regular"),
                            )
                            // The percent sign is placed before the ratio, so a ratio of "1.25"
                            // reads "%1.25", and a missing ratio shows just "%".
                            Text(
                                text = "%${graphics?.ratio ?: ""}",
                                color = directionColor,
                                fontSize = 3f.minPercentToDp().dpToSp(),
                                fontFamily = appFontFamily("bold"),
                            )
                            // The icon is tinted with the direction color, so an unknown direction
                            // gets an Unspecified tint.
                            Image(
                                painter = painterResource(directionIcon),
                                contentDescription = "direction",
                                modifier = Modifier
                                    .width(2.5f.minPercentToDp())
                                    .height(1.5f.minPercentToDp())
                                    .align(Alignment.CenterVertically),
                                colorFilter = ColorFilter.tint(directionColor),
                            )
                        }
                        Row(
                            horizontalArrangement = Arrangement.spacedBy(1f.minPercentToDp()),
                        ) {
                            Text(
                                text = stringResource(R.string.last_date_time),
                                color = LocalAppColors.current.labelText,
                                fontSize = 3f.minPercentToDp().dpToSp(),
                                fontFamily = appFontFamily("regular"),
                            )
                            Text(
                                text = graphics?.lastDataTime ?: "",
                                color = LocalAppColors.current.labelText,
                                fontSize = 3f.minPercentToDp().dpToSp(),
                                fontFamily = appFontFamily("bold"),
                            )
                        }
                    }

                    // Fixed 4% gap between the price column and the low/high column, on top of the
                    // SpaceBetween arrangement of the row.
                    Spacer(Modifier.width(4f.minPercentToDp()))

                    Column(
                        verticalArrangement = Arrangement.spacedBy(1f.minPercentToDp()),
                    ) {
                        Row(
                            modifier = Modifier.fillMaxWidth(1f),
                            horizontalArrangement = Arrangement.SpaceBetween,
                        ) {
                            Text(
                                text = stringResource(R.string.low),
                                color = LocalAppColors.current.labelText,
                                fontSize = 2.75f.minPercentToDp().dpToSp(),
                                fontFamily = appFontFamily("regular"),
                            )
                            Text(
                                text = stringResource(R.string.high),
                                color = LocalAppColors.current.labelText,
                                fontSize = 2.75f.minPercentToDp().dpToSp(),
                                fontFamily = appFontFamily("regular"),
                            )
                        }
                        Row(
                            modifier = Modifier.fillMaxWidth(1f),
                            horizontalArrangement = Arrangement.SpaceBetween,
                        ) {
                            Text(
                                text = graphics?.min ?: "",
                                color = LocalAppColors.current.valueText,
                                fontSize = 2.75f.minPercentToDp().dpToSp(),
                                fontFamily = appFontFamily("bold"),
                            )
                            Text(
                                text = graphics?.max ?: "",
                                color = LocalAppColors.current.valueText,
                                fontSize = 2.75f.minPercentToDp().dpToSp(),
                                fontFamily = appFontFamily("bold"),
                            )
                        }

                        // Değerler min değere göre kaydırılır: aralık 0..(max - min)
                        val range = graphics?.maxValue?.let { maxValue ->
                            maxValue - (graphics.minValue ?: 0.0)
                        }
                        // The sell value is shifted by the same minimum, so with min 30, max 40
                        // and sell 35 the range is 10 and the position is 5; a null minValue is
                        // taken as 0.0.
                        val current = graphics?.sellValue?.let { sellValue ->
                            sellValue - (graphics.minValue ?: 0.0)
                        }
                        // A missing sell value puts the bar at 0, and a missing maxValue makes the
                        // range 0f..0f.
                        val sliderValue = current?.toFloat() ?: 0f
                        val sliderMax = range?.toFloat() ?: 0f

                        // Display only: disabled, with an empty thumb and a no-op onValueChange,
                        // so the track just shows where the sell value sits between low and high.
                        Slider(
                            value = sliderValue,
                            onValueChange = {},
                            modifier = Modifier.height(2f.minPercentToDp()),
                            enabled = false,
                            thumb = {},
                            track = { sliderState -> SliderDefaults.Track(sliderState = sliderState) },
                            valueRange = 0f..sliderMax,
                        )

                        Row(
                            modifier = Modifier.fillMaxWidth(1f),
                            horizontalArrangement = Arrangement.spacedBy(
                                1f.minPercentToDp(), Alignment.CenterHorizontally
                            ),
                        ) {
                            Text(
                                text = stringResource(R.string.starting),
                                color = LocalAppColors.current.labelText,
                                fontSize = 2.75f.minPercentToDp().dpToSp(),
                                fontFamily = appFontFamily("regular"),
                            )
                            // The starting value is shown centered under the bar, after its label,
                            // with a 1% gap.
                            Text(
                                text = graphics?.starting ?: "",
                                color = LocalAppColors.current.valueText,
                                fontSize = 2.75f.minPercentToDp().dpToSp(),
                                fontFamily = appFontFamily("bold"),
                            )
                        }
                    }
                }

                // Grafikler
                drawGraphics(data, viewModel)
            }
        }
    }
}
