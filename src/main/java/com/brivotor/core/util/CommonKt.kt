/*
 * Shared top-level helpers used across the app. They cover preference-backed flags and settings,
 * and click routing that turns a prefixed "external" string into a screen navigation, a player
 * change, an intent or a toast. They also build analytics and stats events, launch notification
 * registration on a view model's scope, tear down WebViews, show toasts, and do colour, size and
 * layout arithmetic. Most helpers read the SharedPreferences file named "sp_" plus
 * ConfigKey.currentApp().name, or the config held by App.getInstance(), so App must be initialised
 * before any of them run. Every activity launch here goes through startActivitySafe with the
 * application context, which is why each such intent carries FLAG_ACTIVITY_NEW_TASK.
 */
@file:JvmName("CommonKt")

package com.brivotor.core.util

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.content.res.Configuration
import android.content.res.Resources
import android.net.ConnectivityManager
import android.net.NetworkInfo
import android.net.Uri
import android.os.Build
import android.provider.Settings
import android.util.Log
import android.view.Window
import android.webkit.WebView
import android.widget.Toast
import androidx.compose.material3.DatePickerState
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.rememberDatePickerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.luminance
import androidx.compose.ui.unit.dp
import androidx.core.content.ContextCompat
import androidx.core.view.WindowInsetsControllerCompat
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.compose.LocalLifecycleOwner
import androidx.lifecycle.viewModelScope
import app.di.AppState
import app.di.NavigationItems
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.safedk.android.utils.Logger
import com.brivotor.core.App
import com.brivotor.core.domain.cellmodel.ClickItemData
import com.brivotor.core.domain.model.AllConfigItem
import com.brivotor.core.domain.model.ApiLinks
import com.brivotor.core.domain.model.AppSettings
import com.brivotor.core.domain.model.BroadcastReminder
import com.brivotor.core.domain.model.Config
import com.brivotor.core.domain.model.Dimensions
import com.brivotor.core.domain.model.DimensionsGA4
import com.brivotor.core.domain.model.ErrorInfo
import com.brivotor.core.domain.model.Event
import com.brivotor.core.domain.model.Firebase
import com.brivotor.core.domain.model.FirebaseCrashlytics
import com.brivotor.core.domain.model.Interstitial
import com.brivotor.core.domain.model.Stats
import com.brivotor.core.ui.navigation.Screens
import app.config.ConfigKey
import config.Constants
import config.ExternalLinkType
import database.RemoteDatabase
import app.menu2.AnalyticsTracker
import app.menu2.DateFormats
import app.menu2.DateRangeValidator
import app.menu2.Dimens
import app.menu2.MenuUtils
import app.menu2.PreferenceStore.getPreferences
import app.menu2.PreferenceStore.putPreference
import helpers.showInterstitial
import java.net.URLDecoder
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import app.shimmer.LogEntry
import app.shimmer.LogPopupScreen.logs as logList
import ui.screen.builder.NotificationViewModel
import ui.screen.builder.registerSeriesNotification
import ui.screen.builder.registerToken
import ui.screen.builder.sendOpenedPush
import app.player2.PodcastPlayerItem
import app.player2.playerIndex
import player.playerState
import androidx.lifecycle.Lifecycle
import toast.R
import toast.Toasty2
import app.ui.templates.views

/**
 * Subject and text that shareContent uses when called with defaultShare = true. Other code must
 * set them before that call, or the shared text is only the blank-line separator.
 */
var shareSubject: String = ""
var shareText: String = ""

val themeState = mutableStateOf("")

/**
 * An unset key counts as on, so ads stay active until the preference is written false.
 * trackInterstitialShown checks this before counting.
 */
fun isAdsActive(): Boolean {
    return App.getInstance().getSharedPreferences("sp_" + ConfigKey.currentApp().name, Context.MODE_PRIVATE)
        .getBoolean("SETTINGS_ADS_IS_ACTIVE", true)
}

/**
 * Unlike isAdsActive, an unset key here counts as off.
 */
fun isImageSizeActive(): Boolean {
    return App.getInstance().getSharedPreferences("sp_" + ConfigKey.currentApp().name, Context.MODE_PRIVATE)
        .getBoolean("SETTINGS_IMAGE_SIZE_IS_ACTIVE", false)
}

/**
 * Returns false when the video section of the settings is null or its flag is null.
 */
fun isPipModeActive(): Boolean {
    return getAppSettings().video?.isActivePipMode ?: false
}

/** The external of the content on screen; the top bar's bookmark item shows whether it is saved. */
val currentBookmarkId = mutableStateOf("")

/**
 * Bookmarks are one string of quoted ids, each followed by a comma. isBookmarked is the current
 * state: true removes the entry and false appends it. Example: with "\"a\",\"b\"," stored and
 * external "a", true gives "\"b\"," and false gives "\"a\",\"b\",\"a\","; appending does not check
 * for an existing entry.
 */
fun updateBookmark(external: String, isBookmarked: Boolean) {
    val currentBookmark = getPreferences().getString("BOOKMARK_AGENDA_NEW", "") as String
    val prefs = getPreferences()
    // Matching uses the full quoted form with its comma, so removing "a" leaves an "\"ab\"," entry
    // untouched.
    val cleanBookmark = currentBookmark.replace("\"$external\",", "")
    val newBookmark = currentBookmark + "\"$external\","
    putPreference("BOOKMARK_AGENDA_NEW", if (isBookmarked) cleanBookmark else newBookmark, prefs)
}

/**
 * Reads the metrics of Resources.getSystem() rather than an Activity's, and formats them as width
 * x height, e.g. "1080x2400".
 */
fun getScreenSize(): String {
    val displayMetrics = Resources.getSystem().displayMetrics
    val width = displayMetrics.widthPixels
    val height = displayMetrics.heightPixels
    return "${width}x${height}"
}

