/*
 * Builds the Compose UI for the info-bar widgets: an exchange-rate grid, a prayer-time card with a
 * city picker and countdown, a weather card with a city picker and a daily list, and a horizontal
 * data strip. Each composable gets its view model from Hilt, reads that model's state values, and
 * fills a Cell with content in the title slot and a WidgetCell driven by loading state in the body
 * slot. Timers are started and stopped by lifecycle observers, which are registered in a
 * DisposableEffect and removed when it is disposed. The exchange and prayer bars fall back to a
 * default Config, while Weather and DataWidget draw nothing without one.
 */
package app.ui.templates

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ExposedDropdownMenuBox
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.compose.LocalLifecycleOwner
import app.R
import app.menu2.FontSizeRange
import app.menu2.Resource
import app.common.digitCount
import app.menu2.quarterStepToDp as dpToPx
import app.menu2.minScreenFractionToDp
import app.menu2.MenuUtils.rememberImagePainter as rememberUrlPainter
import app.menu2.scaledDp
import app.menu2.spToTextUnit
import app.menu2.themeAwareBackground
import app.menu2.themeBackground
import app.livescore.ExchangeViewModel
import app.livescore.PrayTimeViewModel
import app.livescore.WeatherViewModel
import app.shimmer.Cell
import app.shimmer.Surface as ContentSurface
import app.shimmer.StyledText
import app.shimmer.WidgetCell
import helpers.arrangementFor as toSpacing
import app.ui.typography.LocalAppColors
import app.ui.typography.toFontFamily
import com.brivotor.core.domain.model.Config
import com.brivotor.core.domain.model.Data
import com.brivotor.core.domain.model.InfoBar
import com.brivotor.core.domain.model.PrayInfo
import com.brivotor.core.util.isDarkTheme
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Draws bold text in the primary color, with its font size range scaled from ratio. The minimum
 * comes from ratio / 20 and the maximum from ratio / 8, both converted through
 * minScreenFractionToDp. For example, ratio 1.6 passes 0.08 and 0.2. PrayTimes uses it for each
 * countdown segment and separator.
 */
@Composable
public fun SizedText(text: String, ratio: Float) {
    StyledText(
        text = text,
        sizeRange = FontSizeRange(
            minSp = spToTextUnit(minScreenFractionToDp(ratio / 20)),
            maxSp = spToTextUnit(minScreenFractionToDp(ratio / 8)),
        ),
        color = LocalAppColors.current.textPrimary,
        fontFamily = "bold".toFontFamily(),
    )
}

@Composable
public fun InfoBarContent(bar: InfoBar) {
    // A missing config becomes a default Config, so the code below can read config.widget and
    // config.cell without null checks.
    val config: Config = bar.config ?: Config()

    // The same view model instance is shared by the lifecycle observer, the title grid and the
    // loading cell below.
    val vm: ExchangeViewModel = hiltViewModel()
    // The interval is in seconds and is turned into milliseconds, so 30 becomes 30000. It is
    // reassigned on every recomposition, before the observer calls startTimer on resume.
    vm.refreshIntervalMs = config.widget.interval * 1000L
    vm.setApiPath(config.widget.timerApiPath)

    val lifecycleOwner = LocalLifecycleOwner.current

    ContentSurface {
        // Resume starts the exchange timer, and pause or destroy stop it. Keying on lifecycleOwner
        // registers a fresh observer if the owner changes, and onDispose removes the old one so it
        // does not outlive this composition.
        DisposableEffect(lifecycleOwner) {
            val observer = LifecycleEventObserver { _, event ->
                if (event == Lifecycle.Event.ON_RESUME) vm.startTimer()
                if (event == Lifecycle.Event.ON_PAUSE) vm.stopTimer()
                if (event == Lifecycle.Event.ON_DESTROY) vm.stopTimer()
            }
            lifecycleOwner.lifecycle.addObserver(observer)
            onDispose { lifecycleOwner.lifecycle.removeObserver(observer) }
        }
    }

    Cell(
        config = config,
        titleSlot = {
            if (vm.exchanges.isNotEmpty()) {
                val bgColorDark = config.cell.bgColorDark
                val bgColorLight = config.cell.bgColorLight
                val modifier = Modifier.themeAwareBackground(dark = bgColorDark, light = bgColorLight)

                // Two fixed columns, filled by exchangeGridItems with the same view model and
                // config used above.
                LazyVerticalGrid(
                    columns = GridCells.Fixed(2),
                    modifier = modifier,
                    verticalArrangement = Arrangement.SpaceBetween,
                ) {
                    exchangeGridItems(vm, config)
                }
            }
        },
        bodySlot = {
            WidgetCell(vm.uiState.value == Resource.Loading)
        }
    )
}

