/*
 * Fills a lazy grid with one item per entry of a snapshot list. Each item is drawn by
 * ExchangeRowContent2, which receives the same list twice along with half its size, the config and
 * the spacing.
 */
package app.ui.templates

import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.runtime.snapshots.SnapshotStateList
import com.brivotor.core.domain.model.Config
import com.brivotor.core.domain.model.InfoBar
import androidx.compose.runtime.currentComposer

/**
 * Grid içeriğinin nasıl oluşturulacağını belirten builder lambda.
 */
class GridBuilder(
    private val items: SnapshotStateList<Any>,
    private val config: Config,
    private val spacing: Float
) {

    /**
     * LazyGridScope üzerinde grid item'larını ekler.
     *
     * @param lazyGridBuilder Grid item'larının ekleneceği scope
     */
    fun build(lazyGridBuilder: LazyGridScope) {
        // This is integer division, so 5 items give 2 and 4 items give 2.
        val horizontalCeil = items.size / 2

        // The count is read from items.size when build runs, so it matches the list's size at that
        // moment.
        lazyGridBuilder.items(
            count = items.size,
            contentType = FlexibleCallback(items, 0)
        ) { flexIndex ->
            ExchangeRowContent2(items as SnapshotStateList<InfoBar.Exchange?>, items, horizontalCeil, config, spacing).invoke(this, flexIndex, currentComposer, 0)
        }
    }
}
