/*
 * Draws one search result as a box with a shimmer brush and rounded corners taken from the
 * configured cell radius. Inside it, a centered TextView is built by SearchTextFactory from the
 * item at the given index.
 */
package app.shimmer

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.key
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import com.brivotor.core.domain.model.Config
import com.brivotor.core.domain.model.MenuSearch
import app.menu2.MenuUtils

@Composable
fun MenuItemContent(
    items: List<MenuSearch>,
    config: Config,
    index: Int
) {
    // The index must fall within items. An out-of-range index throws before anything is drawn.
    val menu = items[index]
    val radius = MenuUtils.quarterStepToDp(config.cell.radius)
    Box(
        Modifier.background(
            shimmerBrush(),
            RoundedCornerShape(radius)
        )
    ) {
        // AndroidView builds the TextView from this factory. Keying on menu and config rebuilds it
        // when either changes.
        key(menu, config) {
            // The minPercentToDp(3f) padding keeps the text off the edges of the shimmer box.
            AndroidView(
                factory = SearchTextFactory(config, menu),
                modifier = Modifier
                    .padding(MenuUtils.minPercentToDp(3f))
                    .align(Alignment.Center)
            )
        }
    }
}