@Composable
public fun PrayTimeBar(bar: InfoBar) {

    val vm: PrayTimeViewModel = hiltViewModel()
    // A null prayer-time city list becomes an empty list, so PrayTimes always receives a non-null
    // list. With an empty list, no city is preselected.
    val prayTime = bar.prayTime ?: mutableListOf()
    val config = bar.config ?: Config()
    Cell(
        config = config,
        titleSlot = {
            vm.prayInfoState.value?.let {
                PrayTimes(
                    config = config,
                    viewModel = vm,
                    cities = prayTime,
                    info = it,
                )
            }
        },
        bodySlot = {
            WidgetCell(vm.loadingState.value)
        }
    )

}

@OptIn(ExperimentalMaterial3Api::class)
@Composable
public fun PrayTimes(
    config: Config,
    viewModel: PrayTimeViewModel,
    cities: MutableList<InfoBar.CityList?>,
    info: PrayInfo,
) {
    // expanded drives the dropdown's open state. selectedCity is chosen once, as the first city
    // whose id equals cityIdState, or null if none does. Because remember has no keys, later
    // changes to cityIdState or to cities do not reset it.
    val expanded = remember { mutableStateOf(false) }
    val selectedCity = remember {
        mutableStateOf(cities.firstOrNull { it?.id == viewModel.cityIdState.intValue })
    }
    Column(
        modifier = Modifier.themeBackground(config.cell.bgColorDark, config.cell.bgColorLight),
        verticalArrangement = Arrangement.SpaceBetween,
    ) {
        ContentSurface {
            ExposedDropdownMenuBox(
                expanded = expanded.value,
                onExpandedChange = { expanded.value = it },
            ) {
                // Null city entries are dropped before they reach the dropdown.
                CityDropdownMenu(config, selectedCity, expanded, cities.filterNotNull(), viewModel)
            }
        }

        Row(
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The mosque image is tinted with the primary text color, and its width scales with
            // ratio / 7.
            Image(
                painter = painterResource(R.drawable.pray_time_mosque),
                contentDescription = "",
                modifier = Modifier.width(minScreenFractionToDp(config.cell.ratio / 7)),
                contentScale = ContentScale.FillHeight,
                colorFilter = ColorFilter.tint(LocalAppColors.current.textPrimary),
            )
            Spacer(modifier = Modifier.width(scaledDp(1.25f)))
            Column(
                verticalArrangement = Arrangement.SpaceBetween,
            ) {
                // The message gets a fixed suffix, and a null message gives empty text.
                StyledText(
                    text = info.message?.let { "$it kalan süre" } ?: "",
                    color = LocalAppColors.current.textSecondary, sizeRange = FontSizeRange(
                        minSp = spToTextUnit(
                            minScreenFractionToDp(config.cell.ratio / 20)
                        ),
                        maxSp = spToTextUnit(
                            minScreenFractionToDp(config.cell.ratio / 15)
                        ),
                    ), fontFamily = "medium".toFontFamily()
                )
                ContentSurface {
                    // The countdown renders as HH:MM:SS, each part padded to two digits. For
                    // example, 5 h 3 m 9 s shows 05:03:09. padStart only pads, so 120 hours would
                    // show in full as 120.
                    Row() { // Timer
                        with(viewModel) {
                            SizedText(cityCountdown.hours.intValue.toString().padStart(2, '0'), config.cell.ratio)
                            SizedText(":", config.cell.ratio)
                            SizedText(cityCountdown.minutes.intValue.toString().padStart(2, '0'), config.cell.ratio)
                            SizedText(":", config.cell.ratio)
                            SizedText(cityCountdown.seconds.intValue.toString().padStart(2, '0'), config.cell.ratio)
                        }
                    }
                }
            }
        }
        Column(
            verticalArrangement = Arrangement.spacedBy(scaledDp(1.25f)),
        ) { //prayTimes
            // Null entries are skipped. The current prayer is shown in bold with the primary
            // color, and the others in medium with the secondary color.
            info.prayTimes?.forEach {
                it?.let {
                    Row(
                        modifier = Modifier.fillMaxWidth(),
                        horizontalArrangement = Arrangement.SpaceBetween,
                        verticalAlignment = Alignment.CenterVertically,
                    ) {
                        StyledText(
                            text = it.text ?: "",
                            color = if (it.isCurrent) LocalAppColors.current.textPrimary else LocalAppColors.current.textSecondary,
                            sizeRange = FontSizeRange(
                                minSp = spToTextUnit(minScreenFractionToDp(config.cell.ratio / 20)),
                                maxSp = spToTextUnit(minScreenFractionToDp(config.cell.ratio / 12)),
                            ), fontFamily = (if (it.isCurrent) "bold" else "medium").toFontFamily()
                        )
                        // The clock time is the text after the first 'T', cut to five characters,
                        // so a value ending in T05:42:00 shows 05:42. A null date shows empty
                        // text.
                        StyledText(
                            text = it.date
                                ?.split("T")
                                ?.get(1)
                                ?.substring(0, 5) ?: "",
                            color = LocalAppColors.current.textPrimary, sizeRange = FontSizeRange(
                                minSp = spToTextUnit(minScreenFractionToDp(config.cell.ratio / 20)),
                                maxSp = spToTextUnit(minScreenFractionToDp(config.cell.ratio / 12)),
                            ), fontFamily = "bold".toFontFamily()
                        )
                    }
                }
            }
        }

    }
}

