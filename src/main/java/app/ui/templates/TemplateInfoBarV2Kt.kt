/*
 * Builds a home info-bar panel with an optional exchange ticker, a row of prayer-time and weather
 * cells, and an expandable list under that row. InfoBarsPanel picks the composable for each active
 * InfoBar and asks the prayer and weather models to reload on every resume. The prayer and weather
 * cells share two flags on HomeViewModel, prayExpanded and weatherExpanded. A click on either cell
 * clears the other flag and toggles its own, and the panel then shows PrayTimesList or
 * WeatherDaysList. The city picker writes the chosen id into both the prayer and weather models so
 * they stay on one city, and the exchange ticker polls through a timer that follows the
 * lifecycle's start and stop events.
 */
@file:JvmName("TemplateInfoBarV2Kt")
package app.ui.templates

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.basicMarquee
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.compose.LocalLifecycleOwner
import com.brivotor.core.domain.model.Config
import com.brivotor.core.domain.model.Data
import com.brivotor.core.domain.model.InfoBar
import com.brivotor.core.domain.model.PrayInfo
import com.brivotor.core.util.isDarkTheme
import app.ui.components.HorizontalSpacer
import app.menu2.lineHeightFor
import app.shimmer.Cell
import app.shimmer.Surface as ContentSurface
import components.ExchangeItem
import app.ui.components.LoadingIndicator
import helpers.arrangementFor
import java.text.ParseException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import resources.R
import app.ui.typography.FontUtils
import app.ui.typography.LocalAppColors
import app.menu2.DateFormats
import app.menu2.Resource as UiState
import app.menu2.cornerRadius
import app.menu2.dpToSp
import app.menu2.parseHexColor as hexToColor
import app.menu2.MenuUtils.rememberImagePainter as rememberUrlPainter
import app.menu2.scaledDp
import app.menu2.maxScreenDimension as screenHeight
import app.menu2.minScreenFractionToDp as screenWidthFraction
import app.menu2.themeBackground
import app.menu2.widgetPadding
import app.livescore.ExchangeViewModel
import app.livescore.HomeViewModel
import app.livescore.PrayTimeViewModel
import app.livescore.WeatherViewModel

/**
 * Shows the selected city as a clickable cell. Each click flips expanded, and CitiesWidget reads
 * that flag to open or close its city menu. The same state object goes down to the menu, so the
 * toggle here and the menu's dismiss both write one value.
 */
@Composable
fun ShowInfoBar(bar: InfoBar, vm: HomeViewModel) {
    // A bar without config falls back to a default Config, so the cell still renders.
    val config = bar.config ?: Config()
    val expanded = remember { mutableStateOf(false) }

    val prayVm: PrayTimeViewModel = hiltViewModel()
    // The city list is reassigned on every composition. A bar with null cities gives an empty
    // list, which leaves the menu with no items and the title on its fallback name.
    prayVm.allCities = bar.cities ?: ArrayList()

    Cell(
        modifier = Modifier.clickable { expanded.value = !expanded.value },
        config = config,
        titleSlot = { CitiesWidget(config, vm, prayVm, expanded) },
        bodySlot = {}
    )
}

/**
 * Renders the current city name with a down arrow and, while expanded is true, a dropdown of every
 * non-null city. Picking a city writes its id into both the prayer and weather models and requests
 * weather, so the other cells follow the choice.
 */
