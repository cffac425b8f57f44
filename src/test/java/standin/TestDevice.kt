package standin

import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.WindowManagerGlobal
import android.view.ViewGroup
import android.widget.TextView
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextLayoutResult
import androidx.test.core.app.ApplicationProvider
import com.brivotor.core.App
import com.brivotor.core.MainActivity
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertTrue
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkCapabilities
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowSystemClock

/** Sets whether the emulated device's active network has internet (Robolectric's default network has none). */
fun setOnline(internet: Boolean = true) {
    val context = ApplicationProvider.getApplicationContext<Context>()
    val manager = context.getSystemService(ConnectivityManager::class.java)!!
    val capabilities = ShadowNetworkCapabilities.newInstance()
    if (internet) shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
    shadowOf(manager).setNetworkCapabilities(manager.activeNetwork, capabilities)
}

/** Turns the main looper (the view models post their states on Main) until [done] or the time passes. */
fun awaitMain(timeoutMillis: Long = 10_000, done: () -> Boolean) {
    val end = System.currentTimeMillis() + timeoutMillis
    while (!done() && System.currentTimeMillis() < end) {
        Thread.sleep(10)
        turnMain(10)
    }
}

/**
 * Runs the main looper's tasks due within [millis] of its clock, then moves the clock on. At most [maxTasks]: a
 * running animation (a shimmer, a slider) asks for a frame from every frame, so idleFor would never return.
 */
fun turnMain(millis: Long, maxTasks: Int = 500) {
    val looper = shadowOf(Looper.getMainLooper())
    val until = SystemClock.uptimeMillis() + millis
    var tasks = 0
    while (tasks++ < maxTasks) {
        if (looper.isIdle) {
            val next = looper.nextScheduledTaskTime.toMillis()
            if (next == 0L || next > until) break
        }
        looper.runOneTask()
    }
    val now = SystemClock.uptimeMillis()
    if (now < until) ShadowSystemClock.advanceBy(Duration.ofMillis(until - now))
}

/**
 * Texts and content descriptions of the views and of every Compose node, top to bottom. Each Compose root is measured
 * and laid out first, as a frame's draw pass would (Robolectric doesn't draw), so that lazy lists and pagers compose
 * the items they show.
 */
fun screenText(view: View): List<String> {
    val out = ArrayList<String>()
    if (view is ViewRootForTest) {
        view.measureAndLayoutForTest()
        collect(view.semanticsOwner.unmergedRootSemanticsNode, out)
    } else if (view is TextView && view.text.isNotEmpty()) {
        out += view.text.toString()
    }
    if (view is ViewGroup) for (i in 0 until view.childCount) out += screenText(view.getChildAt(i))
    return out
}

private fun collect(node: SemanticsNode, out: MutableList<String>) {
    if (node.isBesideScreen()) return
    node.config.getOrNull(SemanticsProperties.Text)?.forEach { out += it.text }
    node.config.getOrNull(SemanticsProperties.EditableText)?.let { out += it.text }
    node.config.getOrNull(SemanticsProperties.ContentDescription)?.forEach { out += "[$it]" }
    node.children.forEach { collect(it, out) }
}

/** The semantics root of each Compose view under [view], each laid out first as screenText does. */
private fun composeRoots(view: View): Sequence<SemanticsNode> = sequence {
    if (view is ViewRootForTest) {
        view.measureAndLayoutForTest()
        yield(view.semanticsOwner.unmergedRootSemanticsNode)
    }
    if (view is ViewGroup) for (i in 0 until view.childCount) yieldAll(composeRoots(view.getChildAt(i)))
}

private fun SemanticsNode.withDescendants(): Sequence<SemanticsNode> =
    sequenceOf(this) + children.asSequence().flatMap { it.withDescendants() }

