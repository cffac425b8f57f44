/*
 * Draws a row of page dots for a pager that the user cannot scroll by touch: PagerRowContent
 * supplies the items, and a PageScrollEffect started alongside them scrolls the row whenever the
 * pager's current page changes.
 */
package indicator

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.times
import app.shimmer.Surface as ContentSurface
import n0.m0_2
import app.ui.typography.LocalAppColors
import app.menu2.adaptiveDp

@Composable
fun DetailPageIndicator(pagerState: m0_2) {
    val scrollState = rememberLazyListState()
    val itemWidth = adaptiveDp(1.75f)
    val spacing = adaptiveDp(3f)
    // Converted to pixels because the scroll effect works with raw list offsets.
    val itemWidthPx = with(LocalDensity.current) { itemWidth.toPx() }
    // Width of twelve items plus ten and a half gaps; items beyond it are reached only through the
    // scroll effect.
    val containerWidth = spacing / 2 + (10 * spacing + 12 * itemWidth)
    val colors = LocalAppColors.current
    ContentSurface {
        // Keyed on the state object, so it starts once per pager state; page changes reach it
        // through the effect's own flow.
        LaunchedEffect(pagerState) {
            PageScrollEffect(pagerState, scrollState, itemWidthPx).run()
        }
        LazyRow(
            modifier = Modifier
                .height(adaptiveDp(14f))
                .width(containerWidth),
            state = scrollState,
            horizontalArrangement = Arrangement.spacedBy(spacing, Alignment.CenterHorizontally),
            verticalAlignment = Alignment.CenterVertically,
            userScrollEnabled = false,
            content = PagerRowContent(pagerState, itemWidth, colors)
        )
    }
}