@Composable
fun CitiesWidget(config: Config, homeVm: HomeViewModel, prayVm: PrayTimeViewModel, expanded: MutableState<Boolean>) {
    // hiltViewModel returns the instance scoped to the current ViewModelStoreOwner, so this is the
    // same WeatherViewModel that other calls under that owner receive.
    val zVm: WeatherViewModel = hiltViewModel()
    // Set on every composition from the pray model's city id, so weather follows the selected city.
    zVm.cityIdState.intValue = prayVm.cityIdState.intValue

    // Remembered once, from the city whose id matches the prayer model's id. It is null when no
    // city matches, and the title then shows the fixed fallback name.
    val selectedCity = remember {
        mutableStateOf(prayVm.allCities.firstOrNull { it?.id == prayVm.cityIdState.intValue })
    }
    val scrollState = rememberScrollState()
    // This call runs again on every recomposition, not only on first entry.
    prayVm.filterCities("")

    ContentSurface(modifier = Modifier.fillMaxSize()) {
        val cityId = prayVm.cityIdState.intValue
        // Keyed on the id read from state, so any change to prayVm.cityIdState restarts the effect
        // and reselects the matching city. A pick from the menu writes that same id, so it also
        // passes through here.
        LaunchedEffect(cityId) {
            selectedCity.value = prayVm.allCities.firstOrNull { it?.id == cityId }
        }
        Row(
            modifier = Modifier.fillMaxSize(),
            horizontalArrangement = Arrangement.SpaceEvenly,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // weight(1f) gives the name all free width and cuts it to one line with an ellipsis,
            // which keeps the arrow visible beside it.
            Text(
                text = selectedCity.value?.name ?: "İSTANBUL",
                modifier = Modifier.weight(1f),
                color = LocalAppColors.current.prayCity,
                fontSize = dpToSp(scaledDp(3f)),
                fontFamily = FontUtils.toFontFamily("bold"),
                lineHeight = lineHeightFor(3f),
                overflow = TextOverflow.Ellipsis,
                maxLines = 1
            )
            HorizontalSpacer(0.5f, Modifier)
            Image(
                painter = painterResource(R.drawable.pray_time_down),
                contentDescription = "",
                modifier = Modifier.width(scaledDp(2f)).height(scaledDp(1.25f)),
                alignment = Alignment.CenterEnd,
                colorFilter = ColorFilter.tint(LocalAppColors.current.prayCity)
            )
        }
    }

    // The menu exists in composition only while expanded, so closing it also drops the effect
    // below, and each reopening runs that effect again.
    if (expanded.value) {
        // Height is capped at a fifth of screenHeight(). Longer lists scroll through scrollState,
        // which the effect below resets to the top.
        DropdownMenu(
            expanded = expanded.value,
            onDismissRequest = { 
                expanded.value = false 
            },
            modifier = Modifier
                .imePadding()
                .navigationBarsPadding()
                .width(screenWidthFraction(0.5f))
                .heightIn(max = screenHeight() * 0.2f)
                .background(LocalAppColors.current.dropdownBackground)
                .padding(0.dp),
            scrollState = scrollState
        ) {
            ContentSurface(modifier = Modifier.padding(horizontal = scaledDp(2f))) {}
            ContentSurface {
                // Null entries are skipped, and a city with a null name shows as an empty row.
                prayVm.allCities.forEach { city ->
                    if (city != null) {
                        // The title updates at once through selectedCity. The id is copied to both
                        // models only when it is non-null, yet getWeather runs either way, so a
                        // city without an id refreshes weather for whatever id the weather model
                        // already holds. The menu then closes.
                        DropdownMenuItem(
                            text = { Text(text = city.name ?: "") },
                            onClick = {
                                selectedCity.value = city
                                city.id?.let {
                                    prayVm.cityIdState.intValue = it
                                    zVm.cityIdState.intValue = it
                                }
                                zVm.getWeather()
                                expanded.value = false
                            }
                        )
                    }
                }
            }
        }
        // Opening the city menu closes any expanded list and scrolls the menu back to the top
        LaunchedEffect(Unit) {
            // Only one flag is cleared per opening: if both were true, weather is cleared and
            // prayExpanded stays set.
            if (homeVm.weatherExpanded.value) {
                homeVm.weatherExpanded.value = false
            } else if (homeVm.prayExpanded.value) {
                homeVm.prayExpanded.value = false
            }
            // scrollTo suspends, which is why it runs inside the effect's coroutine and not
            // directly in composition.
            scrollState.scrollTo(0)
        }
    }
}

/**
 * Shows a horizontal ticker of exchange items loaded by ExchangeViewModel, with a loading
 * indicator while its state is Loading. Polling runs only between the lifecycle's start and stop
 * events and ends when this composable leaves composition.
 */
