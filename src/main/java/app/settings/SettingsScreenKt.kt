/*
 * Builds the settings screen in Compose and the pages that open from its rows. SettingsRoot shows
 * SettingsContent, tracks one event and adds a dialog while isPopupVisible is true.
 * SettingsContent takes the settings list and config from the navigation items and picks a
 * font-size slider, a version row or a menu row for each item by its type. Tapping a menu row sets
 * that item's visibilityState, and SettingsContent then draws the matching page over the list: a
 * consent popup, the notification series page, or a contact page that builds a diagnostic URL and
 * opens it in a web view. The shared appScope value is the font-size step; the slider writes it
 * and every row reads it to shift its text sizes.
 */
package app.settings

import android.app.NotificationManager
import android.content.Context
import android.content.res.Resources
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Build
import android.telephony.TelephonyManager
import androidx.activity.compose.BackHandler
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.Slider
import androidx.compose.material3.SliderDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.DpSize
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.compose.LocalLifecycleOwner
import androidx.lifecycle.v0_2
import app.ui.palette.BorderColor
import app.ui.palette.SeriesBackgroundColor
import app.ui.palette.SeriesRowColor
import app.ui.palette.SwitchCheckedColor
import app.ui.palette.SwitchThemeCheckedColor
import app.ui.palette.SwitchUncheckedColor
import com.brivotor.core.App
import com.brivotor.core.domain.model.Config
import com.brivotor.core.domain.model.Data
import com.brivotor.core.domain.model.Dimensions
import com.brivotor.core.domain.model.Event
import com.brivotor.core.domain.model.Firebase
import com.brivotor.core.domain.model.LayoutConfig
import com.brivotor.core.domain.model.MenuItem
import com.brivotor.core.domain.model.NavBarConfig
import com.brivotor.core.domain.model.Stats
import com.brivotor.core.domain.model.WebViewData
import com.brivotor.core.util.getAllConfigItems
import com.brivotor.core.util.getAndroidId
import com.brivotor.core.util.getAppSettings
import com.brivotor.core.util.getFontSize
import com.brivotor.core.util.getApiLinks as getMainConfig
import com.brivotor.core.util.getPackageInfo2
import com.brivotor.core.util.getScreenSize
import com.brivotor.core.util.getThemeColor
import com.brivotor.core.util.isDarkTheme
import com.brivotor.core.util.isNetworkAvailable
import com.brivotor.core.util.showToast
import com.brivotor.core.util.trackStatsEvent
import config.ExternalLinkType as ExternalType
import constants.SettingsType
import constants.ToastType
import app.config.ConfigKey.Companion.appRef as getAppRef
import app.config.currentAppFlavor as getAppType
import container.ScreenContainer
import app.shimmer.LogEntry
import debug.SafeComposable
import app.shimmer.LogPopupScreen.logs as logEntries
import app.settings2.SettingsDialog
import kotlin.math.roundToInt
import app.ui.ConsentPopup
import main.R
import app.di.AppState.stats as lastButton
import app.di.AppState.navigationItems as leftMenuList
import app.di.AppState.bottomBarContent as topBarContent
import com.brivotor.core.ui.navigation.Screens
import app.menu.MenuViewModel
import ui.screen.builder.NotificationViewModel
import popup.PopupApiScreen
import popup.settingsBackgroundColor
import app.ui.typography.AppColors
import app.ui.typography.LocalAppColors
import app.ui.typography.getFontFamily
import app.ui.topbar.TopBar
import app.menu2.lineHeightFor as lineHeightSp
import ui.titleColor
import app.menu2.IntroNotificationData
import app.menu2.findLayoutConfig
import app.menu2.findNavbarConfig
import app.menu2.PreferenceStore.getPreferences as getPackageInfo2Preferences
import app.menu2.PreferenceStore
import app.menu2.lineHeightFor
import app.menu2.scaledDp
import app.menu2.scaledSize
import app.menu2.scaledSp
import app.menu2.themedBackground
import app.ui.templates.TemplateWebView as showWebView

/**
 * Global flag read by SettingsRoot. While it is true, SettingsDialog is composed and is given this
 * same state object.
 */
