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
 * (packed colour values) and a white knob that [progress] (0 off, 1 on) moves between the insets.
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
        val radius = size.height / 2 - startInset.dp.toPx()
        val left = startInset.dp.toPx() + radius
        val right = size.width - endInset.dp.toPx() - radius
        drawCircle(Color.White, radius, Offset(left + (right - left) * progress.value, size.height / 2))
    }
}
