/*
 * Lazy-list item callback that ignores its item scope and position and composes StickyHeaderSpacer
 * for the stored view model and category index inside Surface, run with the given composer and
 * marker 0.
 */
package app.screen

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.foundation.lazy.LazyItemScope
import app.shimmer.Surface

class CategoryItemContent(
    private val viewModel: BaseViewModel<Any>,
    private val categoryIndex: Int
) : Function3<LazyItemScope, Composer, Int, Unit> {

    override fun invoke(lazyListScope: LazyItemScope, composer: Composer, position: Int) = (@Composable {
        Surface {
            StickyHeaderSpacer(viewModel, categoryIndex)
        }
    } as (Composer, Int) -> Unit)(composer, 0)
}