val isPopupVisible: MutableState<Boolean> = mutableStateOf(false)

/**
 * Font-size step shared by the whole screen, seeded once from getFontSize. The slider keeps it
 * within 1..7. Rows turn it into a text-size offset of (round(value) - 3) * 2, so step 3 leaves
 * sizes unchanged. Because it is a top-level snapshot state, every row that reads it recomposes
 * when it changes.
 */
val appScope: MutableFloatState = mutableFloatStateOf(getFontSize().toFloat())

/**
 * Full-screen page for one settings item's external link. A POPUP_API_LINK prefix passes the rest
 * of the link to PopupApiScreen. An INTERNAL prefix shows an exit image and a web view of a
 * contact URL. Any other prefix shows only the background. visibilityState is the item's own flag,
 * and SettingsContent draws this page only while that flag is true.
 */
@Composable
fun ContactUsSection(
    visibilityState: MutableState<Boolean>,
    external: String,
    token: String,
    config: Config
) {
    // Both values are read from app settings on every recomposition. They are the first two parts
    // of the contact URL.
    val settings = getAppSettings()
    val baseUrl = settings.contactUs.baseUrl
    val pid = settings.contactUs.pid

    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(settingsBackgroundColor, RectangleShape)
    ) {
        Column(
            modifier = Modifier
                .fillMaxSize()
                .background(settingsBackgroundColor, RectangleShape),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            ScreenContainer {
                if (external.startsWith(ExternalType.POPUP_API_LINK.value)) {
                    PopupApiScreen(external.removePrefix(ExternalType.POPUP_API_LINK.value))
                } else if (external.startsWith(ExternalType.INTERNAL.value)) {
                    Column(modifier = Modifier.fillMaxSize()) {
                        Image(
                            painter = painterResource(R.drawable.svg_common_exit),
                            contentDescription = "",
                            modifier = v0_2.z(
                                Modifier
                                    .padding(scaledDp(1.5f))
                                    .size(scaledDp(7f))
                                    .align(Alignment.End)
                            ) { visibilityState.value = false },
                            colorFilter = ColorFilter.tint(titleColor(config, config.title.fontColorDark))
                        )

                        val operatorLabel = stringResource(R.string.contact_us_operator)
                        val context = LocalContext.current
                        val telephonyManager =
                            context.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
                        // An empty SIM operator name falls back to the localized "none" operator
                        // label.
                        val isOperatorEmpty = telephonyManager.simOperatorName.isEmpty()
                        var operator = stringResource(R.string.contact_us_operator_non)
                        if (!isOperatorEmpty) {
                            operator = telephonyManager.simOperatorName
                        }

                        val pushTokenLabel = stringResource(R.string.contact_us_push_token)
                        val appVersionLabel = stringResource(R.string.contact_us_app_version)
                        val deviceModelLabel = stringResource(R.string.contact_us_device_model)
                        val appRefLabel = stringResource(R.string.contact_us_app_ref)
                        val internetLabel = stringResource(R.string.contact_us_internet)

                        val connectivityManager =
                            context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
                        val activeNetwork =
                            connectivityManager.getNetworkCapabilities(connectivityManager.activeNetwork)

                        // Cellular is tested before wifi, so a network that reports both
                        // transports is labelled mobile. A null capabilities object, or a
                        // transport not listed here, gets the "none" internet label.
                        val internetX = if (activeNetwork != null) {
                            when {
                                activeNetwork.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) ->
                                    stringResource(R.string.contact_us_internet_mobile)
                                activeNetwork.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) ->
                                    stringResource(R.string.contact_us_internet_wifi)
                                activeNetwork.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET) ->
                                    stringResource(R.string.contact_us_internet_mobile)
                                else -> stringResource(R.string.contact_us_internet_non)
                            }
                        } else {
                            stringResource(R.string.contact_us_internet_non)
                        }

                        val osLabel = stringResource(R.string.contact_us_os)
                        val deviceIdLabel = stringResource(R.string.contact_us_device_id)
                        val screenSizeLabel = stringResource(R.string.contact_us_screen_size)

                        // Each label resource sits directly before its value, so any query
                        // separators must come from the labels themselves. Values are appended
                        // without URL encoding, so an operator name containing spaces or '&' goes
                        // in unchanged. A null versionName adds nothing. In dark theme, "&dark=1"
                        // is added at the end.
                        val url = baseUrl + pid + operatorLabel + operator + pushTokenLabel + token +
                            appVersionLabel + (getPackageInfo2().versionName ?: "") + deviceModelLabel + Build.MODEL +
                            appRefLabel + getAppRef() + internetLabel + internetX +
                            osLabel + Build.VERSION.SDK_INT + deviceIdLabel + getAndroidId() +
                            screenSizeLabel + getScreenSize() + (if (isDarkTheme()) "&dark=1" else "")

                        // Online, the URL is tracked, logged and opened in a web view. Without a
                        // network an error toast shows and nothing opens.
                        if (isNetworkAvailable()) {
                            // Stats starts with empty dimensions. The next line replaces them with
                            // the URL and the "internal" category. The event is nullable, so that
                            // write is a safe call.
                            val stats = Stats(Firebase(event = Event(dimensions = Dimensions())))
                            stats.firebase.event?.dimensions = Dimensions(url, category = "internal")
                            // Keyed on Unit, this runs only once each time the page enters
                            // composition. Recompositions therefore do not track or log the same
                            // URL again, although the web view below is composed on every pass.
                            LaunchedEffect(Unit) {
                                trackStatsEvent(stats, 0)
                                logEntries.add(LogEntry(url, url))
                            }
                            showWebView(data = Data(true, null, webViewData = WebViewData(-1, -1, "", url)))
                        } else {
                            showToast(ToastType.ERROR)
                        }
                    }
                }
            }
        }
    }
}

