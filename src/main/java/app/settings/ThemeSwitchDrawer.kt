package app.settings

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.unit.dp

/**
 * Draws the theme switch of [LayoutItemContent]: a rounded track in [darkColor] or [lightColor]
 * (packed colour values) and a white knob, [startInset] inside the track's edge, centred at [progress]
 * (its x in pixels, which the settings switch animates between its off and on places).
 */
class ThemeSwitchDrawer(
    private val lightColor: Long,
    private val darkColor: Long,
    private val width: Float,
    private val height: Float,
    private val startInset: Float,
    private val endInset: Float,
    private val progress: State<Float>,
    private val darkState: MutableState<Boolean>
) : (DrawScope) -> Unit {
    override fun invoke(scope: DrawScope) = with(scope) {
        drawRoundRect(
            color = Color((if (darkState.value) darkColor else lightColor).toULong()),
            cornerRadius = CornerRadius(size.height / 2)
        )
        drawCircle(Color.White, size.height / 2 - startInset.dp.toPx(), Offset(progress.value, size.height / 2))
    }
}
