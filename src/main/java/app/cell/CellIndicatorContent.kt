/*
 * Lays out a description with an optional compact separator beside it, sized from the
 * description's own text height. The description's layout callback writes its height in pixels
 * into indicatorState, and each composition reads that value, converted to dp, as the separator
 * height. showIndicator is read once per composition, so changing it alone does not trigger a
 * redraw.
 */
package app.cell

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextLayoutResult
import com.brivotor.core.domain.model.Config
import com.brivotor.core.domain.cellmodel.CellData
import kotlin.jvm.internal.Ref
import app.menu2.minPercentToDp
import app.menu2.pxToDp

class CellIndicatorContent(
        val showIndicator: Ref.BooleanRef,
        val config: Config,
        val cellData: CellData,
        val indicatorState: MutableIntState,
) {

    /**
     * The operator lets callers draw the row by calling the instance like a function.
     */
    @Composable
    operator fun invoke() {
        Row(
                horizontalArrangement = Arrangement.spacedBy(1.5f.minPercentToDp())
        ) {
            // Separator as tall as the measured description
            if (showIndicator.element) {
                // Its height is the last height written to indicatorState, so it follows the
                // description once that text has been laid out.
                separator(
                        config = config,
                        modifier = Modifier.height(indicatorState.intValue.pxToDp()),
                        isCompact = true
                )
            }
            // Description, reporting its measured size into indicatorState
            val onSizeCallback = remember {
                { layout: TextLayoutResult -> indicatorState.intValue = layout.size.height }
            }
            // The size callback is passed through onClickable as it stands.
            descriptionSection(data = cellData, onClickable = onSizeCallback)

        }
    }
}