/**
 * Row for the font-size setting. It shows an optional title and description, each controlled by
 * its config flag, above a slider bound to appScope. For example, with the slider at 5 the offset
 * is (5 - 3) * 2 = 4, so a config title size of 16 becomes 20 before scaling. At 1 the offset is
 * -4.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun SettingsItemRow(item: MenuItem, config: Config, theme: AppColors) {
    val fontOffset = (appScope.floatValue.roundToInt() - 3) * 2

    Column(
        modifier = Modifier
            .clip(RoundedCornerShape(scaledSize(config.cell.radius)))
            .fillMaxWidth()
            .themedBackground(config.cell.bgColorDark, config.cell.bgColorLight)
            .padding(scaledDp(6f)),
        verticalArrangement = Arrangement.spacedBy(scaledDp(2.5f))
    ) {
        if (config.title.isActive) {
            Text(
                text = item.title,
                color = titleColor(config, config.title.fontColorDark),
                fontSize = scaledSp(scaledSize(config.title.fontSize + fontOffset)),
                fontFamily = getFontFamily(config.title.fontType),
                lineHeight = lineHeightFor(scaledSp(scaledSize(config.title.fontSize + fontOffset)))
            )
        }
        if (config.description.isActive) {
            Text(
                text = stringResource(R.string.change_font_size),
                color = getThemeColor(config.description.fontColorDark, config.description.fontColorLight),
                fontSize = scaledSp(scaledSize(config.description.fontSize + fontOffset)),
                fontFamily = getFontFamily(config.description.fontType),
                lineHeight = lineHeightFor(scaledSp(scaledSize(config.description.fontSize + fontOffset)))
            )
        }

        val sliderColors = SliderDefaults.colors(
            thumbColor = Color.White,
            activeTrackColor = theme.sliderActiveColor,
            activeTickColor = Color.Transparent,
            inactiveTrackColor = theme.sliderInactiveColor,
            inactiveTickColor = Color.Transparent
        )
        val trackHeight = scaledDp(1f)
        val thumbSize = scaledDp(4f)

        // A range of 1..7 with steps = 5 has five inner stops, giving seven positions: 1, 2, …, 7.
        // Dragging updates appScope live, so every row resizes while the thumb moves. Only when
        // the drag finishes is the rounded value stored under SETTINGS_FONT_SIZE. Transparent tick
        // colors and an empty stop indicator leave a plain track.
        Slider(
            value = appScope.floatValue,
            onValueChange = { appScope.floatValue = it },
            onValueChangeFinished = {
                PreferenceStore.putPreference("SETTINGS_FONT_SIZE", appScope.floatValue.roundToInt(), PreferenceStore.getPreferences())
            },
            colors = sliderColors,
            steps = 5,
            thumb = {
                val interactionSource = remember { MutableInteractionSource() }
                SliderDefaults.Thumb(
                    interactionSource = interactionSource,
                    modifier = Modifier
                        .size(thumbSize)
                        .shadow(scaledDp(1f), CircleShape),
                    colors = sliderColors,
                    thumbSize = DpSize(thumbSize, thumbSize)
                )
            },
            track = { sliderState ->
                SliderDefaults.Track(
                    sliderState = sliderState,
                    modifier = Modifier.height(trackHeight),
                    colors = sliderColors,
                    drawStopIndicator = { _ -> },
                    thumbTrackGapSize = scaledDp(0f)
                )
            },
            valueRange = 1f..7f
        )
    }
}

/**
 * Pill-shaped switch drawn on a Canvas and bound to the given state; a tap anywhere on it flips
 * the state. The knob's radius is half the height minus the border. For a 10 by 5 switch with a
 * 0.5 border, the radius is 2. The knob centre sits at 0.5 + 2 = 2.5 when off and at 10 - 2 - 0.5
 * = 7.5 when on.
 */
