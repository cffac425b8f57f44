/*
 * Starts the scroll-progress collector for a list and keeps it running while listState stays the
 * same. Here, fraction is the per-item height in px.
 */
package app.shimmer

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.remember

@Composable
internal fun ProgressContent(
    fraction: Float,
    progress: MutableFloatState,
    listState: LazyListState
) {
    val collect = remember(listState) { ProgressLazyColumnCollect(listState, progress, fraction) }
    LaunchedEffect(listState, block = collect)
}
