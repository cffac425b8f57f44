/*
 * Compose content lambda invoked with (Composer, changed flags) that renders the page template
 * from its captured values. The fields modifier and contentModifier hold pager states and are
 * passed as detailPagerState and ref. firstInt and secondInt become index and count, titleState
 * becomes searchTextState, and lazyListState becomes lazyState.
 */
package ui.screen.builder

import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.foundation.pager.PagerState as PageState
import app.screen.BaseViewModel
import com.brivotor.core.domain.model.Data
import com.brivotor.core.domain.model.Stats
import l0.h0_2

class PageContentLambda(
    val data: Data,
    val modifier: PageState,
    val contentModifier: PageState,
    val firstInt: Int,
    val secondInt: Int,
    val viewModel: BaseViewModel<Any>,
    val titleState: MutableState<String>,
    val stats: Stats,
    val lazyListState: h0_2
) : Function2<Any?, Any?, Unit> {
    override fun invoke(p1: Any?, p2: Any?) {
        val composer = p1 as Composer
        // Skips only when changed & 3 equals 2 and the composer is skipping; for example, changed
        // 2 or 6 may skip, while 0, 1 or 3 always render.
        if (((p2 as Number).toInt() and 3) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            (@androidx.compose.runtime.Composable { renderTemplate(
                data = data,
                detailPagerState = modifier,
                ref = contentModifier,
                index = firstInt,
                count = secondInt,
                viewModel = viewModel,
                searchTextState = titleState,
                stats = stats,
                lazyState = lazyListState
            ) } as (Composer, Int) -> Unit)(composer, 0)
        }
    }
}
