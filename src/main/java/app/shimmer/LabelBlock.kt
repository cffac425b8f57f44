package app.shimmer

import androidx.compose.runtime.MutableFloatState
import app.menu2.FontSizeRange
import kotlinx.coroutines.CoroutineScope

/** Effect of [LabelContent]: a new title starts the fitted size again from the range's largest size. */
class LabelBlock(
    private val source: FontSizeRange,
    private val stateHolder: MutableFloatState
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        stateHolder.floatValue = t3.p_2.c(source.max)
    }
}