/** Every showing node of the Compose text [text] under [node], top to bottom. */
private fun findAll(node: SemanticsNode, text: String): Sequence<SemanticsNode> =
    if (node.isBesideScreen()) emptySequence()
    else if (node.config.getOrNull(SemanticsProperties.Text)?.any { it.text == text } == true) sequenceOf(node)
    else node.children.asSequence().flatMap { findAll(it, text) }

/** The nearest node that can be clicked around the first showing Compose text [text] that has one, or null. */
private fun clickableAround(view: View, text: String): SemanticsNode? =
    composeRoots(view).flatMap { findAll(it, text) }.firstNotNullOfOrNull { found ->
        generateSequence(found) { it.parent }.firstOrNull { it.config.getOrNull(SemanticsActions.OnClick)?.action != null }
    }

/** Taps the Compose text [text]: runs the click of its nearest clickable node. False when no such node shows. */
fun clickText(view: View, text: String): Boolean = clickableAround(view, text).click()

/** The window bounds of the nearest clickable node around the Compose text [text], or null when none shows. */
fun clickableBounds(view: View, text: String): Rect? = clickableAround(view, text)?.boundsInWindow

/** The window bounds of the Compose text [text], or null when it doesn't show. */
fun textBounds(view: View, text: String): Rect? =
    composeRoots(view).flatMap { findAll(it, text) }.firstOrNull()?.boundsInWindow

/**
 * Types [text] into the first text field on the window as a user does: a tap focuses it, a frame passes, then the
 * keyboard's text arrives. Its window bounds, or null without one.
 */
fun typeText(view: View, text: String): Rect? {
    val field = composeRoots(view).flatMap { it.withDescendants() }.firstOrNull { SemanticsActions.SetText in it.config }
        ?: return null
    field.config[SemanticsActions.RequestFocus].action?.invoke()
    turnMain(100)
    field.config[SemanticsActions.SetText].action?.invoke(AnnotatedString(text))
    return field.boundsInWindow
}

/** Runs the click of the nearest clickable node left (or [right]) of [bounds] on its line (past [skip] nearer ones), as clickText does. */
fun clickBeside(view: View, bounds: Rect, right: Boolean = false, skip: Int = 0): Boolean =
    clickNearest(view, skip) { b ->
        when {
            b.center.y !in bounds.top..bounds.bottom -> null
            right -> (b.left - bounds.right).takeIf { it >= 0f }
            else -> (bounds.left - b.right).takeIf { it >= 0f }
        }
    }

/**
 * Runs the click of the nearest clickable picture (a node without text) right above [bounds] (across its middle), as
 * clickText does: the icon over a label, not a text of the page under a drawer.
 */
fun clickAbove(view: View, bounds: Rect): Boolean =
    clickNearest(view, 0, pictures = true) { b -> (bounds.top - b.bottom).takeIf { it >= 0f && bounds.center.x in b.left..b.right } }

/** Runs the click of the clickable node drawn over the right end of [bounds]'s line, as an icon over a row's end. */
fun clickAtEnd(view: View, bounds: Rect): Boolean =
    clickNearest(view, 0) { b -> (bounds.right - b.right).takeIf { it >= 0f && b.left > bounds.left && b.center.y in bounds.top..bounds.bottom } }

/**
 * Runs the click of the clickable node [skip] places from the nearest by [gap], which is null for a node not that way;
 * with [pictures], of nodes without text only.
 */
private fun clickNearest(view: View, skip: Int, pictures: Boolean = false, gap: (Rect) -> Float?): Boolean =
    composeRoots(view).flatMap { it.withDescendants() }
        .filter { SemanticsActions.OnClick in it.config && !(pictures && SemanticsProperties.Text in it.config) }
        .mapNotNull { node -> gap(node.boundsInWindow)?.let { node to it } }
        .sortedBy { it.second }
        .elementAtOrNull(skip)?.first.click()

private fun SemanticsNode?.click(): Boolean = this?.config?.get(SemanticsActions.OnClick)?.action?.invoke() == true

