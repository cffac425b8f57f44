package app.shimmer

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.Dp
import app.menu2.scaledDp

/** Placeholder of the latest-news strip: one shimmering block filling [modifier]. */
@Composable
fun LatestNewsShimmer(modifier: Modifier) {
    Box(modifier.background(shimmerBrush()))
}

/** Placeholder of the info bar: a shimmering block of the bar's size with slightly rounded corners. */
@Composable
fun InfoBarShimmer(width: Dp, height: Dp) {
    Box(Modifier.size(width, height).clip(RoundedCornerShape(scaledDp(1f))).background(shimmerBrush()))
}
