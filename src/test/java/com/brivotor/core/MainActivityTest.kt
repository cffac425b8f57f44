package com.brivotor.core

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.dp
import app.compose.content.ChartPointCache
import app.menu2.MenuUtils
import app.menu2.PreferenceStore
import app.podcast.getState as podcastState
import android.app.ActivityManager
import android.graphics.Bitmap
import android.graphics.Canvas
import android.app.AlarmManager
import android.app.Notification
import android.app.NotificationManager
import android.content.Intent
import android.content.pm.ActivityInfo
import com.brivotor.core.service.PodcastPlayerService
import com.brivotor.core.ui.navigation.Screens
import android.content.ComponentName
import android.provider.Settings
import android.net.Uri
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.telephony.TelephonyManager
import com.brivotor.services.PushService
import com.huawei.hms.analytics.HiAnalytics
import com.jwplayer.pub.api.JWPlayer
import com.jwplayer.pub.api.PlayerState
import com.jwplayer.pub.api.configuration.ads.ima.ImaAdvertisingConfig
import com.jwplayer.pub.view.JWPlayerView
import com.huawei.hms.push.LocalPushSender
import com.huawei.hms.push.RemoteMessage
import androidx.activity.ComponentDialog
import androidx.core.content.pm.ShortcutManagerCompat
import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView
import com.google.android.gms.ads.admanager.AdManagerAdView
import org.robolectric.shadows.ShadowAlarmManager
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import standin.BackendStandIn
import standin.LaunchedApp
import standin.awaitMain
import standin.clickText
import standin.clickableBounds
import standin.tap
import standin.typeText
import standin.clickAbove
import standin.clickBeside
import standin.clickAtEnd
import standin.textBounds
import androidx.compose.ui.geometry.Rect
import java.time.Duration
import java.time.LocalDateTime
import standin.findView
import standin.screenText
import standin.popupRoots
import standin.swipe
import standin.clickDescribed
import standin.fontSize
import standin.pictures
import standin.setSlider
import standin.turnWithin
import android.content.ClipboardManager
import android.view.View
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.exoplayer.trackselection.DefaultTrackSelector
import androidx.media3.ui.PlayerView
import app.config.VideoQuality
import app.reels.ReelsViewModel
import androidx.lifecycle.ViewModelProvider
import android.view.ViewGroup
import webview.canGoBack
import webview.canGoForward

/**
 * One test a job that the start reaches, each from its own launch (the harness's [LaunchedApp.launch]: the stand-in,
 * the splash, Home and its consent popup).
 */
