/*
 * Runs a LabelBlock, with the state holder passed along, in a coroutine that restarts when the
 * title or the block changes. The block is remembered per font-size range only.
 */
package app.shimmer

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.remember
import app.menu2.FontSizeRange

@Composable
fun LabelContent(
    title: String,
    source: FontSizeRange,
    stateHolder: MutableFloatState
) {
    val owner = remember(source) { LabelBlock(source, stateHolder) }
    LaunchedEffect(title, owner) { owner(this) }
}