@Composable
fun TimerInfoBar(bar: InfoBar) {
    val config = bar.config ?: Config()
    val refreshVm: ExchangeViewModel = hiltViewModel()
    // The configured interval is multiplied by 1000, so 30 becomes 30000. This line and the API
    // path are set again on each recomposition.
    refreshVm.refreshIntervalMs = config.widget.interval * 1000L
    refreshVm.setApiPath(config.widget.timerApiPath)

    val lifecycleOwner = LocalLifecycleOwner.current
    ContentSurface {
        // Keyed on the lifecycle owner: a new owner disposes the old observer and attaches a fresh
        // one.
        DisposableEffect(lifecycleOwner) {
            val observer = LifecycleEventObserver { _, event ->
                when (event) {
                    Lifecycle.Event.ON_START -> refreshVm.startTimer()
                    Lifecycle.Event.ON_STOP -> refreshVm.stopTimer()
                    else -> Unit
                }
            }
            // A newly added observer is brought up to the lifecycle's current state. If the owner
            // is already started, ON_START arrives right away and the timer starts without waiting
            // for the next start.
            lifecycleOwner.lifecycle.addObserver(observer)
            onDispose {
                // Detaching the observer and stopping the timer on dispose keeps polling from
                // outliving this composition.
                lifecycleOwner.lifecycle.removeObserver(observer)
                refreshVm.stopTimer()
            }
        }
    }

    Cell(
        config = config,
        titleSlot = {
            if (refreshVm.exchanges.isNotEmpty()) {
                LazyRow(
                    contentPadding = config.widget.padding.toPaddingValues(),
                    horizontalArrangement = Arrangement.spacedBy(scaledDp(3.5f)),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    items(refreshVm.exchanges) { exchange ->
                        ExchangeItem(exchange, config)
                    }
                }
            }
        },
        bodySlot = { LoadingIndicator(refreshVm.uiState.value == UiState.Loading) }
    )
}

/**
 * Draws a thin vertical line in the divider color, 0.25 scaled units wide. Because padding comes
 * before background, the colored area is inset by 2 scaled units at the top and bottom of the full
 * height.
 */
@Composable
fun Separator() {
    Box(
        modifier = Modifier
            .fillMaxHeight()
            .width(scaledDp(0.25f))
            .padding(vertical = scaledDp(2f))
            .background(LocalAppColors.current.divider),
        contentAlignment = Alignment.Center
    ) {
        HorizontalDivider(modifier = Modifier.fillMaxSize(), color = LocalAppColors.current.divider)
    }
}

/**
 * Prayer cell whose background switches to the selected color while prayExpanded is set, and
 * otherwise uses the config's theme colors. A click clears weatherExpanded before toggling
 * prayExpanded, so clicks never leave both lists open.
 */
@Composable
fun PrayInfoBar(bar: InfoBar, vm: HomeViewModel) {
    val config = bar.config ?: Config()
    val prayVm: PrayTimeViewModel = hiltViewModel()

    val backgroundModifier = if (vm.prayExpanded.value)
        Modifier.background(LocalAppColors.current.infoBarSelected)
    else
        Modifier.themeBackground(dark = config.cell.bgColorDark, light = config.cell.bgColorLight)

    Cell(
        modifier = backgroundModifier.clickable {
            vm.weatherExpanded.value = false
            vm.prayExpanded.value = !vm.prayExpanded.value
        },
        config = config,
        titleSlot = {
            prayVm.prayInfoState.value?.let {
                PrayInfoContent(config, prayVm, it, vm)
            }
        },
        bodySlot = { LoadingIndicator(prayVm.loadingState.value) }
    )
}

/**
 * Row of prayer times for the expanded view, shown only when config and prayTimes on HomeViewModel
 * are both non-null. Horizontal scroll keeps every entry reachable when the row is wider than the
 * screen.
 */
@Composable
fun PrayTimesList(infoBarVM: HomeViewModel) {
    if (infoBarVM.config.value != null) {
        infoBarVM.prayTimes.value?.let { times ->
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .background(LocalAppColors.current.infoBarSelected)
                    .padding(vertical = scaledDp(1f))
                    .horizontalScroll(rememberScrollState()),
                horizontalArrangement = Arrangement.SpaceEvenly,
                verticalAlignment = Alignment.CenterVertically
            ) {
                times.forEach { pt ->
                    if (pt != null) {
                        Column(
                            verticalArrangement = Arrangement.SpaceEvenly,
                            horizontalAlignment = Alignment.CenterHorizontally
                        ) {
                            Text(
                                text = pt.text ?: "",
                                color = LocalAppColors.current.prayText,
                                fontSize = dpToSp(scaledDp(3f)),
                                fontFamily = FontUtils.toFontFamily("medium"),
                                lineHeight = lineHeightFor(3f),
                                overflow = TextOverflow.Ellipsis,
                                maxLines = 1
                            )
                            ContentSurface {
                                val date = pt.date ?: ""
                                // Parses the date with isoFormat and reprints it with timeFormat.
                                // A ParseException or a null parse result leaves only the time
                                // text empty, and the label above it still shows.
                                val formatted = try {
                                    DateFormats.isoFormat.parse(date)?.let { DateFormats.timeFormat.format(it) }
                                } catch (e: ParseException) {
                                    null
                                }
                                Text(
                                    text = formatted ?: "",
                                    color = LocalAppColors.current.prayAccent,
                                    fontSize = dpToSp(scaledDp(4f)),
                                    fontFamily = FontUtils.toFontFamily("bold"),
                                    lineHeight = lineHeightFor(4f),
                                    overflow = TextOverflow.Ellipsis,
                                    maxLines = 1
                                )
                            }
                        }
                    }
                }
            }
        }
    }
}

