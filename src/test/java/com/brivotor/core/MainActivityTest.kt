package com.brivotor.core

import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import android.webkit.WebView
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import standin.BackendStandIn
import standin.awaitMain
import standin.clickText
import standin.findView
import standin.screenText
import standin.setOnline

@RunWith(RobolectricTestRunner::class)
class MainActivityTest {

    /**
     * J01–J04: the launcher builds the graph, the splash gets a token and the config, then Home shows its bottom bar
     * and the feed of the first config's home link, each item once.
     * J07: a card opens the news in the detail slider, loaded by its id from the config's detail link. J05: the bottom
     * bar's Authors tab shows the config's authors list. J09: back on Home, an internal:// card opens its page in the
     * in-app browser.
     */
    @Test
    fun launcherPassesTheSplashToHomeWithItsBottomBarAndFeed() {
        val standIn = BackendStandIn.startOnProxyPort()
        try {
            setOnline()
            val controller = Robolectric.buildActivity(MainActivity::class.java).setup()

            var texts = emptyList<String>()
            awaitMain(30_000) {
                texts = screenText(controller.get().window.decorView)
                "Notifications" in texts && "Local team wins the cup final" in texts
            }
            assertTrue(standIn.tokens.isNotEmpty())
            assertTrue("$texts", texts.containsAll(listOf("Home", "Authors", "Menu", "Videos", "Notifications")))
            awaitMain(2_000) { false }
            texts = screenText(controller.get().window.decorView)
            assertTrue("$texts", texts.containsAll(listOf("Harbour bridge opens to traffic", "Read the full election report")))
            assertEquals("each item once: $texts", 1, texts.count { it == "Local team wins the cup final" })

            assertTrue(clickText(controller.get().window.decorView, "Local team wins the cup final"))
            awaitMain(20_000) {
                texts = screenText(controller.get().window.decorView)
                "Local team wins the cup final: the summary." in texts
            }
            awaitMain(2_000) { false }
            texts = screenText(controller.get().window.decorView)
            assertEquals("the detail once: $texts", 1, texts.count { it == "Local team wins the cup final: the summary." })

            assertTrue(clickText(controller.get().window.decorView, "Authors"))
            awaitMain(20_000) {
                texts = screenText(controller.get().window.decorView)
                "Why the city needs more parks" in texts
            }
            assertEquals("the authors list: $texts", 1, texts.count { it == "Why the city needs more parks" })

            assertTrue(clickText(controller.get().window.decorView, "Home"))
            awaitMain(20_000) { clickText(controller.get().window.decorView, "Read the full election report") }
            var browser: WebView? = null
            awaitMain(20_000) {
                browser = findView(controller.get().window.decorView, WebView::class.java)
                browser != null
            }
            assertEquals("https://www.newsportal.example/election-report.html", shadowOf(browser).lastLoadedUrl)
            controller.pause().stop().destroy()
        } finally {
            standIn.shutdown()
        }
    }
}