@Composable
fun SwitchToggle(switchOnState: MutableState<Boolean>) {

    val switchWidth = scaledDp(10f)
    val switchHeight = scaledDp(5f)
    val circleSize = scaledDp(4f)
    val checkedColor = SwitchCheckedColor
    val uncheckedColor = SwitchUncheckedColor
    val circleBorder = scaledDp(0.5f)
    // This value is both the knob radius and the distance kept between the knob edge and the track
    // end.
    val circleOffset = (switchHeight / 2) - circleBorder

    SafeComposable {
        // Knob position in pixels
        val xPos = if (switchOnState.value) {
            with(LocalDensity.current) { (switchWidth - circleOffset - circleBorder).toPx() }
        } else {
            with(LocalDensity.current) { (circleBorder + circleOffset).toPx() }
        }
        // The knob slides to its new x position when the state changes, while the track color
        // switches at once.
        val animatedOffset = animateFloatAsState(xPos)

        Canvas(
            modifier = Modifier
                .size(switchWidth, switchHeight)
                .pointerInput(Unit) {
                    detectTapGestures { switchOnState.value = !switchOnState.value }
                }
        ) {
            // Switch track
            drawRoundRect(
                color = if (switchOnState.value) checkedColor else uncheckedColor,
                cornerRadius = CornerRadius(circleSize.toPx())
            )

            // Switch circle knob
            drawCircle(
                color = Color.White,
                radius = circleOffset.toPx(),
                center = Offset(animatedOffset.value, size.height / 2)
            )
        }
    }
}

/**
 * Page with a master switch for series notifications above a scrolling list of per-series
 * switches. The master value is read once from preferences, defaulting to true, and written back
 * whenever it changes. While it is off, a half-transparent black box the height of the list is
 * drawn over it. The list is filled by NotificationCollector from menuViewModel and the stored
 * NOTIFICATION_SERIES_LIST string. NotificationEffectFactory supplies a DisposableEffect that
 * receives the list, the master state, the view model and navBarConfig.
 */