@Composable
public fun DataWidget(data: Data) {
    val lifecycleOwner = LocalLifecycleOwner.current
    // Both view models are driven only by the lifecycle observer below, while dataWidgetItems
    // receives just the data.
    val prayTimeViewModel: PrayTimeViewModel = hiltViewModel()
    val weatherViewModel: WeatherViewModel = hiltViewModel()
    val listState = rememberLazyListState()

    // Resume starts the prayer timer and refreshes the weather. Pause stops only the prayer timer,
    // and weather has no stop step.
    DisposableEffect(lifecycleOwner) {
        val observer = LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_RESUME) {
                prayTimeViewModel.startTimer()
                weatherViewModel.getWeather()
            }
            if (event == Lifecycle.Event.ON_PAUSE) prayTimeViewModel.stopTimer()
        }
        lifecycleOwner.lifecycle.addObserver(observer)
        onDispose { lifecycleOwner.lifecycle.removeObserver(observer) }
    }

    // Without a config, the lifecycle observer is still registered but nothing is drawn.
    data.config?.let { config ->
        val modifier = Modifier.fillMaxWidth(1F)

        ContentSurface(
            modifier = modifier.themeAwareBackground(
                dark = config.widget.bgColorDark,
                light = config.widget.bgColorLight
            ),
        ) {
            // Top and bottom padding go on the modifier, while left and right go into
            // contentPadding, so items scroll through the side padding. The height is fixed at
            // minScreenFractionToDp(0.673f).
            LazyRow(
                modifier = Modifier
                    .padding(
                        PaddingValues(
                            top = dpToPx(config.widget.padding.top),
                            bottom = dpToPx(config.widget.padding.bottom),
                        )
                    )
                    .fillMaxWidth()
                    .height(minScreenFractionToDp(0.673f)),
                state = listState,
                contentPadding = PaddingValues(
                    start = dpToPx(config.widget.padding.left),
                    end = dpToPx(config.widget.padding.right),
                ),
                horizontalArrangement = toSpacing(config),
            ) {
                dataWidgetItems(data)
            }
        }
    }
}

@Composable
public fun Weather(bar: InfoBar) {
    val viewModel: WeatherViewModel = hiltViewModel()
    val cities: MutableList<InfoBar.CityList?> = bar.weather ?: mutableListOf()

    // LaunchedEffect(Unit) runs once each time Weather enters composition, and the fetch is
    // launched on the IO dispatcher inside that effect's scope.
    LaunchedEffect(Unit) {
        launch(Dispatchers.IO) {
            viewModel.getWeather()
        }
    }
    val config = bar.config

    // Unlike PrayTimeBar, there is no default Config here, so a bar without config renders
    // nothing.
    if (config != null) {
        Cell(
            config = config,
            titleSlot = {
                WeatherContent(
                    viewModel = viewModel,
                    cities = cities,
                    config = config,
                )
            },
            bodySlot = {
                WidgetCell(
                    visible = viewModel.loadingState.value,
                )
            }
        )
    }
}

