/*
 * Draws a vertical track with a thumb whose top padding moves with scroll progress. The track
 * writes its own measured height into scrollOffset, which the caller supplies as its viewport
 * height state. The thumb's offset is the free track length scaled by the share of total that
 * progress has covered.
 */
package app.shimmer

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableFloatState
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.unit.Dp
import app.ui.typography.AppColors
import app.menu2.MenuUtils
import kotlin.math.abs

@Composable
internal fun ProgressBarContent(
    padding: Dp,
    scrollOffset: MutableFloatState,
    scale: MutableFloatState,
    contentSize: MutableFloatState,
    total: Float
) {
    Box(
        Modifier
            .padding(padding)
            .width(MenuUtils.maxPercentToDp(1.1f))
            .fillMaxHeight()
            .height(MenuUtils.maxPercentToDp(10f))
            .clip(RoundedCornerShape(MenuUtils.maxPercentToDp(3f)))
            .background(AppColors.progressTrack)
            .onSizeChanged { scrollOffset.floatValue = it.height.toFloat() }
    ) {
        // f holds the scrolled distance in px, and f2 holds the track's measured height.
        val f = scale.floatValue
        val f2 = scrollOffset.floatValue
        // Thumb offset follows the scrolled share of the scrollable range
        Box(
            Modifier
                .padding(top = MenuUtils.pxToDp(abs((f2 - contentSize.floatValue) * f / total)))
                .clip(RoundedCornerShape(MenuUtils.maxPercentToDp(3f)))
                .fillMaxWidth()
                .height(MenuUtils.pxToDp(contentSize.floatValue))
                .background(AppColors.progressThumb)
        )
    }
}
