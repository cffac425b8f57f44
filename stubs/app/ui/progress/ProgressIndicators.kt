// Stand-in: app.ui.progress.ProgressIndicators is the renamed facade of material3's progress indicators (Compose
// material3 1.4): CircularProgressIndicator with the colours as packed longs, the stroke width in dp and the cap as
// its index (0 butt, 1 round, 2 square), handed on to the real one. ArcDrawComposable calls it.
package app.ui.progress

import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.unit.dp

object ProgressIndicators {
    @Composable
    @JvmStatic
    fun CircularProgressIndicator(modifier: Modifier, color: Long, strokeWidth: Float, trackColor: Long, strokeCap: Int) =
        CircularProgressIndicator(
            modifier, Color(color.toULong()), strokeWidth.dp, Color(trackColor.toULong()),
            when (strokeCap) { 1 -> StrokeCap.Round; 2 -> StrokeCap.Square; else -> StrokeCap.Butt },
        )
}