@Composable
fun NotificationSeriesSection(item: MenuItem, navBarConfig: NavBarConfig?)
{
    val scrollState = rememberScrollState()
    val viewModel = hiltViewModel<NotificationViewModel>()
    val menuViewModel = hiltViewModel<MenuViewModel>()
    // Pixel height of the scrolling list, updated by onGloballyPositioned. The overlay divides it
    // by the system density to get dp; for example, 900 px at density 3 gives 300.dp.
    val columnHeight = remember { mutableIntStateOf(0) }
    val switchOnList = remember { mutableStateListOf<IntroNotificationData>() }

    val keyNot = "NOTIFICATION_SERIES_LIST"
    // Read on every composition, but the collector launched below keeps the value from its first
    // run.
    val someList = getPackageInfo2Preferences().getString(keyNot, "") as String

    // Because this is remembered, preferences are read only on first composition. Later changes
    // are held in this state and persisted by the effect below.
    val switchOnState = remember {
        mutableStateOf(getPackageInfo2Preferences().getBoolean("NOTIFICATION_SERIES_IS_ACTIVE", true))
    }

    // Assigned during composition, so every recomposition puts this page's title into the shared
    // top bar slot. SettingsContent puts the Settings title back on ON_RESUME.
    topBarContent.value = { TopBar(item.title, navBarConfig) }

    DisposableEffect(Unit, effect = NotificationEffectFactory(switchOnList, switchOnState, viewModel, navBarConfig))

    LaunchedEffect(Unit) {
        NotificationCollector(menuViewModel, switchOnList, someList).collect(this)
    }

    SafeComposable {
        // Keyed on the switch value, so this runs once at first composition, writing back the
        // value just read, and again after each toggle. apply() saves asynchronously.
        LaunchedEffect(switchOnState.value) {
            getPackageInfo2Preferences().edit()
                .putBoolean("NOTIFICATION_SERIES_IS_ACTIVE", switchOnState.value)
                .apply()
        }
    }

    Column(
        modifier = Modifier
            .padding(scaledDp(2f))
            .fillMaxSize()
            .background(SeriesBackgroundColor, RoundedCornerShape(scaledDp(3f)))
            .padding(scaledDp(4f)),
        verticalArrangement = Arrangement.spacedBy(scaledDp(3f))
    ) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .background(SeriesRowColor, RoundedCornerShape(scaledDp(4f)))
                .padding(scaledDp(2f)),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Text(
                text = stringResource(R.string.notification_settings_series),
                modifier = Modifier.padding(start = scaledDp(1f)),
                color = Color.White,
                fontSize = scaledSp(scaledDp(4f)),
                fontFamily = getFontFamily("semiBold")
            )

            SwitchToggle(switchOnState)
        }

        Spacer(modifier = Modifier.height(scaledDp(2f)))

        Text(
            text = stringResource(R.string.notification_settings_title),
            modifier = Modifier.padding(start = scaledDp(1f)),
            color = Color.White,
            fontSize = scaledSp(scaledDp(3.5f)),
            fontFamily = getFontFamily("semiBold"),
            lineHeight = lineHeightSp(3.5f)
        )

        // The list and the overlay share this Box, so the overlay is drawn on top of the list,
        // aligned to its top.
        Box(modifier = Modifier) {
            Column(
                modifier = Modifier
                    .verticalScroll(scrollState, true)
                    .onGloballyPositioned { columnHeight.intValue = it.size.height },
                verticalArrangement = Arrangement.spacedBy(scaledDp(3f))
            ) {
                // Each row's switch is bound to that series' own state, independent of the master
                // switch.
                for (series in switchOnList) {
                    Row(
                        modifier = Modifier
                            .fillMaxWidth()
                            .background(SeriesRowColor, RoundedCornerShape(scaledDp(4f)))
                            .padding(scaledDp(2f)),
                        horizontalArrangement = Arrangement.SpaceBetween,
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        Text(
                            text = series.notification.name ?: "",
                            modifier = Modifier.padding(start = scaledDp(1f)),
                            color = Color.White,
                            fontSize = scaledSp(scaledDp(4f)),
                            fontFamily = getFontFamily("semiBold")
                        )

                        SwitchToggle(series.switchOnState)
                    }
                }
            }

            // Dims the series list and swallows touches while series notifications are off
            SafeComposable {
                if (!switchOnState.value) {
                    Box(
                        modifier = v0_2.z(
                            Modifier
                                .fillMaxWidth()
                                .height((columnHeight.intValue / Resources.getSystem().displayMetrics.density).dp)
                                .background(Color.Black.copy(alpha = 0.5f), RectangleShape)
                        ) {}
                    )
                }
            }
        }
    }
}

/**
 * General settings row. The lambda given with the row modifier sets the item's visibilityState to
 * true, which is what makes SettingsContent draw the item's page. The trailing widget depends on
 * type: theme and notify get a SwitchItem, contact-us and static get an arrow, and other types get
 * nothing.
 */