/**
 * Title of the prayer cell: a mosque icon, the message on one line, then the next prayer time and
 * the remaining time, plus an up or down arrow. vm supplies the texts, and vm2 supplies the
 * prayExpanded flag that picks the arrow.
 */
@Composable
fun PrayInfoContent(config: Config, vm: PrayTimeViewModel, prayInfo: PrayInfo, vm2: HomeViewModel) {
    Box(modifier = Modifier.fillMaxWidth(), contentAlignment = Alignment.Center) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            Row(verticalAlignment = Alignment.CenterVertically) {
                Image(
                    painter = painterResource(R.drawable.pray_time_mosque),
                    contentDescription = "",
                    modifier = Modifier.width(scaledDp(6f)),
                    contentScale = ContentScale.FillHeight,
                    colorFilter = ColorFilter.tint(LocalAppColors.current.prayAccent)
                )
                Spacer(modifier = Modifier.width(scaledDp(1f)))
                // weight(1f) gives the text column the width left after the icon, spacers and
                // arrow.
                Column(modifier = Modifier.weight(1f)) {
                    Text(
                        text = prayInfo.message ?: "",
                        color = LocalAppColors.current.prayText,
                        fontSize = dpToSp(scaledDp(3f)),
                        fontFamily = FontUtils.toFontFamily("medium"),
                        lineHeight = lineHeightFor(3f),
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1
                    )
                    ContentSurface {
                        Box {
                            ContentSurface {
                                Text(
                                    text = vm.nextPrayTime.value ?: "",
                                    color = LocalAppColors.current.prayAccent,
                                    fontSize = dpToSp(scaledDp(4f)),
                                    fontFamily = FontUtils.toFontFamily("bold"),
                                    lineHeight = lineHeightFor(4f),
                                    maxLines = 1
                                )
                            }
                            ContentSurface {
                                Text(
                                    text = vm.remainingTime.value ?: "",
                                    color = LocalAppColors.current.prayAccent,
                                    fontSize = dpToSp(scaledDp(4f)),
                                    fontFamily = FontUtils.toFontFamily("bold"),
                                    lineHeight = lineHeightFor(4f),
                                    maxLines = 1
                                )
                            }
                        }
                    }
                }
                Spacer(modifier = Modifier.width(scaledDp(0.5f)))
                ContentSurface {
                    Image(
                        painter = painterResource(
                            if (vm2.prayExpanded.value) R.drawable.exchange_up else R.drawable.exchange_down
                        ),
                        contentDescription = "",
                        modifier = Modifier.width(scaledDp(2f)).height(scaledDp(1.25f)),
                        alignment = Alignment.CenterEnd,
                        colorFilter = ColorFilter.tint(LocalAppColors.current.prayCity)
                    )
                }
            }
        }
    }
}

/**
 * Root of the panel. It reloads prayer times and weather on resume, draws an optional border, and
 * stacks the exchange ticker, the row of prayer and weather cells, and the expanded list.
 */