@RunWith(RobolectricTestRunner::class)
// A phone's screen, tall enough for the sport page's cards.
@Config(qualifiers = "w411dp-h891dp")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class MainActivityTest : LaunchedApp() {

    /** Home's sport card opens the sport category's list. */
    private fun openSport(window: View) {
        awaitMain(20_000) { clickText(window, "More from the sport desk") }
        awaitMain(20_000) { "Live blog of the final" in screenText(window) }
    }

    /** A Home card's [title] opens its news in the detail slider, loaded by its id. */
    private fun openNews(window: View, title: String) {
        assertTrue(clickText(window, title))
        awaitMain(20_000) { "$title: the summary." in screenText(window) }
    }

    /** The bottom bar's Authors tab shows the config's authors list. */
    private fun openAuthors(window: View) {
        assertTrue(clickText(window, "Authors"))
        awaitMain(20_000) { "Why the city needs more parks" in screenText(window) }
    }

    /** The drawer's settings row opens Settings; the drawer closes 50 ms after the tap (SettingsCloseDelay). */
    private fun openSettings(window: View): List<String> {
        assertTrue(clickText(window, "Menu"))
        awaitMain(5_000) { "Settings" in screenText(window) }
        assertTrue(clickText(window, "Settings"))
        var texts = emptyList<String>()
        awaitMain(10_000) {
            texts = screenText(window)
            "Version" in texts && "Settings" !in texts
        }
        return texts
    }

    /** The bottom sheet (a window of its own) that shows [text]. */
    private fun awaitSheet(window: View, text: String): View {
        var sheet: View? = null
        awaitMain(5_000) {
            sheet = popupRoots(window).lastOrNull { text in screenText(it) }
            sheet != null
        }
        return sheet ?: error("no sheet shows $text: ${screenText(window)}")
    }

    /** The bitrate cap of the player on the reels' player view. */
    private fun playerCap(view: PlayerView) = ((view.player as ExoPlayer).trackSelector as DefaultTrackSelector).parameters.maxVideoBitrate

    /** A device has an id, which the push reports send (Robolectric's has none), and the user allows notifications. */
    private fun deviceWithIdAllowingNotifications() {
        Settings.Secure.putString(activity.contentResolver, Settings.Secure.ANDROID_ID, "5f1c2a9e04b7d3c8")
        shadowOf(activity.application).grantPermissions(android.Manifest.permission.POST_NOTIFICATIONS)
    }

    /** J01–J03: the launcher builds the graph, the splash gets a token and the config, then Home shows its bottom bar. */
    @Test
    fun j01_j03_launcherPassesTheSplashToHomeWithItsBottomBar() {
        val window = launch(consent = false)
        assertTrue(standIn.tokens.isNotEmpty())
        val texts = screenText(window)
        assertTrue("$texts", texts.containsAll(listOf("Home", "Authors", "Menu", "Videos", "Notifications")))
    }

    /** J04: Home shows the feed of the first config's home link, each item once; a swipe up loads its next page. */
    @Test
    fun j04_homeFeedShowsItsItemsOnceAndLoadsNextPageOnSwipe() {
        val window = launch()
        awaitMain(2_000) { false }
        val texts = screenText(window)
        assertTrue("$texts", texts.containsAll(listOf("Harbour bridge opens to traffic", "Read the full election report")))
        assertEquals("each item once: $texts", 1, texts.count { it == "Local team wins the cup final" })
        val feedItem = textBounds(window, "Harbour bridge opens to traffic")!!
        swipe(window, feedItem.center.x, feedItem.center.y, feedItem.center.y - 600f)
        awaitMain(20_000) { "Museum extends its opening hours" in screenText(window) }
        assertTrue("the next page: ${screenText(window)}", "Museum extends its opening hours" in screenText(window))
    }

    /**
     * J30: on the first start the consent popup covers Home; its settings allow statistics, and Save keeps the choice
     * and closes it, not to be asked again on Home nor at the next start. The Authors page's view, allowed, reaches the
     * analytics SDK (a stand-in) with the page's dimensions; Settings' privacy row opens the popup again, and
     * statistics, unticked and saved, stop the page views; Save and the close icon close it there too.
     */
    @Test
    fun j30_consentPopupKeepsTheStatisticsChoiceThatGatesPageViews() {
        val window = launch(consent = false)
        awaitMain(10_000) { "Your privacy" in screenText(window) }
        assertTrue("the consent popup: ${screenText(window)}", "We count page views to improve the app, only with your consent." in screenText(window))
        toggleStatisticsAndSave(window)
        awaitMain(5_000) { "Your privacy" !in screenText(window) }
        assertFalse("Your privacy" in screenText(window))
        assertTrue("the consent: ${PreferenceStore.getPreferences().all}", PreferenceStore.getPreferences().getBoolean("KVKK_STATS_IS_ACTIVE", false))
        // The analytics stand-in is one per process: only this test's events count.
        val analytics = HiAnalytics.getInstance(window.context)
        val earlier = analytics.events().size
        openAuthors(window)
        awaitMain(5_000) { analytics.events().size > earlier }
        val pageView = analytics.events()[earlier]
        assertEquals("screen_view", pageView.name)
        assertEquals(listOf("Authors", "authors"), listOf(pageView.parameters.getString("screen_name"), pageView.parameters.getString("cd1")))
        openSettings(window)
        assertTrue(clickText(window, "Privacy"))
        awaitMain(5_000) { "Your privacy" in screenText(window) }
        toggleStatisticsAndSave(window)
        assertFalse(PreferenceStore.getPreferences().getBoolean("KVKK_STATS_IS_ACTIVE", true))
        awaitMain(5_000) { "Your privacy" !in screenText(window) }
        assertFalse("Save closes the popup", "Your privacy" in screenText(window))
        assertTrue(clickText(window, "Privacy"))
        awaitMain(5_000) { "Your privacy" in screenText(window) }
        assertTrue(clickDescribed(window, "Kapat"))
        awaitMain(5_000) { "Your privacy" !in screenText(window) }
        assertFalse("the close icon closes the popup", "Your privacy" in screenText(window))
        val viewsAllowed = analytics.events().size
        back()
        awaitMain(5_000) { clickText(window, "Home") }
        awaitMain(20_000) { "Local team wins the cup final" in screenText(window) }
        assertFalse("not asked again on Home", "Your privacy" in screenText(window))
        openAuthors(window)
        awaitMain(20_000) { clickText(window, "The sport desk's podcast") }
        awaitMain(20_000) { "The cup final, talked over" in screenText(window) }
        assertEquals("no page view once refused", viewsAllowed, analytics.events().size)
        leave()
        val again = start()
        awaitMain(30_000) { "Local team wins the cup final" in screenText(again) }
        assertFalse("not asked again at the next start", "Your privacy" in screenText(again))
    }

    /** J07: a card opens the news in the detail slider, loaded by its id from the config's detail link. */
    @Test
    fun j07_cardOpensTheNewsInTheDetailSlider() {
        val window = launch()
        openNews(window, "Local team wins the cup final")
        awaitMain(2_000) { false }
        val texts = screenText(window)
        assertEquals("the detail once: $texts", 1, texts.count { it == "Local team wins the cup final: the summary." })
    }

    /** J07: in the light theme (the app's start), a swipe on a slider's news shows the slider's next news. */
    @Test
    fun j07_sliderSwipeShowsTheNextNews() {
        val window = launch()
        assertEquals("Light", App.themeMode.value)
        openNews(window, "Harbour bridge opens to traffic")
        val summary = textBounds(window, "Harbour bridge opens to traffic: the summary.")!!
        swipe(window, window.width * 0.8f, summary.center.y, summary.center.y, toX = window.width * 0.1f)
        awaitMain(5_000) { "Rain expected over the weekend: the summary." in screenText(window) }
        assertTrue("the next news: ${screenText(window)}", "Rain expected over the weekend: the summary." in screenText(window))
    }

    /** J23: the article's listen bar, its play button left of the position, plays the article's sound. */
    @Test
    fun j23_detailListenBarPlaysTheArticleSound() {
        val window = launch()
        // The detail settles first: a tap on the bar as soon as it showed did nothing.
        openNews(window, "Local team wins the cup final")
        awaitMain(2_000) { false }
        awaitMain(5_000) { textBounds(window, "0:00 ") != null && " 3:25" in screenText(window) }
        assertTrue(clickBeside(window, textBounds(window, "0:00 ")!!))
        awaitMain(5_000) { "0:01 " in screenText(window) }
        assertTrue("the sound plays: ${screenText(window)}", "0:01 " in screenText(window))
    }

    /**
     * J05: the bottom bar's Videos, Notifications and Authors tabs show the config's lists for them, a Home card the
     * sport category's list, and
     * the drawer's row naming a screen by its type that screen: Discover, with the config's discover page.
     */
    @Test
    fun j05_tabsCardsAndDrawerOpenTheirListPages() {
        val window = launch()
        // The Videos list's live player sends the device's id.
        deviceWithIdAllowingNotifications()
        assertTrue(clickText(window, "Videos"))
        awaitMain(20_000) { "Highlights of the cup final" in screenText(window) }
        assertTrue("the videos list: ${screenText(window)}", "Highlights of the cup final" in screenText(window))
        assertTrue(clickText(window, "Notifications"))
        awaitMain(20_000) { "Rain warning for the weekend" in screenText(window) }
        assertTrue("the notifications list: ${screenText(window)}", "Rain warning for the weekend" in screenText(window))
        openAuthors(window)
        val texts = screenText(window)
        assertEquals("the authors list: $texts", 1, texts.count { it == "Why the city needs more parks" })
        assertTrue(clickText(window, "Home"))
        openSport(window)
        assertTrue("the sport page: ${screenText(window)}", "Live blog of the final" in screenText(window))
        back()
        awaitMain(5_000) { "Read the full election report" in screenText(window) }
        assertTrue(clickText(window, "Menu"))
        awaitMain(5_000) { clickText(window, "Discover") }
        awaitMain(20_000) { "Things to discover" in screenText(window) && "Sections" !in screenText(window) }
        assertTrue("Discover: ${screenText(window)}", "Things to discover" in screenText(window))
    }

    /** J22: the astrology page's sign, tapped on its picture above its name, opens its card. */
    @Test
    fun j22_astrologySignOpensItsCard() {
        val window = launch()
        openAuthors(window)
        assertTrue(clickText(window, "Your stars today"))
        awaitMain(20_000) { textBounds(window, "Aries") != null }
        assertTrue(clickAbove(window, textBounds(window, "Aries")!!))
        awaitMain(5_000) { "A good day for new starts." in screenText(window) }
        assertTrue("the sign's card: ${screenText(window)}", screenText(window).containsAll(listOf("21 March - 19 April", "A good day for new starts.")))
    }

    /**
     * J29: the astrology page's banner slot asks the ad SDK (a stand-in) for its unit, and the loaded ad replaces the
     * placeholder; once the page's data is there, its interstitial unit loads. Its sticky unit's ad shows at its
     * height over the page's foot, and its close icon, at the ad's top left, hides it.
     */
    @Test
    fun j29_pageLoadsItsBannerAndInterstitialAds() {
        val window = launch()
        openAuthors(window)
        assertTrue(clickText(window, "Your stars today"))
        // The ad views on the window by their units.
        fun ads(view: View): Map<String?, AdManagerAdView> = if (view is AdManagerAdView) mapOf(view.adUnitId to view)
            else (0 until ((view as? ViewGroup)?.childCount ?: 0)).fold(emptyMap()) { all, i -> all + ads((view as ViewGroup).getChildAt(i)) }
        // screenText first: it lays the page out, without which its list shows no new item.
        awaitMain(20_000) { "Ads placeholder" !in screenText(window) && ads(window).values.count { it.childCount == 1 } == 2 }
        assertEquals(setOf("/6499/astrology_banner", "/7311/walkg_sticky"), ads(window).keys)
        assertFalse("the ad replaced the placeholder", "Ads placeholder" in screenText(window))
        awaitMain(5_000) { PreferenceStore.getPreferences().contains("INTERSTITIAL_TIME_CACHE") }
        assertTrue("the interstitial loaded", PreferenceStore.getPreferences().contains("INTERSTITIAL_TIME_CACHE"))
        val sticky = ads(window).getValue("/7311/walkg_sticky")
        assertEquals("its load keeps the unit's height", with(Density(window.context)) { 50.dp.roundToPx() }, sticky.height)
        // Its close icon lies over the ad's top left corner.
        val corner = IntArray(2).also { sticky.getLocationInWindow(it) }
        val icon = pictures(window).single { it.left - corner[0] in 0f..it.width && it.top - corner[1] in 0f..it.height }
        tap(window, icon.center.x, icon.center.y)
        awaitMain(5_000) { "/7311/walkg_sticky" !in ads(window) }
        assertEquals("the close icon hides the sticky, not the banner", setOf("/6499/astrology_banner"), ads(window).keys)
    }

    /**
     * J19: the astrology page's info bar shows the rates from its timer link. The markets page's chart widget loads
     * the rates and draws the chosen one's history; a rate's tab shows its figures, and the period widget its periods'
     * bars. The chart is drawn as a frame draws it.
     */
    @Test
    fun j19_infoBarAndMarketsPageShowTheRatesAndTheChart() {
        val window = launch()
        openAuthors(window)
        assertTrue(clickText(window, "Your stars today"))
        awaitMain(20_000) { "DOLAR" in screenText(window) }
        assertTrue("the rates: ${screenText(window)}", screenText(window).containsAll(listOf("DOLAR", "42,51")))
        back()
        awaitMain(5_000) { clickText(window, "Markets") }
        awaitMain(20_000) { screenText(window).containsAll(listOf("DOLAR", "EURO", "42,51", "0.52")) }
        val texts = screenText(window)
        assertTrue("the markets page: $texts", texts.containsAll(listOf("%0,12", "42,40", "42,55", "42,46", "Change by period", "Week", "Month", "0.52", "0.31")))
        window.draw(Canvas(Bitmap.createBitmap(window.width, window.height, Bitmap.Config.ARGB_8888)))
        assertEquals("the chart's points", 5, ChartPointCache.offsets.size)
        assertTrue(clickText(window, "EURO"))
        awaitMain(5_000) { "49,87" in screenText(window) }
        assertTrue("the euro's figures: ${screenText(window)}", screenText(window).containsAll(listOf("49,87", "%-0,08", "49,80", "49,95")))
    }

    /**
     * J20: the astrology page's info bar shows the stored city's weather. The prayer times page lists the city's times
     * with the time left to the next, and counts the days to Ramadan (the stand-in's target); the city opens its
     * picker, where a city chosen gets its own times, and so does the info bar's own city row.
     */
    @Test
    fun j20_weatherAndPrayerTimesFollowTheCityPicked() {
        val window = launch()
        openAuthors(window)
        assertTrue(clickText(window, "Your stars today"))
        awaitMain(20_000) { "09°/03°" in screenText(window) }
        assertTrue("the weather: ${screenText(window)}", screenText(window).containsAll(listOf("Istanbul", "Parçalı bulutlu", "09°/03°", "07°/-1°", "10°/-12°")))
        back()
        awaitMain(5_000) { clickText(window, "Prayer times") }
        // The countdowns start a moment after the times show; the time to the next prayer is never zero.
        awaitMain(20_000) { screenText(window).let { t -> t.indexOfFirst { it.endsWith(" kalan süre") }.let { i -> i >= 0 && t.drop(i + 1).take(5).any { it != "00" && it != ":" } } } }
        val daysToRamadan = maxOf(0, Duration.between(LocalDateTime.now(), LocalDateTime.parse("2027-02-08T00:00:00")).toDays())
        var texts = screenText(window)
        assertTrue("the prayer times: $texts", texts.containsAll(listOf("İmsak", "06:48", "Öğle", "13:05")) && texts.any { it.endsWith(" kalan süre") })
        assertEquals("the days to Ramadan: $texts", "%02d".format(daysToRamadan), texts[texts.indexOfFirst { it.endsWith("Remaining time") } + 1])
        // A city row's text opens its menu, a popup window, where the city is chosen.
        fun chooseCity(row: String, city: String) {
            assertTrue(clickText(window, row))
            var picker: View? = null
            awaitMain(5_000) {
                picker = popupRoots(window).lastOrNull { city in screenText(it) }
                picker != null
            }
            assertTrue("the menu: ${picker?.let { screenText(it) }}", clickText(picker!!, city))
        }
        chooseCity("Istanbul", "Ankara")
        awaitMain(20_000) { "12:50" in screenText(window) }
        assertTrue("Ankara's times: ${screenText(window)}", screenText(window).containsAll(listOf("Ankara", "06:38", "12:50")))
        // The info bar's own city row, which still names the first city, opens its menu; the city chosen there gets
        // its times again.
        chooseCity("Istanbul", "Istanbul")
        awaitMain(20_000) { "13:05" in screenText(window) }
        texts = screenText(window)
        assertTrue("Istanbul's times: $texts", texts.containsAll(listOf("06:48", "13:05")) && "12:50" !in texts)
    }

    /**
     * J18: the league page's widgets show the current match's minute, the table and the current week; its liveScore2
     * widget, asking for no tournament, shows every tournament's current matches: the cup's minute and score.
     */
    @Test
    fun j18_leaguePageShowsTheLiveMatchTableAndWeek() {
        val window = launch()
        openAuthors(window)
        assertTrue(clickText(window, "League table"))
        awaitMain(20_000) { screenText(window).containsAll(listOf("67", "Kırmızı SK", "34", "16.12.2026 Wednesday", "23")) }
        assertTrue("the league page: ${screenText(window)}", screenText(window).containsAll(listOf("67", "Kırmızı SK", "34", "16.12.2026 Wednesday", "23", "0-2")))
    }

    /**
     * J21: the TV page's reminder icon, over its show's row end, asks, and OK sets an exact alarm 15 minutes before the
     * show (Istanbul time) and keeps the reminder. The app is in the foreground: the reminder shows as the in-app push
     * dialog and leaves the saved list. The page's stream widgets show their cards; the live one's badge opens the live
     * stream screen.
     */
    @Test
    fun j21_tvReminderSetsAnAlarmThatShowsAsThePushDialog() {
        val window = launch()
        openAuthors(window)
        awaitMain(5_000) { clickText(window, "On TV") }
        awaitMain(20_000) { textBounds(window, "The cup final replay") != null }
        ShadowAlarmManager.setCanScheduleExactAlarms(true)
        assertTrue(clickAtEnd(window, textBounds(window, "The cup final replay")!!))
        awaitMain(5_000) { (ShadowDialog.getLatestDialog() as ComponentDialog?)?.isShowing == true }
        val ask = ShadowDialog.getLatestDialog()
        assertTrue(clickText(ask.window!!.decorView, "ALARM POPUP OK"))
        val alarms = shadowOf(window.context.getSystemService(AlarmManager::class.java))
        val showStart = java.time.ZonedDateTime.parse("2027-12-31T21:00:00+03:00[Europe/Istanbul]").toInstant().toEpochMilli()
        assertEquals(showStart - 15 * 60 * 1000, alarms.peekNextScheduledAlarm()?.triggerAtTime)
        assertTrue("${PreferenceStore.getPreferences().all}", PreferenceStore.getPreferences().getString("REMIND_ME_NOTIFICATION_LIST", "")!!.contains("The cup final replay"))
        deviceWithIdAllowingNotifications()
        alarms.peekNextScheduledAlarm()!!.operation!!.send()
        var reminder = emptyList<String>()
        awaitMain(5_000) {
            reminder = (ShadowDialog.getLatestDialog() as ComponentDialog?)?.takeIf { it !== ask && it.isShowing }?.let { screenText(it.window!!.decorView) }.orEmpty()
            "The cup final replay" in reminder
        }
        assertTrue("the reminder: $reminder", reminder.any { it.startsWith("The cup final replay ") })
        assertFalse(PreferenceStore.getPreferences().getString("REMIND_ME_NOTIFICATION_LIST", "")!!.contains("The cup final replay"))
        assertTrue(clickText(ShadowDialog.getLatestDialog().window!!.decorView, "Close"))
        awaitMain(5_000) { screenText(window).containsAll(listOf("Morning bulletin", "Quay talk", "Harbour live", "Watch live")) }
        assertTrue("the stream widgets: ${screenText(window)}", clickText(window, "Watch live"))
        awaitMain(5_000) { App.instance.navController.currentDestination?.route == Screens.LiveStream::class.qualifiedName }
        assertEquals(Screens.LiveStream::class.qualifiedName, App.instance.navController.currentDestination?.route)
    }

    /**
     * J10: the video card opens the player dialog, which loads the video's detail and plays its URL with the pre-roll
     * break built from the detail's ad schedule, and whose close icon stops it. The live card opens the player screen,
     * which plays the stream's URL. The screen keeps back presses; its close button, the one clickable at the right of
     * the screen's top half, stops the player and leaves. Twice: the screen left, the current route is the page's
     * again, so the card opens the stream anew.
     */
    @Test
    fun j10_videoAndLiveCardsPlayInThePlayers() {
        val window = launch()
        openAuthors(window)
        assertTrue(clickText(window, "The final's goals in video"))
        var video: JWPlayer? = null
        awaitMain(20_000) {
            video = ShadowDialog.getLatestDialog()?.window?.decorView?.let { findView(it, JWPlayerView::class.java) }?.player
            video?.state == PlayerState.PLAYING
        }
        assertEquals("https://media.newsportal.example/video/2001.mp4", video?.playlistItem?.file)
        assertEquals(PlayerState.PLAYING, video?.state)
        val preRoll = (video?.config?.advertisingConfig as ImaAdvertisingConfig).schedule.single()
        assertEquals("pre", preRoll.offset)
        assertEquals(listOf("https://ads.newsportal.example/gampad/ads?iu=/7311/walkg_preroll&sz=640x480&vid_d=95"), preRoll.tag)
        assertTrue("the video's title", "The cup final's goals" in screenText(ShadowDialog.getLatestDialog().window!!.decorView))
        // Its close icon ends the row above the video: the row's padding (2.5) and half the icon (4) from its corner.
        val playerDialog = ShadowDialog.getLatestDialog() as ComponentDialog
        val videoView = findView(playerDialog.window!!.decorView, JWPlayerView::class.java)!!
        val corner = IntArray(2).also { videoView.getLocationInWindow(it) }
        val iconCentre = with(Density(window.context)) { MenuUtils.scaledDp(6.5f).toPx() }
        tap(playerDialog.window!!.decorView, corner[0] + videoView.width - iconCentre, corner[1] - iconCentre)
        awaitMain(5_000) { !playerDialog.isShowing }
        assertFalse("the close icon closes the player", playerDialog.isShowing)
        assertEquals(PlayerState.IDLE, video?.state)
        repeat(2) {
            assertTrue(clickText(window, "The channel, live"))
            video = null
            awaitMain(20_000) {
                video = findView(window, JWPlayerView::class.java)?.player
                video?.state == PlayerState.PLAYING
            }
            assertEquals("https://media.newsportal.example/live/channel.mp4", video?.playlistItem?.file)
            assertTrue(clickAtEnd(window, Rect(0f, 0f, window.width.toFloat(), window.height / 2f)))
            awaitMain(5_000) { "The channel, live" in screenText(window) }
            assertEquals(PlayerState.IDLE, video?.state)
        }
    }

    /**
     * J06: the bar's Menu slides the drawer in; its list's row opens its sub-items, one of which opens its page, the
     * drawer closing; its top logo closes it, and its social icon opens its link outside the app, the drawer closing.
     */
    @Test
    fun j06_drawerRowsOpenTheirPagesAndLinks() {
        val window = launch()
        assertFalse("the drawer starts closed", "Settings" in screenText(window))
        assertTrue(clickText(window, "Menu"))
        listOf("Sections", "Sport desk").forEach { row -> awaitMain(5_000) { clickText(window, row) } }
        awaitMain(20_000) { "Live blog of the final" in screenText(window) && "Sections" !in screenText(window) }
        assertTrue("the sub-item's page: ${screenText(window)}", "Live blog of the final" in screenText(window))
        assertFalse("the drawer closed", "Sections" in screenText(window))
        back()
        awaitMain(5_000) { "Read the full election report" in screenText(window) }
        // The drawer opened, the picture above [label] clicked by its semantics; the drawer (with [label]) closes.
        fun clickAboveInDrawer(label: String) {
            assertTrue(clickText(window, "Menu"))
            awaitMain(5_000) { textBounds(window, label) != null }
            assertTrue(clickAbove(window, textBounds(window, label)!!))
            awaitMain(5_000) { label !in screenText(window) }
            assertFalse("the drawer closed", label in screenText(window))
        }
        // The top logo, above the first row (under the floating menu button), closes the drawer.
        clickAboveInDrawer("Sections")
        // Its social icon, above the social title, opens the account's link outside the app, the drawer closing.
        clickAboveInDrawer("Follow us")
        val social = generateSequence { shadowOf(activity.application).nextStartedActivity }
        assertEquals("https://video.social.example/newsportal", social.firstOrNull { it.action == Intent.ACTION_VIEW }?.dataString)
    }

    /**
     * J08: the drawer's settings row opens Settings with the menu's rows and the app's version, the drawer closing. Its
     * series row opens the series page over the list: the master switch is kept at once, and the series switched on is
     * kept and registered when the page closes. Its contact-us row opens the support page, its values in the address.
     */
    @Test
    fun j08_drawerSettingsRowOpensSettings() {
        val window = launch()
        deviceWithIdAllowingNotifications()
        val texts = openSettings(window)
        assertTrue("$texts", texts.containsAll(listOf("Font size", "Dark theme", "4.6.1 (1) ")))
        assertFalse("the drawer closed: $texts", "Settings" in texts)
        assertTrue(clickText(window, "Quay alert series"))
        awaitMain(10_000) { "Ferry delays" in screenText(window) }
        // A switch's centre: the page's and the row's paddings (2, 4, 2) and half the switch's width (5).
        val switchCentre = with(Density(window.context)) { MenuUtils.scaledDp(13f).toPx() }
        val preferences = PreferenceStore.getPreferences()
        fun tapSwitch(row: String) = tap(window, window.width - switchCentre, textBounds(window, row)!!.center.y)
        tapSwitch("Notification settings series")
        awaitMain(2_000) { !preferences.getBoolean("NOTIFICATION_SERIES_IS_ACTIVE", true) }
        assertFalse(preferences.getBoolean("NOTIFICATION_SERIES_IS_ACTIVE", true))
        tapSwitch("Notification settings series")
        awaitMain(2_000) { preferences.getBoolean("NOTIFICATION_SERIES_IS_ACTIVE", false) }
        tapSwitch("Ferry delays")
        back()
        awaitMain(5_000) { standIn.registrations["5f1c2a9e04b7d3c8"]?.series == listOf("32") }
        assertEquals("32", preferences.getString("NOTIFICATION_SERIES_LIST", null))
        assertEquals(listOf("32"), standIn.registrations["5f1c2a9e04b7d3c8"]?.series)
        // On a phone without a SIM, online, the contact-us row opens its support page with the device's values.
        shadowOf(activity.getSystemService(TelephonyManager::class.java)).setSimOperatorName("")
        assertTrue(clickText(window, "Contact us"))
        awaitMain(10_000) { screenText(window).let { findView(window, WebView::class.java) != null } }
        val support = findView(window, WebView::class.java)
        assertTrue("no support page: ${ShadowToast.getTextOfLatestToast()}", support != null)
        assertTrue(shadowOf(support).lastLoadedUrl, shadowOf(support).lastLoadedUrl.contains("&model="))
    }

    /** J08: a stored series list whose entry holds another series' id ("132" holds "32") leaves that series off. */
    @Test
    fun j08_storedSeriesMatchWholeIdsOnly() {
        val window = launch()
        deviceWithIdAllowingNotifications()
        val preferences = PreferenceStore.getPreferences()
        PreferenceStore.putPreference("NOTIFICATION_SERIES_LIST", "132", preferences)
        openSettings(window)
        assertTrue(clickText(window, "Quay alert series"))
        awaitMain(10_000) { "Ferry delays" in screenText(window) }
        back()
        awaitMain(5_000) { preferences.getString("NOTIFICATION_SERIES_LIST", null) != "132" }
        assertEquals("no series was on", "", preferences.getString("NOTIFICATION_SERIES_LIST", null))
    }

    /** J32: a tap on Settings' theme switch turns the app dark and stores the choice. */
    @Test
    fun j32_themeSwitchTurnsTheAppDark() {
        val window = launch()
        openSettings(window)
        assertEquals("Light", App.themeMode.value)
        val row = clickableBounds(window, "Dark theme")!!
        // The switch's centre: the row's end padding (4), the switch's own (2.5) and half its width (6.25).
        val switchCentre = with(Density(window.context)) { MenuUtils.scaledDp(12.75f).toPx() }
        tap(window, row.right - switchCentre, row.center.y)
        awaitMain(2_000) { App.themeMode.value == "Dark" }
        assertEquals("Dark", PreferenceStore.getPreferences().getString("APP_THEME", null))
    }

    /** J32: Settings' font slider, moved, is kept, and an article's title is drawn at the new size. */
    @Test
    fun j32_fontSliderResizesTheArticleTitle() {
        val window = launch()
        openNews(window, "Harbour bridge opens to traffic")
        val before = fontSize(window, "Harbour bridge opens to traffic")!!
        openSettings(window)
        assertTrue(setSlider(window, 7f))
        assertEquals(7, PreferenceStore.getPreferences().getInt("SETTINGS_FONT_SIZE", 0))
        back()
        awaitMain(5_000) { clickText(window, "Home") }
        awaitMain(20_000) { clickText(window, "Harbour bridge opens to traffic") }
        awaitMain(20_000) { "Harbour bridge opens to traffic: the summary." in screenText(window) }
        assertTrue("the title's size", fontSize(window, "Harbour bridge opens to traffic")!! > before)
    }

    /**
     * J14: the sport page's stories row: a person's picture, above their name, opens their story and marks it seen. By
     * its semantics: the floating menu button lies over the picture. A tap on the right half shows the person's next
     * story, and on the left half the one before. After a pause the story runs on; back leaves it.
     */
    @Test
    fun j14_storiesRowOpensAStoryAndMarksItSeen() {
        val window = launch()
        openSport(window)
        assertTrue(clickAbove(window, textBounds(window, "Cup final")!!))
        awaitMain(10_000) { "The final in pictures" in screenText(window) && PreferenceStore.getPreferences().contains("STORY") }
        assertTrue("the story: ${screenText(window)}", "The final in pictures" in screenText(window))
        assertEquals("""[{"personId":"Cup final","stories":["news://1003"]}]""", PreferenceStore.getPreferences().getString("STORY", null))
        // A story runs 10 s of the looper's clock; each tap turns it within 2 s.
        tap(window, window.width * 0.75f, window.height / 2f)
        assertTrue("the next story: ${screenText(window)}", turnWithin(2_000) { "The cup lifted" in screenText(window) })
        tap(window, window.width * 0.25f, window.height / 2f)
        assertTrue("the story before: ${screenText(window)}", turnWithin(2_000) { "The final in pictures" in screenText(window) })
        // Back from the background, the story runs on and turns by itself; the system's back leaves it.
        background()
        reopen(Intent())
        assertTrue("the story runs after a pause: ${screenText(window)}", turnWithin(12_000) { "The cup lifted" in screenText(window) })
        back()
        awaitMain(5_000) { "The cup lifted" !in screenText(window) }
        assertTrue("back leaves the story: ${screenText(window)}", "Cup final" in screenText(window) && "The cup lifted" !in screenText(window))
    }

    /** J16: the sport page's photo opens full screen, loaded. */
    @Test
    fun j16_photoOpensFullScreen() {
        val window = launch()
        openSport(window)
        assertTrue(clickText(window, "Photo of the day: the final's winning goal"))
        var dialog: ComponentDialog? = null
        awaitMain(5_000) {
            dialog = ShadowDialog.getLatestDialog() as ComponentDialog?
            dialog?.isShowing == true
        }
        var photo: SubsamplingScaleImageView? = null
        awaitMain(5_000) {
            photo = findView(dialog!!.window!!.decorView, SubsamplingScaleImageView::class.java)
            photo?.hasImage() == true
        }
        assertTrue("the photo loaded full screen", photo?.hasImage() == true)
    }

    /** J17: the sport page's error link shows its message in a dialog. */
    @Test
    fun j17_errorLinkShowsItsMessageInADialog() {
        val window = launch()
        openSport(window)
        assertTrue(clickText(window, "Live blog of the final"))
        var message = emptyList<String>()
        awaitMain(5_000) {
            message = (ShadowDialog.getLatestDialog() as ComponentDialog?)?.takeIf { it.isShowing }?.let { screenText(it.window!!.decorView) } ?: emptyList()
            message.isNotEmpty()
        }
        assertEquals(listOf("The live blog opens at kick-off."), message)
    }

    /**
     * J27: the sport page's report's bookmark icon, first right of its date line, saves it; the drawer's saved-news
     * badge counts it, and the saved-news card lists it.
     */
    @Test
    fun j27_bookmarkIconSavesTheNewsThatTheSavedNewsPageLists() {
        val window = launch()
        openSport(window)
        awaitMain(5_000) { textBounds(window, "2026-12-15T14:00:00") != null }
        assertTrue(clickBeside(window, textBounds(window, "2026-12-15T14:00:00")!!, right = true))
        assertEquals("\"news://1003\",", PreferenceStore.getPreferences().getString("BOOKMARK_AGENDA_NEW", null))
        // The drawer's saved-news row counts the saved news in its badge; a tap beside the drawer closes it.
        assertFalse("1" in screenText(window))
        assertTrue(clickText(window, "Menu"))
        awaitMain(5_000) { "1" in screenText(window) }
        assertTrue("the badge: ${screenText(window)}", "1" in screenText(window))
        tap(window, window.width - 10f, window.height / 2f)
        awaitMain(5_000) { "Saved" !in screenText(window) }
        assertTrue(clickText(window, "Saved news"))
        var texts = emptyList<String>()
        awaitMain(20_000) {
            texts = screenText(window)
            "Local team wins the cup final" in texts
        }
        assertFalse("only the saved news: $texts", "Harbour bridge opens to traffic" in texts)
    }

    /** J28: the sport page's report's share icon, which ends its date line, shares the title and link. */
    @Test
    fun j28_shareIconSharesTheTitleAndLink() {
        val window = launch()
        openSport(window)
        awaitMain(5_000) { textBounds(window, "2026-12-15T14:00:00") != null }
        assertTrue(clickBeside(window, textBounds(window, "2026-12-15T14:00:00")!!, right = true, skip = 1))
        val chooser = generateSequence { shadowOf(activity.application).nextStartedActivity }.first { it.action == Intent.ACTION_CHOOSER }
        val shared = chooser.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!
        assertEquals("Match report: the cup final\n\nhttps://www.newsportal.example/cup-final.html", shared.getStringExtra(Intent.EXTRA_TEXT))
    }

    /** J28: the sport page's agenda cell's three-dot menu (the nearest picture above its date line) copies its link. */
    @Test
    fun j28_cellMenuCopiesTheLink() {
        val window = launch()
        openSport(window)
        awaitMain(5_000) { textBounds(window, "2026-12-15T14:00:00") != null }
        val dateLine = textBounds(window, "2026-12-15T14:00:00")!!
        val dots = pictures(window).filter { it.bottom <= dateLine.top }.maxBy { it.bottom }
        tap(window, dots.center.x, dots.center.y)
        var menu: View? = null
        awaitMain(5_000) {
            menu = popupRoots(window).lastOrNull { "Copy link" in screenText(it) }
            menu != null
        }
        assertTrue("the menu: ${popupRoots(window).map { screenText(it) }}", clickText(menu!!, "Copy link"))
        val clipboard = window.context.getSystemService(ClipboardManager::class.java)!!
        assertEquals("https://www.newsportal.example/cup-final.html", clipboard.primaryClip?.getItemAt(0)?.text)
    }

    /**
     * J13: the sport page's reels card shows the first reel; the view model measures the download speed from the
     * stand-in's speed test file (not the 1000 kbps fallback). The first reel's player has the pool's tier of when it
     * was shown (the fallback's p360, or the measured one's if the measurement came first); the reel swiped to after
     * the measurement is capped at the measured speed's tier. The reels seen, the first and the one swiped to, are
     * left out when the reels open again.
     */
    @Test
    fun j13_reelsCardShowsTheFirstReelAndLeavesOutTheSeenOnes() {
        val window = launch()
        openSport(window)
        awaitMain(20_000) { clickText(window, "Reels of the final") }
        awaitMain(20_000) { "The winning goal" in screenText(window) }
        assertTrue("the first reel: ${screenText(window)}", "The winning goal" in screenText(window))
        val viewModel = ViewModelProvider(activity.navController.currentBackStackEntry!!)[ReelsViewModel::class.java]
        awaitMain(20_000) { viewModel.uiState.value.downloadSpeedKbps != 1000 }
        assertTrue("the speed test's request: ${standIn.requests}", "https://nbg1-speed.hetzner.com/100MB.bin" in standIn.requests)
        val measured = viewModel.uiState.value.downloadSpeedKbps
        assertTrue("measured: $measured kbps", measured != 1000)
        val tier = ReelsViewModel.bitrateForSpeed(measured).bitrate
        assertTrue(playerCap(findView(window, PlayerView::class.java)!!) in listOf(VideoQuality.p360.bitrate, tier))
        swipe(window, window.width / 2f, window.height * 0.7f, window.height * 0.2f)
        awaitMain(10_000) { "The cup lifted" in screenText(window) && findView(window, PlayerView::class.java) != null }
        assertEquals("measured: $measured kbps", tier, playerCap(findView(window, PlayerView::class.java)!!))
        back()
        awaitMain(20_000) { clickText(window, "Reels of the final") }
        awaitMain(20_000) { "The fans celebrate" in screenText(window) }
        val texts = screenText(window)
        assertTrue("only the reel not seen: $texts", "The fans celebrate" in texts && "The winning goal" !in texts && "The cup lifted" !in texts)
    }

    /**
     * J15: the sport page's search card opens the search page, where typed text and the search icon list only the
     * matching news; the sort sheet's ascending order, then the filter chip's sheet's Video type, each reload the search
     * with them.
     */
    @Test
    fun j15_searchListsOnlyTheMatchingNewsWithTheSortAndFilterPicked() {
        val window = launch()
        openSport(window)
        awaitMain(20_000) { clickText(window, "Search the news") }
        var field: Rect? = null
        awaitMain(20_000) {
            field = typeText(window, "rain")
            field != null && "rain" in screenText(window)
        }
        // The search icon, left of the field (the floating menu button lies over it).
        assertTrue(clickBeside(window, field!!))
        var texts = emptyList<String>()
        awaitMain(20_000) {
            texts = screenText(window)
            "Rain expected over the weekend" in texts
        }
        assertEquals("only the matching news: $texts", 1, texts.count { it.contains("rain", ignoreCase = true) && it != "rain" })
        assertTrue(clickText(window, "Search sorting"))
        assertTrue(clickText(awaitSheet(window, "asc"), "asc"))
        awaitMain(20_000) { standIn.searches.last() == "key=rain&sort=asc" }
        assertTrue(clickText(window, "Search filter"))
        val sheet = awaitSheet(window, "Video")
        assertTrue(clickBeside(sheet, textBounds(sheet, "Video")!!))
        assertTrue(clickText(sheet, "Search apply"))
        awaitMain(20_000) { standIn.searches.last() != "key=rain&sort=asc" && "Rain expected over the weekend" in screenText(window) }
        assertEquals(listOf("key=rain", "key=rain&sort=asc", "key=rain&type=VIDEO&sort=asc"), standIn.searches)
    }

    /**
     * J09: an internal:// card on Home opens its page in the in-app browser, whose top bar (the all-config's nav bar
     * for the config's internalPage) has back and forward items: after a link is followed, back loads the start page
     * and forward the link again.
     */
    @Test
    fun j09_internalCardOpensTheInAppBrowser() {
        val window = launch()
        awaitMain(20_000) { clickText(window, "Read the full election report") }
        var browser: WebView? = null
        awaitMain(20_000) {
            browser = findView(window, WebView::class.java)
            browser != null
        }
        val start = "https://www.newsportal.example/election-report.html"
        assertEquals(start, shadowOf(browser).lastLoadedUrl)
        // A link in the page followed as a WebView does: its client asked, then the page loaded, its start reported.
        val next = "https://www.newsportal.example/election-map.html"
        shadowOf(browser).performSuccessfulPageLoadClientCallbacks()
        assertFalse(shadowOf(browser).webViewClient.shouldOverrideUrlLoading(browser, linkRequest(next)))
        browser!!.loadUrl(next)
        // Each history item acts once its page's start has made it active.
        awaitMain(5_000) { canGoBack.value }
        assertTrue(clickText(window, "Back"))
        assertEquals(start, shadowOf(browser).lastLoadedUrl)
        awaitMain(5_000) { canGoForward.value }
        assertTrue(clickText(window, "Forward"))
        assertEquals(next, shadowOf(browser).lastLoadedUrl)
    }

    /** A link's request, as a WebView hands it to its client. */
    private fun linkRequest(url: String) = object : WebResourceRequest {
        override fun getUrl() = Uri.parse(url)
        override fun isForMainFrame() = true
        override fun isRedirect() = false
        override fun hasGesture() = true
        override fun getMethod() = "GET"
        override fun getRequestHeaders() = emptyMap<String, String>()
    }

    /**
     * J12: the Authors tab's podcast card opens the podcast's category, whose episode plays in the small player bar
     * through the bound podcast service; the playing episode picked again starts over, its replay request done, so
     * that it can be asked again.
     */
    @Test
    fun j12_podcastEpisodePlaysInTheSmallPlayerBar() {
        val window = launch()
        // Robolectric binds no service by itself: the podcast service is handed to bindService as a device would.
        val app = activity.application
        val podcastService = Robolectric.buildService(PodcastPlayerService::class.java).create().get()
        shadowOf(app).setComponentNameAndServiceForBindService(ComponentName(app, PodcastPlayerService::class.java), podcastService.onBind(Intent()))
        openAuthors(window)
        awaitMain(20_000) { clickText(window, "The sport desk's podcast") }
        awaitMain(20_000) { clickText(window, "The cup final, talked over") }
        awaitMain(10_000) { screenText(window).count { it == "The cup final, talked over" } == 2 }
        assertEquals("the card and the small player bar", 2, screenText(window).count { it == "The cup final, talked over" })
        assertTrue("the bar shows the category", "Sport desk podcast" in screenText(window))
        assertTrue("the podcast service is bound", podcastService.playbackController != null)
        assertTrue(clickText(window, "The cup final, talked over"))
        assertTrue("a replay asked for", podcastState().isReplay)
        awaitMain(5_000) { !podcastState().isReplay }
        assertFalse("the replay done", podcastState().isReplay)
        // Paused, the bar composed again (a theme change) stays paused; the episode picked again plays.
        val player = activity.playerController.player
        player.pause()
        val theme = App.themeMode.value
        App.themeMode.value = if (theme == "Dark") "Light" else "Dark"
        awaitMain(1_000) { false }
        App.themeMode.value = theme
        assertFalse("a pause outlives the bar's recomposition", player.playWhenReady)
        assertTrue(clickText(window, "The cup final, talked over"))
        awaitMain(5_000) { !podcastState().isReplay }
        assertTrue("the episode picked again plays", player.playWhenReady)
    }

    private val push = RemoteMessage.Builder("app").setMessageId("77").addData("pid", "77").addData("external", "news://1002")
        .setNotification("Breaking: rain", "Rain expected over the weekend", "").build()

    /**
     * J11: a push arriving in the foreground shows its dialog and is reported opened; its Show button syncs the
     * device's series and opens the pushed news.
     */
    @Test
    fun j11_foregroundPushShowsTheDialogWhoseShowOpensTheNews() {
        val window = launch()
        deviceWithIdAllowingNotifications()
        Robolectric.buildService(PushService::class.java, LocalPushSender.intent(activity, push)).create().startCommand(0, 1)
        var dialog: ComponentDialog? = null
        var message = emptyList<String>()
        awaitMain(5_000) {
            dialog = ShadowDialog.getLatestDialog() as ComponentDialog?
            message = dialog?.takeIf { it.isShowing }?.let { screenText(it.window!!.decorView) } ?: emptyList()
            "Breaking: rain" in message && standIn.pushEvents.isNotEmpty()
        }
        assertEquals(listOf("Breaking: rain", "Rain expected over the weekend", "Close", "Show"), message)
        assertEquals(BackendStandIn.PushEvent("pushOpened", "5f1c2a9e04b7d3c8", "77"), standIn.pushEvents.last())
        assertTrue(clickText(dialog!!.window!!.decorView, "Show"))
        awaitMain(20_000) { "Rain expected over the weekend: the summary." in screenText(window) }
        assertFalse("the dialog closed", dialog!!.isShowing)
        assertTrue("the device's series synced: ${standIn.registrations}", standIn.registrations.containsKey("5f1c2a9e04b7d3c8"))
    }

    /**
     * J24: a new push token registers the device, and pushes arriving in the background are notifications, each of
     * which opens its own news: with the app alive in the background, and from a cold start.
     */
    @Test
    fun j24_pushTokenRegistersTheDeviceAndABackgroundPushNotifies() {
        val window = launch()
        deviceWithIdAllowingNotifications()
        Robolectric.buildService(PushService::class.java, LocalPushSender.tokenIntent(activity, "hms-token-1")).create().startCommand(0, 1)
        awaitMain(5_000) { standIn.registrations["5f1c2a9e04b7d3c8"]?.tokenId == "hms-token-1" }
        assertEquals("the device registered with its token", "hms-token-1", standIn.registrations["5f1c2a9e04b7d3c8"]?.tokenId)
        background()
        val background = ActivityManager.RunningAppProcessInfo().apply {
            processName = activity.packageName
            pid = android.os.Process.myPid()
            importance = ActivityManager.RunningAppProcessInfo.IMPORTANCE_CACHED
        }
        shadowOf(activity.getSystemService(ActivityManager::class.java)).setProcesses(listOf(background))
        val museum = RemoteMessage.Builder("app").setMessageId("602").addData("pid", "602").addData("external", "news://1004")
            .setNotification("Museum open late", "Museum extends its opening hours", "").build()
        listOf(push, museum).forEach {
            Robolectric.buildService(PushService::class.java, LocalPushSender.intent(activity, it)).create().startCommand(0, 1)
        }
        val notifications = shadowOf(activity.getSystemService(NotificationManager::class.java))
        awaitMain(2_000) { notifications.allNotifications.size == 2 }
        val opened = notifications.allNotifications.associate { it.extras.getString(Notification.EXTRA_TITLE) to shadowOf(it.contentIntent).savedIntent }
        assertEquals(setOf("Breaking: rain", "Museum open late"), opened.keys)
        reopen(opened.getValue("Museum open late"))
        awaitMain(30_000) { "Museum extends its opening hours: the summary." in screenText(window) }
        assertTrue("the later push's news, the app alive: ${screenText(window)}", "Museum extends its opening hours: the summary." in screenText(window))
        leave()
        val fromPush = start(opened.getValue("Breaking: rain"))
        awaitMain(30_000) { "Rain expected over the weekend: the summary." in screenText(fromPush) }
        assertTrue("the pushed news: ${screenText(fromPush)}", "Rain expected over the weekend: the summary." in screenText(fromPush))
    }

    /**
     * J25: the config's shortcut is on the launcher, and opening the app from it opens its link: with the app alive in
     * the background, and from a cold start.
     */
    @Test
    fun j25_launcherShortcutOpensItsLink() {
        val window = launch()
        val shortcut = ShortcutManagerCompat.getDynamicShortcuts(window.context).single()
        assertEquals("Sport desk", shortcut.shortLabel)
        background()
        reopen(Intent(shortcut.intent))
        awaitMain(30_000) { "Live blog of the final" in screenText(window) }
        assertTrue("the shortcut's page, the app alive: ${screenText(window)}", "Live blog of the final" in screenText(window))
        leave()
        val fromShortcut = start(shortcut.intent)
        awaitMain(30_000) { "Live blog of the final" in screenText(fromShortcut) }
        assertTrue("the shortcut's page: ${screenText(fromShortcut)}", "Live blog of the final" in screenText(fromShortcut))
    }

    /**
     * J10: a page's `daionPlayer` widget (opened here by a start's link) hands its Media3 player the stream of the
     * stored country code, TR's without one. On a tab's page it keeps the bottom bar; its full-screen button, after
     * the page was left and entered again, frees the orientation; landscape is full screen (no bar, the video the
     * screen's height, a popup video without its close row), portrait brings them back.
     */
    @Test
    fun j10_daionPlayerWidgetPlaysTheCountrysStream() {
        for ((country, stream) in listOf(null to "tr", "DE" to "de")) {
            val window = start(Intent().putExtra("external", "apilink://v2/link/live"))
            deviceWithIdAllowingNotifications()
            country?.let { PreferenceStore.putPreference("COUNTRY_CODE", it, PreferenceStore.getPreferences()) }
            // screenText lays the page's list out, as a frame does, so that the widget composes.
            val played = { screenText(window).let { findView(window, PlayerView::class.java)?.player?.currentMediaItem?.localConfiguration?.uri.toString() } }
            awaitMain(30_000) { "/live/$stream.mp4" in played() }
            assertTrue(played(), played().startsWith("https://media.newsportal.example/live/$stream.mp4?ch=7&SessionID=5f1c2a9e04b7d3c8&"))
            leave()
        }
        // On a tab's page (Videos) the widget leaves the bottom bar, whose Menu opens the drawer; its Discover row
        // leaves the page, and back enters it again.
        val window = launch()
        deviceWithIdAllowingNotifications()
        assertTrue(clickText(window, "Videos"))
        val player = { screenText(window).let { findView(window, PlayerView::class.java)?.takeIf { it.isAttachedToWindow } } }
        awaitMain(30_000) { player()?.player?.currentMediaItem != null }
        assertTrue("the bottom bar: ${screenText(window)}", "Notifications" in screenText(window))
        assertTrue(clickText(window, "Menu"))
        awaitMain(5_000) { clickText(window, "Discover") }
        awaitMain(20_000) { "Things to discover" in screenText(window) }
        back()
        awaitMain(20_000) { player() != null }
        // Its full-screen button lets the sensor choose the orientation a second later.
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT, activity.requestedOrientation)
        player()!!.findViewById<View>(androidx.media3.ui.R.id.exo_fullscreen)!!.performClick()
        awaitMain(3_000) { activity.requestedOrientation == ActivityInfo.SCREEN_ORIENTATION_FULL_SENSOR }
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_FULL_SENSOR, activity.requestedOrientation)
        // Landscape is full screen: no bottom bar, the video the screen's height (its shorter side); portrait brings
        // the bar back.
        turn(landscape = true)
        val screenHeight = minOf(window.width, window.height)
        awaitMain(5_000) { "Notifications" !in screenText(window) && player()?.height == screenHeight }
        assertEquals("the video's height, landscape", screenHeight, player()?.height)
        assertFalse("no bottom bar in landscape", "Notifications" in screenText(window))
        turn(landscape = false)
        awaitMain(5_000) { "Notifications" in screenText(window) }
        assertTrue("the video's height, portrait: ${player()?.height}", player()!!.height < window.height / 2)
        // A popup video opened in landscape has no close row above it; back in portrait the row shows.
        openAuthors(window)
        turn(landscape = true)
        assertTrue(clickText(window, "The final's goals in video"))
        var popup: View? = null
        awaitMain(20_000) {
            popup = ShadowDialog.getLatestDialog()?.window?.decorView
            popup?.let { findView(it, JWPlayerView::class.java) }?.isAttachedToWindow == true
        }
        val videoTop = { IntArray(2).also { findView(popup!!, JWPlayerView::class.java)!!.getLocationInWindow(it) }[1] }
        assertTrue("no close row in landscape", pictures(popup!!).none { it.bottom <= videoTop() })
        turn(landscape = false)
        awaitMain(5_000) { pictures(popup!!).any { it.bottom <= videoTop() } }
        assertTrue("the close row in portrait", pictures(popup!!).any { it.bottom <= videoTop() })
    }
}
