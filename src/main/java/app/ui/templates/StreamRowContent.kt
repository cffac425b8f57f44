/*
 * Fills a lazy row with one TabShadowContent item per stream, marking the selected stream and
 * those before it, and starts a scroll job when a selection exists.
 */
package app.ui.templates

import app.screen.selectedIndex as lazyItemCount
import com.brivotor.core.domain.model.Config
import com.brivotor.core.domain.model.Stream
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import androidx.compose.foundation.lazy.LazyListScope as a0_2
import l0.h0_2
import l3.s_2

class StreamRowContent(
    private val streams: List<*>,
    private val selectedIndex: Int,
    private val scope: CoroutineScope,
    private val config: Config,
    private val itemWidth: Float,
    private val itemColor: Long,
    private val textStyle: s_2,
    private val contentColor: Long,
    private val listState: h0_2,
) : (a0_2) -> Unit {

    override fun invoke(row: a0_2) {
        // isPastOrCurrent holds for indices before selectedIndex, or for every index when it is
        // -1. With selectedIndex 2, items 0 and 1 are past, item 2 is selected, and item 3 is
        // neither.
        streams.forEachIndexed { index, item ->
            val isPastOrCurrent = index < selectedIndex || selectedIndex == -1
            val isSelected = index == selectedIndex

            val tabContent = TabShadowContent(
                config,
                isSelected,
                isPastOrCurrent,
                androidx.compose.ui.unit.Dp(itemWidth),
                androidx.compose.ui.graphics.Color(itemColor.toULong()),
                item as Stream,
                textStyle,
                contentColor
            )
            row.item { tabContent() }
        }

        // Scroll the row to the selected stream once it is known
        if (selectedIndex >= 0) {
            // A negative selection such as -1 starts no coroutine.
            scope.launch {
                TemplateStreamScrollJob(listState, selectedIndex, config)
            }
        }
    }
}
