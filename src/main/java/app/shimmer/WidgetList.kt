/*
 * Places the cell list and its scroll indicator in two Surface hosts, which share sizeState. The
 * cell width and the indicator's end offset are computed from the screen and the config and
 * remembered once.
 */
package app.shimmer

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.remember
import app.validation.ValueValidator.Companion.getSystemDisplayMetrics
import app.menu2.MenuUtils
import app.shimmer.Surface as CellContentHost
import com.brivotor.core.domain.model.Config
import kotlin.jvm.internal.Ref

@Composable
fun Content(config: Config, lazyListState: LazyListState, i: Int) {
    val sizeState = remember { mutableFloatStateOf(0f) }
    // The cell width in pixels is cell.ratio times the shorter screen side, e.g. a ratio of 0.4 on
    // 1080×2400 gives 432. Because it is remembered, it is not recomputed if the display size
    // changes.
    val width = remember {
        val screenW = getSystemDisplayMetrics("getDisplayMetrics(...)").widthPixels
        val screenH = getSystemDisplayMetrics("getDisplayMetrics(...)").heightPixels
        val shortestSide = if (screenW <= screenH) screenW else screenH
        config.cell.ratio * shortestSide.toFloat()
    }
    // Scroll distance at which the indicator reaches its end
    val peekOffset = remember {
        val height = MenuUtils.dpToPx(MenuUtils.quarterStepToDp(config.widget.padding.left))
        val one = 1f
        // The index is shifted back by the whole cells that 1/ratio gives, e.g. a ratio of 0.25
        // gives 4, so i = 6 becomes 2.
        val newIndex = (i - (one / config.cell.ratio).toInt()).toFloat()
        val step = (MenuUtils.dpToPx(MenuUtils.quarterStepToDp(config.cell.spacer)) + width) * newIndex +
            height - (one - config.cell.ratio) * width
        (one - config.cell.ratio) * 10 + step
    }
    // This is not remembered, so each recomposition creates a new FloatRef that starts at 0.
    val offset = Ref.FloatRef().apply { element = 0f }
    val offset2 = remember { mutableFloatStateOf(0f) }
    val offset3 = remember { mutableFloatStateOf(1F) }
    CellContentHost {
        CellListContent(width, sizeState, config, lazyListState)
    }
    CellContentHost {
        CellContent(config, offset2, offset3, i, offset, sizeState, peekOffset)
    }
}
