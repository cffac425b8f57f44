/*
 * Draws one indicator item. The pager's current page gets a filled circle twice itemSize in the
 * active colour, and every other page gets a circle of itemSize in the inactive colour. Because
 * each item reads currentPage, it recomposes when the page changes.
 */
package indicator

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.unit.Dp
import n0.m0_2
import app.ui.typography.AppColors

@Composable
internal fun PagerItemContent(
    pagerState: m0_2,
    index: Int,
    itemSize: Dp,
    colors: AppColors
) {
    val selectedIndex = pagerState.currentPage
    if (index == selectedIndex) {
        // The clip comes before the background, so the fill appears as a circle even though the
        // shape given is a rectangle.
        Box(
            modifier = Modifier
                .size(itemSize * 2)
                .clip(CircleShape)
                .background(colors.indicatorActive, RectangleShape),
            contentAlignment = Alignment.Center
        ) { }
    } else {
        Box(
            modifier = Modifier
                .size(itemSize)
                .clip(CircleShape)
        ) {
            Row(modifier = Modifier.fillMaxWidth()) {
                // The inactive fill is the Canvas background, clipped to a circle by the outer
                // Box.
                Canvas(
                    modifier = Modifier
                        .fillMaxSize()
                        .background(colors.indicatorInactive, RectangleShape)
                ) { }
            }
        }
    }
}
