package com.brivotor.core

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import androidx.compose.ui.unit.Density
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
import com.brivotor.core.service.PodcastPlayerService
import android.content.ComponentName
import android.provider.Settings
import android.webkit.WebView
import com.brivotor.services.PushService
import com.huawei.hms.analytics.HiAnalytics
import com.jwplayer.pub.api.JWPlayer
import com.jwplayer.pub.api.PlayerState
import com.jwplayer.pub.view.JWPlayerView
import com.huawei.hms.push.LocalPushSender
import com.huawei.hms.push.RemoteMessage
import androidx.activity.ComponentDialog
import androidx.core.content.pm.ShortcutManagerCompat
import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView
import com.google.android.gms.ads.admanager.AdManagerAdView
import org.robolectric.shadows.ShadowAlarmManager
import org.robolectric.shadows.ShadowDialog
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import standin.BackendStandIn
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
import standin.setOnline
import standin.popupRoots
import standin.swipe
import android.view.View

@RunWith(RobolectricTestRunner::class)
// A phone's screen, tall enough for the sport page's cards.
@Config(qualifiers = "w411dp-h891dp")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class MainActivityTest {

    /**
     * J01–J04: the launcher builds the graph, the splash gets a token and the config, then Home shows its bottom bar
     * and the feed of the first config's home link, each item once, under the first start's consent popup, whose
     * settings allow statistics (J30), and whose next page a swipe up loads (J04). J07: a card opens the news in the
     * detail slider, loaded by its id from the config's detail link. J23: its listen bar plays the article's sound.
     * J05: the bottom bar's Authors tab shows the config's authors list, whose view reaches the analytics SDK (J30),
     * whose astrology card's page shows the rates (J19) and the city's weather (J20), loads its banner ad (J29) and
     * opens a sign's card (J22), and whose league card's page shows the live match, the table, the current week and
     * every tournament's matches (J18), and whose prayer times card's page shows the city's times, the time left to the
     * next and the days to Ramadan, and whose city pickers (the timer's and the info bar's) get a chosen city's times
     * (J20), whose markets card's page loads the rates, shows the chosen one's figures and draws its chart (J19), and
     * whose TV card's page sets a show's reminder alarm, which in the foreground shows as the push dialog (J21), and
     * whose video card plays the video in the player dialog and whose live card the stream on the player screen, twice
     * (J10). J06: the bar's Menu slides the drawer in, whose list's row opens its sub-items, one of which opens its
     * page, the drawer closing, whose Discover row opens Discover's page (J05), whose social icon opens its link
     * outside the app, and whose settings row opens J08's Settings with the menu's rows and the app's version, the
     * drawer closing; J32: a tap on the theme switch turns the app dark and stores the choice; J30: its privacy row's
     * popup refuses statistics, and page views stop. J05: a Home card opens the sport category's list, whose stories
     * row opens a person's story and marks it seen (J14), whose photo opens full screen, loaded (J16), and whose error
     * link shows its message in a dialog (J17), and whose search card opens the search page, where typed text and the
     * search icon list only the matching news (J15); its report's bookmark icon saves it, the drawer's saved-news badge
     * counts it, and its saved-news card lists it (J27); its reels card shows the first reel (J13); its share icon
     * shares the title and link (J28). J09: back on Home, an internal:// card opens its page in the in-app browser.
     * J12: the Authors tab's podcast card opens the podcast's category, whose episode plays in the small player bar
     * through the bound podcast service. J11: a push arriving in the foreground shows its dialog and is reported
     * opened; its Show button syncs the device's series and opens the pushed news. J24: a new push token registers the
     * device, and a push arriving in the background is a notification. J25: the config's shortcut is on the launcher,
     * and starting the app from it opens its link.
     */
    @Test
    fun launcherPassesTheSplashToHomeWithItsBottomBarAndFeed() {
        val standIn = BackendStandIn.startOnProxyPort()
        try {
            setOnline()
            val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
            val window = controller.get().window.decorView

            var texts = emptyList<String>()
            awaitMain(30_000) {
                texts = screenText(window)
                "Notifications" in texts && "Local team wins the cup final" in texts
            }
            assertTrue(standIn.tokens.isNotEmpty())
            assertTrue("$texts", texts.containsAll(listOf("Home", "Authors", "Menu", "Videos", "Notifications")))
            awaitMain(2_000) { false }
            texts = screenText(window)
            assertTrue("$texts", texts.containsAll(listOf("Harbour bridge opens to traffic", "Read the full election report")))
            assertEquals("each item once: $texts", 1, texts.count { it == "Local team wins the cup final" })
            // The consent popup's settings opened, their statistics box toggled, then saved.
            fun toggleStatisticsAndSave() {
                assertTrue(clickText(window, "Settings"))
                awaitMain(5_000) { textBounds(window, "Statistics") != null }
                assertTrue(clickBeside(window, textBounds(window, "Statistics")!!))
                assertTrue(clickText(window, "Save"))
            }
            // J30: on the first start the consent popup covers Home; its settings allow statistics, and Save keeps the
            // choice and closes it.
            awaitMain(5_000) { "Your privacy" in screenText(window) }
            assertTrue("the consent popup: ${screenText(window)}", "We count page views to improve the app, only with your consent." in screenText(window))
            toggleStatisticsAndSave()
            awaitMain(5_000) { "Your privacy" !in screenText(window) }
            assertFalse("Your privacy" in screenText(window))
            assertTrue("the consent: ${PreferenceStore.getPreferences().all}", PreferenceStore.getPreferences().getBoolean("KVKK_STATS_IS_ACTIVE", false))
            // J04: a swipe up the feed loads its next page, which joins the list; a swipe down goes back to the top.
            val feedItem = textBounds(window, "Harbour bridge opens to traffic")!!
            swipe(window, feedItem.center.x, feedItem.center.y, feedItem.center.y - 600f)
            awaitMain(20_000) { "Museum extends its opening hours" in screenText(window) }
            assertTrue("the next page: ${screenText(window)}", "Museum extends its opening hours" in screenText(window))
            swipe(window, feedItem.center.x, feedItem.center.y - 600f, feedItem.center.y)
            awaitMain(5_000) { "Local team wins the cup final" in screenText(window) }

            assertTrue(clickText(window, "Local team wins the cup final"))
            awaitMain(20_000) {
                texts = screenText(window)
                "Local team wins the cup final: the summary." in texts
            }
            awaitMain(2_000) { false }
            texts = screenText(window)
            assertEquals("the detail once: $texts", 1, texts.count { it == "Local team wins the cup final: the summary." })
            // J23: the article's listen bar, its play button left of the position, plays the article's sound.
            awaitMain(5_000) { textBounds(window, "0:00 ") != null && " 3:25" in screenText(window) }
            assertTrue(clickBeside(window, textBounds(window, "0:00 ")!!))
            awaitMain(5_000) { "0:01 " in screenText(window) }
            assertTrue("the sound plays: ${screenText(window)}", "0:01 " in screenText(window))

            assertTrue(clickText(window, "Authors"))
            awaitMain(20_000) {
                texts = screenText(window)
                "Why the city needs more parks" in texts
            }
            assertEquals("the authors list: $texts", 1, texts.count { it == "Why the city needs more parks" })
            // J30: the page's view, allowed, reaches the analytics SDK (a stand-in) with the page's dimensions.
            val analytics = HiAnalytics.getInstance(window.context)
            awaitMain(5_000) { analytics.events().isNotEmpty() }
            val pageView = analytics.events().first()
            assertEquals("screen_view", pageView.name)
            assertEquals(listOf("Authors", "authors"), listOf(pageView.parameters.getString("screen_name"), pageView.parameters.getString("cd1")))

            // J19, J20: the page's info bar shows the stored city's weather and the rates from its timer link.
            // J22: a sign, tapped on its picture above its name, opens its card.
            assertTrue(clickText(window, "Your stars today"))
            awaitMain(20_000) { textBounds(window, "Aries") != null && "09°/03°" in screenText(window) && "DOLAR" in screenText(window) }
            assertTrue("the rates: ${screenText(window)}", screenText(window).containsAll(listOf("DOLAR", "42,51")))
            assertTrue("the weather: ${screenText(window)}", screenText(window).containsAll(listOf("Istanbul", "Parçalı bulutlu", "09°/03°")))
            // J29: the page's banner slot asks the ad SDK (a stand-in) for its unit, and the loaded ad replaces the placeholder.
            awaitMain(5_000) { findView(window, AdManagerAdView::class.java)?.childCount == 1 && "Ads placeholder" !in screenText(window) }
            assertEquals("/6499/astrology_banner", findView(window, AdManagerAdView::class.java)?.adUnitId)
            assertFalse("the ad replaced the placeholder", "Ads placeholder" in screenText(window))
            assertTrue(clickAbove(window, textBounds(window, "Aries")!!))
            awaitMain(5_000) { "A good day for new starts." in screenText(window) }
            assertTrue("the sign's card: ${screenText(window)}", screenText(window).containsAll(listOf("21 March - 19 April", "A good day for new starts.")))
            controller.get().onBackPressedDispatcher.onBackPressed()
            awaitMain(5_000) { "Why the city needs more parks" in screenText(window) }
            // J18: the league page's widgets show the current match's minute, the table and the current week.
            assertTrue(clickText(window, "League table"))
            // Its liveScore2 widget, asking for no tournament, shows every tournament's current matches: the cup's minute
            // and score.
            awaitMain(20_000) { screenText(window).containsAll(listOf("67", "Kırmızı SK", "34", "16.12.2026 Wednesday", "23")) }
            assertTrue("the league page: ${screenText(window)}", screenText(window).containsAll(listOf("67", "Kırmızı SK", "34", "16.12.2026 Wednesday", "23", "0-2")))
            controller.get().onBackPressedDispatcher.onBackPressed()
            // J19: the markets page's chart widget loads the rates from its timer link and draws the chosen one's history;
            // a rate's tab shows its figures, and the period widget its periods' bars. The chart is drawn as a frame draws it.
            awaitMain(5_000) { clickText(window, "Markets") }
            awaitMain(20_000) { screenText(window).containsAll(listOf("DOLAR", "EURO", "42,51", "0.52")) }
            texts = screenText(window)
            assertTrue("the markets page: $texts", texts.containsAll(listOf("%0,12", "42,40", "42,55", "42,46", "Change by period", "Week", "Month", "0.52", "0.31")))
            window.draw(Canvas(Bitmap.createBitmap(window.width, window.height, Bitmap.Config.ARGB_8888)))
            assertEquals("the chart's points", 5, ChartPointCache.offsets.size)
            assertTrue(clickText(window, "EURO"))
            awaitMain(5_000) { "49,87" in screenText(window) }
            assertTrue("the euro's figures: ${screenText(window)}", screenText(window).containsAll(listOf("49,87", "%-0,08", "49,80", "49,95")))
            controller.get().onBackPressedDispatcher.onBackPressed()
            // J20: the prayer times page lists the city's times with the time left to the next, and counts the days to
            // Ramadan (the stand-in's target).
            awaitMain(5_000) { clickText(window, "Prayer times") }
            // The countdowns start a moment after the times show; the time to the next prayer is never zero.
            awaitMain(20_000) { screenText(window).let { t -> t.indexOfFirst { it.endsWith(" kalan süre") }.let { i -> i >= 0 && t.drop(i + 1).take(5).any { it != "00" && it != ":" } } } }
            val daysToRamadan = maxOf(0, Duration.between(LocalDateTime.now(), LocalDateTime.parse("2027-02-08T00:00:00")).toDays())
            texts = screenText(window)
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
            // J20: the city opens its picker, and a city chosen there gets its own prayer times.
            chooseCity("Istanbul", "Ankara")
            awaitMain(20_000) { "12:50" in screenText(window) }
            assertTrue("Ankara's times: ${screenText(window)}", screenText(window).containsAll(listOf("Ankara", "06:38", "12:50")))
            // J20: the info bar's own city row, which still names the first city, opens its menu; the city chosen
            // there gets its times again.
            chooseCity("Istanbul", "Istanbul")
            awaitMain(20_000) { "13:05" in screenText(window) }
            texts = screenText(window)
            assertTrue("Istanbul's times: $texts", texts.containsAll(listOf("06:48", "13:05")) && "12:50" !in texts)
            controller.get().onBackPressedDispatcher.onBackPressed()
            // J21: the TV page's reminder icon, over its show's row end, asks, and OK sets an exact alarm 15 minutes
            // before the show (Istanbul time) and keeps the reminder.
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
            // The app is in the foreground: the reminder shows as the in-app push dialog and leaves the saved list. The
            // user has allowed notifications. A device has an id, which the push report sends; Robolectric's has none.
            Settings.Secure.putString(controller.get().contentResolver, Settings.Secure.ANDROID_ID, "5f1c2a9e04b7d3c8")
            shadowOf(controller.get().application).grantPermissions(android.Manifest.permission.POST_NOTIFICATIONS)
            alarms.peekNextScheduledAlarm()!!.operation!!.send()
            var reminder = emptyList<String>()
            awaitMain(5_000) {
                reminder = (ShadowDialog.getLatestDialog() as ComponentDialog?)?.takeIf { it !== ask && it.isShowing }?.let { screenText(it.window!!.decorView) }.orEmpty()
                "The cup final replay" in reminder
            }
            assertTrue("the reminder: $reminder", reminder.any { it.startsWith("The cup final replay ") })
            assertFalse(PreferenceStore.getPreferences().getString("REMIND_ME_NOTIFICATION_LIST", "")!!.contains("The cup final replay"))
            assertTrue(clickText(ShadowDialog.getLatestDialog().window!!.decorView, "Close"))
            controller.get().onBackPressedDispatcher.onBackPressed()
            awaitMain(5_000) { "Why the city needs more parks" in screenText(window) }
            // J10: the video card opens the player dialog, which loads the video's detail and plays its URL.
            assertTrue(clickText(window, "The final's goals in video"))
            var video: JWPlayer? = null
            awaitMain(20_000) {
                video = ShadowDialog.getLatestDialog()?.window?.decorView?.let { findView(it, JWPlayerView::class.java) }?.player
                video?.state == PlayerState.PLAYING
            }
            assertEquals("https://media.newsportal.example/video/2001.mp4", video?.playlistItem?.file)
            assertEquals(PlayerState.PLAYING, video?.state)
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
            // J10: the live card opens the player screen, which plays the stream's URL. The screen keeps back presses;
            // its close button, the one clickable at the right of the screen's top half, stops the player and leaves.
            // Twice: the screen left, the current route is the page's again, so the card opens the stream anew.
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
            texts = screenText(window)

            assertFalse("the drawer starts closed", "Settings" in texts)
            // The drawer's rows, clicked in turn, open the page that shows [page], the drawer (its Sections row) closing;
            // back returns to the Authors page.
            fun openFromDrawer(page: String, vararg rows: String) {
                assertTrue(clickText(window, "Menu"))
                rows.forEach { row -> awaitMain(5_000) { clickText(window, row) } }
                awaitMain(20_000) { page in screenText(window) && "Sections" !in screenText(window) }
                assertTrue("$page: ${screenText(window)}", page in screenText(window))
                assertFalse("the drawer closed", "Sections" in screenText(window))
                controller.get().onBackPressedDispatcher.onBackPressed()
                awaitMain(5_000) { "The channel, live" in screenText(window) }
            }
            // J06: the drawer's menu list; a row with sub-items opens them, and a sub-item its page.
            openFromDrawer("Live blog of the final", "Sections", "Sport desk")
            // A row naming a screen by its type opens that screen: Discover, with the config's discover page (J05).
            openFromDrawer("Things to discover", "Discover")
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
            val social = generateSequence { shadowOf(window.context.applicationContext as android.app.Application).nextStartedActivity }
            assertEquals("https://video.social.example/newsportal", social.firstOrNull { it.action == Intent.ACTION_VIEW }?.dataString)
            assertTrue(clickText(window, "Menu"))
            awaitMain(5_000) { "Settings" in screenText(window) }
            assertTrue(clickText(window, "Settings"))
            // The drawer closes 50 ms after the tap (SettingsCloseDelay), which may be after Settings shows.
            awaitMain(10_000) {
                texts = screenText(window)
                "Version" in texts && "Settings" !in texts
            }
            assertTrue("$texts", texts.containsAll(listOf("Font size", "Dark theme", "4.6.1 (1) ")))
            assertFalse("the drawer closed: $texts", "Settings" in texts)
            assertEquals("Light", App.themeMode.value)
            val row = clickableBounds(window, "Dark theme")!!
            // The switch's centre: the row's end padding (4), the switch's own (2.5) and half its width (6.25).
            val switchCentre = with(Density(window.context)) { MenuUtils.scaledDp(12.75f).toPx() }
            tap(window, row.right - switchCentre, row.center.y)
            awaitMain(2_000) { App.themeMode.value == "Dark" }
            assertEquals("Dark", PreferenceStore.getPreferences().getString("APP_THEME", null))
            // J30: the privacy row opens the consent popup again; statistics, unticked and saved, stop the page views.
            assertTrue(clickText(window, "Privacy"))
            awaitMain(5_000) { "Your privacy" in screenText(window) }
            toggleStatisticsAndSave()
            assertFalse(PreferenceStore.getPreferences().getBoolean("KVKK_STATS_IS_ACTIVE", true))
            assertTrue(clickText(window, "Privacy policy"))
            awaitMain(5_000) { "Your privacy" !in screenText(window) }
            val viewsAllowed = analytics.events().size
            controller.get().onBackPressedDispatcher.onBackPressed()

            awaitMain(5_000) { clickText(window, "Home") }
            awaitMain(20_000) { clickText(window, "More from the sport desk") }
            awaitMain(20_000) { "Live blog of the final" in screenText(window) }
            // The stories row: a person's picture, above their name, opens their story and marks it seen (J14). By its
            // semantics: the floating menu button lies over the picture. Back only pauses a story; the bar leaves it.
            assertTrue(clickAbove(window, textBounds(window, "Cup final")!!))
            awaitMain(10_000) { "The final in pictures" in screenText(window) && PreferenceStore.getPreferences().contains("STORY") }
            assertTrue("the story: ${screenText(window)}", "The final in pictures" in screenText(window))
            assertEquals("""[{"personId":"Cup final","stories":["news://1003"]}]""", PreferenceStore.getPreferences().getString("STORY", null))
            assertTrue(clickText(window, "Home"))
            awaitMain(20_000) { clickText(window, "More from the sport desk") }
            awaitMain(20_000) { "Live blog of the final" in screenText(window) }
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
            val photoDialog = dialog!!
            photoDialog.onBackPressedDispatcher.onBackPressed()
            assertTrue(clickText(window, "Live blog of the final"))
            var message = emptyList<String>()
            awaitMain(5_000) {
                dialog = ShadowDialog.getLatestDialog() as ComponentDialog?
                message = dialog?.takeIf { it !== photoDialog && it.isShowing }?.let { screenText(it.window!!.decorView) } ?: emptyList()
                message.isNotEmpty()
            }
            assertEquals(listOf("The live blog opens at kick-off."), message)
            dialog!!.onBackPressedDispatcher.onBackPressed()
            // The bookmark icon, first right of the report's date line, saves it; the share icon ends the line.
            awaitMain(5_000) { textBounds(window, "2026-12-15T14:00:00") != null }
            val dateLine = textBounds(window, "2026-12-15T14:00:00")!!
            assertTrue(clickBeside(window, dateLine, right = true))
            assertEquals("\"news://1003\",", PreferenceStore.getPreferences().getString("BOOKMARK_AGENDA_NEW", null))
            assertTrue(clickBeside(window, dateLine, right = true, skip = 1))
            val app = window.context.applicationContext as android.app.Application
            val chooser = generateSequence { shadowOf(app).nextStartedActivity }.first { it.action == Intent.ACTION_CHOOSER }
            val shared = chooser.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!
            assertEquals("Match report: the cup final\n\nhttps://www.newsportal.example/cup-final.html", shared.getStringExtra(Intent.EXTRA_TEXT))
            // The drawer's saved-news row counts the saved news in its badge; a tap beside the drawer closes it.
            assertFalse("1" in screenText(window))
            assertTrue(clickText(window, "Menu"))
            awaitMain(5_000) { "1" in screenText(window) }
            assertTrue("the badge: ${screenText(window)}", "1" in screenText(window))
            tap(window, window.width - 10f, window.height / 2f)
            awaitMain(5_000) { "Saved" !in screenText(window) }
            assertTrue(clickText(window, "Saved news"))
            awaitMain(20_000) {
                texts = screenText(window)
                "Local team wins the cup final" in texts
            }
            assertFalse("only the saved news: $texts", "Harbour bridge opens to traffic" in texts)
            controller.get().onBackPressedDispatcher.onBackPressed()
            awaitMain(20_000) { clickText(window, "Reels of the final") }
            awaitMain(20_000) { "The winning goal" in screenText(window) }
            assertTrue("the first reel: ${screenText(window)}", "The winning goal" in screenText(window))
            controller.get().onBackPressedDispatcher.onBackPressed()
            awaitMain(20_000) { clickText(window, "Search the news") }
            var field: Rect? = null
            awaitMain(20_000) {
                field = typeText(window, "rain")
                field != null && "rain" in screenText(window)
            }
            // The search icon, left of the field (the floating menu button lies over it).
            assertTrue(clickBeside(window, field!!))
            awaitMain(20_000) {
                texts = screenText(window)
                "Rain expected over the weekend" in texts
            }
            assertEquals("only the matching news: $texts", 1, texts.count { it.contains("rain", ignoreCase = true) && it != "rain" })
            // Back past the search page and the sport page to Home (Reels hid the bottom bar, and a category page leaves it so).
            controller.get().onBackPressedDispatcher.onBackPressed()
            awaitMain(5_000) { "Search the news" !in screenText(window) && "Rain expected over the weekend" !in screenText(window) }
            controller.get().onBackPressedDispatcher.onBackPressed()
            awaitMain(5_000) { "Reels of the final" in screenText(window) }
            controller.get().onBackPressedDispatcher.onBackPressed()
            awaitMain(20_000) { clickText(window, "Read the full election report") }
            var browser: WebView? = null
            awaitMain(20_000) {
                browser = findView(window, WebView::class.java)
                browser != null
            }
            assertEquals("https://www.newsportal.example/election-report.html", shadowOf(browser).lastLoadedUrl)

            // Robolectric binds no service by itself: the podcast service is handed to bindService as a device would.
            val podcastService = Robolectric.buildService(PodcastPlayerService::class.java).create().get()
            shadowOf(app).setComponentNameAndServiceForBindService(ComponentName(app, PodcastPlayerService::class.java), podcastService.onBind(Intent()))
            assertTrue(clickText(window, "Authors"))
            awaitMain(20_000) { clickText(window, "The sport desk's podcast") }
            assertEquals("no page view once refused", viewsAllowed, analytics.events().size)
            awaitMain(20_000) { clickText(window, "The cup final, talked over") }
            awaitMain(10_000) { screenText(window).count { it == "The cup final, talked over" } == 2 }
            assertEquals("the card and the small player bar", 2, screenText(window).count { it == "The cup final, talked over" })
            assertTrue("the bar shows the category", "Sport desk podcast" in screenText(window))
            assertTrue("the podcast service is bound", podcastService.playbackController != null)
            // The playing episode picked again starts over, its replay request done, so that it can be asked again.
            assertTrue(clickText(window, "The cup final, talked over"))
            assertTrue("a replay asked for", podcastState().isReplay)
            awaitMain(5_000) { !podcastState().isReplay }
            assertFalse("the replay done", podcastState().isReplay)

            val push = RemoteMessage.Builder("app").setMessageId("77").addData("pid", "77").addData("external", "news://1002")
                .setNotification("Breaking: rain", "Rain expected over the weekend", "").build()
            Robolectric.buildService(PushService::class.java, LocalPushSender.intent(controller.get(), push)).create().startCommand(0, 1)
            awaitMain(5_000) {
                dialog = ShadowDialog.getLatestDialog() as ComponentDialog?
                message = dialog?.takeIf { it.isShowing }?.let { screenText(it.window!!.decorView) } ?: emptyList()
                "Breaking: rain" in message
            }
            assertEquals(listOf("Breaking: rain", "Rain expected over the weekend", "Close", "Show"), message)
            assertEquals(BackendStandIn.PushEvent("pushOpened", "5f1c2a9e04b7d3c8", "77"), standIn.pushEvents.last())
            assertTrue(clickText(dialog!!.window!!.decorView, "Show"))
            awaitMain(20_000) { "Rain expected over the weekend: the summary." in screenText(window) }
            assertFalse("the dialog closed", dialog!!.isShowing)
            assertTrue("the device's series synced: ${standIn.registrations}", standIn.registrations.containsKey("5f1c2a9e04b7d3c8"))

            Robolectric.buildService(PushService::class.java, LocalPushSender.tokenIntent(controller.get(), "hms-token-1")).create().startCommand(0, 1)
            awaitMain(5_000) { standIn.registrations["5f1c2a9e04b7d3c8"]?.tokenId == "hms-token-1" }
            assertEquals("the device registered with its token", "hms-token-1", standIn.registrations["5f1c2a9e04b7d3c8"]?.tokenId)
            val background = ActivityManager.RunningAppProcessInfo().apply {
                processName = controller.get().packageName
                pid = android.os.Process.myPid()
                importance = ActivityManager.RunningAppProcessInfo.IMPORTANCE_CACHED
            }
            shadowOf(controller.get().getSystemService(ActivityManager::class.java)).setProcesses(listOf(background))
            Robolectric.buildService(PushService::class.java, LocalPushSender.intent(controller.get(), push)).create().startCommand(0, 1)
            val notifications = shadowOf(controller.get().getSystemService(NotificationManager::class.java))
            awaitMain(2_000) { notifications.allNotifications.isNotEmpty() }
            assertEquals(listOf("Breaking: rain"), notifications.allNotifications.map { it.extras.getString(Notification.EXTRA_TITLE) })
            controller.pause().stop().destroy()

            val shortcut = ShortcutManagerCompat.getDynamicShortcuts(window.context).single()
            assertEquals("Sport desk", shortcut.shortLabel)
            val fromShortcut = Robolectric.buildActivity(MainActivity::class.java, shortcut.intent).setup()
            awaitMain(30_000) { "Live blog of the final" in screenText(fromShortcut.get().window.decorView) }
            fromShortcut.pause().stop().destroy()
        } finally {
            standIn.shutdown()
        }
    }
}
