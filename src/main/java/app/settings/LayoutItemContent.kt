/*
 * Draws a tappable theme switch inside a padded row. A remembered ThemeSwitchPointerHandler turns
 * taps into a call on ActionHandler branch 0, which flips darkState. A remembered
 * ThemeSwitchDrawer paints the switch from the two colours, the insets, the progress state and
 * darkState.
 */
package app.settings

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.unit.dp
import app.menu2.scaledDp
import com.brivotor.core.domain.model.LayoutConfig

class LayoutItemContent(
    private val topPadding: Float,
    private val bottomPadding: Float,
    private val key: String,
    private val config: LayoutConfig?,
    private val startInset: Float,
    private val endInset: Float,
    private val progress: State<Float>,
    private val darkState: MutableState<Boolean>,
    private val lightColor: Long,
    private val darkColor: Long
) : @Composable () -> Unit {

    @Composable
    override fun invoke() {
        // Width comes from topPadding and height from bottomPadding, in dp.
        Row(modifier = Modifier.padding(end = scaledDp(2.5f))) {
            // Tapping the drawn switch toggles the setting identified by key
            Canvas(
                modifier = Modifier
                    .size(topPadding.dp, bottomPadding.dp)
                    .alpha(1.0f)
                    .pointerInput(Unit, remember(key, config) {
                        // Keyed only on key and config, so the same handler instance survives
                        // recompositions that change nothing else.
                        ThemeSwitchPointerHandler(key, config, darkState)
                    }),
                onDraw = remember(topPadding, bottomPadding, startInset, endInset, progress) {
                    ThemeSwitchDrawer(
                        lightColor,
                        darkColor,
                        topPadding,
                        bottomPadding,
                        startInset,
                        endInset,
                        progress,
                        darkState
                    )
                }
            )
        }
    }
}