/** A finger's tap on the window at ([x], [y]) pixels: a touch down, then up. */
fun tap(window: View, x: Float, y: Float) {
    val time = SystemClock.uptimeMillis()
    window.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, x, y, 0))
    window.dispatchTouchEvent(MotionEvent.obtain(time, time + 50, MotionEvent.ACTION_UP, x, y, 0))
}

/**
 * A quick swipe from ([x], [fromY]) to ([toX], [toY]), in ten moves 10 ms apart: a list or pager under it scrolls and
 * flings.
 */
fun swipe(window: View, x: Float, fromY: Float, toY: Float, toX: Float = x) {
    val time = SystemClock.uptimeMillis()
    window.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, x, fromY, 0))
    for (step in 1..10) {
        window.dispatchTouchEvent(MotionEvent.obtain(time, time + step * 10, MotionEvent.ACTION_MOVE, x + (toX - x) * step / 10, fromY + (toY - fromY) * step / 10, 0))
    }
    window.dispatchTouchEvent(MotionEvent.obtain(time, time + 110, MotionEvent.ACTION_UP, toX, toY, 0))
}

/**
 * Turns the main looper in short steps until [done] or [clockMillis] of its clock pass: a running animation's frames
 * move the clock on faster than awaitMain's wall time.
 */
fun turnWithin(clockMillis: Long, done: () -> Boolean): Boolean {
    val end = SystemClock.uptimeMillis() + clockMillis
    while (!done() && SystemClock.uptimeMillis() < end) turnMain(100, maxTasks = 40)
    return done()
}

/** The font size (sp) the first showing Compose text [text] is laid out at, or null when it doesn't show. */
fun fontSize(view: View, text: String): Float? =
    composeRoots(view).flatMap { findAll(it, text) }.firstOrNull()?.let { node ->
        val layouts = ArrayList<TextLayoutResult>()
        node.config[SemanticsActions.GetTextLayoutResult].action?.invoke(layouts)
        layouts.firstOrNull()?.layoutInput?.style?.fontSize?.value
    }

/** Moves the first slider on the window to [value] as a drag ending there does (its change, then its change finished). */
fun setSlider(view: View, value: Float): Boolean =
    composeRoots(view).flatMap { it.withDescendants() }.firstOrNull { SemanticsActions.SetProgress in it.config }
        ?.config?.get(SemanticsActions.SetProgress)?.action?.invoke(value) == true

/** Runs the click of the nearest clickable node around the first showing picture described as [description]. */
fun clickDescribed(view: View, description: String): Boolean =
    composeRoots(view).flatMap { it.withDescendants() }
        .firstOrNull { !it.isBesideScreen() && it.config.getOrNull(SemanticsProperties.ContentDescription)?.contains(description) == true }
        ?.let { found -> generateSequence(found) { it.parent }.firstOrNull { SemanticsActions.OnClick in it.config } }.click()

/** The window bounds of the pictures without a description (the cells' icons), top to bottom. */
fun pictures(view: View): List<Rect> = composeRoots(view).flatMap { it.withDescendants() }
    .filter { it.config.getOrNull(SemanticsProperties.ContentDescription) == listOf("") }.map { it.boundsInWindow }.toList()

/** Laid out wholly left or right of the window, as a closed drawer is: a user doesn't see it. */
private fun SemanticsNode.isBesideScreen(): Boolean =
    boundsInWindow.right <= 0f || boundsInWindow.left >= generateSequence(this) { it.parent }.last().size.width

/** The root views of the windows other than [view]'s, oldest first: the popups, such as dropdown menus, it opens. */
fun popupRoots(view: View): List<View> =
    WindowManagerGlobal.getInstance().let { windows -> windows.viewRootNames.map { windows.getRootView(it) } }
        .filter { it !== view.rootView }

/** The first view of [type] under [view], or null. */
fun <T : View> findView(view: View, type: Class<T>): T? = when {
    type.isInstance(view) -> type.cast(view)
    view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { findView(view.getChildAt(it), type) }
    else -> null
}

