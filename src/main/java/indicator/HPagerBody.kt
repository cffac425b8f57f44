/*
 * Shows a horizontal pager whose pages are full-size surfaces with the cell's dark and light
 * background colours, each wrapping the caller's content for that page. With infinite looping on,
 * raw pager positions are folded back into the range of real pages before content is called. With
 * transitions on, each page fades and slides according to its distance from the scroll position.
 * With the over-image mode on, a half-transparent gradient box holding PagerIndicator is drawn on
 * top, aligned to the bottom centre of the pager.
 */
package indicator

import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PagerDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.unit.IntOffset
import androidx.compose.foundation.layout.offset
import androidx.compose.ui.unit.dp
import androidx.compose.ui.util.lerp
import com.brivotor.core.domain.model.Config
import app.shimmer.Surface as AppSurface
import components.PagerNestedScroll
import app.menu2.themeAwareBackground
import androidx.compose.foundation.pager.PagerState
import kotlin.math.absoluteValue

@Composable
fun HPagerBody(
    config: Config,
    pagerConfig: PagerConfig,
    pagerState: PagerState,
    content: @Composable (Int) -> Unit
) {
    Box(contentAlignment = Alignment.BottomCenter) {

        // The nested-scroll connection is remembered so the same object is kept across
        // recompositions, and snapping to a page settles in a 100 ms tween.
        HorizontalPager(
            state = pagerState,
            modifier = Modifier.nestedScroll(remember { PagerNestedScroll.connection }),
            verticalAlignment = Alignment.Top,
            flingBehavior = PagerDefaults.flingBehavior(
                state = pagerState,
                snapAnimationSpec = tween(100)
            ),
        ) { indexPage ->
            val index = when (pagerConfig.infiniteLoop) {
                // Folds the raw position into the content range: with pageCount 5, raw page 12
                // gives content index 2; pageCount must not be zero, since Int modulo by zero
                // throws.
                true -> indexPage % pagerConfig.pageCount
                false -> indexPage
            }
            val bgDark = config.cell.bgColorDark
            val bgLight = config.cell.bgColorLight
            AppSurface(
                modifier = Modifier
                    .fillMaxSize()
                    .themeAwareBackground(dark = bgDark, light = bgLight)
                    .graphicsLayer {
                        if (pagerConfig.isTransition) {
                            // Signed distance in pages between the current scroll position and
                            // this page: currentPage 3 with fraction 0.25 gives -0.75 for page 4,
                            // so alpha is 0.8 + 0.2 × 0.25 = 0.85, and pages one or more pages
                            // away stay at 0.8.
                            val pageOffset = ((pagerState.currentPage - indexPage) + pagerState.currentPageOffsetFraction)
                            alpha = lerp(
                                start = 0.8f,
                                stop = 1f,
                                fraction = 1f - pageOffset.absoluteValue.coerceIn(0f, 1f)
                            )
                        }
                    }
                    .offset {
                        // Read inside the offset lambda so the slide follows scrolling during
                        // placement; each page of distance moves the page 200 dp, so -0.75 shifts
                        // it -150 dp, converted to pixels.
                        val pageOffset =
                            ((pagerState.currentPage - indexPage) + pagerState.currentPageOffsetFraction)
                        val offset = when (pagerConfig.isTransition) {
                            true -> pageOffset
                            false -> 0f
                        }
                        IntOffset(
                            x = (200f * offset).dp.roundToPx(),
                            y = 0
                        )
                    },
            ) {
                // Content always gets the folded index, never the raw pager position.
                content(index)
            }

        }

        // The overlay is a sibling of the pager, so the parent Box's BottomCenter alignment places
        // it over the pages' lower edge.
        when (pagerConfig.isOverImage) {
            true ->
                Box(
                    modifier = Modifier
                        .background(
                            Brush.verticalGradient(listOf(Color.Transparent, Color.Black)),
                            alpha = .5f
                        ),
                    contentAlignment = Alignment.TopStart
                ) {
                    PagerIndicator(pagerConfig, pagerState, config, pagerConfig)
                }

            false -> {}
        }


    }
}