@Composable
fun InfoBarsPanel(data: Data) {
    val lifecycleOwner = LocalLifecycleOwner.current
    val rootVm: HomeViewModel = hiltViewModel()
    val prayVm: PrayTimeViewModel = hiltViewModel()
    val weatherVm: WeatherViewModel = hiltViewModel()

    // On every ON_RESUME, prayer times and weather are fetched again. That includes the event
    // delivered at once when the observer is added to an owner that is already resumed.
    // LifecycleObserverEffect removes the observer when the effect leaves or the owner changes.
    DisposableEffect(lifecycleOwner) {
        val observer = LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_RESUME) {
                prayVm.getPrayTime()
                weatherVm.getWeather()
            }
        }
        lifecycleOwner.lifecycle.addObserver(observer)
        LifecycleObserverEffect(lifecycleOwner, observer)
    }

    // Without data.config the panel renders nothing at all.
    data.config?.let { config ->
        val borderIsActive = config.cell.borderIsActive
        val activeBorderColor = hexToColor(config.cell.borderColor)
        // With borders off, the stroke is both transparent and 0.dp wide. With borders on, it is
        // 0.25 scaled units wide in the parsed border color.
        val borderColor = if (!borderIsActive) Color.Transparent else activeBorderColor
        val panelModifier = Modifier
            .fillMaxWidth()
            .themeBackground(config.widget.bgColorDark, config.widget.bgColorLight)
            .widgetPadding(config.widget.padding)
        val borderWidth = if (!config.cell.borderIsActive) 0.dp else scaledDp(0.25f)
        val stroke = BorderStroke(borderWidth, borderColor)
        // The Column below clips with the same radius, so content corners follow the border's
        // rounded corners.
        val shape = RoundedCornerShape(cornerRadius(config.cell.radius))

        ContentSurface(modifier = panelModifier.border(stroke, shape)) {
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .clip(RoundedCornerShape(cornerRadius(config.cell.radius))),
                verticalArrangement = arrangementFor(config)
            ) {
                // Only the first active exchange bar is shown
                val infoBars = data.infoBar
                if (infoBars != null) {
                    for (bar in infoBars) {
                        if (bar.isActive == true && bar.exchange != null) {
                            TimerInfoBar(bar)
                            // The size check counts every bar, active or not, so one exchange bar
                            // plus one inactive weather bar still draws the divider.
                            if (infoBars.size > 1) {
                                HorizontalDivider(
                                    modifier = Modifier.fillMaxWidth().height(scaledDp(0.25f)),
                                    color = LocalAppColors.current.divider
                                )
                            }
                            // Stops after the first match, so later active exchange bars are never
                            // composed.
                            break
                        }
                    }
                }
                ContentSurface {
                    Row(
                        modifier = Modifier.fillMaxWidth(),
                        horizontalArrangement = arrangementFor(config),
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        // Active bars without an exchange go into this row. When a bar has both,
                        // prayTime wins over weather, and a bar with neither renders nothing.
                        data.infoBar?.forEach { bar ->
                            if (bar.isActive == true && bar.exchange == null) {
                                when {
                                    bar.prayTime != null -> PrayInfoBar(bar, rootVm)
                                    bar.weather != null -> Weather(bar, rootVm)
                                }
                            }
                        }
                    }
                }
                ContentSurface {
                    // The two flags are checked separately. Clicks on the cells clear the other
                    // flag, so clicks open at most one list.
                    if (rootVm.prayExpanded.value) {
                        PrayTimesList(rootVm)
                    }
                    if (rootVm.weatherExpanded.value) {
                        WeatherDaysList(rootVm)
                    }
                }
            }
        }
    }
}

/**
 * Weather cell that toggles weatherExpanded and shows today's weather. Unlike the other cells, it
 * renders nothing when bar.config is null. The effect below runs once each time the cell enters
 * composition.
 */
@Composable
fun Weather(bar: InfoBar, vm: HomeViewModel) {
    val weatherVm: WeatherViewModel = hiltViewModel()
    LaunchedEffect(Unit) {
        // WeatherRefreshEffect runs on the IO dispatcher as a child of the effect's coroutine, so
        // leaving composition cancels it along with the effect.
        launch(Dispatchers.IO) {
            WeatherRefreshEffect(weatherVm)
        }
    }
    bar.config?.let { config ->
        val backgroundModifier = if (vm.weatherExpanded.value)
            Modifier.background(LocalAppColors.current.infoBarSelected)
        else
            Modifier.themeBackground(dark = config.cell.bgColorDark, light = config.cell.bgColorLight)

        Cell(
            modifier = backgroundModifier.clickable {
                vm.prayExpanded.value = false
                vm.weatherExpanded.value = !vm.weatherExpanded.value
            },
            config = config,
            titleSlot = { TodayWeatherBlock(weatherVm, config, vm) },
            bodySlot = { LoadingIndicator(weatherVm.loadingState.value) }
        )
    }
}

