package standin

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import androidx.test.core.app.ApplicationProvider
import java.time.Duration
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkCapabilities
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

/**
 * Taps the Compose text [text] (after laying the root out, as screenText does): runs the click of its nearest
 * clickable node. False when no such node shows.
 */
fun clickText(view: View, text: String): Boolean {
    if (view is ViewRootForTest) {
        view.measureAndLayoutForTest()
        var node = find(view.semanticsOwner.unmergedRootSemanticsNode, text)
        while (node != null) {
            node.config.getOrNull(SemanticsActions.OnClick)?.action?.let { return it() }
            node = node.parent
        }
    }
    return view is ViewGroup && (0 until view.childCount).any { clickText(view.getChildAt(it), text) }
}

private fun find(node: SemanticsNode, text: String): SemanticsNode? =
    if (node.isBesideScreen()) null
    else if (node.config.getOrNull(SemanticsProperties.Text)?.any { it.text == text } == true) node
    else node.children.firstNotNullOfOrNull { find(it, text) }

/** The window bounds of the nearest clickable node around the Compose text [text], or null when none shows. */
fun clickableBounds(view: View, text: String): Rect? {
    if (view is ViewRootForTest) {
        view.measureAndLayoutForTest()
        var node = find(view.semanticsOwner.unmergedRootSemanticsNode, text)
        while (node != null) {
            if (SemanticsActions.OnClick in node.config) return node.boundsInWindow
            node = node.parent
        }
    }
    return if (view is ViewGroup) (0 until view.childCount).firstNotNullOfOrNull { clickableBounds(view.getChildAt(it), text) }
    else null
}

/**
 * Types [text] into the first text field on the window as a user does: a tap focuses it, a frame passes, then the
 * keyboard's text arrives. Its window bounds, or null without one.
 */
fun typeText(view: View, text: String): Rect? {
    if (view is ViewRootForTest) {
        view.measureAndLayoutForTest()
        val field = fieldIn(view.semanticsOwner.unmergedRootSemanticsNode) ?: return null
        field.config[SemanticsActions.RequestFocus].action?.invoke()
        turnMain(100)
        field.config[SemanticsActions.SetText].action?.invoke(AnnotatedString(text))
        return field.boundsInWindow
    }
    return if (view is ViewGroup) (0 until view.childCount).firstNotNullOfOrNull { typeText(view.getChildAt(it), text) }
    else null
}

private fun fieldIn(node: SemanticsNode): SemanticsNode? =
    if (SemanticsActions.SetText in node.config) node else node.children.firstNotNullOfOrNull { fieldIn(it) }

/** Runs the click of the nearest clickable node left (or [right]) of [bounds] on its line, as clickText does. */
fun clickBeside(view: View, bounds: Rect, right: Boolean = false): Boolean {
    if (view is ViewRootForTest) {
        val beside = ArrayList<SemanticsNode>()
        fun collect(node: SemanticsNode) {
            val b = node.boundsInWindow
            if (SemanticsActions.OnClick in node.config && b.center.y in bounds.top..bounds.bottom &&
                (if (right) b.left >= bounds.right else b.right <= bounds.left)
            ) beside += node
            node.children.forEach { collect(it) }
        }
        collect(view.semanticsOwner.unmergedRootSemanticsNode)
        beside.minByOrNull { if (right) it.boundsInWindow.left - bounds.right else bounds.left - it.boundsInWindow.right }
            ?.let { return it.config[SemanticsActions.OnClick].action?.invoke() == true }
    }
    return view is ViewGroup && (0 until view.childCount).any { clickBeside(view.getChildAt(it), bounds, right) }
}

/** The window bounds of the Compose text [text], or null when it doesn't show. */
fun textBounds(view: View, text: String): Rect? {
    if (view is ViewRootForTest) {
        view.measureAndLayoutForTest()
        find(view.semanticsOwner.unmergedRootSemanticsNode, text)?.let { return it.boundsInWindow }
    }
    return if (view is ViewGroup) (0 until view.childCount).firstNotNullOfOrNull { textBounds(view.getChildAt(it), text) }
    else null
}

/** A finger's tap on the window at ([x], [y]) pixels: a touch down, then up. */
fun tap(window: View, x: Float, y: Float) {
    val time = SystemClock.uptimeMillis()
    window.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, x, y, 0))
    window.dispatchTouchEvent(MotionEvent.obtain(time, time + 50, MotionEvent.ACTION_UP, x, y, 0))
}

/** Laid out wholly left or right of the window, as a closed drawer is: a user doesn't see it. */
private fun SemanticsNode.isBesideScreen(): Boolean =
    boundsInWindow.right <= 0f || boundsInWindow.left >= generateSequence(this) { it.parent }.last().size.width

/** The first view of [type] under [view], or null. */
fun <T : View> findView(view: View, type: Class<T>): T? = when {
    type.isInstance(view) -> type.cast(view)
    view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { findView(view.getChildAt(it), type) }
    else -> null
}
