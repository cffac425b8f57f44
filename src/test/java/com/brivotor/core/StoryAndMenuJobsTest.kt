package com.brivotor.core

import android.content.ClipboardManager
import android.os.SystemClock
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import standin.BackendStandIn
import standin.awaitMain
import standin.clickAbove
import standin.clickText
import standin.popupRoots
import standin.screenText
import standin.setOnline
import standin.tap
import standin.textBounds
import standin.turnMain

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StoryAndMenuJobsTest {

    /**
     * On the sport category page: J28, the agenda cell's three-dot menu opens, and its "Copy link" puts the card's
     * link on the clipboard; J14, in a person's story a tap on the right half shows their next story and a tap on
     * the left half the one before, by real touches.
     */
    @Test
    fun cellMenuCopiesTheLinkAndStoryTapsTurnTheStories() {
        val standIn = BackendStandIn.startOnProxyPort()
        try {
            setOnline()
            val window = Robolectric.buildActivity(MainActivity::class.java).setup().get().window.decorView
            awaitMain(30_000) { "Your privacy" in screenText(window) }
            assertTrue(clickText(window, "Settings"))
            awaitMain(5_000) { clickText(window, "Save") }
            awaitMain(5_000) { "Your privacy" !in screenText(window) }
            awaitMain(20_000) { clickText(window, "More from the sport desk") }
            awaitMain(20_000) { "Live blog of the final" in screenText(window) }

            // The three-dot icon: the nearest picture above the agenda cell's date line.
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

            assertTrue(clickAbove(window, textBounds(window, "Cup final")!!))
            awaitMain(10_000) { "The final in pictures" in screenText(window) }
            // A story runs 10 s of the looper's clock; each tap turns it within 2 s.
            tap(window, window.width * 0.75f, window.height / 2f)
            assertTrue("the next story: ${screenText(window)}", turnWithin(2_000) { "The cup lifted" in screenText(window) })
            tap(window, window.width * 0.25f, window.height / 2f)
            assertTrue("the story before: ${screenText(window)}", turnWithin(2_000) { "The final in pictures" in screenText(window) })
        } finally {
            standIn.shutdown()
        }
    }

    /**
     * Turns the main looper in short steps until [done] or [clockMillis] of its clock pass: a running story's frames
     * move the clock on faster than awaitMain's wall time.
     */
    private fun turnWithin(clockMillis: Long, done: () -> Boolean): Boolean {
        val end = SystemClock.uptimeMillis() + clockMillis
        while (!done() && SystemClock.uptimeMillis() < end) turnMain(100, maxTasks = 40)
        return done()
    }

    /** The window bounds of the pictures without a description (the cells' icons), under each Compose root. */
    private fun pictures(view: View): List<Rect> {
        fun walk(node: SemanticsNode): List<Rect> =
            listOfNotNull(node.boundsInWindow.takeIf { node.config.getOrNull(SemanticsProperties.ContentDescription) == listOf("") }) +
                node.children.flatMap { walk(it) }
        val own = if (view is ViewRootForTest) walk(view.semanticsOwner.unmergedRootSemanticsNode) else emptyList()
        return own + if (view is ViewGroup) (0 until view.childCount).flatMap { pictures(view.getChildAt(it)) } else emptyList()
    }
}
