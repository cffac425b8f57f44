/*
 * Wraps a composable lambda with one of three behaviours chosen by type, casting data to whatever
 * that behaviour needs. Type 0 shows content only when a view model's list is non-empty. Type 1
 * provides a screen state through a composition local. Any other type, such as the one set by the
 * CellData constructor, passes the cell data to content.
 */
package app.screen

import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.internal.ComposableLambda
import app.menu2.LocalFabPlacement as LocalScreenState
import app.menu2.FabPlacementInfo as ScreenState
import com.brivotor.core.domain.cellmodel.CellData

class SwitchContentLambda(
    private val type: Int,
    private val data: Any?,
    private val content: ComposableLambda
) : Function2<Composer, Int, Unit> {

    constructor(content: ComposableLambda, cellData: CellData) : this(2, cellData, content)

    override fun invoke(composer: Composer, changed: Int) {
        when (type) {
            0 -> {
                if ((changed and 0b11) != 0b10 || !composer.skipping) {
                    // data must be a BaseViewModel whose dataList value is a Collection; any other
                    // value makes the cast throw.
                    if (!((data as BaseViewModel<*>).dataList.value as Collection<*>).isEmpty()) {
                        content.invoke(composer, 0)
                    }
                } else {
                    composer.skipToGroupEnd()
                }
            }
            1 -> {
                // This is the same skip test as in the other branches, written in negated form.
                if ((changed and 0b11) == 0b10 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    (@androidx.compose.runtime.Composable { CompositionLocalProvider(LocalScreenState provides (data as ScreenState?)) { content.invoke(androidx.compose.runtime.currentComposer, 0) } } as (Composer, Int) -> Unit)(composer, 8)
                }
            }
            else -> {
                if ((changed and 0b11) != 0b10 || !composer.skipping) {
                    content.invoke(data as CellData, composer, 0)
                } else {
                    composer.skipToGroupEnd()
                }
            }
        }
    }
}
