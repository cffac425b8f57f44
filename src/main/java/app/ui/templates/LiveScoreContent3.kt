/*
 * Draws a centered column with an Android view built by HtmlTextViewFactory and, once the shared
 * page counter passes the threshold, an icon that toggles the overlay flag. The factory is
 * remembered per position, title, subtitle and timestamp and is handed the page counter. The
 * update action is remembered per pageIndex, so new instances of either are built only when their
 * keys change. Reading pager.intValue in this scope ties the icon's presence to the counter's
 * current value.
 */
package app.ui.templates

import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.viewinterop.AndroidView
import app.icons.OverlayOffIcon
import app.icons.OverlayOnIcon
import app.menu2.MenuUtils

class LiveScoreContent3(
    private val position: Int,
    private val title: String,
    private val subtitle: String,
    private val timestamp: Long,
    private val pageIndex: Int,
    private val threshold: Int,
    private val pageState: MutableIntState,
    private val showOverlay: MutableState<Boolean>
) {
    @Composable
    operator fun invoke() {
        Column(horizontalAlignment = Alignment.CenterHorizontally) {
            val pager = pageState
            val factory = remember(position, title, subtitle, timestamp) {
                HtmlTextViewFactory(position, title, subtitle, timestamp, pager)
            }
            val update = remember(pageIndex) { MaxLinesAction(pageIndex) }
            AndroidView(
                factory = factory,
                update = update
            )
            // The comparison is strict: with a threshold of 3, the icon appears only once the
            // counter reaches 4.
            if (pager.intValue > threshold) {
                val overlay = showOverlay
                // The icon follows the current flag and the click handler flips it, so each tap
                // swaps between the on and off icons.
                val icon = if (overlay.value) OverlayOnIcon.get() else OverlayOffIcon.get()
                val onToggle = remember { { overlay.value = !overlay.value } }
                androidx.compose.material3.Icon(
                    imageVector = icon,
                    contentDescription = null,
                    modifier = androidx.lifecycle.v0_2.z(
                        androidx.compose.foundation.layout.f_2.q(MenuUtils.minPercentToDp(10.0f), Modifier),
                        onToggle
                    ),
                    tint = Color.White
                )
            }
        }
    }
}
