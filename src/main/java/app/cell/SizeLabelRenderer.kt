/*
 * Draws a red text label showing the width and height held in wh, read during composition so a new
 * value updates it.
 */
package app.cell

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.sp
import app.ui.typography.fontFamilyOf as fontWeightOf
import app.menu2.dpToSp
import app.menu2.lineHeightOf
import app.menu2.scaledDp

/** "Load = GxY" ya da kısa "L=GxY" boyut etiketi; boyut yoksa 0 yazılır. */
class SizeLabelRenderer(
    private val compactLabel: Boolean,
    private val wh: MutableState<IntSize?>,
) {
    @Composable
    operator fun invoke() {
        val prefix = if (compactLabel) "L=" else "Load = "
        Text(
            text = "$prefix${wh.value?.width ?: 0}x${wh.value?.height ?: 0}",
            color = Color.Red,
            fontSize = if (compactLabel) 7.sp else dpToSp(scaledDp(3f)),
            lineHeight = lineHeightOf(if (compactLabel) 7.sp else dpToSp(scaledDp(3f))),
            fontFamily = fontWeightOf("medium"),
        )
    }
}
