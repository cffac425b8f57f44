/*
 * Fills a lazy row with one DateStripItem per entry in data.menuStream; all items share the same
 * selection and focus states.
 */
package app.ui.templates

import com.brivotor.core.domain.model.Config
import com.brivotor.core.domain.model.Data
import app.ui.typography.Typography as Colors
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.ui.graphics.Color
import androidx.compose.runtime.s1_2

/**
 * startPadding and endPadding are raw packed colour values. Their bits are read as ULong to build
 * the selected and deselected colours.
 */
class MenuStreamRow(
    val data: Data,
    val selectedIndex: s1_2,
    val config: Config,
    val focusState: s1_2,
    val theme: Colors,
    val startPadding: Long,
    val endPadding: Long
) : (LazyListScope) -> Unit {
    /**
     * Each item gets the whole list and its own index rather than its element.
     */
    override fun invoke(lazyRow: LazyListScope) {
        val items = data.menuStream

        // A null menuStream becomes an empty list, so no items are added.
        lazyRow.itemsIndexed(items.orEmpty()) { index, _ ->
            DateStripItem(
                streams = items.orEmpty(),
                selectedIndexState = selectedIndex,
                config = config,
                dayIndexState = focusState,
                styles = theme,
                selectedColor = Color(startPadding.toULong()),
                deselectedColor = Color(endPadding.toULong()),
                index = index
            )
        }
    }
}