@OptIn(ExperimentalFoundationApi::class)
@Composable
fun WeatherDaysList(infoBarVM: HomeViewModel) {
    if (infoBarVM.config.value != null) {
        infoBarVM.weatherInfo.value?.let { weatherList ->
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .background(LocalAppColors.current.infoBarSelected)
                    .padding(vertical = scaledDp(1f))
                    .horizontalScroll(rememberScrollState()),
                horizontalArrangement = Arrangement.SpaceEvenly,
                verticalAlignment = Alignment.CenterVertically
            ) {
                weatherList.forEach { weather ->
                    if (weather != null) {
                        val isDark = isDarkTheme()
                        // The dark-theme icon is used when isDarkTheme() is true, and the light
                        // one otherwise.
                        val iconRes = if (isDark) weather.iconDark else weather.icon
                        val useFallback = iconRes.isNullOrEmpty()
                        val fallbackPainter = painterResource(R.drawable.nav_home)
                        // Both painters are built on every pass, and only the choice between them
                        // depends on the icon. The calls made here therefore stay the same
                        // whatever the data holds, and a null or empty icon shows the fallback
                        // drawable.
                        val urlPainter = rememberUrlPainter(iconRes ?: "")
                        Image(
                            painter = if (useFallback) fallbackPainter else urlPainter,
                            contentDescription = "",
                            modifier = Modifier.size(scaledDp(8f)).padding(end = scaledDp(0.5f)),
                            colorFilter = ColorFilter.tint(LocalAppColors.current.weatherAccent)
                        )
                        Column {
                            Text(
                                text = weather.dayName ?: "",
                                modifier = Modifier.basicMarquee(),
                                color = LocalAppColors.current.weatherText,
                                fontSize = dpToSp(scaledDp(3f)),
                                fontFamily = FontUtils.toFontFamily("bold"),
                                textAlign = TextAlign.Start,
                                lineHeight = lineHeightFor(3f),
                                overflow = TextOverflow.Ellipsis,
                                maxLines = 1
                            )
                            Text(
                                text = (weather.max ?: "").toString() + "°",
                                color = LocalAppColors.current.weatherAccent,
                                fontSize = dpToSp(scaledDp(4f)),
                                fontFamily = FontUtils.toFontFamily("bold"),
                                textAlign = TextAlign.Start,
                                lineHeight = lineHeightFor(4f)
                            )
                        }
                    }
                }
            }
        }
    }
}

@OptIn(ExperimentalFoundationApi::class)
@Composable
fun TodayWeatherBlock(vm: WeatherViewModel, config: Config, homeVm: HomeViewModel) {
    Row(verticalAlignment = Alignment.CenterVertically) {
        // The Row stays empty until weatherInfoState holds today's weather. A null at any step of
        // that chain hides everything.
        vm.weatherInfoState.value?.today?.weather?.let { todayWeather ->
            val isDark = isDarkTheme()
            val iconRes = if (isDark) todayWeather.iconDark else todayWeather.icon
            val useFallback = iconRes.isNullOrEmpty()
            val fallbackPainter = painterResource(R.drawable.nav_home)
            // Both painters are built on every pass, and a null or empty icon picks the fallback
            // drawable.
            val urlPainter = rememberUrlPainter(iconRes ?: "")
            Image(
                painter = if (useFallback) fallbackPainter else urlPainter,
                contentDescription = "",
                modifier = Modifier.size(scaledDp(8f)),
                colorFilter = ColorFilter.tint(LocalAppColors.current.weatherAccent)
            )
            Spacer(modifier = Modifier.width(scaledDp(0.5f)))
            Column(modifier = Modifier.weight(1f)) {
                Text(
                    text = stringResource(R.string.today),
                    modifier = Modifier.basicMarquee(),
                    color = LocalAppColors.current.weatherText,
                    fontSize = dpToSp(scaledDp(3f)),
                    fontFamily = FontUtils.toFontFamily("bold"),
                    textAlign = TextAlign.Start,
                    lineHeight = lineHeightFor(3f),
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1
                )
                Text(
                    text = (todayWeather.max ?: "").toString() + "°",
                    modifier = Modifier.basicMarquee(),
                    color = LocalAppColors.current.weatherAccent,
                    fontSize = dpToSp(scaledDp(4f)),
                    fontFamily = FontUtils.toFontFamily("bold"),
                    textAlign = TextAlign.Start,
                    lineHeight = lineHeightFor(4f),
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1
                )
            }
            Spacer(modifier = Modifier.width(scaledDp(0.5f)))
            ContentSurface {
                // The arrow points up while the weather list is expanded and down otherwise,
                // tinted with the weather icon color.
                Image(
                    painter = painterResource(
                        if (homeVm.weatherExpanded.value) R.drawable.exchange_up else R.drawable.exchange_down
                    ),
                    contentDescription = "",
                    modifier = Modifier.width(scaledDp(2f)).height(scaledDp(1.25f)),
                    alignment = Alignment.CenterEnd,
                    colorFilter = ColorFilter.tint(LocalAppColors.current.weatherIcon)
                )
            }
        }
    }
}
