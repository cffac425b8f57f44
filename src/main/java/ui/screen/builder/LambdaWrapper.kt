/*
 * Wraps composable content in lambdas: one binds a playable Data to playableCell so callers supply
 * only a CellData, the other lifts plain content into a lazy-list item.
 */
package ui.screen.builder

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import app.cell.playableCell
import com.brivotor.core.domain.cellmodel.CellData
import com.brivotor.core.domain.model.Data

/**
 * The returned lambda keeps this playable and reuses it for every cell it is called with.
 */
internal fun playableCellContent(playable: Data): @Composable (CellData) -> Unit = { cell ->
    playableCell(cell, playable)
}

// Lazy list item that only renders the given content.
internal fun itemContent(content: @Composable () -> Unit): @Composable LazyItemScope.() -> Unit = {
    content()
}