/**
 * The program's start for a test: [launch] starts the backend stand-in and MainActivity, passes the splash to Home and
 * the first start's consent popup. After each test the activities are destroyed and the main looper is turned a while
 * before the stand-in stops: Robolectric empties the main looper between tests but keeps the classes' static state,
 * and Compose's main dispatcher (AndroidUiDispatcher, one per process), whose posted run was dropped there, would wait
 * for it for ever, so that a later test's launch stayed on the splash.
 */
abstract class LaunchedApp {
    lateinit var standIn: BackendStandIn
    private val launched = ArrayList<ActivityController<MainActivity>>()

    /** The activity started last. */
    val activity: MainActivity get() = launched.last().get()

    /** Starts the stand-in (once a test) and MainActivity, from [intent] or as the launcher does, online; its window. */
    fun start(intent: Intent? = null): View {
        if (!::standIn.isInitialized) standIn = BackendStandIn.startOnProxyPort()
        setOnline()
        launched += Robolectric.buildActivity(MainActivity::class.java, intent).setup()
        return activity.window.decorView
    }

    /** [start], then waits for Home (its bottom bar and feed); with [consent], allows statistics in its consent popup. */
    fun launch(consent: Boolean = true): View {
        val window = start()
        awaitMain(30_000) { screenText(window).let { "Notifications" in it && "Local team wins the cup final" in it } }
        assertTrue("the start reaches Home: ${screenText(window)}", "Local team wins the cup final" in screenText(window))
        if (consent) {
            awaitMain(10_000) { "Your privacy" in screenText(window) }
            toggleStatisticsAndSave(window)
            awaitMain(5_000) { "Your privacy" !in screenText(window) }
        }
        return window
    }

    /** The consent popup's settings opened, their statistics box toggled, then saved. */
    fun toggleStatisticsAndSave(window: View) {
        assertTrue(clickText(window, "Settings"))
        awaitMain(5_000) { textBounds(window, "Statistics") != null }
        assertTrue(clickBeside(window, textBounds(window, "Statistics")!!))
        assertTrue(clickText(window, "Save"))
    }

    /** The system's back, on the activity started last. */
    fun back() = activity.onBackPressedDispatcher.onBackPressed()

    /** The activity started last sent to the background, alive: paused and stopped. */
    fun background() {
        launched.last().pause().stop()
    }

    /** Brings the backgrounded activity back with [intent] (a notification's, a shortcut's), as Android hands a running singleTask activity one. */
    fun reopen(intent: Intent) {
        launched.last().newIntent(intent).restart().resume()
    }

    /**
     * The device turned to landscape or back to portrait: the activity started last gets the configuration change, its
     * sides swapped (built here: RuntimeEnvironment.setQualifiers idles the main looper, which a running animation keeps
     * from returning; the window keeps its size).
     */
    fun turn(landscape: Boolean) {
        val now = activity.resources.configuration
        launched.last().configurationChange(Configuration(now).apply {
            orientation = if (landscape) Configuration.ORIENTATION_LANDSCAPE else Configuration.ORIENTATION_PORTRAIT
            if (landscape != now.screenWidthDp > now.screenHeightDp) {
                screenWidthDp = now.screenHeightDp
                screenHeightDp = now.screenWidthDp
            }
        })
    }

    /** Destroys the activities started, as leaving the app does. */
    fun leave() {
        launched.forEach { it.pause().stop().destroy() }
        launched.clear()
    }

    @After
    fun finish() {
        try {
            leave()
        } finally {
            // As in a new process, the next start picks the theme anew (a test may have turned it dark); before the
            // looper's turn, which runs what the change posts.
            App.themeMode.value = ""
            repeat(10) { turnMain(100) }
            if (::standIn.isInitialized) standIn.shutdown()
        }
    }
}
