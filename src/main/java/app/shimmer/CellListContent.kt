package app.shimmer

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.snapshotFlow
import com.brivotor.core.domain.model.Config

/**
 * Follows the horizontal list the indicator belongs to: [sizeState] gets the scrolled distance in
 * px, counted in cells of [cellWidth] px plus the first visible cell's offset.
 */
@Composable
fun CellListContent(cellWidth: Float, sizeState: MutableFloatState, config: Config, listState: LazyListState) {
    LaunchedEffect(listState) {
        snapshotFlow { listState.firstVisibleItemIndex * cellWidth + listState.firstVisibleItemScrollOffset }
            .collect { sizeState.floatValue = it }
    }
}
