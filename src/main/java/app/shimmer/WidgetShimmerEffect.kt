/*
 * Draws a full-width shimmer bar, 40 scaled dp tall with 2 scaled dp rounded corners, while
 * loading, and nothing otherwise.
 */
package app.shimmer

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import app.menu2.scaledDp

/** A widget-wide shimmer bar, drawn only while its content is loading. */
@Composable
fun WidgetShimmerEffect(isLoading: Boolean) {
    // When isLoading is false nothing is emitted, so the bar takes no height in its parent.
    if (isLoading) {
        Box(Modifier.fillMaxWidth().height(scaledDp(40f)).clip(RoundedCornerShape(scaledDp(2f))).background(shimmerBrush()))
    }
}