/**
 * Routes a click by the prefix of its external string; a null external returns at once and does
 * nothing. Cases are tested top to bottom and the first matching prefix wins, so a prefix that is
 * the start of another prefix must be placed after it. Most cases navigate through
 * MenuUtils.navigateToScreen; the rest change player state, start an intent or show a toast.
 */
fun handleClickItem(clickItemData: ClickItemData) {
    val clickList = clickItemData.externalList
    val rev: String = clickItemData.external ?: return
    val title: String = clickItemData.title ?: ""
    val postParams = clickItemData.postParams
    val playList = clickItemData.playList
    val storyParams = clickItemData.storyParams

    when {
        rev.startsWith(ExternalLinkType.NEWS.prefix) ||
                rev.startsWith(ExternalLinkType.ALBUM.prefix) ||
                rev.startsWith(ExternalLinkType.FOTO_HABER.prefix) ||
                rev.startsWith(ExternalLinkType.VIDEO.prefix) ||
                rev.startsWith(ExternalLinkType.ARTICLE_SOURCE.prefix) -> {
            // An empty or missing list falls back to a one-item list, so the slider always
            // contains the clicked item.
            val list = clickList?.takeIf { it.isNotEmpty() } ?: listOf(rev)
            MenuUtils.navigateToScreen(
                screen = Screens.DetailSlider(
                    external = rev,
                    externalList = list
                )
            )
        }

        else -> when {
            rev.startsWith(ExternalLinkType.API_LINK.prefix) -> {
                val category = rev.removePrefix(ExternalLinkType.API_LINK.prefix)
                // postParams are serialised to JSON so the route carries them as a string; null
                // stays null.
                MenuUtils.navigateToScreen(
                    screen = Screens.Category(
                        category,
                        title,
                        postParamsJson = if (postParams != null) Gson().toJson(postParams) else null
                    )
                )
            }

            rev.startsWith(ExternalLinkType.REELS.prefix) -> {
                // The event is recorded before navigating, so it is sent even if the navigation
                // does nothing.
                trackManualEvent("reels_first_view", null)
                MenuUtils.navigateToScreen(screen = Screens.Reels)
            }

            rev.startsWith(ExternalLinkType.EDITOR.prefix) -> {
                val editorId = rev.removePrefix(ExternalLinkType.EDITOR.prefix)
                MenuUtils.navigateToScreen(screen = Screens.SourceDetail(editorId, clickItemData.title))
            }

            rev.startsWith(ExternalLinkType.SEARCH.prefix) -> {
                val query = rev.removePrefix(ExternalLinkType.SEARCH.prefix)
                MenuUtils.navigateToScreen(screen = Screens.Search(query))
            }

            rev.startsWith(ExternalLinkType.SEARCH_DETAIL.prefix) -> {
                val searchId =
                    rev.removePrefix(ExternalLinkType.SEARCH_DETAIL.prefix)
                MenuUtils.navigateToScreen(screen = Screens.SearchDetail(searchId))
            }

            rev.startsWith(ExternalLinkType.BOOKMARK_ARTICLE.prefix) -> {
                // Reads the BOOKMARK_AGENDA_NEW key, the key updateBookmark writes, and wraps it
                // in brackets: "\"a\",\"b\"," becomes "[\"a\",\"b\",]" with the trailing comma
                // kept. An empty store sends ";" instead.
                val data = App.getInstance()
                    .getSharedPreferences("sp_" + ConfigKey.currentApp().name, Context.MODE_PRIVATE)
                    .getString("BOOKMARK_AGENDA_NEW", "") as String
                val ids = if (data.isEmpty()) ";" else "[$data]"
                val id = rev.removePrefix(ExternalLinkType.BOOKMARK_ARTICLE.prefix)
                MenuUtils.navigateToScreen(
                    screen = Screens.BookmarkArticle(
                        apiPath = id,
                        pageTitle = title,
                        postParamsJson = Gson().toJson(
                            mapOf("ids" to ids)
                        )
                    )
                )
            }

            rev.startsWith(ExternalLinkType.PDCATEGORY.prefix) -> {
                val categoryId = rev.removePrefix(ExternalLinkType.PDCATEGORY.prefix)
                MenuUtils.navigateToScreen(screen = Screens.PodcastCategory(categoryId, title))
            }

            rev.startsWith(ExternalLinkType.PODCAST.prefix) -> {
                val podcastId = rev.removePrefix(ExternalLinkType.PODCAST.prefix)
                MenuUtils.navigateToScreen(screen = Screens.PodcastDetail(podcastId, title))
            }

            rev.startsWith(ExternalLinkType.MP3.prefix) -> {
                // Position of the clicked item in the click list. A missing list gives 0, and an
                // item not found in the list gives -1.
                val index = clickList?.indexOf(rev) ?: 0
                val oldState = playerState

                // Clicking the item that is already current sets isReplay and keeps the index; any
                // other item becomes current, with -1 mapped to 0. Example: with current index 2,
                // a click at 2 sets the replay flag and a click at 4 sets the index to 4.
                val updatedState =
                    if (index == oldState.currentMediaIndex) {
                        oldState.copy(isReplay = true)
                    } else {
                        oldState.copy(currentMediaIndex = if (index == -1) 0 else index)
                    }
                playerState = updatedState

                // This copy starts from the state just assigned, so the index or replay flag is
                // kept. The playlist is replaced by a fresh list holding playList, or an empty
                // list when playList is null.
                playerState = playerState.copy(playlist = ArrayList<PodcastPlayerItem>().apply {
                    addAll(playList ?: listOf())
                })
            }

            rev.startsWith(ExternalLinkType.ARTICLE_SOURCE_DETAIL.prefix) -> {
                val authorId =
                    rev.removePrefix(ExternalLinkType.ARTICLE_SOURCE_DETAIL.prefix)
                MenuUtils.navigateToScreen(screen = Screens.AuthorArchive(authorId, clickItemData.title))
            }

            rev.startsWith(ExternalLinkType.INTERNAL.prefix) -> {
                if (isNetworkAvailable()) {
                    val url = rev.removePrefix(ExternalLinkType.INTERNAL.prefix)
                    MenuUtils.navigateToScreen(screen = Screens.WebView(url))
                } else {
                    showToast(message = Constants.NO_NETWORK)
                }
            }

            rev.startsWith(ExternalLinkType.EXTERNAL.prefix) -> {
                val url = rev.removePrefix(ExternalLinkType.EXTERNAL.prefix)
                openExternalUrl(url)
            }

            rev.startsWith(ExternalLinkType.MAIL_TO.prefix) -> {
                if (isNetworkAvailable()) {
                    try {
                        val uri = Uri.parse(rev)
                        val email = uri.schemeSpecificPart.substringBefore("?")
                        val params = mutableMapOf<String, String>()

                        // Query pairs are split on '&' and then on '='. Only pairs with exactly
                        // two parts are URL-decoded and kept, so "k=a=b" and a bare "k" are
                        // dropped. Only "subject" and "body" are read; a missing one puts a null
                        // extra.
                        uri.query?.split("&")?.forEach { param ->
                            val parts = param.split("=")
                            if (parts.size == 2) {
                                params[URLDecoder.decode(parts[0], "UTF-8")] =
                                    URLDecoder.decode(parts[1], "UTF-8")
                            }
                        }

                        val intent = Intent(Intent.ACTION_SENDTO).apply {
                            data = Uri.parse("mailto:")
                            putExtra(Intent.EXTRA_EMAIL, arrayOf(email))
                            putExtra(Intent.EXTRA_SUBJECT, params["subject"])
                            putExtra(Intent.EXTRA_TEXT, params["body"])
                            flags = Intent.FLAG_ACTIVITY_NEW_TASK
                        }

                        startActivitySafe(
                            App.getInstance(),
                            intent
                        )
                    } catch (_: Exception) {
                        // Any failure while parsing or launching, including no app able to handle
                        // the intent, ends here with the mail error toast.
                        showToast(message = Constants.MAIL_ERROR)
                    }
                } else {
                    showToast(message = Constants.NO_NETWORK)
                }
            }

            rev.startsWith(ExternalLinkType.POPUP_VIDEO.prefix) -> {
                if (isNetworkAvailable()) {
                    val url =
                        rev.removePrefix(ExternalLinkType.POPUP_VIDEO.prefix)
                    MenuUtils.navigateToScreen(screen = Screens.PlayerDialog(url))
                } else {
                    showToast(message = Constants.NO_NETWORK)
                }
            }

            rev.startsWith(ExternalLinkType.PAGE.prefix) -> {
                val page = rev.removePrefix(ExternalLinkType.PAGE.prefix)

                // Only the "settings" page is handled; any other page name does nothing.
                if (page == "settings") {
                    MenuUtils.navigateToScreen(screen = Screens.Settings)
                }
            }

            rev.startsWith(ExternalLinkType.DEEP_LINK.prefix) -> {
                val url = rev.removePrefix(ExternalLinkType.DEEP_LINK.prefix)
                if (isNetworkAvailable()) {
                    try {
                        val link = url.split("/#").first()
                        val packageName = url.split("/#").last()
                        val intent: Intent =
                            when (packageName) {
                                "youtube" -> Intent(Intent.ACTION_VIEW, Uri.parse(link))
                                "twitter" -> Intent(Intent.ACTION_VIEW, Uri.parse(link))
                                "instagram" -> {
                                    val instagramId = link.split("/").last()
                                    Intent(Intent.ACTION_VIEW,
                                        Uri.parse("instagram://user?username=$instagramId"))
                                }

                                "facebook" -> {
                                    Intent(Intent.ACTION_VIEW, Uri.parse("fb://facewebmodal/f?href=$link"))
                                }

                                else -> Intent(Intent.ACTION_VIEW, Uri.parse(link))
                            }
                        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                        if (intent.resolveActivity(App.getInstance().packageManager) != null) {
                            startActivitySafe(
                                App.getInstance(),
                                intent
                            )
                        } else {
                            openExternalUrl(link.removePrefix(ExternalLinkType.EXTERNAL.prefix))
                        }
                    } catch (_: Exception) {
                        showToast(message = Constants.GENERIC_ERROR)
                    }
                } else {
                    showToast(message = Constants.NO_NETWORK)
                }
            }

            rev.startsWith(ExternalLinkType.IMAGE.prefix) -> {
                if (isNetworkAvailable()) {
                    val data = rev.removePrefix(ExternalLinkType.IMAGE.prefix)
                    // Empty image data does nothing, even when the network is available.
                    if (data.isNotEmpty()) {
                        MenuUtils.navigateToScreen(screen = Screens.FullImage(data))
                    }
                } else {
                    showToast(message = Constants.NO_NETWORK_IMAGE)
                }
            }

            rev.startsWith(ExternalLinkType.ERROR.prefix) -> {
                val site = rev.removePrefix(ExternalLinkType.ERROR.prefix)
                MenuUtils.navigateToScreen(screen = Screens.ErrorDialog(site))
            }

            rev.startsWith(ExternalLinkType.LIVE_STREAM.prefix) -> {
                // Already on the live stream player, nothing to open
                if (AppState.currentRoute() == Screens.JwPlayerScreen().route) {
                    return
                }

                if (isNetworkAvailable()) {
                    val url =
                        rev.removePrefix(ExternalLinkType.LIVE_STREAM.prefix)
                    MenuUtils.navigateToScreen(screen = Screens.JwPlayerScreen(url))
                } else {
                    showToast(message = Constants.NO_NETWORK)
                }
            }

            // HTTP links are opened with their prefix kept, unlike EXTERNAL links, whose prefix is
            // stripped.
            rev.startsWith(ExternalLinkType.HTTP.prefix) -> {
                openExternalUrl(rev)
            }

            rev.startsWith(ExternalLinkType.TIMECODE.prefix) -> {
                try {
                    // A non-numeric suffix throws NumberFormatException, which is caught and
                    // printed and leaves playerIndex unchanged; a suffix of "90" sets it to 90.
                    val timeCode =
                        rev.removePrefix(ExternalLinkType.TIMECODE.prefix).toInt()
                    playerIndex.intValue = timeCode
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }

            rev.startsWith(ExternalLinkType.STORY.prefix) -> {
                // Without storyParams nothing happens; otherwise the params travel in the route as
                // JSON.
                val story = storyParams ?: return
                MenuUtils.navigateToScreen(screen = Screens.Story(dataJson = Gson().toJson(story)))
            }

            rev.startsWith(ExternalLinkType.SELECTED.prefix) -> {
                try {
                    // Every navigation item whose route equals the suffix triggers a navigation
                    // with index 2; with no match nothing happens.
                    NavigationItems.items.forEach {
                        val route = rev.removePrefix(ExternalLinkType.SELECTED.prefix)
                        if (it.route == route) MenuUtils.navigateToScreen(it, index = 2)
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
    }
}

/**
 * When online, records an external page stat (page = url, pageType "external") through
 * trackStatsEvent with screen type 0, then opens the url with ACTION_VIEW. Offline it shows the
 * no-network toast. Any exception, including a failed launch, shows the generic error toast.
 */
fun openExternalUrl(url: String) {
    try {
        if (isNetworkAvailable()) {
            val externalStats = Stats(firebase = Firebase(event = Event(dimensions = Dimensions())))
            externalStats.firebase.event?.dimensions = Dimensions(page = url, pageType = "external")
            trackStatsEvent(externalStats, 0)
            val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            startActivitySafe(
                App.getInstance(),
                intent
            )
        } else {
            showToast(message = Constants.NO_NETWORK)
        }
    } catch (_: Exception) {
        showToast(message = Constants.GENERIC_ERROR)
    }
}

/**
 * Acts only when "shortcut_title" is present. Removing that extra afterwards makes a second
 * handling of the same intent do nothing. shortcut_external is left in place, and if it is missing
 * handleClickItem returns at once.
 */
fun handleShortcutIntent(intent: Intent?) {
    intent?.let { it ->
        if (it.extras?.getString("shortcut_title") != null) {
            handleClickItem(clickItemData = ClickItemData(title = intent.extras?.getString("shortcut_title"), external = intent.extras?.getString("shortcut_external")))
            it.removeExtra("shortcut_title")
        }
    }
}

/**
 * When several items match the route, the last one gives the title; with no match the result is
 * "".
 */
fun getRouteTitle(route: String): String {
    var title = ""
    NavigationItems.items.forEach {
        if (it.route == route) title = it.title
    }
    return title
}

/**
 * The stored level defaults to 3, and the offset is twice its distance from 3. Example: 3 gives 0,
 * 5 gives 4 and 1 gives -4.
 */
fun getFontSizeOffset(): Int {
    return (App.getInstance().getSharedPreferences("sp_" + ConfigKey.currentApp().name, Context.MODE_PRIVATE)
        .getInt("SETTINGS_FONT_SIZE", 3) - 3) * 2
}

fun getFontSize(): Int {
    return App.getInstance().getSharedPreferences("sp_" + ConfigKey.currentApp().name, Context.MODE_PRIVATE)
        .getInt("SETTINGS_FONT_SIZE", 3)
}

/**
 * Only the exact value "Dark" gives true; "Light", any other string and an unset value all count
 * as light.
 */
fun isDarkTheme(): Boolean {
    return when (App.getThemeMode().value) {
        "Dark" -> {
            true
        }

        "Light" -> {
            false
        }

        else -> {
            false
        }
    }
}

/**
 * Any non-null active network returns true, whatever its type; the Wi-Fi and mobile branches give
 * the same result as other types. Only a null active network returns false.
 */
@SuppressLint("NewApi")
fun isNetworkAvailable(): Boolean {
    val connectivityManager =
        App.getAppContext().getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
    val activeNetwork: NetworkInfo? = connectivityManager.activeNetworkInfo
    if (activeNetwork != null) {
        when (activeNetwork.type) {
            ConnectivityManager.TYPE_WIFI -> {
                return true
            }

            ConnectivityManager.TYPE_MOBILE -> {
                return true
            }
        }
        return true
    }
    return false
}

/**
 * The app ref and device id are read on the calling thread. The registration then runs on IO with
 * the view model's exception handler, and its job replaces whatever job the view model held.
 */
fun launchSeriesNotification(
    token: String,
    idListStr: String,
    viewModelNotify: NotificationViewModel,
) {
    val appRef = ConfigKey.appRef()
    val deviceId = getAndroidId()
    viewModelNotify.job = viewModelNotify.viewModelScope.launch(Dispatchers.IO + viewModelNotify.exceptionHandler) {
        viewModelNotify.registerSeriesNotification(appRef, deviceId, token, idListStr)
    }
}

/**
 * Registers the token, then registers the series as well when a stored series list is non-empty.
 * The two coroutines run independently on IO with no order between them, and the view model's job
 * ends up holding the series one.
 */
fun syncNotificationSeries(token: String, viewModelNotify: NotificationViewModel) {
    val appRef = ConfigKey.appRef()
    val deviceId = getAndroidId()
    viewModelNotify.job = viewModelNotify.viewModelScope.launch(Dispatchers.IO + viewModelNotify.exceptionHandler) {
        viewModelNotify.registerToken(appRef, deviceId, token)
    }
    if ((getPreferences().getString("NOTIFICATION_SERIES_LIST", "") as String).length > 0) {
        val idList = getPreferences().getString("NOTIFICATION_SERIES_LIST", "0") as String
        launchSeriesNotification(token = token, idListStr = idList, viewModelNotify = viewModelNotify)
    }
}

/**
 * Reminders are stored as one JSON array. An empty string makes Gson return null, and both that
 * and malformed JSON produce an empty list.
 */
fun getReminderList(): List<BroadcastReminder> {
    val data = App.getInstance().getSharedPreferences("sp_" + ConfigKey.currentApp().name, Context.MODE_PRIVATE)
        .getString("REMIND_ME_NOTIFICATION_LIST", "") as String
    return try {
        Gson().fromJson<List<BroadcastReminder>>(
            data,
            object : TypeToken<List<BroadcastReminder>>() {}.type
        ) ?: listOf()
    } catch (_: Exception) {
        listOf()
    }
}

/**
 * Removes every reminder with the id; an unknown id rewrites the list unchanged. Errors while
 * storing are ignored.
 */
fun removeReminder(id: String) {
    val list = ArrayList(getReminderList())
    list.removeIf { it.remindId == id }
    val listJson = Gson().toJson(list)
    try {
        putPreference("REMIND_ME_NOTIFICATION_LIST", listJson, getPreferences())
    } catch (_: Exception) {
    }
}

/**
 * The blank page is loaded before destroy so the view drops its content. destroy comes last
 * because the WebView cannot be used after it.
 */
fun destroyWebView(webView: WebView) {
    webView.clearHistory()
    webView.clearCache(true)
    webView.loadUrl("about:blank")
    webView.removeAllViews()
    webView.destroyDrawingCache()
    webView.destroy()
    logDebug("destroyWebView çalıştı")
}

/**
 * Unlike trackAnalyticsEvent, there is no start-time or Dimens.isRefreshing check; only
 * KVKK_STATS_IS_ACTIVE, which defaults to on, decides. Null or empty dimension values are skipped.
 */
fun trackManualEvent(eventName: String, dimensions: Map<String, String?>?) {
    val isKVKKActive = App.getInstance().getSharedPreferences("sp_" + ConfigKey.currentApp().name, Context.MODE_PRIVATE)
        .getBoolean("KVKK_STATS_IS_ACTIVE", true)
    if (isKVKKActive) {
        val tracker = AnalyticsTracker(eventName = eventName)
        logDebug("manuel analytics event = $eventName")
        dimensions?.forEach { (key, value) ->
            if (!value.isNullOrEmpty()) {
                tracker.addParameter(key = key, dimension = value)
                logDebug("manuel analytics params = $key - $value")
            }
        }
        tracker.sendHmsEvent()
    }
}

fun trackAnalyticsEvent(
    eventName: String,
    dimensions: Map<String, String?>? = null,
    stats: Stats? = null,
    type: Int = 0,
    time: Boolean = true
) {
    // Events closer than 500 ms to app start are dropped unless time is set
    if (time || System.currentTimeMillis() - AppState.startTime >= 500L) {
        // Besides the time check above, sending needs both KVKK_STATS_IS_ACTIVE, which defaults to
        // on, and Dimens.isRefreshing. Type 0 sends the named event with the map, type 1 uses the
        // screenView dimensions, and type 2 uses the videoPlay dimensions plus the map. Any other
        // type sends nothing.
        val isKVKKActive = App.getInstance().getSharedPreferences("sp_" + ConfigKey.currentApp().name, Context.MODE_PRIVATE)
            .getBoolean("KVKK_STATS_IS_ACTIVE", true)
        if (isKVKKActive && Dimens.isRefreshing) {
            when (type) {
                0 -> {
                    val tracker = AnalyticsTracker(eventName)
                    logDebug("manuel analytics event = $eventName")
                    dimensions?.forEach { (key, value) ->
                        if (!value.isNullOrEmpty()) {
                            tracker.addParameter(key, value)
                            logDebug("manuel analytics params = $key - $value")
                        }
                    }
                    tracker.sendHmsEvent()
                }

                1 -> {
                    stats?.firebase?.apply {
                        screenView?.let {
                            val tracker = AnalyticsTracker(eventName = eventName, firebase = stats.firebase)
                            it.dimensions?.let { dims ->
                                val jsonObject = Json.decodeFromJsonElement(
                                    JsonObject.serializer(),
                                    Json.encodeToJsonElement(DimensionsGA4.serializer(), dims)
                                )
                                logDebug("manuel analytics event = $eventName")
                                jsonObject.forEach { (key, element) ->
                                    if (key.startsWith("cd") && element is JsonPrimitive) {
                                        if (element.content.isNotEmpty()) {
                                            tracker.addParameter(key = key, dimension = element.content)
                                            logDebug("manuel analytics params = $key - ${element.content}")
                                        }
                                    }
                                }
                                tracker.sendHmsEvent()
                            }
                        }
                    }
                }

                2 -> {
                    stats?.firebase?.apply {
                        videoPlay?.let {
                            val tracker = AnalyticsTracker(eventName = eventName, firebase = stats.firebase)
                            it.dimensions?.let { dims ->
                                val jsonObject = Json.decodeFromJsonElement(
                                    JsonObject.serializer(),
                                    Json.encodeToJsonElement(DimensionsGA4.serializer(), dims)
                                )
                                logDebug("manuel analytics event = $eventName")
                                jsonObject.forEach { (key, element) ->
                                    if (key.startsWith("cd") && element is JsonPrimitive) {
                                        if (element.content.isNotEmpty()) {
                                            tracker.addParameter(key = key, dimension = element.content)
                                            logDebug("manuel analytics params = $key - ${element.content}")
                                        }
                                    }
                                }
                                dimensions?.forEach { (key, value) ->
                                    if (!value.isNullOrEmpty()) {
                                        tracker.addParameter(key, value)
                                        logDebug("manuel analytics params = $key - $value")
                                    }
                                }
                                tracker.sendHmsEvent()
                            }
                        }
                    }
                }
            }
        }
    }
}

/**
 * Sends an opened-push call for the series name and id through the view model on IO, storing the
 * job as the other notification helpers do.
 */
fun scheduleReminder(seriesName: String, seriesId: Long, viewModelNotify: NotificationViewModel) {
    val appRef = ConfigKey.appRef()
    val deviceId = getAndroidId()
    viewModelNotify.job = viewModelNotify.viewModelScope.launch(Dispatchers.IO + viewModelNotify.exceptionHandler) {
        viewModelNotify.sendOpenedPush(appRef, deviceId, seriesName, seriesId)
    }
}

/**
 * Status bar icons follow the stored theme colour and navigation bar icons follow colorKey. Each
 * bar is marked light, meaning dark icons, when the colour's luminance is above 0.25.
 */
fun applyStatusBarTheme(window: Window, colorKey: Color) {
    val controller = WindowInsetsControllerCompat(window, window.decorView)

    val hex = AppState.colorTheme.value.removePrefix("#")
    // Prepends full alpha, then keeps the last 8 digits: "#1A2B3C" becomes "FF1A2B3C", while
    // "#801A2B3C" keeps its own alpha because takeLast(8) drops the added "FF".
    val argb = ("FF$hex").takeLast(8)
    // toLong(16).toInt() turns the 8 hex digits into the ARGB int; values above 0x7FFFFFFF wrap to
    // negative ints with the same bits. A non-hex theme string throws NumberFormatException.
    val themeColor = Color(argb.toLong(16).toInt())
    val luminance = themeColor.luminance()
    controller.isAppearanceLightStatusBars = luminance > 0.25f

    val luminance2 = colorKey.luminance()
    WindowInsetsControllerCompat(window, window.decorView).isAppearanceLightNavigationBars = luminance2 > 0.25f
}

/**
 * The shared text is the subject, a blank line, then the text: subject "A" and text "B" give
 * "A\n\nB". The subject is also the chooser title. Launch exceptions are not caught here.
 */
fun shareContent(subject: String = "", text: String = "", defaultShare: Boolean = false) {
    val finalText = if (defaultShare) shareText else text
    val finalSubject = if (defaultShare) shareSubject else subject

    val shareIntent = Intent(Intent.ACTION_SEND).apply {
        putExtra(Intent.EXTRA_TEXT, "$finalSubject\n\n$finalText")
        type = "text/plain"
    }
    startActivitySafe(
        App.getInstance(),
        Intent.createChooser(shareIntent, finalSubject).apply {
            this.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        })
}

/**
 * Has three modes. A screenId with tabRowIndex -1 drops every view of that screen. A screenId with
 * an index drops only that page. An empty screenId drops the first view whose key equals url. Each
 * view is destroyed before it leaves the list.
 */
fun removeWebViews(url: String = "", screenId: String = "", tabRowIndex: Int = -1) {
    if (screenId.isNotEmpty()) {
        if (tabRowIndex == -1) {
            val itemsToRemove = views.filter { it.screenId == screenId }
            itemsToRemove.forEach {
                destroyWebView(webView = it.webView)
            }
            views.removeAll { it.screenId == screenId }
        } else {
            val itemsToRemove =
                views.filter { it.screenId == screenId && it.page == tabRowIndex }
            itemsToRemove.forEach {
                destroyWebView(webView = it.webView)
            }
            views.removeAll { it.screenId == screenId && it.page == tabRowIndex }
        }
    } else {
        val webView = views.find { it.key == url }
        webView?.let {
            destroyWebView(webView = it.webView)
            views.remove(it)
        }
    }
}

fun showToast(message: String) {
    try {
        // In compat mode on API 29 and up, the colour pair order follows the system night flag:
        // night off gets one order and night on gets the swapped order. Otherwise, API 27 and up
        // use the first order and older versions the swapped one. Any exception falls back to a
        // plain short Toast.
        if (Toasty2.Companion.isExCompatModeActive && Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            (if ((App.getInstance().resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_NO) {
                Toasty2.Companion.customToast(
                    App.getInstance(),
                    message,
                    ContextCompat.getColor(App.getInstance(), R.color.defaultTextColor),
                    ContextCompat.getColor(App.getInstance(), R.color.normalColor)
                )
            } else {
                Toasty2.Companion.customToast(
                    App.getInstance(),
                    message,
                    ContextCompat.getColor(App.getInstance(), R.color.normalColor),
                    ContextCompat.getColor(App.getInstance(), R.color.defaultTextColor)
                )
            }).show()
        } else {
            (if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O_MR1) {
                Toasty2.Companion.customToast(
                    App.getInstance(),
                    message,
                    ContextCompat.getColor(App.getInstance(), R.color.defaultTextColor),
                    ContextCompat.getColor(App.getInstance(), R.color.normalColor)
                )
            } else {
                Toasty2.Companion.customToast(
                    App.getInstance(),
                    message,
                    ContextCompat.getColor(App.getInstance(), R.color.normalColor),
                    ContextCompat.getColor(App.getInstance(), R.color.defaultTextColor)
                )
            }).show()
        }
    } catch (_: Exception) {
        Toast.makeText(App.getInstance(), message, Toast.LENGTH_SHORT)
            .show()
    }
}

/**
 * Full width from minScreenFractionToDp(1f), minus the four side paddings, split into cellCount
 * shares and scaled by multiplier. Example: 360 dp of width with 16 dp of padding, 3 cells and
 * multiplier 2 give 344 / 3 * 2 ≈ 229.3. A cellCount of 0 divides a float by zero and gives
 * Infinity rather than an exception.
 */
fun calculateCellWidth(content: Config, cellCount: Int, multiplier: Int): Float {
    val widgetPadding = content.widget.padding
    val imagePadding = content.image.padding
    return ((MenuUtils.minScreenFractionToDp(1f) - MenuUtils.quarterStepToDp(widgetPadding.left + widgetPadding.right + imagePadding.left + imagePadding.right)) / cellCount * multiplier).value
}

/**
 * Returns the cell ratio width scaled by the image weight, minus an offset built from three
 * independent rules. A multi-column vertical headline widget therefore has its widget padding
 * subtracted twice.
 */
fun calculateImageOffset(content: Config): Float {
    val cellCount = content.widget.columnCount
    val widgetPadding = content.widget.padding
    val imagePadding = content.image.padding
    val spaceInDp = MenuUtils.quarterStepToDp(content.cell.spacer)
    var imageOffset = 0.dp

    // Headline templates subtract the widget's left and right padding.
    if (content.widget.template.contains("headline")) {
        imageOffset += MenuUtils.quarterStepToDp(widgetPadding.left) + MenuUtils.quarterStepToDp(
            widgetPadding.right
        )
    }

    // Full-weight images outside headline templates subtract their own left and right padding.
    if (content.image.weight == 1f && !content.widget.template.contains("headline")) {
        imageOffset += MenuUtils.quarterStepToDp(imagePadding.left) + MenuUtils.quarterStepToDp(
            imagePadding.right
        )
    }

    // Vertical widgets with more than one column subtract the widget padding plus one spacer per
    // gap, so 3 columns give 2 spacers.
    if (content.widget.type == "vertical") {
        if (cellCount > 1) {
            imageOffset += MenuUtils.quarterStepToDp(widgetPadding.left) + MenuUtils.quarterStepToDp(
                widgetPadding.right
            ) + spaceInDp * (cellCount - 1)
        }
    }

    val cellRatioInDp = MenuUtils.minScreenFractionToDp(content.cell.ratio)
    return (cellRatioInDp * content.image.weight - imageOffset).value
}

fun getPackageInfo2(): PackageInfo {
    // API 33 and up need the PackageInfoFlags overload and older versions use the int overload;
    // both request no extra flags.
    return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
        App.getInstance().packageManager.getPackageInfo(App.getInstance().packageName, PackageManager.PackageInfoFlags.of(0))
    } else {
        App.getInstance().packageManager.getPackageInfo(App.getInstance().packageName, 0)
    }
}

@SuppressLint("HardwareIds")
fun getAndroidId(): String {
    return Settings.Secure.getString(
        App.getInstance().contentResolver,
        Settings.Secure.ANDROID_ID
    )
}

fun getApiLinks(): ApiLinks {
    return App.getInstance().firstConfig.apiLinks
}

fun getAppSettings(): AppSettings {
    return App.getInstance().firstConfig.settings
}

fun getAllConfigItems(): ArrayList<AllConfigItem> {
    return App.getInstance().allConfigItems
}

/**
 * The tag includes the current milliseconds, so every call gets a different tag; logs can be
 * filtered by the "::TMD_CORE_V2" suffix. Returns Log.d's result.
 */
fun logDebug(log: String): Int {
    return Log.d("${System.currentTimeMillis()}::TMD_CORE_V2", log)
}

fun logAdLoaded(height: Int, url: String, type: String) {
    // The url is stored both inside the message and as the entry's second field.
    logList.add(LogEntry(" ** REKLAM YÜKLENDİ **\nTip = $type - Yükseklik = $height \nUrl = $url", url))
}

/**
 * screenType picks the stat: 0 is screenView, 1 (the default) is videoPlay and 2 is
 * articleCompleted; other values send nothing. Unlike trackAnalyticsEvent, cd values are added
 * even when empty, screen_class and screen_name are added when set, the event name falls back to
 * "test", and sendEvent is used. It needs KVKK_STATS_IS_ACTIVE and a non-null stats.
 */
fun trackStatsEvent(stats: Stats?, screenType: Int = 1) {
    val isKvkkActive = App.getInstance().getSharedPreferences("sp_" + ConfigKey.currentApp().name, Context.MODE_PRIVATE)
        .getBoolean("KVKK_STATS_IS_ACTIVE", true)
    if (isKvkkActive && stats != null) {
        when (screenType) {
            0 -> {
                stats.firebase.screenView?.let {
                    val tracker = AnalyticsTracker(
                        eventName = it.key ?: "test",
                        isStatsEvent = true,
                        firebase = stats.firebase,
                        gemius = stats.gemius
                    )
                    it.dimensions?.let { dimensions ->
                        val jsonObject = Json.decodeFromJsonElement(JsonObject.serializer(), Json.encodeToJsonElement(DimensionsGA4.serializer(), dimensions))
                        jsonObject.forEach { (key, element) ->
                            if (key.startsWith("cd") && element is JsonPrimitive) {
                                tracker.addParameter(key = key, dimension = element.content)
                            }
                        }
                        dimensions.screenClass?.let { value -> tracker.addParameter(key = "screen_class", dimension = value) }
                        dimensions.screenName?.let { value -> tracker.addParameter(key = "screen_name", dimension = value) }
                        tracker.sendEvent()
                    }
                }
            }

            1 -> {
                stats.firebase.videoPlay?.let {
                    it.dimensions?.let { dimensions ->
                        val tracker = AnalyticsTracker(eventName = stats.firebase.videoPlay?.key ?: "test", isStatsEvent = true, firebase = stats.firebase, gemius = stats.gemius)
                        val jsonObject =
                            Json.decodeFromJsonElement(JsonObject.serializer(), Json.encodeToJsonElement(DimensionsGA4.serializer(), dimensions))
                        jsonObject.forEach { (key, element) ->
                            if (key.startsWith("cd") && element is JsonPrimitive) {
                                tracker.addParameter(key = key, dimension = element.content)
                            }
                        }
                        dimensions.screenClass?.let { value -> tracker.addParameter(key = "screen_class", dimension = value) }
                        dimensions.screenName?.let { value -> tracker.addParameter(key = "screen_name", dimension = value) }
                        tracker.sendEvent()
                    }
                }
            }

            2 -> {
                stats.firebase.articleCompleted?.let {
                    it.dimensions?.let { dimensions ->
                        val tracker = AnalyticsTracker(eventName = stats.firebase.articleCompleted?.key ?: "test", isStatsEvent = true, firebase = stats.firebase, gemius = stats.gemius)
                        val jsonObject = Json.decodeFromJsonElement(
                            JsonObject.serializer(),
                            Json.encodeToJsonElement(DimensionsGA4.serializer(), dimensions))
                        jsonObject.forEach { (key, element) ->
                            if (key.startsWith("cd") && element is JsonPrimitive) {
                                tracker.addParameter(key = key, dimension = element.content)
                            }
                        }
                        dimensions.screenClass?.let { value -> tracker.addParameter(key = "screen_class", dimension = value) }
                        dimensions.screenName?.let { value -> tracker.addParameter(key = "screen_name", dimension = value) }
                        tracker.sendEvent()
                    }
                }
            }
        }
    }
}

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun rememberDateFormatState(defaultDate: Long, isDatePickerVisible: Boolean = false): DatePickerState {
    // The selectable dates come from a DateRangeValidator built from the visibility flag and the
    // default date.
    return rememberDatePickerState(selectableDates = DateRangeValidator(isDatePickerVisible, defaultDate))
}

/**
 * Runs only while Dimens.hasError is set, and skips empty messages and those containing the
 * no-network text. Each entry goes under the date, then under "<android id> <time>", so two errors
 * with the same device and time overwrite each other. Failures are only printed.
 */
fun reportNavigationError(msg: String) {
    if (Dimens.hasError) {
        try {
            if (msg.isNotEmpty() && !msg.contains(Constants.NO_NETWORK)) {
                val errorInfo = ErrorInfo(message = "navigateWithArg destroyed - navhost", errorCode = 0, description = msg)
                val reference = RemoteDatabase.getInstance().getReference().child("android-461")
                val deviceTime = getAndroidId() + " " + DateFormats.timeFormat.format(DateFormats.now())
                val date = DateFormats.dateFormat.format(DateFormats.now())
                reference.child(date).child(deviceTime).setValue(FirebaseCrashlytics(errorInfo))
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}

/**
 * Logs a fixed marker line, returns on a null intent, then starts the activity. Exceptions such as
 * a missing handler reach the caller. Because callers pass the application context, the intent
 * needs FLAG_ACTIVITY_NEW_TASK.
 */
fun startActivitySafe(context: Context, intent: Intent?) {
    Logger.d("SafeDK-Special|SafeDK: Call> Landroid/content/Context;->startActivity(Landroid/content/Intent;)V")
    if (intent == null) return;
    context.startActivity(intent);
}

/**
 * Both strings are trimmed and parsed even though only one is returned, so a malformed one throws
 * whichever theme is active. Example: " #ffffff " becomes "FFffffff", opaque white.
 */
fun getThemeColor(dark: String, light: String): Color {
    val isDark = isDarkTheme()
    val colorHex1 = dark.trim()
    val argb = ("FF" + (colorHex1.removePrefix("#"))).takeLast(8)
    val colorKeyDark = Color(argb.toLong(16).toInt())
    val colorHex2 = light.trim()
    val argb2 = ("FF" + (colorHex2.removePrefix("#"))).takeLast(8)
    val colorKeyLight = Color(argb2.toLong(16).toInt())
    return if (isDark) colorKeyDark else colorKeyLight;
}

fun isTablet(): Boolean {

    val displayMetrics = App.getAppContext().resources.displayMetrics
    val widthPixels = displayMetrics.widthPixels
    val heightPixels = displayMetrics.heightPixels

    // Uses the shorter side in dp, so rotation does not change the result. Example: 1080 x 2400 px
    // at density 2.75 gives about 392.7 dp, not a tablet, while 1600 x 2560 at 2.0 gives 800 dp, a
    // tablet.
    val width = if (widthPixels > heightPixels) heightPixels else widthPixels
    val realWidth = width / displayMetrics.density
    val pixelBaseWidth = 600f

    return realWidth >= pixelBaseWidth
}

@Composable
fun observeLifecycleEffect(onEvent: @Composable () -> Unit) {
    // The observer is keyed on the lifecycle owner: a new owner replaces it, and leaving
    // composition removes it. Each ON_START stores onEvent in AppState.bottomBarContent.
    val lifecycleOwner = LocalLifecycleOwner.current
    DisposableEffect(lifecycleOwner) {
        // Each start of the owner publishes the content as the screen's top bar.
        val observer = LifecycleEventObserver { _, event -> if (event == Lifecycle.Event.ON_START) AppState.bottomBarContent.value = onEvent }
        lifecycleOwner.lifecycle.addObserver(observer)
        onDispose { lifecycleOwner.lifecycle.removeObserver(observer) }
    }
}

/**
 * While ads are active, each call increments AppState.retryCount whether or not an ad is shown.
 * The ad shows once the count reaches Dimens.currentPage, skipAd is false and the interstitial has
 * a url. Nothing here resets the count, and the display runs on a new main-thread scope.
 */
fun trackInterstitialShown(skipAd: Boolean, interstitial: Interstitial?) {
    if (isAdsActive()) {
        AppState.retryCount++
        if (AppState.retryCount >= Dimens.currentPage && !skipAd && interstitial != null && interstitial.url != null) {
            CoroutineScope(Dispatchers.Main).launch {
                showInterstitial(interstitial)
            }
        }
    }
}
