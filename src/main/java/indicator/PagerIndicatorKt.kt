/*
 * Builds a horizontal pager with an optional indicator below it, and can mirror the pager's
 * position onto a PagerState supplied by the caller. In infinite-loop mode the pager holds a
 * hundred times the real page count and starts at the middle. Each virtual page maps back to a
 * real one by modulo. Coroutine jobs are kept in remembered state, so each new scroll cancels the
 * one before it.
 */
@file:JvmName("PagerIndicatorKt")
package indicator

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.brivotor.core.domain.model.Config
import app.shimmer.Surface as ThemedSurface
import app.menu2.themeBackground
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

@Composable
@JvmName("CustomIndicator")
fun CustomIndicator(
    pagerModel: PagerModel,
    config: Config,
    spacing: Dp = 0.dp,
    selectedIndex: Int = 0,
    items: List<Any>? = null,
    pagerState: PagerState? = null,
    pageCount: Int = 0,
    content: @Composable (page: Int) -> Unit,
) {
    // Holds the last scroll of the external pager, so a newer page change can cancel it before
    // starting another.
    val scrollJob = remember { mutableStateOf<Job?>(null) }
    val syncJob = remember { mutableStateOf<Job?>(null) }
    val scope = rememberCoroutineScope()
    val syncScope = rememberCoroutineScope()

    val extraPaddingCount = pagerModel.pageCount
    val virtualPageCount = extraPaddingCount * 100
    // Start in the middle of the virtual page range so an infinite pager can scroll both ways.
    val center = (virtualPageCount / extraPaddingCount) / 2 * extraPaddingCount

    // With pageCount 4, virtualPageCount is 400 and center is 50 × 4 = 200. Since 200 % 4 is 0,
    // the loop opens on the first real page.
    val initialItemIndex = if (pagerModel.infiniteLoop) center else 0

    val state = rememberPagerState(initialPage = initialItemIndex) {
        if (pagerModel.infiniteLoop) virtualPageCount else pagerModel.pageCount
    }

    if (pagerModel.isOverImage) {
        ThemedSurface {
            LaunchedEffect(state.currentPage) {
                if (pagerState == null || pageCount <= 0) return@LaunchedEffect
                scrollJob.value?.cancel()
                scrollJob.value = scope.launch {
                    // mod keeps the result non-negative. With start 200 and pageCount 4, page 198
                    // gives 2 and page 203 gives 3.
                    pagerState.scrollToPage((state.currentPage - initialItemIndex).mod(pageCount))
                }
            }
        }
    }

    if (selectedIndex == 0) {
        // SideEffect runs after every successful recomposition, so the external pager is resynced
        // each time, and the previous sync job is cancelled first.
        SideEffect {
            if (pagerState == null || items.isNullOrEmpty()) return@SideEffect
            syncJob.value?.cancel()
            syncJob.value = syncScope.launch {
                pagerState.scrollToPage(state.currentPage % pagerModel.pageCount)
            }
        }
    }

    Column(
        modifier = Modifier.themeBackground(config.cell.bgColorDark, config.cell.bgColorLight),
        verticalArrangement = Arrangement.SpaceBetween,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        ThemedSurface {
            // Virtual page 205 with pageCount 4 renders content(1).
            HorizontalPager(state = state) { page ->
                content(page % pagerModel.pageCount)
            }
        }
        if (!pagerModel.hideIndicator) {
            PagerIndicator(pagerModel, state, config, pagerModel)
        }
        Spacer(modifier = Modifier.height(spacing))
    }

}
