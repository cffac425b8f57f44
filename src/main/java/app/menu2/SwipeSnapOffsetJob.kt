/*
 * Drags a swipeable state straight to a given offset by the difference from its current offset;
 * for example, from 40 to 100 it drags by 60.
 */
package app.menu2

import androidx.compose.foundation.gestures.DragScope
import androidx.compose.material.SwipeableState
import androidx.compose.runtime.MutableFloatState

class SwipeSnapOffsetJob(
    private val offset: Float,
    private val state: SwipeableState<Any>,
) : suspend (DragScope) -> Unit {

    override suspend fun invoke(scope: DragScope) {
        val currentOffset = (state.offset as MutableFloatState).floatValue
        scope.dragBy(offset - currentOffset)
    }
}