@Composable
fun MenuRow(token: String, item: MenuItem, config: Config, layoutConfig: LayoutConfig?)
{
    // Same offset rule as SettingsItemRow: step 3 gives 0, and each step away from 3 changes sizes
    // by 2.
    val fontOffset = (appScope.floatValue.roundToInt() - 3) * 2

    Row(
        modifier = v0_2.z(
            Modifier
                .clip(RoundedCornerShape(scaledSize(config.cell.radius)))
                .fillMaxSize()
                .themedBackground(config.cell.bgColorDark, config.cell.bgColorLight)
                .padding(horizontal = scaledDp(4f), vertical = scaledDp(4.5f))
        ) { item.visibilityState.value = true },
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {
        if (config.title.isActive) {
            Text(
                text = item.title,
                color = titleColor(config, config.title.fontColorDark),
                fontSize = scaledSp(scaledSize(config.title.fontSize + fontOffset)),
                fontFamily = getFontFamily(config.title.fontType),
                lineHeight = lineHeightFor(scaledSp(scaledSize(config.title.fontSize + fontOffset)))
            )
        }

        when (item.type) {
            SettingsType.SWITCH_THEME.value, SettingsType.SWITCH_NOTIFY.value ->
                SwitchItem(type = item.type, token = token, layoutConfig = layoutConfig)

            SettingsType.CONTACT_US.value, SettingsType.STATIC.value -> {
                Icon(
                    painter = painterResource(R.drawable.svg_settings_right_arrow),
                    contentDescription = "",
                    modifier = Modifier.size(scaledDp(6f)),
                    tint = titleColor(config, config.title.fontColorDark)
                )
            }

            else -> {
            }
        }
    }
}

/**
 * The dialog is composed after the content, so it is drawn above it. The tracking effect runs once
 * per entry into composition, not on recomposition.
 */
@Composable
fun SettingsRoot() {
    SettingsContent(LocalAppColors.current)
    // Tracked once each time SettingsRoot enters composition.
    LaunchedEffect(Unit) {
        trackStatsEvent(lastButton, 0)
    }

    if (isPopupVisible.value) {
        SettingsDialog(isPopupVisible)
    }
}

/**
 * Main settings list plus the overlay of opened pages. It derives the items, config, nav bar and
 * layout configs on every composition and sets the shared settings background color from the
 * layout config.
 */
@Composable
fun SettingsContent(theme: AppColors) {
    val lifecycleOwner = LocalLifecycleOwner.current

    // The push token is read once from the flavor-specific preferences file (mode 0, private) and
    // is not refreshed while this stays composed.
    val token = remember {
        val preferences = App.getInstance().getSharedPreferences("sp_" + getAppType().name, 0)
        mutableStateOf(preferences.getString("token", "") as String)
    }

    // The last navigation item with non-null settings supplies the list. Config is replaced only
    // when that item's config is non-null. For example, if item A has settings and configA, and a
    // later item B has settings but no config, the rows come from B and the config from A. With no
    // settings anywhere, the list is empty and a default Config is used.
    var settingsItems: List<MenuItem> = ArrayList()
    var config = Config()
    for (model in leftMenuList) {
        val settings = model.settings
        if (settings != null) {
            settingsItems = settings
            val modelConfig = model.config
            if (modelConfig != null) {
                config = modelConfig
            }
        }
    }

    // When getAllConfigItems returns null, both configs are null. The top bar then gets a null nav
    // config, and the background keeps whatever value settingsBackgroundColor already holds.
    val allConfigItems = getAllConfigItems()
    val navBarConfig = if (allConfigItems != null) {
        findNavbarConfig(getMainConfig().categorySettings, allConfigItems)
    } else {
        null
    }
    val layoutConfig = if (allConfigItems != null) {
        findLayoutConfig(getMainConfig().categorySettings, allConfigItems)
    } else {
        null
    }

    SafeComposable {
        // Each ON_RESUME restores the Settings title in the shared top bar, undoing a title set by
        // a sub-page such as NotificationSeriesSection. The observer is removed when this leaves
        // composition or the owner changes.
        DisposableEffect(lifecycleOwner) {
            val observer = LifecycleEventObserver { _, event ->
                if (event == Lifecycle.Event.ON_RESUME) {
                    topBarContent.value = { TopBar(Screens.Settings.title, navBarConfig) }
                }
            }
            lifecycleOwner.lifecycle.addObserver(observer)
            onDispose { lifecycleOwner.lifecycle.removeObserver(observer) }
        }
    }

    if (layoutConfig != null) {
        // Written during composition to a top-level value that ContactUsSection also uses for its
        // background, so opened pages follow this layout color.
        settingsBackgroundColor = getThemeColor(layoutConfig.bgColorDark, layoutConfig.bgColorLight)
    }

    Box(modifier = Modifier) {
        LazyColumn(
            modifier = Modifier
                .fillMaxSize()
                .background(settingsBackgroundColor, RectangleShape),
            contentPadding = PaddingValues(
                start = scaledSize(config.widget.padding.left),
                top = scaledSize(config.widget.padding.top),
                end = scaledSize(config.widget.padding.right),
                bottom = scaledSize(config.widget.padding.bottom)
            ),
            verticalArrangement = Arrangement.spacedBy(scaledSize(config.widget.space))
        ) {
            // FONT_SIZE and VERSION items get dedicated rows. Every other type becomes a tappable
            // MenuRow.
            items(settingsItems) { item ->
                when (item.type) {
                    SettingsType.FONT_SIZE.value -> SettingsItemRow(item, config, theme)
                    SettingsType.VERSION.value -> VersionItem(item, config, theme)
                    else -> MenuRow(token.value, item, config, layoutConfig)
                }
            }
        }

        // Pages opened from the settings rows, shown above the list
        SafeComposable {
            // Visible pages are drawn in ascending order, so the highest order is drawn on top.
            // BackHandler callbacks added later take precedence, so back closes the top-most
            // visible page first.
            val sortedItems = ArrayList(settingsItems).sortedWith(compareBy { it.order })
            for (item in sortedItems.filter { it.visibilityState.value }) {
                BackHandler(enabled = true) { item.visibilityState.value = false }

                // The PAGE prefix is removed before matching; a link without it is matched
                // unchanged. Two names select dedicated pages. Everything else, including
                // popup-api and internal links, goes to ContactUsSection, which draws content only
                // for those two prefixes.
                when (item.external.removePrefix(ExternalType.PAGE.value)) {
                    "kvkk" -> {
                        // The consent callback hides every settings page, not just this one.
                        ConsentPopup(onClickPopupExternal = { _ ->
                            settingsItems.forEach { it.visibilityState.value = false }
                        })
                    }

                    "notifySettings" -> {
                        NotificationSeriesSection(item, navBarConfig)
                    }

                    else -> {
                        ContactUsSection(item.visibilityState, item.external, token.value, config)
                    }
                }
            }
        }
    }
}

/**
 * Bordered row showing the item title and the app version as "name (code) suffix". For example,
 * name N with code 12 in QA mode gives "N (12) QA". In Prod mode the suffix is empty and the text
 * ends with a space.
 */
@Suppress("UNUSED_PARAMETER")
@Composable
fun VersionItem(item: MenuItem, config: Config, theme: AppColors) {
    var tapCount = 0
    var lastTapTime = 0L
    val fontOffset = (appScope.floatValue.roundToInt() - 3) * 2

    Box(
        modifier = Modifier
            .fillMaxSize()
            .border(scaledDp(0.25f), BorderColor, RoundedCornerShape(scaledSize(config.cell.radius)))
            .background(Color.Transparent, RectangleShape)
            .pointerInput(Unit) {
                detectTapGestures(onPress = {
                    tapCount++
                    lastTapTime = System.currentTimeMillis()
                })
            }
    )
    {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = scaledDp(4f), vertical = scaledDp(4.5f))
        ) {
            val preferences = App.getInstance().getSharedPreferences("sp_" + getAppType().name, 0)
            // APP_MODE defaults to "Prod". Only "QA" and "Test" produce a suffix; any other value
            // shows none.
            val appMode = preferences.getString("APP_MODE", "Prod") as String
            val buildTypeText = when (appMode) {
                "QA" -> "QA"
                "Test" -> "Test"
                else -> ""
            }

            Row(
                modifier = Modifier.fillMaxWidth(),
                verticalAlignment = Alignment.CenterVertically
            ) {
                Text(
                    text = item.title,
                    color = titleColor(config, config.title.fontColorDark),
                    fontSize = scaledSp(scaledSize(config.title.fontSize + fontOffset)),
                    fontFamily = getFontFamily(config.title.fontType),
                    lineHeight = lineHeightFor(scaledSp(scaledSize(config.title.fontSize + fontOffset)))
                )

                val versionName = getPackageInfo2().versionName
                // From API 28 the long version code is used, truncated to Int. Older versions read
                // the int versionCode.
                val versionCode = if (Build.VERSION.SDK_INT >= 28) {
                    getPackageInfo2().longVersionCode.toInt()
                } else {
                    getPackageInfo2().versionCode
                }
                Text(
                    text = (versionName ?: "") + " (" + versionCode + ") " + buildTypeText,
                    color = titleColor(config, config.title.fontColorDark),
                    fontSize = scaledSp(scaledSize(config.title.fontSize + fontOffset)),
                    fontFamily = getFontFamily("regular")
                )
            }
        }
    }
}

