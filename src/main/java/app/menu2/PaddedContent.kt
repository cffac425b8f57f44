/*
 * Converts a bottom padding in pixels to dp with the given density, so 100 px at density 2 becomes
 * 50 dp.
 */
package app.menu2

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.Density

@Composable
fun PaddedContent(density: Density, bottomPadding: Int, content: @Composable (PaddingValues) -> Unit) {
    content(PaddingValues(bottom = with(density) { bottomPadding.toDp() }))
}
