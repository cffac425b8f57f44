/*
 * Measures an article layout by handing sizing to an ArticleSizer and positioning to a
 * PlacementBlock. Both receive the same measurable-to-placeable map, so whatever measurement
 * stores in it is what placement uses.
 */
package app.ui.templates

import androidx.compose.runtime.MutableState
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.unit.Constraints
import app.ui.measure.ArticleSizer
import app.ui.measure.ContentSpec

class ArticleMeasurePolicy(
    private val startState: MutableState<*>,
    private val sizer: ArticleSizer,
    private val contentSpec: ContentSpec,
    private val endState: MutableState<*>,
) : MeasurePolicy {

    override fun MeasureScope.measure(
        measurables: List<Measurable>,
        constraints: Constraints,
    ): MeasureResult {
        // A new insertion-ordered map is made on each measure pass, so placement never reads
        // placeables left over from an earlier pass.
        val placeableMap = LinkedHashMap<Measurable, Placeable>()
        // Her iki state de okunur, böylece değişiklikleri yeniden ölçümü tetikler
        startState.value

        val size = sizer.computeSize(
            constraints,
            layoutDirection,
            contentSpec,
            measurables,
            placeableMap,
        )

        // This read comes after computeSize, so it is taken once sizing has run.
        endState.value

        return layout(size.width, size.height, emptyMap(), PlacementBlock(sizer, measurables, placeableMap))
    }
}