/**
 * Switch for the theme or notification setting. Its position is recomputed from outside state on
 * every composition: the system notification permission for the notify type, isDarkTheme for the
 * theme type, and false for any other type. switchState is overwritten each time, so it mirrors
 * that state rather than holding a tap result. Drawing is passed to LayoutItemContent, and the
 * function it returns is invoked at once.
 */
@Composable
fun SwitchItem(
    width: Dp = scaledDp(12.5f),
    height: Dp = scaledDp(7.5f),
    type: String,
    token: String,
    layoutConfig: LayoutConfig?
) {
    val circleBorder = scaledDp(0.5f)
    val checkedColor = SwitchThemeCheckedColor
    val uncheckedColor = SwitchUncheckedColor

    // The system notification permission, remembered here and refreshed on ON_RESUME below so that
    // returning from system settings updates the switch.
    val notificationsEnabled = remember {
        mutableStateOf(
            App.getContext().getSystemService(NotificationManager::class.java)!!.areNotificationsEnabled()
        )
    }

    if (type == SettingsType.SWITCH_NOTIFY.value) {
        SafeComposable {
            // Re-reads the permission state when the screen comes back
            val lifecycleOwner = LocalLifecycleOwner.current
            DisposableEffect(lifecycleOwner) {
                val observer = LifecycleEventObserver { _, event ->
                    if (event == Lifecycle.Event.ON_RESUME) {
                        notificationsEnabled.value = App.getContext()
                            .getSystemService(NotificationManager::class.java)!!
                            .areNotificationsEnabled()
                    }
                }
                lifecycleOwner.lifecycle.addObserver(observer)
                onDispose { lifecycleOwner.lifecycle.removeObserver(observer) }
            }
        }
    }

    var isChecked = isDarkTheme()
    val switchState = remember { mutableStateOf(false) }
    if (type == SettingsType.SWITCH_NOTIFY.value) {
        isChecked = notificationsEnabled.value
    } else if (type != SettingsType.SWITCH_THEME.value) {
        isChecked = false
    }
    switchState.value = isChecked

    // With the defaults of 12.5 by 7.5 and a 0.5 border, the radius is 3.25. The knob centre is at
    // 3.75 when off and at 12.5 - 3.25 - 0.5 = 8.75 when on.
    val circleOffset = height / 2 - circleBorder
    val xPos = if (switchState.value) {
        with(LocalDensity.current) { (width - circleOffset - circleBorder).toPx() }
    } else {
        with(LocalDensity.current) { (circleOffset + circleBorder).toPx() }
    }
    val animatedOffset = animateFloatAsState(xPos)

    // A tap on the switch toggles the setting of its type (ActionHandler).
    SafeComposable {
        // Sizes are passed as raw dp floats and colors as their packed Color value converted to
        // Long, together with the animated knob offset and switchState.
        LayoutItemContent(
            width.value, height.value, type, layoutConfig, circleBorder.value, circleBorder.value,
            animatedOffset, switchState, uncheckedColor.value.toLong(), checkedColor.value.toLong()
        )()
    }
}
