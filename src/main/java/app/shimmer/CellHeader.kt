package app.shimmer

import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/** The top of a Cell: its title slot in a box that takes the cell's padding through the modifier. */
@Composable
fun CellHeader(modifier: Modifier = Modifier, content: @Composable () -> Unit) {
    Box(modifier) { content() }
}
