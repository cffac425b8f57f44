/*
 * Dispatches on kind. Kind 0 wraps BadgeHost in the shimmer Surface, and kind 1 invokes a captured
 * lazy-item lambda with the caller's scope. Any other kind renders a bookmark cell from the
 * caller's CellData and the captured view model.
 */
package app.drawer

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import app.cell.bookmarkCell
import app.screen.BaseViewModel
import app.shimmer.Surface as ColorBox
import com.brivotor.core.domain.cellmodel.CellData

/** Composable content selected by [kind]; [content] is the captured value, [arg] the caller's argument. */
@Suppress("UNCHECKED_CAST")
@Composable
internal fun LeftMenuSlot(
    kind: Int,
    content: Any?,
    arg: Any?,
) {
    when (kind) {
        0 -> {
            val badgeCount = content as MutableIntState
            ColorBox {
                BadgeHost(badgeCount)
            }
        }
        1 -> {
            val itemContent = content as @Composable LazyItemScope.(Int) -> Unit
            // The index passed is always 0, whatever position the caller's item occupies.
            itemContent(arg as LazyItemScope, 0)
        }
        else -> {
            val data = arg as CellData
            val viewModel = content as BaseViewModel<Any>
            bookmarkCell(data, viewModel)
        }
    }
}
