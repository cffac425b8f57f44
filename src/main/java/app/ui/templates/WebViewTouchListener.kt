/*
 * Touch listener for a WebView that sets screenVisible to false during horizontal drags over a
 * scrollable table. On each press it records the start point and asks the page, through
 * JavaScript, whether the touched element lies in a table wider than its visible area. The answer
 * goes to a ScrollableCallback that holds the shared isDragging ref. Moves that are more
 * horizontal than vertical then clear screenVisible while that flag is set, and lifting or
 * cancelling the touch sets it back to true. Every path returns false, so the WebView still gets
 * each event.
 */
package app.ui.templates

import android.view.MotionEvent
import android.view.View
import android.webkit.WebView
import kotlin.jvm.internal.Ref.BooleanRef
import kotlin.jvm.internal.Ref.FloatRef
import kotlin.math.abs
import com.brivotor.core.util.logDebug
import app.player2.screenVisible

class WebViewTouchListener(
    private val webView: WebView,
    private val startX: FloatRef,
    private val startY: FloatRef,
    private val isDragging: BooleanRef,
) : View.OnTouchListener {

    override fun onTouch(v: View, event: MotionEvent): Boolean {
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                // Touch coordinates are divided by density because elementFromPoint takes CSS
                // pixels. For example, x=300 at density 2.0 becomes 150.
                val density = webView.context.resources.displayMetrics.density
                val x = (event.x / density).toInt()
                val y = (event.y / density).toInt()

                // The start point is kept in raw pixels, the same units that ACTION_MOVE reports,
                // so dx and dy compare like with like.
                startX.element = event.x
                startY.element = event.y

                // Checks whether the touched element sits in a horizontally scrollable table
                val script = """
                            (function() {
                                var el = document.elementFromPoint($x, $y);
                                if (!el) return null;
                                
                                var table = el.closest("table");
                                if (!table) return null;
                                
                                if (table.scrollWidth > table.clientWidth) {
                                    return true;
                                } else {
                                    return false;
                                }
                            })();
                        """

                // evaluateJavascript returns its result asynchronously, so moves that arrive
                // before the callback runs still see the previous isDragging value.
                webView.evaluateJavascript(script, ScrollableCallback(isDragging))
                logDebug("action_down x: ${startX.element} y: ${startY.element}")
                return false
            }

            MotionEvent.ACTION_MOVE -> {
                if (isDragging.element) {
                    val dx = event.x - startX.element
                    val dy = event.y - startY.element
                    // For example, dx=40 and dy=-10 count as horizontal, while dx=10 and dy=30 do
                    // not and fall through to the final return.
                    if (abs(dx) > abs(dy)) {
                        screenVisible.value = false
                        return false
                    }
                }
            }

            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                screenVisible.value = true
                // performClick runs on every up or cancel, so the view's click handling and
                // accessibility see the gesture end.
                v.performClick()
            }
        }
        return false
    }
}