@OptIn(ExperimentalMaterial3Api::class)
@Composable
public fun WeatherContent(viewModel: WeatherViewModel, cities: MutableList<InfoBar.CityList?>, config: Config) {
    // Uses the same one-time selection rule as PrayTimes. Here the cities list is passed on
    // unfiltered, with nulls included.
    val expanded = remember { mutableStateOf(false) }
    val selectedCity = remember {
        mutableStateOf(cities.firstOrNull { it?.id == viewModel.cityIdState.intValue })
    }
    Column(
        modifier = Modifier.themeBackground(config.cell.bgColorDark, config.cell.bgColorLight),
        verticalArrangement = Arrangement.SpaceBetween,
    ) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .themeBackground(config.cell.bgColorDark, config.cell.bgColorLight),
            horizontalArrangement = Arrangement.SpaceBetween,
        ) {
            // The 0.58 and 0.42 weights split the row between the city picker and today's summary.
            ContentSurface(modifier = Modifier.weight(0.58f)) {
                ExposedDropdownMenuBox(
                    expanded = expanded.value,
                    onExpandedChange = { expanded.value = it },
                ) {
                    WeatherCityDropdownContent(selectedCity, expanded, config, cities, viewModel)
                }
            }

            // Today's summary is drawn only when today's weather exists. Otherwise the picker
            // keeps only its own weighted share.
            val weather = viewModel.weatherInfoState.value?.today?.weather
            if (weather != null) {
                Row(modifier = Modifier.weight(0.42f)) {
                    // The dark-theme icon is chosen when the theme is dark.
                    val icon = if (isDarkTheme()) weather.iconDark else weather.icon
                    // Both painters are always requested; the home icon is the fallback for a missing url
                    val fallbackPainter = painterResource(R.drawable.nav_home)
                    // A null icon is passed as an empty string, so rememberUrlPainter is still
                    // called on every composition.
                    val urlPainter = rememberUrlPainter(icon ?: "")
                    Icon(
                        painter = if (icon.isNullOrEmpty()) fallbackPainter else urlPainter,
                        contentDescription = "",
                        modifier = Modifier
                            .size(minScreenFractionToDp(config.cell.ratio / 7))
                            .padding(0.dp),
                        tint = LocalAppColors.current.weatherHighlight,
                    )
                    Column {
                        // A null max shows only the degree sign.
                        Text(
                            text = "${weather.max ?: ""}°",
                            modifier = Modifier.fillMaxWidth(),
                            color = LocalAppColors.current.weatherHighlight,
                            fontSize = spToTextUnit(minScreenFractionToDp(config.cell.ratio / 13)),
                            fontFamily = "bold".toFontFamily(),
                            textAlign = TextAlign.End,
                        )
                        // The abbreviation may wrap to three lines, then ends with an ellipsis.
                        Text(
                            text = weather.abbreviationText ?: "",
                            modifier = Modifier.fillMaxWidth(),
                            color = LocalAppColors.current.weatherTextMuted,
                            fontSize = spToTextUnit(minScreenFractionToDp(config.cell.ratio / 22)),
                            fontFamily = "bold".toFontFamily(),
                            textAlign = TextAlign.End,
                            overflow = TextOverflow.Ellipsis,
                            maxLines = 3,
                        )
                    }
                }
            }
        }

        // The day name comes from today's entry and is blank when today's entry is missing.
        Text(
            text = viewModel.weatherInfoState.value?.today?.dayName ?: "",
            color = LocalAppColors.current.weatherText,
            fontSize = spToTextUnit(minScreenFractionToDp(config.cell.ratio / 15)),
            fontFamily = "bold".toFontFamily(),
        )

        Column(
            verticalArrangement = Arrangement.spacedBy(scaledDp(1.25f)),
        ) {
            // Null days are skipped. isCurrent true uses weatherText, while false or null uses the
            // muted color.
            viewModel.weatherInfoState.value?.weather?.forEach {
                it?.let {
                    Row(
                        modifier = Modifier.fillMaxWidth(),
                        horizontalArrangement = Arrangement.SpaceBetween,
                        verticalAlignment = Alignment.CenterVertically,
                    ) {
                        Text(
                            text = it.dayName ?: "",
                            color = it.isCurrent?.let { current ->
                                if (current) LocalAppColors.current.weatherText else LocalAppColors.current.weatherTextMuted
                            } ?: LocalAppColors.current.weatherTextMuted,
                            fontSize = spToTextUnit(minScreenFractionToDp(config.cell.ratio / 19)),
                            fontFamily = "bold".toFontFamily(),
                        )
                        // Single-digit temperatures get a leading zero
                        val max = it.max?.toInt()?.let { value -> if (digitCount(value) > 1) value else "0$value" } ?: ""
                        // toInt truncates toward zero, so 7.8 becomes 7 and then "07", while 23.4
                        // stays 23. A null min leaves that side blank.
                        val min = it.min?.toInt()?.let { value -> if (digitCount(value) > 1) value else "0$value" } ?: ""
                        // Renders as max°/min°, for example 23°/07°. If either side is null, only
                        // its degree sign remains.
                        Text(
                            text = "$max°/$min°",
                            color = LocalAppColors.current.weatherText,
                            fontSize = spToTextUnit(minScreenFractionToDp(config.cell.ratio / 19)),
                            fontFamily = "bold".toFontFamily(),
                        )
                    }
                }
            }
        }
    }
}
